/*
 * Shows the devices in a vertical RecyclerView whose rows are data-bound to each device, its model
 * and one shared click handler. onCreate builds a single adapter and subscribes it to the device
 * manager's LiveData. Each emitted list replaces the adapter's list wholesale and redraws every
 * row. A row's connection text is a string resource looked up by a name built from the device's
 * connect state, with the offline text as the fallback.
 */
package com.dallatia.camviewplus.serverlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.DeviceListItemBinding;
import com.dallatia.camviewplus.model.DeviceManager;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: the user's devices, pinned ones first.
 */
public class DeviceListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_list_activity);
        setTitle(R.string.device_list_title);
        RecyclerView list = findViewById(R.id.device_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        Adapter adapter = new Adapter(new DeviceListViewModel(this));
        list.setAdapter(adapter);
        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed;
        // the first emission fills the list, which starts empty.
        DeviceManager.getInstance().getDevices().observe(this, devices -> {
            adapter.devices = devices;
            // A full reset instead of ranged notifications, because the new list may differ at any
            // position.
            adapter.notifyDataSetChanged();
        });
    }

    static class Adapter extends RecyclerView.Adapter<Adapter.Holder> {
        private final DeviceListViewModel viewModel;
        /**
         * Starts empty, so getItemCount is 0 until the first LiveData emission.
         */
        List<RSDevice> devices = new ArrayList<>();

        Adapter(DeviceListViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DeviceListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            RSDevice device = devices.get(position);
            DeviceListItemBinding binding = holder.binding;
            binding.setDevice(device);
            binding.setDeviceModel(device.getModel());
            binding.setViewModel(viewModel);
            String state = device.mConnectState.get();
            // A state X looks up a string named state_X; a null state becomes "state_null" through
            // concatenation. getIdentifier returns 0 when no such resource exists, and then the
            // offline text is shown.
            int text = binding.getRoot().getResources().getIdentifier("state_" + state, "string",
                    binding.getRoot().getContext().getPackageName());
            binding.tvDevConnectionText.setText(text == 0 ? R.string.state_offline : text);
            // Applies pending bindings now, so the row is complete before RecyclerView measures it
            // rather than on the next frame.
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final DeviceListItemBinding binding;

            Holder(DeviceListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
