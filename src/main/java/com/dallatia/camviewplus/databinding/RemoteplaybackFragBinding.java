/*
 * Abstract binding for the whole remote playback screen. It keeps the screen's views, from the
 * calendar and time bar to the play bar and tool icons. It also keeps three nested bindings for
 * included parts: the toolbar, the record-type panel and the device/channel panel. The playback
 * view model is held here, and the two nested panels take the same model type through their own
 * setPlaybackmodel. The constructor only stores what the subclass passes in.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

/**
 * Binding of layout remoteplayback_frag.xml; RemoteplaybackFragBindingImpl binds it.
 */
public abstract class RemoteplaybackFragBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttomToolLayout;
    /**
     * The app's CalendarView subclass only passes its arguments to the platform calendar, so
     * platform CalendarView methods apply directly.
     */
    @NonNull
    public final CalendarView calendar;
    @NonNull
    public final ImageView calendarImage;
    @NonNull
    public final ImageView deviceListImage;
    @NonNull
    public final ImageView fastForwardImage;
    @NonNull
    public final FrameLayout flCalendar;
    @NonNull
    public final FrameLayout frameRemoteplay;
    /**
     * This is a binding for the included toolbar, not a plain view; its own variable is an
     * AlarmInfoRepostiory and must be set through includeToolbar.
     */
    @NonNull
    public final ToolbarLayoutPlaybackBinding includeToolbar;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout llOpenedCanlendar;
    @NonNull
    public final LinearLayout llProgressBar;
    @NonNull
    public final LinearLayout openCalendarLayout;
    @NonNull
    public final RelativeLayout calendarLayout;
    @NonNull
    public final ImageView playbarFrameImage;
    @NonNull
    public final ImageView playbarPlayImage;
    @NonNull
    public final ImageView playbarRecordImage;
    @NonNull
    public final ImageView playbarRecordTypeImage;
    @NonNull
    public final RelativeLayout playbarlayout1;
    @NonNull
    public final LinearLayout remoteplaybackPlaybar;
    /**
     * Nested binding for the record-type panel. It keeps its own model reference, separate from
     * mPlaybackmodel here, and while that reference is null its clicks are ignored and no type is
     * selected.
     */
    @NonNull
    public final RecordtypeLayoutBinding rlRecordTypeLayout;
    /**
     * Nested binding for the device/channel panel. It rebuilds its channel rows from its own model
     * reference and sets its device name to null while that reference is null.
     */
    @NonNull
    public final RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout;
    @NonNull
    public final ImageView slowForwardImage;
    @NonNull
    public final ImageView snapshotImage;
    @NonNull
    public final ImageView soundImage;
    @NonNull
    public final ImageView topView;
    /**
     * A plain View whose background comes from a color resource set in its constructor; it does no
     * drawing of its own.
     */
    @NonNull
    public final ScalableTimebarView timebar;
    @NonNull
    public final TextView tvCalendarDayOfMonth;
    @NonNull
    public final TextView tvCalendarDate;
    @NonNull
    public final ImageView usbBackupImage;
    /**
     * The screen's playback view model; it stays null until setPlaybackmodel is called.
     */
    @Nullable
    protected RemotePlayBackViewModel mPlaybackmodel;

    /**
     * The arguments are positional and must follow the field order, including the three nested
     * bindings in their slots.
     */
    protected RemoteplaybackFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout buttomToolLayout, CalendarView calendar, ImageView calendarImage, ImageView deviceListImage, ImageView fastForwardImage, FrameLayout flCalendar, FrameLayout frameRemoteplay, ToolbarLayoutPlaybackBinding includeToolbar, LinearLayout rootLayout, LinearLayout llOpenedCanlendar, LinearLayout llProgressBar, LinearLayout openCalendarLayout, RelativeLayout calendarLayout, ImageView playbarFrameImage, ImageView playbarPlayImage, ImageView playbarRecordImage, ImageView playbarRecordTypeImage, RelativeLayout playbarlayout1, LinearLayout remoteplaybackPlaybar, RecordtypeLayoutBinding rlRecordTypeLayout, RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout, ImageView slowForwardImage, ImageView snapshotImage, ImageView soundImage, ImageView topView, ScalableTimebarView timebar, TextView tvCalendarDayOfMonth, TextView tvCalendarDate, ImageView usbBackupImage) {
        super(bindingComponent, root, localFieldCount);
        this.buttomToolLayout = buttomToolLayout;
        this.calendar = calendar;
        this.calendarImage = calendarImage;
        this.deviceListImage = deviceListImage;
        this.fastForwardImage = fastForwardImage;
        this.flCalendar = flCalendar;
        this.frameRemoteplay = frameRemoteplay;
        this.includeToolbar = includeToolbar;
        this.rootLayout = rootLayout;
        this.llOpenedCanlendar = llOpenedCanlendar;
        this.llProgressBar = llProgressBar;
        this.openCalendarLayout = openCalendarLayout;
        this.calendarLayout = calendarLayout;
        this.playbarFrameImage = playbarFrameImage;
        this.playbarPlayImage = playbarPlayImage;
        this.playbarRecordImage = playbarRecordImage;
        this.playbarRecordTypeImage = playbarRecordTypeImage;
        this.playbarlayout1 = playbarlayout1;
        this.remoteplaybackPlaybar = remoteplaybackPlaybar;
        this.rlRecordTypeLayout = rlRecordTypeLayout;
        this.rlRemoteDevChannelLayout = rlRemoteDevChannelLayout;
        this.slowForwardImage = slowForwardImage;
        this.snapshotImage = snapshotImage;
        this.soundImage = soundImage;
        this.topView = topView;
        this.timebar = timebar;
        this.tvCalendarDayOfMonth = tvCalendarDayOfMonth;
        this.tvCalendarDate = tvCalendarDate;
        this.usbBackupImage = usbBackupImage;
    }

    public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel playbackmodel);

    /**
     * Inflates remoteplayback_frag; the app's mapper returns RemoteplaybackFragBindingImpl for
     * that id.
     */
    public static RemoteplaybackFragBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.remoteplayback_frag, parent, attachToParent);
    }
}
