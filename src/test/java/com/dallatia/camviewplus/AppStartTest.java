/*
 * Checks under Robolectric that the launcher intent resolves to DeviceListActivity, that this
 * activity starts with its list shown, and that the shipped settings set both flags AppConfig
 * exposes.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import android.content.Context;

import com.dallatia.camviewplus.serverlist.DeviceListActivity;
import com.dallatia.camviewplus.utils.configapp.AppConfigHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherStartsTheDeviceListWithTheShippedSettings() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        assertNotNull(info);
        assertEquals(DeviceListActivity.class.getName(), info.activityInfo.name);

        // setup() runs create, start, postCreate, resume and visible, so isShown can be true.
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.device_list).isShown());
        // appConfig stays null until AppConfigHolder.load runs, so these checks depend on app
        // start having loaded the file.
        assertTrue(AppConfigHolder.appConfig.isEnableSmartHome());
        assertTrue(AppConfigHolder.appConfig.isShowNfSettingInLive());
    }
}
