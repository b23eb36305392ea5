/*
 * Drives the live screen with Robolectric on a tall 480 by 1600 dp configuration, against
 * recorders reset before each test and fetched through Recorders.at. setUp waits until no device
 * is still connecting, so rows bind settled states, and only then starts LiveActivity. Tests find
 * device rows by name and act through clicks, real touches and dialogs. They check both the row
 * views and the recorder fields, often polling with waitFor until a toast text or a recorder value
 * appears.
 */
package com.dallatia.camviewplus.live;

import static com.dallatia.camviewplus.Ui.dialog;
import static com.dallatia.camviewplus.Ui.settle;
import static com.dallatia.camviewplus.Ui.toast;
import static com.dallatia.camviewplus.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.Ui;
import com.dallatia.camviewplus.databinding.LiveDeviceItemBinding;
import com.dallatia.camviewplus.model.DeviceManager;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.PlaybackActivity;
import com.dallatia.camviewplus.remotesetting.RemoteSettingActivity;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushData;
import com.dallatia.network.dallatia.host.Recorder;
import com.dallatia.network.dallatia.host.Recorders;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class LiveTest {
    private LiveActivity activity;
    private RecyclerView list;
    /**
     * The recorder behind the "Front door" row, whose fields the tests read and change.
     */
    private Recorder front;

    @Before
    public void setUp() {
        // Called first, so a change one test makes, such as a changed password, does not carry
        // over to the next.
        Recorders.reset();
        front = Recorders.at("192.0.2.10");
        // Waits until no device reports STATE_CONNECTING, so rows show final states; the LiveData
        // must already hold a non-null list.
        waitFor(() -> DeviceManager.getInstance().getDevices().getValue().stream()
                .noneMatch(d -> RSDevice.STATE_CONNECTING.equals(d.mConnectState.get())));
        activity = Robolectric.buildActivity(LiveActivity.class).setup().visible().get();
        list = activity.findViewById(R.id.device_list);
    }

    private List<View> rows() {
        return Ui.rows(list);
    }

    private LiveDeviceItemBinding row(String name) {
        for (View row : rows()) {
            // Channel rows are plain TextViews and are skipped before binding; device rows are
            // bound to read their name.
            if (!(row instanceof TextView) && ((LiveDeviceItemBinding) DataBindingUtil.bind(row)).deviceNameText.getText().toString().equals(name)) {
                return DataBindingUtil.bind(row);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * A DOWN and then an UP 50 ms later at (5,5) go through the view's touch handling, which
     * performClick and setChecked bypass; the switch tests rely on this to tell user actions from
     * programmatic changes.
     */
    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void rowsShowEachDeviceByItsConnectionAndSupport() {
        // Front door is online with full support and its alarm on, Warehouse is offline, and
        // Office is online without manual alarm or push tests and with its alarm off.
        LiveDeviceItemBinding online = row("Front door");
        LiveDeviceItemBinding offline = row("Warehouse");
        LiveDeviceItemBinding office = row("Office");
        assertEquals(activity.getColor(R.color.textColor), online.deviceNameText.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.textDisable), offline.deviceNameText.getCurrentTextColor());
        assertEquals(R.drawable.ic_device_online, shadowOf(online.deviceStatusIcon.getDrawable()).getCreatedFromResId());
        assertTrue(shown(online.manualAlarmIcon) && shown(online.disarmingIcon) && shown(online.pushTest1Icon) && shown(online.pushTest2Icon));
        assertFalse(shown(office.manualAlarmIcon) || shown(office.disarmingIcon) || shown(office.pushTest1Icon));
        assertTrue(shown(online.alarmSwitch) && online.alarmSwitch.isChecked());
        assertTrue(shown(office.alarmSwitch) && !office.alarmSwitch.isChecked());
        assertFalse(shown(offline.alarmSwitch));
        assertTrue(online.nfSettingSwitch.isChecked() && online.nfSettingSwitch.isClickable());
        // An offline device keeps its push switch but cannot toggle it, while the settings icon is
        // hidden.
        assertFalse(offline.nfSettingSwitch.isClickable());
        assertTrue(shown(online.nfSettingIcon) && online.nfSettingIcon.isClickable());
        assertFalse(shown(offline.nfSettingIcon));
    }

    @Test
    public void clickingADeviceShowsAndHidesItsChannels() {
        // Expanding inserts one TextView per channel right after the device row, so CH1 to CH4 sit
        // at positions 1 to 4.
        row("Front door").rootLayout.performClick();
        List<View> rows = rows();
        assertEquals("CH1", ((TextView) rows.get(1)).getText().toString());
        assertEquals("CH4", ((TextView) rows.get(4)).getText().toString());
        assertEquals(R.drawable.ic_expanded, shadowOf(row("Front door").expandIcon.getDrawable()).getCreatedFromResId());
        row("Front door").rootLayout.performClick();
        // Collapsing removes the four channel rows again, leaving five rows.
        assertEquals(5, rows().size());
        assertEquals(R.drawable.ic_collapsed, shadowOf(row("Front door").expandIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void longClickOpensPlaybackOrRemoteSettings() {
        // performLongClick returns true only if a listener consumed it; the list dialog it opens
        // has playback at item 0 and remote settings at item 1.
        assertTrue(row("Garage").rootLayout.performLongClick());
        AlertDialog dialog = (AlertDialog) dialog();
        shadowOf(dialog.getListView()).performItemClick(1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RemoteSettingActivity.class.getName(), started.getComponent().getClassName());
        // Garage's primary key is 4; the default 0 of getLongExtra would mean the extra was
        // missing.
        assertEquals(4L, started.getLongExtra("DevicePrimaryKey", 0));

        row("Garage").rootLayout.performLongClick();
        shadowOf(((AlertDialog) dialog()).getListView()).performItemClick(0);
        assertEquals(PlaybackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchesActOnlyOnATouchAndGoBackWhenRefused() {
        LiveDeviceItemBinding online = row("Front door");
        // setChecked without a touch must not reach the device: after settle, the recorder still
        // has both alarm and push on.
        online.alarmSwitch.setChecked(false);
        online.nfSettingSwitch.setChecked(false);
        settle();
        assertTrue(front.info.alarmOn && front.info.pushOn);

        // Both switches are first set back to checked, so each touch then turns them off as a user
        // would.
        online.alarmSwitch.setChecked(true);
        online.nfSettingSwitch.setChecked(true);
        touch(online.alarmSwitch);
        waitFor(() -> !front.info.alarmOn);
        touch(online.nfSettingSwitch);
        waitFor(() -> !front.info.pushOn);
        // The device with key 1 is Front door; its push observable follows the accepted change.
        assertFalse(DeviceManager.getInstance().getDevice(1).pushOnObservable.get());

        LiveDeviceItemBinding office = row("Office");
        // With the recorder's password changed, the stored credentials no longer match, so the
        // toggle is refused with a toast and the Office switch returns to unchecked.
        Recorders.at("192.168.1.64").password = "changed";
        touch(office.alarmSwitch);
        waitFor(() -> toast().equals("Wrong user name or password"));
        assertFalse(office.alarmSwitch.isChecked());
    }

    @Test
    public void manualAlarmAndDisarmingReachTheDevice() {
        row("Front door").manualAlarmIcon.performClick();
        // Manual alarm sets alarmOutput on the recorder and disarming clears it; each result also
        // shows its own toast, waited for separately.
        waitFor(() -> front.alarmOutput);
        waitFor(() -> toast().equals("Manual alarm triggered"));
        row("Front door").disarmingIcon.performClick();
        waitFor(() -> !front.alarmOutput);
        waitFor(() -> toast().equals("Disarmed"));
    }

    @Test
    public void pushTestsTestTheDevicesPosts() throws Exception {
        // A loopback HTTP server on a free port answers 200 for /alarm and 404 for any other path,
        // sending no body because of the -1 length.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/alarm") ? 200 : 404, -1);
            exchange.close();
        });
        server.start();
        try {
            // Both push targets are pointed at this server over TCP; since the first test succeeds
            // and the second gets the 404, the two posts use different paths.
            for (ManualPushData.Params.PostBean post : List.of(front.manualPush.getParams().getPost1(), front.manualPush.getParams().getPost2())) {
                post.setPushWay("TCP");
                post.setAddr("127.0.0.1");
                post.setPort(server.getAddress().getPort());
            }
            row("Front door").pushTest1Icon.performClick();
            waitFor(() -> toast().equals("Test push sent"));
            row("Front door").pushTest2Icon.performClick();
            waitFor(() -> toast().equals("Error 404 Detected"));
        } finally {
            // Stopped with no delay even when a wait fails, which frees the port.
            server.stop(0);
        }
    }

    @Test
    public void alarmTypesAreChosenAndSavedOnTheDevice() {
        row("Front door").nfSettingIcon.performClick();
        // The dialog shows only after the device answers, hence the wait; item 0 starts checked
        // from the recorder's current types.
        waitFor(() -> dialog() != null && dialog().isShowing());
        AlertDialog dialog = (AlertDialog) dialog();
        assertTrue(dialog.getListView().isItemChecked(0));
        // Checking item 1 as well makes the save send Motion and IO, in that order.
        shadowOf(dialog.getListView()).performItemClick(1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> front.pushAlarmTypes.equals(List.of("Motion", "IO")));
        waitFor(() -> toast().equals("Saved"));
    }
}
