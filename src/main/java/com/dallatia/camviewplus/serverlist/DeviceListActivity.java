package com.dallatia.camviewplus.serverlist;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dallatia.camviewplus.R;

/**
 * The launcher: the user's devices.
 */
public class DeviceListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_list_activity);
        setTitle(R.string.device_list_title);
    }
}
