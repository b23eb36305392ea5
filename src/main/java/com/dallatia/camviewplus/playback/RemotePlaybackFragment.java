package com.dallatia.camviewplus.playback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dallatia.camviewplus.databinding.RemoteplaybackFragBinding;
import com.dallatia.camviewplus.model.DeviceManager;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Remote playback of the device its activity was given, starting with the device's first
 * channel today.
 */
public class RemotePlaybackFragment extends Fragment {
    private RemotePlayBackViewModel model;

    public RemotePlayBackViewModel getModel() {
        return model;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RSDevice device = DeviceManager.getInstance().getDevice(requireActivity().getIntent().getLongExtra("DevicePrimaryKey", 0));
        model = new RemotePlayBackViewModel(device);
        RemoteplaybackFragBinding binding = RemoteplaybackFragBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setPlaybackmodel(model);
        binding.calendar.setDate(model.getDay());
        binding.calendar.setOnDateChangeListener((view, year, month, dayOfMonth) -> model.pickDay(year, month, dayOfMonth));
        model.pickChannel(0);
        return binding.getRoot();
    }
}
