// Part of the stand-in for the maker's network SDK (a device host, not rebuilt): a recorder hands
// out a random transfer key, which the app uses as the salt of a password it sends.
package com.dallatia.network.dallatia.function;

import android.content.Context;
import android.util.Base64;

import com.dallatia.network.dallatia.bean.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.host.Recorder;
import com.dallatia.network.dallatia.host.Recorders;

import java.security.SecureRandom;
import java.util.List;

import base.BaseResponse;
import io.reactivex.Observable;

public class TransKeyFunction {
    private static final int ITERATIONS = 1000;

    public static Observable<BaseResponse<TransKeyResponseBean>> getTransKey(Context context, ApiLoginInfo login, String keyType) {
        return Recorders.answer(() -> {
            BaseResponse<TransKeyResponseBean> refused = Recorders.refuse(login, null);
            if (refused != null) {
                return refused;
            }
            Recorder recorder = Recorders.at(login.address);
            byte[] key = new byte[16];
            new SecureRandom().nextBytes(key);
            String encoded = Base64.encodeToString(key, Base64.NO_WRAP);
            synchronized (recorder.transKeys) {
                int seq = recorder.transKeys.size() + 1;
                recorder.transKeys.put(seq, encoded);
                return BaseResponse.success(new TransKeyResponseBean(List.of(new TransKeyResponseBean.KeyList(encoded, ITERATIONS, seq))));
            }
        });
    }
}
