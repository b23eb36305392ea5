package com.dallatia.camviewplus.utils.configapp;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Holds the app's settings, read once from the settings file shipped in the assets.
 */
public class AppConfigHolder {
    public static final String CONFIG_FILE = "app_config.json";
    public static AppConfig appConfig;

    public static void load(Context context) throws IOException {
        try (Reader reader = new InputStreamReader(context.getAssets().open(CONFIG_FILE), StandardCharsets.UTF_8)) {
            appConfig = new Gson().fromJson(reader, AppConfig.class);
        }
    }
}
