package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding;

import viewmodel.RemoteTitleViewModel;

/**
 * A remote settings screen for the device given by "DevicePrimaryKey", under the remote title
 * bar, whose back button closes it.
 */
public abstract class RemoteSettingTitleActivity extends AppCompatActivity {
    protected LinearLayout content;

    protected abstract int getTitleRes();

    protected RemoteTitleViewModel createTitle() {
        return new RemoteTitleViewModel(getTitleRes(), this::finish, null, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        setContentView(content);
        LayoutRemoteTitleBinding titleBinding = LayoutRemoteTitleBinding.inflate(getLayoutInflater(), content, true);
        titleBinding.setLifecycleOwner(this);
        titleBinding.setTitleVm(createTitle());
    }
}
