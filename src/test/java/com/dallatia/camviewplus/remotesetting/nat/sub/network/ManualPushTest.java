/*
 * Exercises the manual push settings screen against the recorder for device 1. The tests cover
 * loading the rows, edits and their tips, test pushes over HTTP and UDP, saves that succeed or are
 * refused, and password encryption with a transfer key. setUp resets Recorders and keeps the
 * recorder so tests can read stored params or change its password and info. It then opens the
 * activity and waits for the list to fill. The helpers find rows by label, type into their
 * EditText and pick spinner positions, idling or settling so rebuilt rows are in place before the
 * next lookup. tearDown stops any HTTP server a test started and resets the recorders again.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import static com.dallatia.camviewplus.Ui.all;
import static com.dallatia.camviewplus.Ui.settle;
import static com.dallatia.camviewplus.Ui.toast;
import static com.dallatia.camviewplus.Ui.toastShown;
import static com.dallatia.camviewplus.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.Ui;
import com.dallatia.camviewplus.model.DeviceManager;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTwoButtonItem;
import com.dallatia.camviewplus.utils.encrypt.PasswordEncryptUtils;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushData;
import com.dallatia.network.dallatia.host.Recorder;
import com.dallatia.network.dallatia.host.Recorders;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import base.BaseEncPassword;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ManualPushTest {
    /**
     * Row labels, in order, for post 1 while its protocol is TCP.
     */
    private static final List<String> TCP_ROWS = List.of("Enable", "Post Name", "Protocol", "User Name", "Password",
            "Server Address", "Port Number", "Method", "Post URL 1", "Test");
    private RemoteSettingManualPushActivity activity;
    private RecyclerView list;
    private Recorder recorder;
    private HttpServer server;

    @Before
    public void setUp() {
        Recorders.reset();
        recorder = Recorders.at("192.0.2.10");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingManualPushActivity.class)
                .putExtra("DevicePrimaryKey", 1L);
        activity = Robolectric.buildActivity(RemoteSettingManualPushActivity.class, intent).setup().visible().get();
        list = activity.findViewById(R.id.settings_list);
        // Rows appear only after the asynchronous load, so setUp waits until the adapter holds at
        // least one.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
    }

    @After
    public void tearDown() {
        // Only the test-push test starts a server, so the field is null elsewhere.
        if (server != null) {
            server.stop(0);
        }
        Recorders.reset();
    }

    private List<View> rows() {
        return Ui.rows(list);
    }

    private static String label(View row) {
        // Button rows, such as Test, are labelled by their own text; any other row by its first
        // TextView.
        return row instanceof Button ? ((Button) row).getText().toString() : all(row, TextView.class).get(0).getText().toString();
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (View row : rows()) {
            labels.add(label(row));
        }
        return labels;
    }

    private View row(String label) {
        for (View row : rows()) {
            if (label(row).equals(label)) {
                return row;
            }
        }
        // Throws rather than returning null, so a missing row fails at the lookup itself.
        throw new AssertionError("no row " + label);
    }

    private void type(String label, String text) {
        // Idling after setText lets the work that the text change posts finish before the next
        // check.
        all(row(label), EditText.class).get(0).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pick(String label, int position) {
        // A spinner change can rebuild the rows, as the label lists show, so settle runs before
        // the caller looks up rows again.
        all(row(label), Spinner.class).get(0).setSelection(position);
        rows();
        settle();
    }

    private String tips(String label) {
        // The third TextView in an edit row holds its tip; the red-colour check reads the same
        // view.
        return all(row(label), TextView.class).get(2).getText().toString();
    }

    private ImageView titleButton(String description) {
        return all(activity.getWindow().getDecorView(), ImageView.class).stream()
                .filter(view -> description.contentEquals(view.getContentDescription())).findFirst().get();
    }

    /** Whether save is clickable; its icon tells the same. */
    private boolean saveEnabled() {
        shadowOf(Looper.getMainLooper()).idle();
        ImageView save = titleButton("Save");
        // Each call also asserts that the save icon and its clickability agree.
        int icon = save.isClickable() ? R.drawable.ic_remote_setting_save : R.drawable.ic_remote_setting_save_disable;
        assertEquals(icon, shadowOf(save.getDrawable()).getCreatedFromResId());
        return save.isClickable();
    }

    private ManualPushData.Params.PostBean stored(int post) {
        // Any number other than 1 reads post 2.
        return post == 1 ? recorder.manualPush.getParams().getPost1() : recorder.manualPush.getParams().getPost2();
    }

    @Test
    public void loadShowsTheRowsOfTheTcpAndTheUdpPost() {
        assertEquals(TCP_ROWS, labels());
        assertEquals("push", all(row("User Name"), EditText.class).get(0).getText().toString());
        assertEquals("8080", all(row("Port Number"), EditText.class).get(0).getText().toString());
        // Nothing differs from the loaded data yet, so save starts disabled.
        assertFalse(saveEnabled());

        // Position 1 selects post 2, which loads as UDP and so shows UDP rows in place of the TCP
        // ones.
        pick("Post Name", 1);
        assertEquals(List.of("Enable", "Post Name", "Protocol", "UDP Method", "UDP Address", "UDP Port", "Post URL 2", "Test"), labels());
        assertEquals("192.0.2.201", all(row("UDP Address"), EditText.class).get(0).getText().toString());
    }

    @Test
    public void editsChangeTheDataRebuildTheRowsAndEnableSave() {
        // rows reused for the other post report nothing
        pick("Post Name", 1);
        // Switching between posts alone does not count as an edit.
        assertFalse(saveEnabled());
        pick("Post Name", 0);
        assertFalse(saveEnabled());

        type("Port Number", "8081");
        assertTrue(saveEnabled());
        // Typing the loaded value back disables save again, so save tracks a difference from the
        // loaded data, not whether any edit was made.
        type("Port Number", "8080");
        assertFalse(saveEnabled());

        type("Port Number", "9443");
        // Switching protocol rebuilds the rows. Switching back shows 9443 again, so the edit is
        // kept in the data and not only in the row.
        pick("Protocol", 1);
        assertEquals("UDP Method", labels().get(3));
        assertTrue(saveEnabled());
        pick("Protocol", 0);
        assertEquals("9443", all(row("Port Number"), EditText.class).get(0).getText().toString());

        // Turning Enable off disables the other inputs and the Test row.
        all(row("Enable"), SwitchCompat.class).get(0).performClick();
        assertFalse(all(row("Port Number"), EditText.class).get(0).isEnabled());
        assertFalse(row("Test").isEnabled());
    }

    @Test
    public void editTipsRowsShowTheirErrorInRedAndKeepAnEmptyPort() {
        // 70000 is above 65535, so the tip shows in red and save stays off.
        type("Port Number", "70000");
        assertEquals("Enter a number from 1 to 65535", tips("Port Number"));
        assertEquals(activity.getColor(R.color.red), all(row("Port Number"), TextView.class).get(2).getCurrentTextColor());
        assertFalse(saveEnabled());
        // An empty port clears the tip but still keeps save off.
        type("Port Number", "");
        assertEquals("", tips("Port Number"));
        assertFalse(saveEnabled());

        // A space in the URL is refused, and a URL without spaces enables save.
        type("Post URL 1", "/a b");
        assertEquals("Enter 1 to 127 characters, no spaces", tips("Post URL 1"));
        type("Post URL 1", "/alarm2");
        assertTrue(saveEnabled());

        pick("Post Name", 1);
        // 300 is above 255 in the first part, so the address is refused; a valid address clears
        // the tip.
        type("UDP Address", "300.1.1.1");
        assertEquals("Enter an IPv4 address, such as 239.255.255.250", tips("UDP Address"));
        type("UDP Address", "127.0.0.1");
        assertEquals("", tips("UDP Address"));
    }

    @Test
    public void testPushReachesTheListenerAndToastsItsAnswer() throws Exception {
        // Port 0 lets the system pick a free port on loopback.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> requests = new ArrayList<>();
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            // Only /alarm answers 200 and every other path answers 404; length -1 sends the status
            // with no body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/alarm") ? 200 : 404, -1);
            exchange.close();
        });
        server.start();
        type("Server Address", "127.0.0.1");
        type("Port Number", String.valueOf(server.getAddress().getPort()));
        row("Test").performClick();
        waitFor(() -> toastShown());
        assertEquals("Test push sent", toast());
        // One tap sends exactly one POST, to /alarm, the loaded Post URL 1.
        assertEquals(List.of("POST /alarm"), requests);

        type("Post URL 1", "/missing");
        row("Test").performClick();
        // A 404 answer shows up as the toast text.
        waitFor(() -> toast().equals("Error 404 Detected"));

        server.stop(0);
        row("Test").performClick();
        // With the server stopped, the toast names the unanswered host and port.
        waitFor(() -> toast().startsWith("No answer from 127.0.0.1:"));

        try (DatagramSocket listener = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            pick("Post Name", 1);
            type("UDP Address", "127.0.0.1");
            type("UDP Port", String.valueOf(listener.getLocalPort()));
            row("Test").performClick();
            DatagramPacket packet = new DatagramPacket(new byte[512], 512);
            // The UDP push for post 2 carries the post name and its URL as plain text.
            listener.receive(packet);
            assertEquals("post_2 /alarm", new String(packet.getData(), 0, packet.getLength()));
            // A one-byte reply is sent back, after which the screen reports the push as sent.
            listener.send(new DatagramPacket(new byte[] {1}, 1, packet.getSocketAddress()));
            waitFor(() -> toast().equals("Test push sent"));
        }
    }

    @Test
    public void saveSendsOnlyChangesAndTellsRefusals() {
        ManualPushData before = recorder.manualPush;
        titleButton("Save").performClick();
        waitFor(() -> toastShown());
        assertEquals("Saved", toast());
        // Saving with no edits still toasts Saved, and the recorder keeps the very same object, so
        // nothing was written.
        assertSame(before, recorder.manualPush);

        type("Port Number", "8090");
        titleButton("Save").performClick();
        waitFor(() -> stored(1).getPort() == 8090);
        // After a save lands, the loaded data matches the screen, so save turns off again.
        waitFor(() -> !saveEnabled());

        type("Port Number", "8091");
        titleButton("Save").performClick();
        // The second tap, made while the first save runs, is refused as busy; the first save still
        // stores 8091.
        titleButton("Save").performClick();
        waitFor(() -> toast().equals("The device is busy saving; try again"));
        waitFor(() -> stored(1).getPort() == 8091);

        type("Port Number", "8092");
        // Changing the recorder password makes the save fail, and the stored port stays at the
        // last saved value.
        recorder.password = "changed";
        titleButton("Save").performClick();
        waitFor(() -> toast().equals("Save failed"));
        assertEquals(8091, (int) stored(1).getPort());

        // refused while the device shows offline: a failure too, and the edit stays to save
        DeviceManager.getInstance().connect(DeviceManager.getInstance().getDevice(1));
        titleButton("Save").performClick();
        waitFor(() -> !loadingShown());
        assertEquals("Save failed", toast());
        // The failed save leaves the edit in place, so save is still enabled.
        assertTrue(saveEnabled());
    }

    private boolean loadingShown() {
        return activity.findViewById(R.id.settings_loading).getVisibility() == View.VISIBLE;
    }

    @Test
    public void savesThatFailEndLoadingAndTellIt() {
        // the transfer key is refused
        type("Password", "one");
        // With the recorder password changed, the transfer key request fails.
        recorder.password = "changed";
        titleButton("Save").performClick();
        waitFor(() -> !loadingShown());
        assertEquals("Save failed", toast());

        // the recorder breaks off: the key request, then the save itself, end in an error
        recorder.info = null;
        ShadowToast.reset();
        titleButton("Save").performClick();
        waitFor(() -> !loadingShown());
        assertEquals("Save failed", toast());
        // With the password cleared, only the port change is saved, so this failure comes from the
        // save itself.
        type("Password", "");
        type("Port Number", "8090");
        ShadowToast.reset();
        titleButton("Save").performClick();
        waitFor(() -> !loadingShown());
        assertEquals("Save failed", toast());
        // Each failure ends the loading view and keeps the edits, so save stays enabled.
        assertTrue(saveEnabled());
    }

    @Test
    public void changedPasswordsArriveEncryptedWithTheTransferKey() throws Exception {
        // neither changed: no key is asked for
        type("Port Number", "8090");
        titleButton("Save").performClick();
        waitFor(() -> stored(1).getPort() == 8090 && !loadingShown());
        // A save without a password change fetches no transfer key and stores no encrypted
        // password.
        assertTrue(recorder.transKeys.isEmpty());
        assertNull(stored(1).getBaseEncPassword());

        // post 1 only
        type("Password", "one");
        titleButton("Save").performClick();
        waitFor(() -> stored(1).getBaseEncPassword() != null && !loadingShown());
        // Only the post whose password changed gets an encrypted one.
        assertEncrypted("one", stored(1).getBaseEncPassword());
        assertNull(stored(2).getBaseEncPassword());

        // post 2 only
        pick("Post Name", 1);
        // Protocol position 0 is picked for post 2 because the Password row exists only in the TCP
        // layout.
        pick("Protocol", 0);
        type("Password", "two");
        titleButton("Save").performClick();
        waitFor(() -> stored(2).getBaseEncPassword() != null && !loadingShown());
        assertEncrypted("two", stored(2).getBaseEncPassword());

        // both
        type("Password", "four");
        pick("Post Name", 0);
        type("Password", "three");
        titleButton("Save").performClick();
        // The wait is on post 2's key sequence reaching 4, so the check reads this save and not
        // post 2's earlier password.
        waitFor(() -> stored(2).getBaseEncPassword().seq == 4);
        assertEncrypted("three", stored(1).getBaseEncPassword());
        assertEncrypted("four", stored(2).getBaseEncPassword());
        // Only the encrypted form is sent; the plain password field stays null.
        assertNull(stored(1).getPassword());
    }

    private void assertEncrypted(String typed, BaseEncPassword sent) throws Exception {
        // The salt is the base64 transfer key that the recorder recorded under the password's
        // sequence number. The expected value is pbkdf2 of the typed text with that salt, 1000 and
        // 32, encoded without line wraps.
        byte[] salt = Base64.decode(recorder.transKeys.get(sent.seq), Base64.DEFAULT);
        String expected = Base64.encodeToString(PasswordEncryptUtils.pbkdf2(typed, salt, 1000, 32), Base64.NO_WRAP);
        assertEquals(expected, sent.password);
    }

    @Test
    public void refreshDropsUnsavedEditsAndBackCloses() {
        type("Port Number", "9999");
        assertTrue(saveEnabled());
        titleButton("Refresh").performClick();
        // Refresh reloads from the device, so the unsaved 9999 goes back to the loaded 8080 and
        // save turns off.
        waitFor(() -> all(row("Port Number"), EditText.class).get(0).getText().toString().equals("8080"));
        assertFalse(saveEnabled());
        titleButton("Back").performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void twoButtonRowsRunTheirHandlers() {
        List<String> clicks = new ArrayList<>();
        RemoteSettingTwoButtonItem item = new RemoteSettingTwoButtonItem(0, "pair");
        item.setLeftClick(() -> clicks.add("left"));
        item.setRightClick(() -> clicks.add("right"));
        ((RemoteSettingMultiAdapter) list.getAdapter()).setNewData(List.of(item));
        List<Button> buttons = all(rows().get(0), Button.class);
        buttons.get(0).performClick();
        buttons.get(1).performClick();
        assertEquals(List.of("left", "right"), clicks);
        // Setting the disable LiveData and idling disables both buttons, and clearing it enables
        // both again.
        item.getDisable().setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(buttons.get(0).isEnabled() || buttons.get(1).isEnabled());
        item.getDisable().setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(buttons.get(0).isEnabled() && buttons.get(1).isEnabled());
    }
}
