/*
 * Keeps the single list of devices, loads it in init and persists it as JSON through Gson. The
 * first start reads the bundled asset and numbers its devices; later starts read the saved file.
 * Every change goes through changed, which re-sorts the list, rewrites the file and publishes a
 * fresh copy on the LiveData that screens observe. init must run before getInstance is used, since
 * getInstance returns null until then.
 */
package com.dallatia.camviewplus.model;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.function.LoginFunction;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The user's devices: stored as JSON in the app's files, seeded on first start from the devices
 * file in the assets. Pinned devices come first. Each device is connected through its login.
 */
public class DeviceManager {
    private static final String FILE = "devices.json";
    private static DeviceManager instance;

    private final File file;
    private final List<RSDevice> devices = new ArrayList<>();
    private final MutableLiveData<List<RSDevice>> list = new MutableLiveData<>();

    private DeviceManager(Context context) throws IOException {
        file = new File(context.getFilesDir(), FILE);
        // No saved file yet means first start: the asset is read instead, and the file is written
        // at the end through changed.
        boolean seed = !file.exists();
        try (Reader reader = seed ? new InputStreamReader(context.getAssets().open(FILE), StandardCharsets.UTF_8)
                : new FileReader(file, StandardCharsets.UTF_8)) {
            long key = 0;
            for (DeviceModel model : new Gson().fromJson(reader, DeviceModel[].class)) {
                if (seed) {
                    // Seeded devices get keys 1, 2, 3 and so on in file order; saved devices keep
                    // the keys they were stored with.
                    model.setPrimaryKey(++key);
                }
                devices.add(new RSDevice(model));
            }
        }
        changed();
    }

    /** Loads the devices and connects each; the app calls it at start. */
    public static void init(Context context) {
        try {
            instance = new DeviceManager(context);
        } catch (IOException e) {
            // A missing or unreadable devices file stops start-up with an unchecked exception.
            throw new UncheckedIOException(e);
        }
        // Runs after instance is set; each device shows connecting until its login answer arrives.
        for (RSDevice device : instance.devices) {
            instance.connect(device);
        }
    }

    public static DeviceManager getInstance() {
        return instance;
    }

    public LiveData<List<RSDevice>> getDevices() {
        return list;
    }

    /**
     * Linear search; returns null when no device has that key.
     */
    public RSDevice getDevice(long primaryKey) {
        for (RSDevice device : devices) {
            if (device.getModel().getPrimaryKey() == primaryKey) {
                return device;
            }
        }
        return null;
    }

    public void connect(RSDevice device) {
        device.isConnected.set(false);
        device.mConnectState.set(RSDevice.STATE_CONNECTING);
        LoginFunction.login(device.getApiLoginInfo()).subscribe(answer -> {
            device.applyLogin(answer);
            // Re-posts the same list so observers redraw after a device's state changes; the order
            // and the file are untouched.
            list.setValue(list.getValue());
        });
    }

    public void remove(RSDevice device) {
        devices.remove(device);
        changed();
    }

    /** Saves the devices and shows them again: pinned ones first, then in the order added. */
    public void changed() {
        // The key is the negated pin flag, and false sorts before true, so pinned devices come
        // first. E.g. key 1 unpinned, key 2 pinned and key 3 unpinned sort as 2, 1, 3.
        devices.sort(Comparator.comparing((RSDevice device) -> !device.getModel().getTop())
                .thenComparingLong(device -> device.getModel().getPrimaryKey()));
        List<DeviceModel> models = new ArrayList<>();
        for (RSDevice device : devices) {
            models.add(device.getModel());
        }
        try (Writer writer = new FileWriter(file, StandardCharsets.UTF_8)) {
            new Gson().toJson(models, writer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Posts a copy, so observers never hold the list this class later sorts or edits.
        list.setValue(new ArrayList<>(devices));
    }
}
