// Stand-in for the recorders that the maker's network SDK talks to (a device host, not rebuilt).
// The stand-in recorders are listed in recorders.json; each keeps its state here for as long as
// the process runs. Calls run on the io scheduler and answer on the main thread.
package com.dallatia.network.dallatia.host;

import com.dallatia.network.dallatia.bean.ApiLoginInfo;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import base.BaseResponse;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Recorders {
    private static List<Recorder> recorders;

    /** The recorders as the data file lists them; reset() brings them back to that state. */
    public static synchronized List<Recorder> all() {
        if (recorders == null) {
            reset();
        }
        return recorders;
    }

    public static synchronized void reset() {
        try (Reader reader = new InputStreamReader(Recorders.class.getResourceAsStream("/recorders.json"), StandardCharsets.UTF_8)) {
            recorders = Arrays.asList(new Gson().fromJson(reader, Recorder[].class));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Recorder at(String address) {
        for (Recorder recorder : all()) {
            if (recorder.address.equals(address)) {
                return recorder;
            }
        }
        return null;
    }

    /**
     * Finds the recorder the login info names and checks the login: null when it is reached and
     * the password is right, else the failure to answer with.
     */
    public static <T> BaseResponse<T> refuse(ApiLoginInfo login, T data) {
        Recorder recorder = at(login.address);
        if (recorder == null) {
            return BaseResponse.failure("offline", "No device at " + login.address, data);
        }
        if (recorder.info.port != login.port) {
            return BaseResponse.failure("port_changed", "The device answers on port " + recorder.info.port, data);
        }
        if (recorder.password == null) {
            return BaseResponse.failure("first_login_flag", "Set the admin password first", data);
        }
        if (!recorder.password.equals(login.password)) {
            return BaseResponse.failure("password_error", "Wrong user name or password", data);
        }
        return null;
    }

    public static <T> Observable<BaseResponse<T>> answer(Callable<BaseResponse<T>> work) {
        return Observable.fromCallable(work).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
