package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.model.DeviceManager;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * A remote settings screen's data for one device: pushData is what the user edits, originalData
 * what the device holds. loading is true while a request runs; loadFailed and reloadFailed tell
 * that loading failed.
 */
public abstract class BaseRemoteSettingViewModel<T> extends AndroidViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> loadFailed = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> reloadFailed = new MutableLiveData<>(false);
    protected long deviceId;
    protected RSDevice device;
    protected T pushData;
    protected T originalData;

    public BaseRemoteSettingViewModel(@NonNull Application application) {
        super(application);
    }

    protected String getString(int resId) {
        return getApplication().getString(resId);
    }

    public abstract void initData();

    /** The screen hands over its device by the device's key; the data then loads. */
    public void setDevice(long deviceId) {
        this.deviceId = deviceId;
        device = DeviceManager.getInstance().getDevice(deviceId);
        initData();
    }
}
