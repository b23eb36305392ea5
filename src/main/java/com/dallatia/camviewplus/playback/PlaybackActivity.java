/*
 * Shows the fragment host layout with a RemotePlaybackFragment in it.
 */
package com.dallatia.camviewplus.playback;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dallatia.camviewplus.R;

/**
 * Hosts the remote playback of the device given by "DevicePrimaryKey".
 */
public class PlaybackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_host_activity);
        // On recreation the fragment manager restores the fragment itself, so it is added only on
        // a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_host, new RemotePlaybackFragment()).commit();
        }
    }
}
