// Part of the stand-in for the maker's network SDK (a device host, not rebuilt): a recorder's
// manual push config. Each stand-in recorder keeps its own; a test push is sent for real to the
// post's address, as a recorder does.
package com.dallatia.network.dallatia.function;

import com.dallatia.network.dallatia.bean.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushData;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushRange;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushTestResult;
import com.dallatia.network.dallatia.host.Recorder;
import com.dallatia.network.dallatia.host.Recorders;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Semaphore;

import base.BaseResponse;
import io.reactivex.Observable;

public class ManualPushFunction {
    private static final int TIMEOUT_MS = 2000;
    private static final Gson GSON = new Gson();
    /** A recorder takes a moment to save; a save that comes meanwhile is answered busy. */
    private static final Semaphore SAVING = new Semaphore(1);
    private static final int SAVE_MS = 300;

    public static Observable<BaseResponse<ManualPushRange>> getManualPushAlarmConfigRange(long deviceId, ApiLoginInfo login) {
        return withRecorder(login, recorder -> BaseResponse.success(copy(recorder.manualPushRange, ManualPushRange.class)));
    }

    /** The config as stored, with no password shown: password is empty, passwordEmpty tells whether one is set. */
    public static Observable<BaseResponse<ManualPushData>> getManualPushAlarmConfig(long deviceId, ApiLoginInfo login) {
        return withRecorder(login, recorder -> {
            ManualPushData data = copy(recorder.manualPush, ManualPushData.class);
            for (ManualPushData.Params.PostBean post : posts(data)) {
                post.setPasswordEmpty(post.getBaseEncPassword() == null);
                post.setPassword("");
                post.setBaseEncPassword(null);
            }
            return BaseResponse.success(data);
        });
    }

    /**
     * Stores the config when it is inside the range; a post's password is kept only as the
     * encrypted password it arrives with. "data_saving_busy" while another save runs.
     */
    public static Observable<BaseResponse<Void>> setManualPushAlarmConfig(long deviceId, ApiLoginInfo login, ManualPushData data) {
        return withRecorder(login, recorder -> {
            ManualPushData stored = copy(data, ManualPushData.class);
            ManualPushRange.PostItems range = recorder.manualPushRange.getParams().getItems().getPost1().getItems();
            List<ManualPushData.Params.PostBean> oldPosts = posts(recorder.manualPush);
            List<ManualPushData.Params.PostBean> posts = posts(stored);
            for (int i = 0; i < posts.size(); i++) {
                ManualPushData.Params.PostBean post = posts.get(i);
                String wrong = outOfRange(post, range);
                if (wrong != null) {
                    return BaseResponse.failure("invalid_param", wrong + " is out of range", null);
                }
                post.setType(null);
                post.setPassword(null);
                post.setPasswordEmpty(null);
                if (post.getBaseEncPassword() == null) {
                    post.setBaseEncPassword(oldPosts.get(i).getBaseEncPassword());
                }
            }
            if (!SAVING.tryAcquire()) {
                return BaseResponse.failure("data_saving_busy", "", null);
            }
            try {
                Thread.sleep(SAVE_MS);
                recorder.manualPush = stored;
            } finally {
                SAVING.release();
            }
            return BaseResponse.success(null);
        });
    }

    /**
     * Sends a test push as the post describes: a UDP datagram (answered by any datagram back), or
     * an HTTP request with the post's method. Success on an answer (HTTP 2xx); a failure with the
     * HTTP status and no reason otherwise, or with a reason when nothing answers.
     */
    public static Observable<BaseResponse<ManualPushTestResult>> testManualPushAlarmConfig(long deviceId, ApiLoginInfo login, ManualPushData.Params.PostBean post) {
        return withRecorder(login, recorder -> {
            boolean udp = post.getPushWay() == null || "UDP".equals(post.getPushWay());
            String address = udp ? udpAddress(post) : post.getAddr();
            int port = udp ? post.getUdpPort() : post.getPort();
            try {
                return udp ? sendDatagram(address, port, post) : sendRequest(address, port, post);
            } catch (IOException e) {
                return BaseResponse.failure("test_failed", "No answer from " + address + ":" + port, new ManualPushTestResult(0));
            }
        });
    }

    private static String udpAddress(ManualPushData.Params.PostBean post) {
        if ("Unicast".equals(post.getUdpMethod())) {
            return post.getAddr();
        }
        return "Multicast".equals(post.getUdpMethod()) ? post.getUdpAddr() : "255.255.255.255";
    }

    private static BaseResponse<ManualPushTestResult> sendDatagram(String address, int port, ManualPushData.Params.PostBean post) throws IOException {
        byte[] message = (post.getType() + " " + post.getUdpUrl()).getBytes(StandardCharsets.UTF_8);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setBroadcast(true);
            socket.setSoTimeout(TIMEOUT_MS);
            socket.send(new DatagramPacket(message, message.length, InetAddress.getByName(address), port));
            socket.receive(new DatagramPacket(new byte[512], 512));
        }
        return BaseResponse.success(new ManualPushTestResult(200));
    }

    private static BaseResponse<ManualPushTestResult> sendRequest(String address, int port, ManualPushData.Params.PostBean post) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http", address, port, post.getUrl()).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setRequestMethod(post.getMethod());
        if (post.getUsername() != null && !post.getUsername().isEmpty()) {
            String user = post.getUsername() + ":" + (post.getPassword() == null ? "" : post.getPassword());
            connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(user.getBytes(StandardCharsets.UTF_8)));
        }
        if ("POST".equals(post.getMethod())) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(post.getType().getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        connection.disconnect();
        ManualPushTestResult result = new ManualPushTestResult(status);
        return status / 100 == 2 ? BaseResponse.success(result) : BaseResponse.failure("test_failed", "", result);
    }

    private static String outOfRange(ManualPushData.Params.PostBean post, ManualPushRange.PostItems range) {
        if (!range.getPushWay().getItems().contains(post.getPushWay())) {
            return "pushWay";
        }
        if (!range.getUdpMethod().getItems().contains(post.getUdpMethod())) {
            return "udpMethod";
        }
        if (!range.getMethod().getItems().contains(post.getMethod())) {
            return "method";
        }
        if (post.getPort() < range.getPort().getMin() || post.getPort() > range.getPort().getMax()) {
            return "port";
        }
        if (post.getUrl().length() < range.getUrl().getMinLen() || post.getUrl().length() > range.getUrl().getMaxLen()) {
            return "url";
        }
        return null;
    }

    private static List<ManualPushData.Params.PostBean> posts(ManualPushData data) {
        return List.of(data.getParams().getPost1(), data.getParams().getPost2());
    }

    private static <T> T copy(Object value, Class<T> type) {
        return GSON.fromJson(GSON.toJson(value), type);
    }

    private static <T> Observable<BaseResponse<T>> withRecorder(ApiLoginInfo login, RecorderCall<T> call) {
        return Recorders.answer(() -> {
            BaseResponse<T> refused = Recorders.refuse(login, null);
            if (refused != null) {
                return refused;
            }
            Recorder recorder = Recorders.at(login.address);
            if (recorder.manualPush == null) {
                return BaseResponse.failure("not_support", "The device has no manual push", null);
            }
            return call.on(recorder);
        });
    }

    private interface RecorderCall<T> {
        BaseResponse<T> on(Recorder recorder) throws Exception;
    }
}
