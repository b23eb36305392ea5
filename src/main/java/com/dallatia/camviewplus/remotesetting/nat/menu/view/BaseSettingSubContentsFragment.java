package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.SettingMenuViewModel;

import settingitem.ExpandableGroup;
import settingitem.MenuItem;

/**
 * A page of remote settings for the device the activity was given: a list of groups that open
 * and close, and menu items. Subclasses say what a click does.
 */
public abstract class BaseSettingSubContentsFragment<VM extends SettingMenuViewModel> extends Fragment
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    protected BaseQuickAdapter<MultiItemEntity, BaseViewHolder> mSettingAdapter;

    public abstract String getLogTag();

    protected abstract VM getViewModel();

    protected <T extends ViewModel> T getFragmentViewModel(Class<T> type) {
        return new ViewModelProvider(this).get(type);
    }

    protected long getDevicePrimaryKey() {
        return requireActivity().getIntent().getLongExtra("DevicePrimaryKey", 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mSettingAdapter = new MenuAdapter();
        mSettingAdapter.setOnItemClickListener(this);
        mSettingAdapter.setOnItemChildClickListener(this);
        mSettingAdapter.setNewData(getViewModel().getMenu());
        list.setAdapter(mSettingAdapter);
        return list;
    }

    private static class MenuAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        MenuAdapter() {
            addItemType(ExpandableGroup.TYPE, R.layout.remote_setting_group_item);
            addItemType(MenuItem.TYPE, R.layout.remote_setting_menu_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            if (item instanceof ExpandableGroup) {
                ExpandableGroup group = (ExpandableGroup) item;
                helper.setText(R.id.setting_label, group.label).addOnClickListener(R.id.setting_arrow);
                helper.<android.widget.ImageView>getView(R.id.setting_arrow)
                        .setImageResource(group.isExpanded() ? R.drawable.ic_expanded : R.drawable.ic_collapsed);
            } else {
                helper.setText(R.id.setting_label, ((MenuItem) item).label);
            }
        }
    }
}
