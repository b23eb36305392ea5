// Stand-in for the smart-home sign-in and linking service (not rebuilt): it opens the device's
// smart-home option as a plain dialog that says the service is not part of this build.
package smarthome;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public class SmartHomeLinking {
    public static void openOption(Activity activity, String deviceName) {
        new AlertDialog.Builder(activity)
                .setTitle("Smart home: " + deviceName)
                .setMessage("Signing in to the smart-home service is not part of this build.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
