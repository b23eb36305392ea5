/*
 * Holds the playback screen's state as observables for data binding and drives one Player made for
 * the device. The pick methods set channel, day or record type, close their panel and call play,
 * which sends the whole selection to the player and puts the bar into its playing state. The
 * toggle methods flip a flag and copy it into the matching player setting. playSrcObservable
 * doubles as the marker for an empty window: onClear sets it, and onPlayOrPause then starts play
 * again instead of pausing.
 */
package com.dallatia.camviewplus.playback;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.player.Player;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Remote playback of a device: what plays (channel, or all in sync; day; record type) and the
 * play bar's states, each told to the player.
 */
public class RemotePlayBackViewModel extends BaseObservable {
    /**
     * Passed as the channel to play every channel in sync; it also blocks frame-by-frame mode.
     */
    public static final int ALL_CHANNELS = -1;

    /**
     * True while playing, since onPlayOrPause copies it into player.playing.
     */
    public final ObservableBoolean isCheckPause = new ObservableBoolean();
    public final ObservableBoolean isOnSlow = new ObservableBoolean();
    public final ObservableBoolean isOnFast = new ObservableBoolean();
    public final ObservableBoolean isOnFrame = new ObservableBoolean();
    public final ObservableBoolean isCheckSound = new ObservableBoolean();
    public final ObservableBoolean isCheckRecord = new ObservableBoolean();
    public final ObservableBoolean isSyncPlayObservable = new ObservableBoolean();
    public final ObservableBoolean showUsbBackupObservable = new ObservableBoolean();
    public final ObservableBoolean showTimeLineObservable = new ObservableBoolean();
    public final ObservableBoolean showCalendarObservable = new ObservableBoolean();
    public final ObservableBoolean showDevListObservable = new ObservableBoolean();
    public final ObservableBoolean showRecordTypeObservable = new ObservableBoolean();
    public final ObservableInt playSrcObservable = new ObservableInt(R.drawable.ic_play_window_empty);
    public final ObservableField<String> calendarDate = new ObservableField<>();
    public final ObservableField<String> calendarDateOfMonth = new ObservableField<>();
    public final ObservableInt channel = new ObservableInt();
    public final ObservableInt recordType = new ObservableInt();
    public final AlarmInfoRepostiory alarmInfoRepostiory;
    private final RSDevice device;
    private final Player player;
    /**
     * Starts at the current time, so the first play uses today.
     */
    private final Calendar day = Calendar.getInstance();

