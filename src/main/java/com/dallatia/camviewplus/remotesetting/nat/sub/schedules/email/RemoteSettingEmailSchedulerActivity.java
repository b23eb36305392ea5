/*
 * Supplies the email-schedule title resource to the titled settings screen base class through a
 * fixed getTitleRes override; nothing else differs.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.RemoteSettingTitleActivity;

/**
 * Email schedule of a device.
 */
public class RemoteSettingEmailSchedulerActivity extends RemoteSettingTitleActivity {
    @Override
    protected int getTitleRes() {
        return R.string.title_email_schedule;
    }
}
