/*
 * Drives the device list screen under Robolectric and checks what each row shows and what its
 * buttons do. setUp resets Recorders, starts DeviceListActivity and waits until no device is still
 * connecting, so each test begins from the same five devices with settled states. The helpers find
 * a row by its shown name, read device names from DeviceManager, read the saved devices.json, and
 * fill in and confirm dialogs. Tests act on a row's views, then wait for the list, the device
 * state or the saved file to catch up before asserting.
 */
package com.dallatia.camviewplus.serverlist;

import static com.dallatia.camviewplus.Ui.all;
import static com.dallatia.camviewplus.Ui.dialog;
import static com.dallatia.camviewplus.Ui.toast;
import static com.dallatia.camviewplus.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.DeviceListItemBinding;
import com.dallatia.camviewplus.live.LiveActivity;
import com.dallatia.camviewplus.model.DeviceManager;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.host.Recorders;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class DeviceListTest {
    private DeviceListActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        // Runs before the activity is built, so the devices connect to recorders in their reset
        // state.
        Recorders.reset();
        activity = Robolectric.buildActivity(DeviceListActivity.class).setup().visible().get();
        list = activity.findViewById(R.id.device_list);
        // Devices connect in the background after start. Waiting until none is in STATE_CONNECTING
        // keeps the online and offline texts, colours and icons checked below from depending on
        // timing.
        waitFor(() -> DeviceManager.getInstance().getDevices().getValue().stream()
                .noneMatch(d -> RSDevice.STATE_CONNECTING.equals(d.mConnectState.get())));
    }

    /**
     * Returns the binding of the row whose shown name equals name exactly, or null when no
     * laid-out row has it; deleteAsksThenRemovesTheDevice relies on that null.
     */
    private DeviceListItemBinding row(String name) {
        com.dallatia.camviewplus.Ui.rows(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The cast assumes every position has a laid-out holder of type
            // DeviceListActivity.Adapter.Holder; a null holder would throw on reading binding.
            DeviceListItemBinding binding = ((DeviceListActivity.Adapter.Holder) list.findViewHolderForAdapterPosition(i)).binding;
            if (binding.deviceNameText.getText().toString().equals(name)) {
                return binding;
            }
        }
        return null;
    }

    /**
     * Names in DeviceManager's current order, read from the models rather than the views; the
     * pinning test checks order through this.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (RSDevice device : DeviceManager.getInstance().getDevices().getValue()) {
            names.add(device.getModel().getName());
        }
        return names;
    }

    /**
     * The device list as saved to devices.json in the app's files directory, read as text so tests
     * can check what was persisted.
     */
    private String stored() throws Exception {
        return new String(Files.readAllBytes(new File(activity.getFilesDir(), "devices.json").toPath()));
    }

    /**
     * Confirms through the positive button; the dialog must be an AppCompat AlertDialog or the
     * cast fails.
     */
    private static void ok(Dialog dialog) {
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Sets the text of the index-th EditText found in the dialog's window, in the order all()
     * returns them.
     */
    private static void type(Dialog dialog, int index, String text) {
        all(dialog.getWindow().getDecorView(), EditText.class).get(index).setText(text);
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void rowsShowEachDeviceWithItsState() {
        // Front door shows Online and Warehouse the offline colour; the other three rows each
        // carry one extra view checked below.
        assertEquals(List.of("Front door", "Warehouse", "New recorder", "Garage", "Office"), names());
        DeviceListItemBinding online = row("Front door");
        DeviceListItemBinding offline = row("Warehouse");
        assertEquals("192.0.2.10", online.addressText.getText().toString());
        assertEquals("Online", online.tvDevConnectionText.getText().toString());
        assertEquals(activity.getColor(R.color.textConnectOnline), online.statusText.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.textConnectOffline), offline.statusText.getCurrentTextColor());
        assertEquals(R.drawable.ic_preview, shadowOf(online.playVideoView.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_preview_offline, shadowOf(offline.playVideoView.getDrawable()).getCreatedFromResId());

        assertTrue(shown(row("New recorder").passwordView));
        assertFalse(shown(online.passwordView));
        // The fifth TextView of a row is reached by position, and
        // switchPortTakesThePortTheDeviceNamed clicks the same one, so a TextView added before it
        // in the row layout would break both tests.
        assertTrue(shown(all(row("Garage").getRoot(), TextView.class).get(4)));
        assertFalse(shown(all(online.getRoot(), TextView.class).get(4)));
        assertTrue(shown(row("Office").alarmTipView));
        assertFalse(shown(online.alarmTipView));

        // Among the three rows checked, the smart-home button is enabled only on the online one.
        assertTrue(shown(online.smartHomeGroup));
        assertTrue(online.smartHomeView.isEnabled());
        assertFalse(offline.smartHomeView.isEnabled());
        assertFalse(row("Office").smartHomeView.isEnabled());
    }

    @Test
    public void renameSavesTheNameAndRefusesAnEmptyOne() throws Exception {
        row("Front door").deviceNameText.performClick();
        Dialog dialog = dialog();
        // Two spaces must be refused like an empty name, and device 1 must keep its old name.
        type(dialog, 0, "  ");
        ok(dialog);
        assertEquals("The name can't be empty", toast());
        assertEquals("Front door", DeviceManager.getInstance().getDevice(1).getModel().getName());

        row("Front door").deviceNameText.performClick();
        dialog = dialog();
        type(dialog, 0, "Porch");
        ok(dialog);
        // The list updates asynchronously, so wait for the renamed row before reading the saved
        // file.
        waitFor(() -> row("Porch") != null);
        assertTrue(stored().contains("\"Porch\""));
    }

    @Test
    public void editingTheAddressSavesItAndReconnects() throws Exception {
        row("Warehouse").editView.performClick();
        Dialog dialog = dialog();
        type(dialog, 0, "192.0.2.10");
        type(dialog, 1, "9000");
        ok(dialog);
        RSDevice warehouse = DeviceManager.getInstance().getDevice(2);
        waitFor(warehouse.isConnected::get);
        assertEquals("192.0.2.10", row("Warehouse").addressText.getText().toString());
        assertFalse(stored().contains("192.0.2.99"));
    }

    @Test
    public void deleteAsksThenRemovesTheDevice() throws Exception {
        row("Warehouse").deleteView.performClick();
        ok(dialog());
        // Removal happens after the confirmation; wait until DeviceManager drops the name, then
        // check both the list and the file.
        waitFor(() -> !names().contains("Warehouse"));
        assertNull(row("Warehouse"));
        assertFalse(stored().contains("Warehouse"));
    }

    @Test
    public void pinningMovesTheDeviceFirstAndBack() throws Exception {
        // Pinning Office moves it from last (index 4) to first; the second click must put it back
        // at index 4, its original place.
        row("Office").stickyView.performClick();
        waitFor(() -> names().get(0).equals("Office"));
        assertEquals(R.drawable.ic_sticky_on, shadowOf(row("Office").stickyView.getDrawable()).getCreatedFromResId());
        // The saved form is expected to hold the pin as "top":true, with no space.
        assertTrue(stored().contains("\"top\":true"));

        row("Office").stickyView.performClick();
        waitFor(() -> names().get(4).equals("Office"));
        assertEquals(R.drawable.ic_sticky, shadowOf(row("Office").stickyView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void qrCodeShowsTheAddressPortAndName() throws Exception {
        row("Garage").qrCodeView.performClick();
        // The dialog may hold other ImageViews; the QR code is the first one whose drawable is a
        // BitmapDrawable.
        ImageView image = all(dialog().getWindow().getDecorView(), ImageView.class).stream()
                .filter(view -> view.getDrawable() instanceof BitmapDrawable).findFirst().get();
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // ZXing reads the bitmap's ARGB pixels as luminance and binarizes them; decode throws when
        // no QR code is found, which fails the test.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertEquals("192.0.2.30:9000\nGarage", text);
    }

    @Test
    public void playOpensTheLiveScreen() {
        row("Front door").playVideoView.performClick();
        // Robolectric records started intents instead of starting them; getNextStartedActivity
        // gives the first one not yet read, or null.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), started.getComponent().getClassName());
        // The default 0 makes a missing extra fail instead of matching.
        assertEquals(1L, started.getLongExtra("DevicePrimaryKey", 0));
    }

    @Test
    public void firstLoginPasswordIsSetOnTheDeviceAndItConnects() throws Exception {
        row("New recorder").passwordView.performClick();
        Dialog dialog = dialog();
        // Confirming without typing anything must be refused with a toast.
        ok(dialog);
        assertEquals("The password can't be empty", toast());

        row("New recorder").passwordView.performClick();
        dialog = dialog();
        type(dialog, 0, "s3cret");
        ok(dialog);
        RSDevice device = DeviceManager.getInstance().getDevice(3);
        waitFor(device.isConnected::get);
        assertEquals("s3cret", Recorders.at("192.0.2.20").password);
        assertFalse(shown(row("New recorder").passwordView));
        assertTrue(stored().contains("s3cret"));
    }

    @Test
    public void switchPortTakesThePortTheDeviceNamed() throws Exception {
        // Clicking the fifth TextView of Garage's row must leave the device connected on port
        // 9008, hide that view and save the port.
        all(row("Garage").getRoot(), TextView.class).get(4).performClick();
        RSDevice garage = DeviceManager.getInstance().getDevice(4);
        waitFor(garage.isConnected::get);
        assertEquals(9008, garage.getModel().getPort());
        assertFalse(shown(all(row("Garage").getRoot(), TextView.class).get(4)));
        assertTrue(stored().contains("9008"));
    }

    @Test
    public void alarmTipAndSmartHomeOpenTheirDialogs() {
        row("Office").alarmTipView.performClick();
        // android.R.id.message is the message view of an AlertDialog.
        TextView message = dialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.internal_address_tip), message.getText().toString());

        row("Front door").smartHomeView.performClick();
        // The smart-home dialog is found by a TextView whose text is exactly "Smart home: "
        // followed by the device name.
        assertTrue(all(dialog().getWindow().getDecorView(), TextView.class).stream()
                .anyMatch(t -> t.getText().toString().equals("Smart home: Front door")));
    }

    @Test
    public void internalIpv4AddressesArePrivateRanges() {
        // Each private IPv4 range is probed just inside its edges, and the external list sits just
        // outside them: 172.15 and 172.32 around 172.16 to 172.31, and 192.169 beside 192.168. A
        // public address and a host name must not count as internal either.
        String[] internal = {"10.1.2.3", "172.16.0.1", "172.31.255.1", "192.168.0.9"};
        String[] external = {"172.15.0.1", "172.32.0.1", "192.169.0.1", "8.8.4.4", "cam.example.com"};
        for (String address : internal) {
            assertTrue(address, device(address).isInternalIPV4());
        }
        for (String address : external) {
            assertFalse(address, device(address).isInternalIPV4());
        }
    }

    /**
     * Builds a device from a model that holds only an address, outside DeviceManager, so
     * isInternalIPV4 is tested on the address alone.
     */
    private static RSDevice device(String address) {
        DeviceModel model = new DeviceModel();
        model.setAddress(address);
        return new RSDevice(model);
    }
}
