/*
 * Gives tests blocking helpers built on Robolectric's paused main looper; every helper idles the
 * looper before reading, so posted UI work runs first. The polling helpers alternate idling with
 * short sleeps so that results produced on other threads can be posted and handled. The reading
 * helpers return what Robolectric last recorded for dialogs and toasts, and the tree helpers lay
 * out or walk view hierarchies.
 */
package com.dallatia.camviewplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helpers: waiting for the device stand-in's answers, dialogs and toasts. */
public final class Ui {
    /**
     * No instances; the class only holds static helpers.
     */
    private Ui() {
    }

    /** Runs the main looper until the condition holds; the stand-in answers from another thread. */
    public static void waitFor(BooleanSupplier condition) {
        // Up to 500 rounds with 10 ms sleeps, roughly five seconds plus idling time, before it
        // fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Checked after each idle, so a condition that already holds returns without any
            // sleep.
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // An AssertionError makes a timeout count as a test failure.
        throw new AssertionError("timed out");
    }

    /** Lets the stand-in's pending answers arrive. */
    public static void settle() {
        // A fixed twenty rounds, about 200 ms, with no condition to end early.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        // May return a dialog that has already been dismissed, or null if none was shown.
        return ShadowDialog.getLatestDialog();
    }

    public static boolean toastShown() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getLatestToast() != null;
    }

    public static String toast() {
        if (!toastShown()) {
            // Returns an empty string when no toast exists, so equality checks inside waitFor keep
            // polling instead of throwing.
            return "";
        }
        // Reads the standard message TextView inside the toast's view.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /** The rows a list shows, laid out on a tall screen. */
    public static List<View> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        // Measure spec 0 means UNSPECIFIED with size 0; the fixed 1000 by 4000 pixel layout then
        // lets many rows be created at once.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        List<View> rows = new ArrayList<>();
        // Children are only the rows currently laid out, in screen order, not the adapter's full
        // item count.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Every view of the given type under root, depth first. */
    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // The root itself counts, and a matching view is still searched, so nested matches are
        // found too.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
