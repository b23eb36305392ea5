package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.RemoteSettingTitleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingManualPushViewModel;

import viewmodel.RemoteTitleViewModel;

/**
 * Manual push settings of a device: loads them from the device, edits, tests a post and saves.
 * Save is enabled while the edits differ from what the device holds.
 */
public class RemoteSettingManualPushActivity extends RemoteSettingTitleActivity {
    private RemoteSettingManualPushViewModel viewModel;
    private RemoteTitleViewModel title;

    @Override
    protected int getTitleRes() {
        return R.string.title_manual_push;
    }

    @Override
    protected RemoteTitleViewModel createTitle() {
        viewModel = new ViewModelProvider(this).get(RemoteSettingManualPushViewModel.class);
        title = new RemoteTitleViewModel(getTitleRes(), this::finish,
                () -> viewModel.getNetworkRangeAndBase(false), viewModel::saveNetworkBaseInfo);
        return title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.remote_setting_list, content, true);
        RecyclerView list = findViewById(R.id.settings_list);
        View loading = findViewById(R.id.settings_loading);
        View loadFailed = findViewById(R.id.settings_load_failed);
        list.setLayoutManager(new LinearLayoutManager(this));
        RemoteSettingMultiAdapter adapter = new RemoteSettingMultiAdapter(this, (item, value) -> {
            viewModel.setNewData(item, value);
            updateSave();
        });
        list.setAdapter(adapter);
        viewModel.getNormalItemList().observe(this, items -> {
            adapter.setNewData(items);
            updateSave();
        });
        viewModel.loading.observe(this, busy -> {
            loading.setVisibility(busy ? View.VISIBLE : View.GONE);
            if (busy) {
                viewModel.reloadFailed.setValue(false);
            } else {
                // After the answer's handler is done: a save sets the new baseline after loading.
                content.post(this::updateSave);
            }
        });
        viewModel.reloadFailed.observe(this, failed -> loadFailed.setVisibility(failed ? View.VISIBLE : View.GONE));
        if (savedInstanceState == null) {
            viewModel.setDevice(getIntent().getLongExtra("DevicePrimaryKey", 0));
        }
    }

    private void updateSave() {
        if (viewModel.getNormalItemList().getValue() != null) {
            title.getSaveEnable().setValue(viewModel.checkDataChanged());
        }
    }
}
