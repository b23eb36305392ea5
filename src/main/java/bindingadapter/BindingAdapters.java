/*
 * Static helpers that each set one view property: visibility from a boolean, a text color, or an
 * image resource.
 */
package bindingadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The app's own binding adapters.
 */
public class BindingAdapters {
    public static void bindVisibility(View view, boolean visible) {
        // False maps to GONE rather than INVISIBLE, so the hidden view also gives up its layout
        // space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    public static void setImageViewResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
