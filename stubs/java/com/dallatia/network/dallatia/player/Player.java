// Stand-in for the maker's player of a recorder's playback stream (a renderer and a stream are
// not rebuilt). It keeps what plays and how; a snapshot writes a small image file and a recording
// a file under the folder it is given, named from device, channel and time; a backup copies the
// current clip to the stand-in recorder's USB disk.
package com.dallatia.network.dallatia.player;

import com.dallatia.network.dallatia.bean.ApiLoginInfo;
import com.dallatia.network.dallatia.host.Recorders;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import base.BaseResponse;
import io.reactivex.Observable;

public class Player {
    private final File folder;
    private final ApiLoginInfo login;
    public int channel;
    public String day;
    public int recordType;
    public boolean playing;
    public float speed = 1;
    public boolean frameByFrame;
    public boolean audio;
    private Date recordingSince;

    public Player(File folder, ApiLoginInfo login) {
        this.folder = folder;
        this.login = login;
    }

    /** Plays a channel (-1: all channels in sync) on a day with a record type, from the start. */
    public void play(int channel, String day, int recordType) {
        this.channel = channel;
        this.day = day;
        this.recordType = recordType;
        playing = true;
        speed = 1;
        frameByFrame = false;
    }

    public void stop() {
        playing = false;
    }

    public boolean isRecording() {
        return recordingSince != null;
    }

    public void startRecording() {
        recordingSince = new Date();
    }

    /** Ends the recording and writes it: the clip it holds, as text. */
    public File stopRecording() throws IOException {
        File file = file(recordingSince, ".rec");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write((clip() + " from " + recordingSince + " to " + new Date()).getBytes(StandardCharsets.UTF_8));
        }
        recordingSince = null;
        return file;
    }

    /** Writes the current picture: a plain grey 16 x 16 PNG, as nothing is rendered here. */
    public File snapshot() throws IOException {
        int size = 16;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                deflater.write(0);
                for (int x = 0; x < size * 3; x++) {
                    deflater.write(0x80);
                }
            }
        }
        File file = file(new Date(), ".png");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[] {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
        }
        return file;
    }

    /** Copies the clip that plays to the recorder's USB disk. */
    public Observable<BaseResponse<String>> backup() {
        String clip = clip();
        return Recorders.answer(() -> {
            BaseResponse<String> refused = Recorders.refuse(login, null);
            if (refused != null) {
                return refused;
            }
            if (!Recorders.at(login.address).info.usbBackup) {
                return BaseResponse.failure("no_usb_disk", "The device has no USB disk", null);
            }
            Recorders.at(login.address).usbDisk.add(clip);
            return BaseResponse.success(clip);
        });
    }

    private String clip() {
        return (channel < 0 ? "All" : "CH" + (channel + 1)) + " " + day + " type " + recordType;
    }

    private File file(Date time, String extension) {
        folder.mkdirs();
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.ROOT).format(time);
        return new File(folder, login.address + (channel < 0 ? "_All" : "_CH" + (channel + 1)) + "_" + stamp + extension);
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