    public RemotePlayBackViewModel(RSDevice device) {
        this.device = device;
        alarmInfoRepostiory = new AlarmInfoRepostiory(device);
        player = new Player(new File(Utils.getApp().getFilesDir(), "playback"), device.getApiLoginInfo());
        showUsbBackupObservable.set(device.isSupportUsbBackup());
        // USB backup support comes from the last login, so the flag is refreshed whenever the
        // connect state changes.
        device.mConnectState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showUsbBackupObservable.set(device.isSupportUsbBackup());
            }
        });
        // Fills the date fields before any play, so the calendar button has text from the start.
        showDay();
    }

    public Player getPlayer() {
        return player;
    }

    /** The day that plays, for the calendar to open on. */
    public long getDay() {
        return day.getTimeInMillis();
    }

    public int getChannelCount() {
        return device.getChannelCount();
    }

    /** Plays a channel, or ALL_CHANNELS in sync, on the day and record type shown. */
    public void pickChannel(int picked) {
        channel.set(picked);
        isSyncPlayObservable.set(picked == ALL_CHANNELS);
        showDevListObservable.set(false);
        play();
    }

    public void pickDay(int year, int month, int dayOfMonth) {
        // month is Calendar's zero-based month (0 is January); the time of day is left as it was.
        day.set(year, month, dayOfMonth);
        showDay();
        showCalendarObservable.set(false);
        play();
    }

    public void pickRecordType(int type) {
        recordType.set(type);
        showRecordTypeObservable.set(false);
        play();
    }

    private void showDay() {
        // Locale.ROOT keeps the digits and format the same under every device locale;
        // calendarDateOfMonth has no leading zero, e.g. 5 rather than 05.
        calendarDate.set(new SimpleDateFormat("yyyy-MM", Locale.ROOT).format(day.getTime()));
        calendarDateOfMonth.set(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
    }

    private void play() {
        // Sends channel, day as yyyy-MM-dd and record type together, so each pick replays with the
        // other two unchanged.
        player.play(channel.get(), new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day.getTime()), recordType.get());
        isCheckPause.set(true);
        // The slow, fast and frame buttons are shown off again for the new play.
        isOnSlow.set(false);
        isOnFast.set(false);
        isOnFrame.set(false);
        showTimeLineObservable.set(true);
        playSrcObservable.set(R.drawable.ic_play_window_playing);
    }

    /** Pauses or plays on; with the window empty after Clear, plays what is shown again. */
    public void onPlayOrPause() {
        // The empty drawable means nothing is loaded, so a press starts the current selection
        // rather than toggling pause.
        if (playSrcObservable.get() == R.drawable.ic_play_window_empty) {
            play();
            return;
        }
        isCheckPause.set(!isCheckPause.get());
        player.playing = isCheckPause.get();
    }

    public void onSlow() {
        isOnSlow.set(!isOnSlow.get());
        isOnFast.set(false);
        // Slow and fast exclude each other: turning slow on clears fast and gives 0.5, and turning
        // it off gives 1.
        player.speed = isOnSlow.get() ? 0.5f : 1;
    }

    public void onFast() {
        isOnFast.set(!isOnFast.get());
        isOnSlow.set(false);
        // E.g. fast on gives speed 2 and clears slow; pressing again gives 1.
        player.speed = isOnFast.get() ? 2 : 1;
    }

    /** Frame by frame on or off; not while all channels play in sync. */
    public void onFrame() {
        if (isSyncPlayObservable.get()) {
            return;
        }
        isOnFrame.set(!isOnFrame.get());
        player.frameByFrame = isOnFrame.get();
    }

    public void onSound() {
        isCheckSound.set(!isCheckSound.get());
        player.audio = isCheckSound.get();
    }

    /** Starts recording, or stops it and writes the recording. */
    public void onRecord() {
        if (player.isRecording()) {
            stopRecording();
        } else {
            player.startRecording();
            isCheckRecord.set(true);
        }
    }

    private void stopRecording() {
        try {
            File file = player.stopRecording();
            // The toast names the written file. isCheckRecord is cleared only after the file is
            // written; an IOException propagates unchecked with the flag still set.
            ToastUtils.showShort(Utils.getApp().getString(R.string.recording_saved, file.getName()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        isCheckRecord.set(false);
    }

    public void onSnapshot() {
        try {
            // The snapshot is taken and written before the toast names its file; failures
            // propagate unchecked.
            ToastUtils.showShort(Utils.getApp().getString(R.string.snapshot_saved, player.snapshot().getName()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void onBackUp() {
        // On success the answer's data goes into the backup_done message; otherwise the device's
        // reason is shown.
        player.backup().subscribe(answer -> ToastUtils.showShort("success".equals(answer.getResult())
                ? Utils.getApp().getString(R.string.backup_done, answer.getData()) : answer.getReason()));
    }

    /** Stops playback (and a recording) and shows the empty window. */
    public void onClear() {
        // A running recording is written out first, before the player stops.
        if (player.isRecording()) {
            stopRecording();
        }
        player.stop();
        isCheckPause.set(false);
        showTimeLineObservable.set(false);
        playSrcObservable.set(R.drawable.ic_play_window_empty);
    }

    public void showCalendarPanel() {
        // Each show method toggles its panel; the matching pick method closes it again.
        showCalendarObservable.set(!showCalendarObservable.get());
    }

    public void showDevList() {
        showDevListObservable.set(!showDevListObservable.get());
    }

    public void showRecordTypePanel() {
        showRecordTypeObservable.set(!showRecordTypeObservable.get());
    }
}
