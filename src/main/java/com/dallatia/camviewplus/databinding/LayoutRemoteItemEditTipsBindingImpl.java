/*
 * Keeps one remote-setting row (a label, an editable field and a line of tips below it) in step
 * with a RemoteSettingEditTipsItem. setViewmodel and the LiveData change handlers OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock, reads only the item properties whose bits are set, and writes the matching views.
 * Typing in the field flows the other way, through editTextandroidText into the item's labelValue.
 * The bits are 0x1 tips-red, 0x2 errorText, 0x4 disable, 0x8 labelValue, 0x20 the item itself and
 * 0x40 a full refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingBaseItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;

import bindingadapter.BindingAdapters;

public class LayoutRemoteItemEditTipsBindingImpl extends LayoutRemoteItemEditTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRemoteItemEditTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views by slot: 0 the root ConstraintLayout, 1 the label, 2 the
        // edit field and 3 the tips view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemEditTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observable slots this binding can register, matching
        // cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings has already located each view, so the tags it matched on are cleared.
        this.editText.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipsView.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit makes the first executeBindings fill every view, even
        // before any item is set.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x40 rather than ORing it in. 0x40 falls inside every source
     * mask in executeBindings, so one pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings still has work. The read is under the same lock that
     * executeBindings uses to swap the bits out.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 12 goes to setInputType and 30 to setViewmodel. Any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setInputType((InputType) variable);
        }
        else if (30 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputType(@Nullable InputType InputType) {
        this.mInputType = InputType;
    }
    /**
     * Bit 0x20 lies in every item-driven mask (0x60, 0x63, 0x62, 0x64, 0x68), so the next pass
     * re-reads every property of the new item and moves the LiveData observers over to it.
     */
    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * The slot number is the first argument of the updateLiveDataRegistration calls in
     * executeBindings: 0 tips-red, 1 errorText, 2 disable, 3 labelValue. Returning true tells the
     * base class a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelGetmTipsTextIsRed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelLabelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData reports, sets the dirty bit. All four
     * handlers follow this pattern, each with its own bit (0x1, 0x2, 0x4, 0x8).
     */
    private boolean onChangeViewmodelGetmTipsTextIsRed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelGetmTipsTextIsRed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLabelValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLabelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock. A change that arrives during the pass
     * therefore sets fresh bits and gets its own later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so the whole pass works on one item. Every value
        // below stays null, 0 or false when the item or one of its LiveData is null.
        RemoteSettingEditTipsItem viewmodel = mViewmodel;
        String viewmodelLabelText = null;
        int viewmodelInputType = 0;
        RemoteSettingEditTipsItem.TipsAfterTextChanged viewmodelAfterTextChanged = null;
        String viewmodelErrorTextGetValue = null;
        boolean viewmodelErrorTextIsEmpty = false;
        int labelViewTextColor = 0;
        Drawable editTextBackground = null;
        int editTextTextColor = 0;
        boolean editTextEnabled = false;
        String viewmodelLabelValueGetValue = null;
        int labelValueLength = 0;
        boolean tipsTextNotRed = false;
        String viewmodelTipsText = null;
        int tipsViewTextColor = 0;
        String tipsViewText = null;

        // 0x6f joins every source bit (0x1, 0x2, 0x4, 0x8, 0x20 and 0x40), so this block is
        // skipped only when nothing is pending.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Label text, input type and the after-text listener are plain getters with no
            // observer. They are refreshed only when the item is replaced (0x20) or on a full
            // refresh (0x40).
            if ((dirtyFlags & 0x60L) != 0 && viewmodel != null) {
                // read viewmodel.labelText
                viewmodelLabelText = viewmodel.getLabelText();
                // read viewmodel.inputType
                viewmodelInputType = viewmodel.getInputType();
                // read viewmodel.afterTextChanged
                viewmodelAfterTextChanged = viewmodel.getAfterTextChanged();
            }
            // 0x63 is the item bits plus errorText and tips-red, because the tips colour depends
            // on both. 0x62, without tips-red, drives the tips text, which depends only on
            // errorText.
            if ((dirtyFlags & 0x63L) != 0) {
                MutableLiveData<String> viewmodelErrorText = null;
                if (viewmodel != null) {
                    // read viewmodel.errorText
                    viewmodelErrorText = viewmodel.getErrorText();
                }
                // Registering in slot 1 moves the observer from any previous errorText LiveData to
                // this one; passing null drops it.
                updateLiveDataRegistration(1, viewmodelErrorText);

                if (viewmodelErrorText != null) {
                    // read viewmodel.errorText.getValue()
                    viewmodelErrorTextGetValue = viewmodelErrorText.getValue();
                }

                // read android.text.TextUtils.isEmpty(viewmodel.errorText.getValue())
                viewmodelErrorTextIsEmpty = TextUtils.isEmpty(viewmodelErrorTextGetValue);
                // Derived bits record the branch taken. An empty error sets 0x10000 (read
                // tips-red) and 0x40000 (read plain tips text); a non-empty one sets 0x8000 and
                // 0x20000. Example: errorText "" sets 0x10000 and 0x40000, so both the tips text
                // and the tips-red state are read below.
                if((dirtyFlags & 0x63L) != 0) {
                    if(viewmodelErrorTextIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelErrorTextIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData<Boolean> viewmodelDisable = null;
                if (viewmodel != null) {
                    // read viewmodel.disable
                    viewmodelDisable = viewmodel.getDisable();
                }
                updateLiveDataRegistration(2, viewmodelDisable);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                boolean viewmodelDisableGetValue = ViewDataBinding.safeUnbox(viewmodelDisable != null ? viewmodelDisable.getValue() : null);
                // When disabled, the label and field text use graybg, the field gets the disable
                // border and stops taking input. Otherwise the text is black, the border is the
                // default one and the field is enabled.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelDisableGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
                labelViewTextColor = viewmodelDisableGetValue ? getColorFromResource(labelView, R.color.graybg) : getColorFromResource(labelView, R.color.black);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @drawable/shape_remote_edit_broder_disable : @drawable/shape_remote_edit_broder_default
                editTextBackground = viewmodelDisableGetValue ? AppCompatResources.getDrawable(editText.getContext(), R.drawable.shape_remote_edit_broder_disable) : AppCompatResources.getDrawable(editText.getContext(), R.drawable.shape_remote_edit_broder_default);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
                editTextTextColor = viewmodelDisableGetValue ? getColorFromResource(editText, R.color.graybg) : getColorFromResource(editText, R.color.black);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                editTextEnabled = !viewmodelDisableGetValue;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                MutableLiveData<String> viewmodelLabelValue = null;
                if (viewmodel != null) {
                    // read viewmodel.labelValue
                    viewmodelLabelValue = viewmodel.getLabelValue();
                }
                // Slot 3 observes labelValue, so both user typing (through editTextandroidText)
                // and code that sets the value lead back to this block.
                updateLiveDataRegistration(3, viewmodelLabelValue);

                if (viewmodelLabelValue != null) {
                    // read viewmodel.labelValue.getValue()
                    viewmodelLabelValueGetValue = viewmodelLabelValue.getValue();
                }
                // A null value leaves the length at 0, which puts the cursor at the start of the
                // empty field.
                if (viewmodelLabelValueGetValue != null) {
                    // read viewmodel.labelValue.getValue().length()
                    labelValueLength = viewmodelLabelValueGetValue.length();
                }
            }
        }
        // 0x10000 is set above only when errorText is empty. So the tips-red LiveData is read and
        // observed in slot 0 only while no error is shown; otherwise tipsTextNotRed stays false.
        if ((dirtyFlags & 0x10000L) != 0) {
            MutableLiveData<Boolean> viewmodelGetmTipsTextIsRed = null;
            if (viewmodel != null) {
                // read viewmodel.getmTipsTextIsRed()
                viewmodelGetmTipsTextIsRed = viewmodel.getmTipsTextIsRed();
            }
            updateLiveDataRegistration(0, viewmodelGetmTipsTextIsRed);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getmTipsTextIsRed().getValue())
            tipsTextNotRed = !ViewDataBinding.safeUnbox(viewmodelGetmTipsTextIsRed != null ? viewmodelGetmTipsTextIsRed.getValue() : null);
        }
        // Likewise 0x40000 exists only with an empty error, so the tips string is fetched only
        // when it will be displayed.
        if ((dirtyFlags & 0x40000L) != 0 && viewmodel != null) {
            // read viewmodel.tipsText
            viewmodelTipsText = viewmodel.getTipsText();
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // the tips keep the normal color only while there is no error and they are not marked red
            if (!viewmodelErrorTextIsEmpty) {
                tipsTextNotRed = false;
            }
            // Example: an empty error with tips-red false gives tipsTextNotRed true and
            // dev_text_color. Any non-empty error, or tips-red true, gives red.
            if (tipsTextNotRed) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            tipsViewTextColor = tipsTextNotRed ? getColorFromResource(tipsView, R.color.dev_text_color) : getColorFromResource(tipsView, R.color.red);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // an error message is shown instead of the tips text
            tipsViewText = viewmodelErrorTextIsEmpty ? viewmodelTipsText : viewmodelErrorTextGetValue;
        }
        // The cursor goes to the end of the written text: labelValue "abc" selects index 3.
        // TextViewBindingAdapter.setText leaves the field untouched when its text already matches,
        // so text typed and pushed back through labelValue is not rewritten.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewmodelLabelValueGetValue);
            this.editText.setSelection(labelValueLength);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // setInputType is applied only on API level 3 and later, where TextView supports it.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.editText.setInputType(viewmodelInputType);
            }
            // The watcher passes each edit to the item's afterTextChanged and to
            // editTextandroidText, which copies the text into labelValue. The before-change and
            // on-change hooks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewmodelAfterTextChanged, (androidx.databinding.InverseBindingListener)editTextandroidText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewmodelLabelText);
        }
        // The four disable-driven values are written in one block, so the field and label always
        // show the same enabled state.
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingAdapter.setBackground(this.editText, editTextBackground);
            this.editText.setEnabled(editTextEnabled);
            BindingAdapters.setTextColor(this.editText, editTextTextColor);
            BindingAdapters.setTextColor(this.labelView, labelViewTextColor);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tipsView, tipsViewText);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            BindingAdapters.setTextColor(this.tipsView, tipsViewTextColor);
        }
    }
    // callback impls
    private androidx.databinding.InverseBindingListener editTextandroidText = new androidx.databinding.InverseBindingListener() {
        // Runs when the field's text changes through the watcher set in executeBindings. It copies
        // the text into the current item's labelValue and does nothing when there is no item or no
        // labelValue.
        @Override
        public void onChange() {
            // Inverse of viewmodel.labelValue.getValue()
            //         is viewmodel.labelValue.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewmodel.labelValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLabelValue1 = null;
            RemoteSettingBaseItem viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.labelValue != null
            boolean viewmodelLabelValueJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelLabelValue1 = viewmodel.getLabelValue();

                viewmodelLabelValueJavaLangObjectNull = (viewmodelLabelValue1) != (null);
                if (viewmodelLabelValueJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread; text watcher callbacks are
                    // delivered there.
                    viewmodelLabelValue1.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
