/*
 * Shows the devices as one flat RecyclerView list, in which each device row may be followed by one
 * text row per channel. showRows rebuilds that list from DeviceManager's devices whenever the
 * device LiveData changes. It also runs whenever a device row is expanded or collapsed, because
 * each LiveDeviceViewModel gets showRows as its callback. View models are kept per device across
 * rebuilds, so a device stays expanded after the list changes. The adapter binds device rows
 * through data binding and channel rows as plain text.
 */
package com.dallatia.camviewplus.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LiveDeviceItemBinding;
import com.dallatia.camviewplus.model.DeviceManager;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.NfSettingViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The live screen: every device, each with its channels below it while it is expanded.
 */
public class LiveActivity extends AppCompatActivity {
    private final Map<RSDevice, LiveDeviceViewModel> viewModels = new HashMap<>();
    /**
     * Filled lazily when a device row is first bound, one entry per device.
     */
    private final Map<RSDevice, NfSettingViewModel> nfSettings = new HashMap<>();
    /**
     * Holds an RSDevice for each device row and a String label for each channel row;
     * getItemViewType tells them apart by type.
     */
    private final List<Object> rows = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new Adapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.play);
        setContentView(R.layout.device_list_activity);
        RecyclerView list = findViewById(R.id.device_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        DeviceManager.getInstance().getDevices().observe(this, devices -> showRows());
    }

    private void showRows() {
        rows.clear();
        for (RSDevice device : DeviceManager.getInstance().getDevices().getValue()) {
            LiveDeviceViewModel viewModel = viewModels.computeIfAbsent(device, key -> new LiveDeviceViewModel(this, key, this::showRows));
            rows.add(device);
            // The expanded check sits in the loop condition, so a collapsed device adds no rows.
            // An expanded device with 4 channels adds labels for channels 1 to 4, and one with no
            // login answer yet adds none because its count is 0.
            for (int channel = 1; viewModel.mExpanded.get() && channel <= device.getChannelCount(); channel++) {
                rows.add(getString(R.string.channel, channel));
            }
        }
        adapter.notifyDataSetChanged();
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof RSDevice ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Type 1 is a channel row; its layout's root must be a TextView, since
            // onBindViewHolder casts it.
            if (viewType == 1) {
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.live_channel_item, parent, false)) {
                };
            }
            LiveDeviceItemBinding binding = LiveDeviceItemBinding.inflate(inflater, parent, false);
            // Lets the binding observe LiveData used in the layout, tied to this activity's
            // lifecycle.
            binding.setLifecycleOwner(LiveActivity.this);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof String) {
                ((TextView) holder.itemView).setText((String) row);
                return;
            }
            // Returns the binding already attached to the recycled view, or creates one if none
            // exists.
            LiveDeviceItemBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.setViewModel(viewModels.get(row));
            binding.setNfSettingVM(nfSettings.computeIfAbsent((RSDevice) row, key -> new NfSettingViewModel(LiveActivity.this, key)));
            // Applies the new view models now, so a recycled row does not keep showing the
            // previous device until the next frame.
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
