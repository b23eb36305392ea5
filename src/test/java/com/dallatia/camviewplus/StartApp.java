/*
 * Builds an intent from system properties and drives the chosen activity through setup and
 * visible. It then lets queued main-thread work run for about a second before rendering the decor
 * view into a bitmap and walking the view tree for text. The class is always taken from the
 * intent's component, so the launcher path and the named-activity path share every step after the
 * intent is built.
 */
package com.dallatia.camviewplus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host would: the launcher activity, or the activity named by -Dactivity
 * with the device given by -Dkey as its "DevicePrimaryKey" extra. It saves a PNG of the window
 * under target/screens/ and prints the texts on screen. The normal test run leaves it out:
 * mvn test -Dtest=StartApp [-Dactivity=com.dallatia.camviewplus.X] [-Dkey=1]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // An empty default makes a missing property take the launcher path.
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            // getLaunchIntentForPackage returns null when no launcher activity is declared;
            // getComponent below would then throw.
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else {
            // Class.forName throws ClassNotFoundException for a wrong name, failing the run before
            // any activity starts.
            intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
            String key = System.getProperty("key");
            if (key != null) {
                // parseLong throws NumberFormatException for a non-numeric key; the extra is
                // stored as a long.
                intent.putExtra("DevicePrimaryKey", Long.parseLong(key));
            }
        }
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        // Twenty rounds of idling with 50 ms pauses, about one second, let work posted from other
        // threads reach the main looper before the capture.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        // Width and height come from the layout done during visible(); a zero size would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + type.getSimpleName() + ".png");
        // Creates target/screens when it is missing; the result is ignored, and opening the stream
        // fails if the folder still does not exist.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + file.getAbsolutePath());
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A hidden or gone view skips its whole subtree, so only texts in visible branches are
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; each printed text is indented by two spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
