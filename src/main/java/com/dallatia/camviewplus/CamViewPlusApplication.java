/*
 * Startup hook that initialises the utility library, then loads the app config, then the device
 * manager, in that order.
 */
package com.dallatia.camviewplus;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.model.DeviceManager;
import com.dallatia.camviewplus.utils.configapp.AppConfigHolder;

import java.io.IOException;
import java.io.UncheckedIOException;

public class CamViewPlusApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        try {
            AppConfigHolder.load(this);
        } catch (IOException e) {
            // onCreate cannot throw checked exceptions, so a config read failure is rethrown
            // unchecked and ends startup.
            throw new UncheckedIOException(e);
        }
        DeviceManager.init(this);
    }
}
