package com.dallatia.camviewplus.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTwoButtonItem;
import com.dallatia.camviewplus.serverlist.DeviceListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import viewmodel.RemoteTitleViewModel;

@RunWith(RobolectricTestRunner.class)
public class RemoteRowBindingTest {
    private DeviceListActivity activity;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
    }

    @Test
    public void twoButtonRowRunsItsHandlersAndDisablesBothTogether() {
        LayoutRemoteItemTwoButtonBinding binding = LayoutRemoteItemTwoButtonBinding.inflate(LayoutInflater.from(activity), null, false);
        binding.setLifecycleOwner(activity);
        RemoteSettingTwoButtonItem item = new RemoteSettingTwoButtonItem(1, "row");
        item.setLeftClick(() -> calls.add("left"));
        item.setRightClick(() -> calls.add("right"));
        binding.setViewmodel(item);
        binding.executePendingBindings();

        binding.leftButton.performClick();
        binding.rightButton.performClick();
        assertEquals(List.of("left", "right"), calls);

        item.getDisable().setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.leftButton.isEnabled());
        assertFalse(binding.rightButton.isEnabled());
        item.getDisable().setValue(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.leftButton.isEnabled());
        assertTrue(binding.rightButton.isEnabled());
    }

    @Test
    public void titleBarShowsItsTitleAndButtonsAndReachesItsHandlers() {
        LayoutRemoteTitleBinding binding = LayoutRemoteTitleBinding.inflate(LayoutInflater.from(activity), null, false);
        binding.setLifecycleOwner(activity);
        RemoteTitleViewModel title = new RemoteTitleViewModel(R.string.back,
                () -> calls.add("back"), () -> calls.add("refresh"), () -> calls.add("save"));
        binding.setTitleVm(title);
        binding.executePendingBindings();

        assertEquals(activity.getString(R.string.back), binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, binding.refreshView.getVisibility());
        assertEquals(View.VISIBLE, binding.saveView.getVisibility());
        assertFalse(binding.saveView.isClickable());
        Object disabledIcon = shadowOf(binding.saveView.getDrawable()).getCreatedFromResId();
        binding.backView.performClick();
        binding.refreshView.performClick();
        assertEquals(List.of("back", "refresh"), calls);

        title.getSaveEnable().setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.saveView.isClickable());
        assertNotEquals(disabledIcon, shadowOf(binding.saveView.getDrawable()).getCreatedFromResId());
        binding.saveView.performClick();
        assertEquals(List.of("back", "refresh", "save"), calls);

        title.showRefreshBtn.set(false);
        title.showSaveBtn.set(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.refreshView.getVisibility());
        assertEquals(View.GONE, binding.saveView.getVisibility());
    }
}
