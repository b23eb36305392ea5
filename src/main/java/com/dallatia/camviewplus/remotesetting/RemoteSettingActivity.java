package com.dallatia.camviewplus.remotesetting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceManager;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.RemoteNetworkSettingFragment;

/**
 * Remote settings of the device given by "DevicePrimaryKey": its network page.
 */
public class RemoteSettingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_host_activity);
        RSDevice device = DeviceManager.getInstance().getDevice(getIntent().getLongExtra("DevicePrimaryKey", 0));
        setTitle(getString(R.string.remote_settings) + ": " + device.deviceNameObservable.get());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_host, new RemoteNetworkSettingFragment()).commit();
        }
    }
}
