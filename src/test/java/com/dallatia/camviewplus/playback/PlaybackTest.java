/*
 * Drives the playback screen under Robolectric and checks that taps on its icons reach the player
 * and swap the icons' drawables. setUp waits for device 1 to connect, opens PlaybackActivity for
 * it, and takes the view model and its Player from the fragment in fragment_host, so each test
 * reads the same player the screen drives. The helpers find views by content description or text
 * anywhere under the decor view. After each click they idle the main looper so that posted UI work
 * runs before the assertions. Tests then compare player fields such as playing, speed, channel,
 * audio and day against drawable resource ids.
 */
package com.dallatia.camviewplus.playback;

import static com.dallatia.camviewplus.Ui.all;
import static com.dallatia.camviewplus.Ui.toast;
import static com.dallatia.camviewplus.Ui.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceManager;
import com.dallatia.network.dallatia.host.Recorder;
import com.dallatia.network.dallatia.host.Recorders;
import com.dallatia.network.dallatia.player.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class PlaybackTest {
    private PlaybackActivity activity;
    private RemotePlayBackViewModel model;
    private Player player;

    @Before
    public void setUp() {
        Recorders.reset();
        // The activity is built only after waitFor sees device 1 report connected, so the screen
        // opens against a live connection.
        waitFor(() -> DeviceManager.getInstance().getDevice(1).isConnected.get());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaybackActivity.class).putExtra("DevicePrimaryKey", 1L);
        activity = Robolectric.buildActivity(PlaybackActivity.class, intent).setup().visible().get();
        // The cast needs the fragment hosted in fragment_host to be a RemotePlaybackFragment, or
        // it throws ClassCastException.
        model = ((RemotePlaybackFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_host)).getModel();
        player = model.getPlayer();
        // Runs the work posted during setup, so every test starts from a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks and then idles the looper, and returns the view so the caller can read the drawable
     * its click handlers set.
     */
    private ImageView tap(String description) {
        ImageView view = icon(description);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * Takes the first ImageView whose content description matches; findFirst().get() throws
     * NoSuchElementException when none does.
     */
    private ImageView icon(String description) {
        return all(activity.getWindow().getDecorView(), ImageView.class).stream()
                .filter(view -> description.contentEquals(view.getContentDescription())).findFirst().get();
    }

    /**
     * Reports the resource id a drawable was created from, which is how the tests tell one icon
     * from another.
     */
    private static int shown(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Takes the first TextView whose text matches exactly; panel rows are found this way.
     */
    private TextView panelRow(String text) {
        return all(activity.getWindow().getDecorView(), TextView.class).stream()
                .filter(view -> text.contentEquals(view.getText())).findFirst().get();
    }

    /** The listener the platform calendar calls when the user taps a day. */
    private static CalendarView.OnDateChangeListener dateListener(CalendarView calendar) throws Exception {
        // Reads the calendar's private delegate, then walks up the delegate's class chain until
        // some class declares the listener field; if none does, type becomes null and the next
        // lookup throws NullPointerException.
        java.lang.reflect.Field delegate = CalendarView.class.getDeclaredField("mDelegate");
        delegate.setAccessible(true);
        Object value = delegate.get(calendar);
        Class<?> type = value.getClass();
        while (true) {
            try {
                java.lang.reflect.Field listener = type.getDeclaredField("mOnDateChangeListener");
                listener.setAccessible(true);
                return (CalendarView.OnDateChangeListener) listener.get(value);
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
            }
        }
    }

    /**
     * isShown is true only if this view and every ancestor are visible, so a view inside a hidden
     * panel counts as not visible.
     */
    private static boolean visible(View view) {
        return view.isShown();
    }

    @Test
    public void playPauseSlowFastAndSoundTellThePlayer() {
        // After setup the player is already playing channel 0.
        assertTrue(player.playing);
        assertEquals(0, player.channel);
        // The button shows the action that is available: pausing makes it show ic_play, and
        // playing again makes it show ic_pause.
        assertEquals(R.drawable.ic_play, shown(tap("Play or pause")));
        assertFalse(player.playing);
        assertEquals(R.drawable.ic_pause, shown(tap("Play or pause")));
        assertTrue(player.playing);

        // Slow sets speed 0.5. Fast then sets 2 and turns the Slow icon off, and a second tap on
        // Fast goes back to 1, so only one speed mode is on at a time.
        assertEquals(R.drawable.ic_rewind_on, shown(tap("Slow")));
        assertEquals(0.5f, player.speed, 0);
        assertEquals(R.drawable.ic_forward_on, shown(tap("Fast")));
        assertEquals(R.drawable.ic_rewind, shown(icon("Slow")));
        assertEquals(2f, player.speed, 0);
        assertEquals(R.drawable.ic_forward, shown(tap("Fast")));
        assertEquals(1f, player.speed, 0);

        // Each Sound tap flips player.audio, and the icon follows it.
        assertEquals(R.drawable.ic_audioon, shown(tap("Sound")));
        assertTrue(player.audio);
        assertEquals(R.drawable.ic_audiooff, shown(tap("Sound")));
        assertFalse(player.audio);
    }

    @Test
    public void frameByFrameWorksExceptInSyncPlay() {
        assertEquals(R.drawable.ic_frame_on, shown(tap("Frame by frame")));
        assertTrue(player.frameByFrame);
        assertEquals(R.drawable.ic_frame, shown(tap("Frame by frame")));

        // Opening the Channels panel and picking the sync row sets channel -1.
        tap("Channels");
        panelRow("All channels (sync)").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1, player.channel);
        // In sync play the tap only shows the invalid icon; neither the player nor the model turns
        // frame by frame on.
        assertEquals(R.drawable.ic_frame_invalid, shown(tap("Frame by frame")));
        assertFalse(player.frameByFrame);
        assertFalse(model.isOnFrame.get());
    }

    @Test
    public void recordSnapshotAndBackupWriteTheirFiles() throws Exception {
        assertEquals(R.drawable.ic_record_on, shown(tap("Record")));
        assertEquals(R.drawable.ic_record, shown(tap("Record")));
        // Only files ending in .rec under files/playback are counted; one start and stop of a
        // recording leaves exactly one.
        File[] recordings = new File(activity.getFilesDir(), "playback").listFiles((dir, name) -> name.endsWith(".rec"));
        assertEquals(1, recordings.length);
        // The recording name begins with the device host followed by CH1.
        assertTrue(recordings[0].getName().startsWith("192.0.2.10_CH1_"));
        assertEquals("Recording saved: " + recordings[0].getName(), toast());

        tap("Snapshot");
        tap("Snapshot");
        File[] snapshots = new File(activity.getFilesDir(), "playback").listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(2, snapshots.length);
        // Each snapshot file must start with the PNG signature bytes.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, java.util.Arrays.copyOf(Files.readAllBytes(snapshots[0].toPath()), 4));

        // the backup icon follows the device's answers that arrive while the screen is open
        Recorder recorder = Recorders.at("192.0.2.10");
        // Each reconnect fetches the device info again, and the icon follows the usbBackup flag it
        // reports; waitFor covers the answer arriving later.
        recorder.info.usbBackup = false;
        DeviceManager.getInstance().connect(DeviceManager.getInstance().getDevice(1));
        waitFor(() -> !visible(icon("USB backup")));
        recorder.info.usbBackup = true;
        DeviceManager.getInstance().connect(DeviceManager.getInstance().getDevice(1));
        waitFor(() -> visible(icon("USB backup")));
        tap("USB backup");
        // The tap makes the recorder add an entry for CH1 to its USB disk list.
        waitFor(() -> !Recorders.at("192.0.2.10").usbDisk.isEmpty());
        assertTrue(Recorders.at("192.0.2.10").usbDisk.get(0).startsWith("CH1 "));
    }

    @Test
    public void clearStopsPlaybackAndEmptiesTheWindow() {
        // Fast and Record are turned on first, so the test can show that clearing the window stops
        // both.
        tap("Fast");
        tap("Record");
        tap("Playback window");
        assertFalse(player.playing);
        assertFalse(player.isRecording());
        assertEquals(R.drawable.ic_play_window_empty, shadowOf(icon("Playback window").getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_play, shown(icon("Play or pause")));

        // Playing again after a clear starts at normal speed, 1, not the earlier 2.
        tap("Play or pause");
        assertTrue(player.playing);
        assertEquals(1f, player.speed, 0);
        assertEquals(R.drawable.ic_play_window_playing, shadowOf(icon("Playback window").getDrawable()).getCreatedFromResId());
    }

    @Test
    public void calendarPanelPicksTheDayToPlay() throws Exception {
        CalendarView calendar = all(activity.getWindow().getDecorView(), CalendarView.class).get(0);
        // The calendar panel stays hidden until the Calendar icon is tapped.
        assertFalse(visible(calendar));
        tap("Calendar");
        assertTrue(visible(calendar));
        // The calendar opens on the player's day, formatted as year-month-day in the ROOT locale.
        assertEquals(player.day, new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(calendar.getDate()));
        // CalendarView months are zero-based, so month 10 becomes month 11 in the panel and in
        // player.day.
        dateListener(calendar).onSelectedDayChange(calendar, 2026, 10, 5);
        shadowOf(Looper.getMainLooper()).idle();
        // The panel shows year-month and the day, the day without padding, and the pick closes the
        // calendar.
        assertEquals("2026-11", panelRow("2026-11").getText().toString());
        assertEquals("5", panelRow("5").getText().toString());
        assertEquals("2026-11-05", player.day);
        assertFalse(visible(calendar));
    }

    @Test
    public void channelAndRecordTypePanelsPickWhatPlays() {
        // The channel rows exist but stay hidden until the panel is opened.
        assertFalse(visible(panelRow("CH3")));
        assertEquals(R.drawable.ic_device_on, shown(tap("Channels")));
        // The row for the current channel, channel 0, is marked selected.
        assertTrue(panelRow("CH1").isSelected());
        panelRow("CH3").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // CH3 maps to channel 2, since channels are zero-based, and picking a row closes the
        // panel.
        assertEquals(2, player.channel);
        assertFalse(visible(panelRow("CH3")));

        assertEquals(R.drawable.ic_recordtype_on, shown(tap("Record type")));
        panelRow("Alarm").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Alarm maps to record type 2. The pick closes the panel and turns the panel icon off.
        assertEquals(2, player.recordType);
        assertTrue(panelRow("Alarm").isSelected());
        assertFalse(visible(panelRow("Alarm")));
        assertEquals(R.drawable.ic_recordtype, shown(icon("Record type")));
    }
}
