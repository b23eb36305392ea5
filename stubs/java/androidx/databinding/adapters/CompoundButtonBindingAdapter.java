// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter of the data binding
// adapters.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /** The bindings here give no inverse listener for the checked state, so only listener is set. */
    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
                                    InverseBindingListener attrChange) {
        view.setOnCheckedChangeListener(listener);
    }
}
