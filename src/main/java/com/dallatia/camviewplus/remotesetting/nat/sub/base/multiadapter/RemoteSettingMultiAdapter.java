package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemEditTipsBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemTwoButtonBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingBaseItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTwoButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.RemoteSettingUserPasswordItem;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Shows each remote settings row model in its row. Every value the user sets goes to onNewValue
 * with its row model.
 */
public class RemoteSettingMultiAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final List<Class<?>> TYPES = Arrays.asList(RemoteSettingSwitchItem.class, RemoteSettingSpinnerItem.class,
            RemoteSettingEditItem.class, RemoteSettingUserPasswordItem.class, RemoteSettingEditTipsItem.class,
            RemoteSettingButtonItem.class, RemoteSettingTwoButtonItem.class);
    private static final int[] LAYOUTS = {R.layout.remote_setting_switch_row, R.layout.remote_setting_spinner_row,
            R.layout.remote_setting_edit_row, R.layout.remote_setting_edit_row, R.layout.layout_remote_item_edit_tips,
            R.layout.remote_setting_button_row, R.layout.layout_remote_item_two_button};

    private final LifecycleOwner owner;
    private final BiConsumer<RemoteSettingBaseItem<?>, Object> onNewValue;

    public RemoteSettingMultiAdapter(LifecycleOwner owner, BiConsumer<RemoteSettingBaseItem<?>, Object> onNewValue) {
        this.owner = owner;
        this.onNewValue = onNewValue;
        for (int type = 0; type < LAYOUTS.length; type++) {
            addItemType(type, LAYOUTS[type]);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TYPES.indexOf(getItem(position).getClass());
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity entity) {
        RemoteSettingBaseItem<?> item = (RemoteSettingBaseItem<?>) entity;
        boolean enabled = !Boolean.TRUE.equals(item.getDisable().getValue());
        if (item instanceof RemoteSettingEditTipsItem) {
            LayoutRemoteItemEditTipsBinding binding = DataBindingUtil.bind(helper.itemView);
            // The row's watchers report to the item shown before: off until the new item is shown.
            TextViewBindingAdapter.setTextWatcher(binding.editText, null, null, null, null);
            binding.setLifecycleOwner(owner);
            binding.setViewmodel((RemoteSettingEditTipsItem) item);
            binding.executePendingBindings();
            ((RemoteSettingEditTipsItem) item).setValueListener(value -> onNewValue.accept(item, value));
        } else if (item instanceof RemoteSettingTwoButtonItem) {
            LayoutRemoteItemTwoButtonBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setLifecycleOwner(owner);
            binding.setViewmodel((RemoteSettingTwoButtonItem) item);
            binding.executePendingBindings();
        } else if (item instanceof RemoteSettingButtonItem) {
            Button button = helper.getView(R.id.row_button);
            button.setText(item.getLabelText());
            button.setEnabled(enabled);
            button.setOnClickListener(view -> ((RemoteSettingButtonItem) item).onButtonClick());
        } else {
            helper.setText(R.id.row_label, item.getLabelText());
            if (item instanceof RemoteSettingSwitchItem) {
                SwitchCompat view = helper.getView(R.id.row_switch);
                view.setOnCheckedChangeListener(null);
                view.setChecked(Boolean.TRUE.equals(item.getLabelValue().getValue()));
                view.setEnabled(enabled);
                view.setOnCheckedChangeListener((button, checked) -> onNewValue.accept(item, checked));
            } else if (item instanceof RemoteSettingSpinnerItem) {
                convertSpinner(helper.getView(R.id.row_spinner), (RemoteSettingSpinnerItem) item, enabled);
            } else {
                convertEdit(helper.getView(R.id.row_edit), item, enabled);
            }
        }
    }

    private void convertSpinner(Spinner view, RemoteSettingSpinnerItem item, boolean enabled) {
        view.setOnItemSelectedListener(null);
        view.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_spinner_dropdown_item, item.getItems()));
        Integer checked = item.getCheckedPosition().getValue();
        view.setSelection(checked == null || checked < 0 ? 0 : checked, false);
        view.setEnabled(enabled);
        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selected, int position, long id) {
                if (!Integer.valueOf(position).equals(item.getCheckedPosition().getValue())) {
                    item.getCheckedPosition().setValue(position);
                    onNewValue.accept(item, item.getItems().get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void convertEdit(EditText view, RemoteSettingBaseItem<?> item, boolean enabled) {
        if (view.getTag() instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) view.getTag());
        }
        Object value = item.getLabelValue().getValue();
        view.setText(value == null ? "" : value.toString());
        view.setInputType(item instanceof RemoteSettingEditItem ? ((RemoteSettingEditItem) item).getInputType()
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        view.setEnabled(enabled);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onNewValue.accept(item, s.toString());
            }
        };
        view.addTextChangedListener(watcher);
        view.setTag(watcher);
    }
}
