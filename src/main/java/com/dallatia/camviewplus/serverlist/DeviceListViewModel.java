/*
 * Handles the actions of the device list rows: dialogs to rename a device, change its address and
 * port, set a first-login password, confirm deletion and show a QR code, plus pinning and opening
 * the live or smart-home screens. Edits are written into the device's model and then reported
 * through manager.changed(). Edits that affect the connection call manager.connect(device) after
 * that. Every text-entry action builds its input with field and shows it with ask, whose OK button
 * runs the given check-and-apply step.
 */
package com.dallatia.camviewplus.serverlist;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveActivity;
import com.dallatia.camviewplus.model.DeviceManager;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.function.LoginFunction;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import smarthome.SmartHomeLinking;

/**
 * What the device list's rows do when clicked.
 */
public class DeviceListViewModel {
    /**
     * Side in pixels of both the encoded matrix and the bitmap it is copied into; the pixel loop
     * needs the two to match.
     */
    private static final int QR_SIZE = 256;
    private final Activity activity;
    /**
     * Taken once, when the view model is built; every action reports its edits here.
     */
    private final DeviceManager manager = DeviceManager.getInstance();

    public DeviceListViewModel(Activity activity) {
        this.activity = activity;
    }

    public void editDevName(View view, RSDevice device) {
        // Prefilled with the name the row currently shows.
        EditText name = field(device.deviceNameObservable.get(), InputType.TYPE_CLASS_TEXT);
        ask(R.string.edit_name, name, () -> {
            String text = name.getText().toString().trim();
            // If the trimmed input is empty, a toast is shown and the old name is kept; the dialog
            // has already closed, so the user must open it again.
            if (text.isEmpty()) {
                ToastUtils.showShort(R.string.name_empty);
                return;
            }
            // Model and observable name are updated together so they stay equal; the delete dialog
            // and the smart-home option read the observable.
            device.getModel().setName(text);
            device.deviceNameObservable.set(text);
            manager.changed();
        });
    }

    public void editDevice(View view, RSDevice device) {
        DeviceModel model = device.getModel();
        EditText address = field(model.getAddress(), InputType.TYPE_CLASS_TEXT);
        // The port is shown as text and edited with a numeric keyboard.
        EditText port = field(String.valueOf(model.getPort()), InputType.TYPE_CLASS_NUMBER);
        LinearLayout fields = new LinearLayout(activity);
        fields.setOrientation(LinearLayout.VERTICAL);
        fields.addView(address);
        fields.addView(port);
        // Both fields sit in one vertical layout, so a single dialog edits them together.
        ask(R.string.edit_device, fields, () -> {
            String text = address.getText().toString().trim();
            String number = port.getText().toString();
            // The address is trimmed but the port is not; an empty value in either field cancels
            // the whole change with a toast.
            if (text.isEmpty() || number.isEmpty()) {
                ToastUtils.showShort(R.string.address_port_empty);
                return;
            }
            model.setAddress(text);
            // parseInt throws NumberFormatException for a digit string beyond int range, for
            // example 99999999999.
            model.setPort(Integer.parseInt(number));
            // The edit is reported before the reconnect starts.
            manager.changed();
            manager.connect(device);
        });
    }

    public void deleteDevice(View view, RSDevice device) {
        // The device is removed only on the positive button; Cancel leaves it as it is.
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.delete_device, device.deviceNameObservable.get()))
                .setPositiveButton(R.string.delete, (dialog, which) -> manager.remove(device))
                .setNegativeButton(R.string.IDS_CANCEL, null)
                .show();
    }

    public void stickyDevice(View view, RSDevice device) {
        // Flips the pin flag, so a second click undoes the first.
        device.getModel().setTop(!device.getModel().getTop());
        manager.changed();
    }

    public void qrCodeClicked(View view, RSDevice device) {
        DeviceModel model = device.getModel();
        // The encoded text is address, colon, port, a newline, then the name: address A, port 80
        // and name B give "A:80\nB".
        String text = model.getAddress() + ":" + model.getPort() + "\n" + model.getName();
        // RGB_565 is enough because every pixel is pure black or pure white.
        Bitmap bitmap = Bitmap.createBitmap(QR_SIZE, QR_SIZE, Bitmap.Config.RGB_565);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            for (int x = 0; x < QR_SIZE; x++) {
                // BitMatrix.get and setPixel both take x before y, so the image is not transposed.
                for (int y = 0; y < QR_SIZE; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (WriterException e) {
            // An encoding failure, such as text too long for a QR code, surfaces as an unchecked
            // exception thrown from the click.
            throw new IllegalArgumentException(e);
        }
        ImageView image = new ImageView(activity);
        image.setImageBitmap(bitmap);
        new AlertDialog.Builder(activity).setTitle(model.getName()).setView(image)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public void playVideoDevice(View view, RSDevice device) {
        // Only the model's primary key is passed, as a long under the DevicePrimaryKey extra.
        activity.startActivity(new Intent(activity, LiveActivity.class)
                .putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey()));
    }

    /** Sets the admin password of a device on its first login, then logs in with it. */
    public void modifyPassword(RSDevice device) {
        // Starts empty and masked, so no earlier password is shown.
        EditText password = field("", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        ask(R.string.set_password, password, () -> {
            String text = password.getText().toString();
            if (text.isEmpty()) {
                ToastUtils.showShort(R.string.password_empty);
                return;
            }
            LoginFunction.setFirstLoginPassword(device.getApiLoginInfo(), text).subscribe(answer -> {
                // Any result other than "success" shows the device's reason as a toast and leaves
                // the stored password unchanged.
                if (!"success".equals(answer.getResult())) {
                    ToastUtils.showShort(answer.getReason());
                    return;
                }
                // The stored password changes only after the device has accepted it; the device is
                // then reconnected with it.
                device.getModel().setPassword(text);
                manager.changed();
                manager.connect(device);
            });
        });
    }

    /** Takes the port that the device's answer named and reconnects there. */
    public void onClickSwitchPort(View view, RSDevice device) {
        device.getModel().setPort(device.getAnsweredPort());
        manager.changed();
        // Reconnects right away on the new port, with no confirmation dialog.
        manager.connect(device);
    }

    public void onClickAlarmTip(View view, RSDevice device) {
        new AlertDialog.Builder(activity).setMessage(R.string.internal_address_tip)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public void gotoSmartHomeOption(RSDevice device) {
        // The smart-home option is keyed by the displayed device name, not by the primary key.
        SmartHomeLinking.openOption(activity, device.deviceNameObservable.get());
    }

    /**
     * Builds a bare EditText: inputType sets the keyboard and masking, and text is the initial
     * value.
     */
    private EditText field(String text, int inputType) {
        EditText field = new EditText(activity);
        field.setInputType(inputType);
        field.setText(text);
        return field;
    }

    /**
     * OK runs onOk and the dialog closes either way, so a failed check inside onOk can only show a
     * toast; Cancel does nothing.
     */
    private void ask(int title, View content, Runnable onOk) {
        new AlertDialog.Builder(activity).setTitle(title).setView(content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onOk.run())
                .setNegativeButton(R.string.IDS_CANCEL, null)
                .show();
    }
}
