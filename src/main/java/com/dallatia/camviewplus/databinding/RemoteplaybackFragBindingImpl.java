/*
 * Binds the remote playback screen's views to a RemotePlayBackViewModel. It observes the model
 * itself, fifteen of the model's observable fields and three included layout bindings, and turns
 * their values into icons, visibilities and texts. It also routes thirteen click listeners back to
 * model methods. Each change notification sets one bit in mDirtyFlags; executeBindings takes and
 * clears those bits under the object's lock, recomputes only the sections whose mask matches, and
 * applies each result under that same mask. Bit 0x80000, set by invalidateAll from the
 * constructor, selects every section and is the only case that attaches the click listeners.
 * Setting the model also pushes it, or its alarm repository, into the included layouts, whose
 * bindings run after this one's own setters.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

import bindingadapter.BindingAdapters;

/**
 * Implements OnClickListener.Listener so every click listener created in the constructor funnels
 * into _internalCallbackOnClick with its own source id.
 */
public class RemoteplaybackFragBindingImpl extends RemoteplaybackFragBinding implements OnClickListener.Listener {

    /**
     * Describes the three included layouts and the view slots they occupy; it is built once for
     * all instances and handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are found by id rather than by a binding tag;
     * slots 22 to 29 are filled this way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to 30 to match the slot count passed to mapBindings, so every index used below (0
        // to 29) fits.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The layout at slot 0, the root, includes the toolbar layout, whose binding lands in slot
        // 19.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout_playback"},
            new int[] {19}, new int[] {R.layout.toolbar_layout_playback});
        // The view at slot 1 includes two layouts whose bindings land in slots 20 and 21, in the
        // same order as the names and layout ids.
        sIncludes.setIncludes(1, new String[] {"remote_dev_channel_layout", "recordtype_layout"},
            new int[] {20, 21},
            new int[] {R.layout.remote_dev_channel_layout, R.layout.recordtype_layout});
        // Slots 22 to 29 continue after the included bindings, so no two sources write the same
        // slot of the 30-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_remoteplay, 22);
        sViewsWithIds.put(R.id.remoteplayback_playbar, 23);
        sViewsWithIds.put(R.id.fl_calendar, 24);
        sViewsWithIds.put(R.id.ll_progress_bar, 25);
        sViewsWithIds.put(R.id.timebar, 26);
        sViewsWithIds.put(R.id.ll_opened_canlendar, 27);
        sViewsWithIds.put(R.id.calendar, 28);
        sViewsWithIds.put(R.id.buttom_tool_layout, 29);
    }
    // views
    @NonNull
    private final LinearLayout mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener soundClickListener;
    /**
     * Each listener is built once in the constructor and attached only when bit 0x80000 is dirty,
     * so replacing the model does not re-attach them.
     */
    @Nullable
    private final View.OnClickListener frameClickListener;
    @Nullable
    private final View.OnClickListener backupClickListener;
    @Nullable
    private final View.OnClickListener calendarImageClickListener;
    @Nullable
    private final View.OnClickListener recordClickListener;
    @Nullable
    private final View.OnClickListener recordTypeClickListener;
    @Nullable
    private final View.OnClickListener clearClickListener;
    @Nullable
    private final View.OnClickListener playPauseClickListener;
    @Nullable
    private final View.OnClickListener deviceListClickListener;
    @Nullable
    private final View.OnClickListener calendarLayoutClickListener;
    @Nullable
    private final View.OnClickListener snapshotClickListener;
    @Nullable
    private final View.OnClickListener slowClickListener;
    @Nullable
    private final View.OnClickListener fastClickListener;

    /**
     * Bits 0x1 through 0x40000 are one per local field id (bit = 1 << id, so id 5 is 0x20);
     * 0x80000 means rebind everything. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 30-entry array, placing
     * tagged views, id-mapped views and included bindings in their slots.
     */
    public RemoteplaybackFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view or binding type; the count 19 passed to the base class is the
     * number of local field ids, matching cases 0 to 18 in onFieldChange.
     */
    private RemoteplaybackFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (LinearLayout) bindings[29]
            , (CalendarView) bindings[28]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[24]
            , (FrameLayout) bindings[22]
            , (ToolbarLayoutPlaybackBinding) bindings[19]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[23]
            , (RecordtypeLayoutBinding) bindings[21]
            , (RemoteDevChannelLayoutBinding) bindings[20]
            , (ImageView) bindings[4]
            , (ImageView) bindings[14]
            , (ImageView) bindings[17]
            , (ImageView) bindings[7]
            , (ScalableTimebarView) bindings[26]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (ImageView) bindings[18]
            );
        // Clearing these tags once the views are in their slots removes the markers used to find
        // them during mapping.
        this.calendarImage.setTag(null);
        this.deviceListImage.setTag(null);
        this.fastForwardImage.setTag(null);
        // Ties the included toolbar binding to this one as its container; the other two includes
        // are tied the same way further down.
        setContainedBinding(this.includeToolbar);
        this.rootLayout.setTag(null);
        this.openCalendarLayout.setTag(null);
        this.calendarLayout.setTag(null);
        // Slot 2 is not passed to the base constructor, so this class keeps it itself; its
        // visibility follows showTimeLineObservable.
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.playbarFrameImage.setTag(null);
        this.playbarPlayImage.setTag(null);
        this.playbarRecordImage.setTag(null);
        this.playbarRecordTypeImage.setTag(null);
        this.playbarlayout1.setTag(null);
        setContainedBinding(this.rlRecordTypeLayout);
        setContainedBinding(this.rlRemoteDevChannelLayout);
        this.slowForwardImage.setTag(null);
        this.snapshotImage.setTag(null);
        this.soundImage.setTag(null);
        this.topView.setTag(null);
        this.tvCalendarDayOfMonth.setTag(null);
        this.tvCalendarDate.setTag(null);
        this.usbBackupImage.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        soundClickListener = new OnClickListener(this, 12);
        // The second argument is the source id that _internalCallbackOnClick switches on, for
        // example 1 calls onFrame and 13 calls onBackUp.
        frameClickListener = new OnClickListener(this, 1);
        backupClickListener = new OnClickListener(this, 13);
        calendarImageClickListener = new OnClickListener(this, 7);
        recordClickListener = new OnClickListener(this, 10);
        recordTypeClickListener = new OnClickListener(this, 11);
        clearClickListener = new OnClickListener(this, 5);
        playPauseClickListener = new OnClickListener(this, 4);
        deviceListClickListener = new OnClickListener(this, 8);
        calendarLayoutClickListener = new OnClickListener(this, 6);
        snapshotClickListener = new OnClickListener(this, 9);
        slowClickListener = new OnClickListener(this, 2);
        fastClickListener = new OnClickListener(this, 3);
        // Forces the first executeBindings pass to be a full one, which computes every value and
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces rather than merges the pending bits, which is enough because 0x80000 is in every
     * section mask; the included bindings are invalidated too so the whole tree rebinds.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // flag 0x80000 requests a full rebind
                mDirtyFlags = 0x80000L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated separately
        // for a full refresh.
        includeToolbar.invalidateAll();
        rlRemoteDevChannelLayout.invalidateAll();
        rlRecordTypeLayout.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of its three included bindings has dirty bits;
     * own flags are read under the lock that executeBindings uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (rlRemoteDevChannelLayout.hasPendingBindings()) {
            return true;
        }
        if (rlRecordTypeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the playback model variable is accepted; any other id leaves state untouched and
     * returns false so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id this binding uses for the playback model, the same id later passed
        // to notifyPropertyChanged.
        if (21 == variableId) {
            setPlaybackmodel((RemotePlayBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the observed model in local field 0 and marks bit 0x1; every section mask contains
     * 0x1, so the next pass re-reads every observable from the new model, or clears them when the
     * model is null.
     */
    @Override
    public void setPlaybackmodel(@Nullable RemotePlayBackViewModel PlaybackModel) {
        // Registering before assigning the field means later property notifications from the new
        // model arrive as localFieldId 0, while the previous model stops being observed.
        updateRegistration(0, PlaybackModel);
        this.mPlaybackmodel = PlaybackModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that its playback model property changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Propagates the owner to the included bindings so they observe with the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        rlRemoteDevChannelLayout.setLifecycleOwner(lifecycleOwner);
        rlRecordTypeLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change notification by the local field id it was registered under; each handler
     * returns true only when the notification's field id is 0, which marks the matching dirty bit
     * and lets a rebind follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 6, 11 and 15 are the included bindings; the remaining ids are the model and its
        // fields, numbered as in the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackmodel((RemotePlayBackViewModel) object, fieldId);
            case 1 :
                return onChangePlaybackmodelIsCheckRecord((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePlaybackmodelShowUsbBackupObservable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePlaybackmodelCalendarDateOfMonth((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangePlaybackmodelShowDevListObservable((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePlaybackmodelIsOnFrame((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeIncludeToolbar((ToolbarLayoutPlaybackBinding) object, fieldId);
            case 7 :
                return onChangePlaybackmodelIsOnSlow((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePlaybackmodelIsCheckSound((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePlaybackmodelShowRecordTypeObservable((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangePlaybackmodelIsOnFast((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeRlRemoteDevChannelLayout((RemoteDevChannelLayoutBinding) object, fieldId);
            case 12 :
                return onChangePlaybackmodelShowTimeLineObservable((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangePlaybackmodelCalendarDate((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangePlaybackmodelShowCalendarObservable((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeRlRecordTypeLayout((RecordtypeLayoutBinding) object, fieldId);
            case 16 :
                return onChangePlaybackmodelPlaySrcObservable((ObservableInt) object, fieldId);
            case 17 :
                return onChangePlaybackmodelIsSyncPlayObservable((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangePlaybackmodelIsCheckPause((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Fires when the model object itself notifies; bit 0x1 is in every section mask, so this
     * refreshes all model-derived values.
     */
    private boolean onChangePlaybackmodel(RemotePlayBackViewModel Playbackmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsCheckRecord(ObservableBoolean PlaybackmodelIsCheckRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowUsbBackupObservable(ObservableBoolean PlaybackmodelShowUsbBackupObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelCalendarDateOfMonth(ObservableField<String> PlaybackmodelCalendarDateOfMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowDevListObservable(ObservableBoolean PlaybackmodelShowDevListObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is part of the sync-play mask 0xa0021, so a frame change first re-reads the sync
     * state, which decides whether the frame icon is computed at all.
     */
    private boolean onChangePlaybackmodelIsOnFrame(ObservableBoolean PlaybackmodelIsOnFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is left out of the 0xf77bf mask in executeBindings, so a toolbar change alone skips
     * every model section and only makes the binding count as pending.
     */
    private boolean onChangeIncludeToolbar(ToolbarLayoutPlaybackBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsOnSlow(ObservableBoolean PlaybackmodelIsOnSlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsCheckSound(ObservableBoolean PlaybackmodelIsCheckSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowRecordTypeObservable(ObservableBoolean PlaybackmodelShowRecordTypeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsOnFast(ObservableBoolean PlaybackmodelIsOnFast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800, like 0x40 and 0x8000, is outside the 0xf77bf mask, so it never selects a model
     * section.
     */
    private boolean onChangeRlRemoteDevChannelLayout(RemoteDevChannelLayoutBinding RlRemoteDevChannelLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowTimeLineObservable(ObservableBoolean PlaybackmodelShowTimeLineObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelCalendarDate(ObservableField<String> PlaybackmodelCalendarDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelShowCalendarObservable(ObservableBoolean PlaybackmodelShowCalendarObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlRecordTypeLayout(RecordtypeLayoutBinding RlRecordTypeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelPlaySrcObservable(ObservableInt PlaybackmodelPlaySrcObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 feeds both the sync-play section and the frame icon setter, which share the mask
     * 0xa0021.
     */
    private boolean onChangePlaybackmodelIsSyncPlayObservable(ObservableBoolean PlaybackmodelIsSyncPlayObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackmodelIsCheckPause(ObservableBoolean PlaybackmodelIsCheckPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every dirty section from a snapshot of the flags, then applies each result, then
     * runs the included bindings. For example, after isCheckSound becomes true only bit 0x100 is
     * set: the sound section is the only one whose mask matches, it picks ic_audioon, and only
     * soundImage is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so every section in this pass sees the same model even if setPlaybackmodel
        // runs meanwhile.
        RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        // Defaults to false so a null model or a null isOnFrame field yields the plain frame icon.
        boolean playbackmodelIsOnFrameGet = false;
        Drawable playbarFrameDrawable = null;
        boolean playbackmodelIsSyncPlayObservableGet;
        Drawable deviceListDrawable;
        int usbBackupVisibility;
        int timeLineVisibility;
        int playbackmodelPlaySrcObservableGet;
        Drawable recordDrawable;
        Drawable playPauseDrawable;
        int calendarVisibility;
        Drawable fastForwardDrawable;
        String playbackmodelCalendarDateGet;
        String playbackmodelCalendarDateOfMonthGet;
        int devListVisibility;
        AlarmInfoRepostiory playbackmodelAlarmInfoRepostiory;
        Drawable soundDrawable;
        Drawable slowForwardDrawable;
        int recordTypeVisibility;
        Drawable recordTypeDrawable;

        // 0xf77bf holds every dirty bit except the three included-binding bits 0x40, 0x800 and
        // 0x8000; if only those are set, the else branch leaves all values unset.
        if ((dirtyFlags & 0xf77bfL) != 0L) {
            // Each section tests its own bit together with 0x1 (new model) and 0x80000 (full
            // rebind); here 0x2 is isCheckRecord.
            long checkRecordFlags = dirtyFlags & 0x80003L;
            if (checkRecordFlags != 0L) {
                ObservableBoolean playbackmodelIsCheckRecord;
                // A null model leaves the observable null, so the registration below drops any old
                // one and the value falls back to false.
                if (playbackmodel != null) {
                    playbackmodelIsCheckRecord = playbackmodel.isCheckRecord;
                } else {
                    playbackmodelIsCheckRecord = null;
                }
                // Re-registering on each pass keeps local field 1 pointed at the current model's
                // observable; after a model swap the old observable stops reporting.
                updateRegistration(1, playbackmodelIsCheckRecord);
                boolean isCheckRecordGet;
                if (playbackmodelIsCheckRecord != null) {
                    isCheckRecordGet = playbackmodelIsCheckRecord.get();
                } else {
                    isCheckRecordGet = false;
                }
                if (checkRecordFlags != 0L) {
                    dirtyFlags |= isCheckRecordGet ? 2199023255552L : 1099511627776L;
                }
                // The icon is looked up from the record image's own context so theme attributes
                // resolve for that view.
                recordDrawable = AppCompatResources.getDrawable(this.playbarRecordImage.getContext(),
                        isCheckRecordGet ? R.drawable.ic_record_on : R.drawable.ic_record);
            } else {
                recordDrawable = null;
            }

            // Bit 0x4 is showUsbBackupObservable; the result only drives visibility, true giving
            // VISIBLE and false or absent giving GONE.
            long usbBackupFlags = dirtyFlags & 0x80005L;
            if (usbBackupFlags != 0L) {
                ObservableBoolean playbackmodelShowUsbBackupObservable;
                if (playbackmodel != null) {
                    playbackmodelShowUsbBackupObservable = playbackmodel.showUsbBackupObservable;
                } else {
                    playbackmodelShowUsbBackupObservable = null;
                }
                updateRegistration(2, playbackmodelShowUsbBackupObservable);
                boolean showUsbBackupGet;
                if (playbackmodelShowUsbBackupObservable != null) {
                    showUsbBackupGet = playbackmodelShowUsbBackupObservable.get();
                } else {
                    showUsbBackupGet = false;
                }
                if (usbBackupFlags != 0L) {
                    dirtyFlags |= showUsbBackupGet ? 34359738368L : 17179869184L;
                }
                usbBackupVisibility = showUsbBackupGet ? View.VISIBLE : View.GONE;
            } else {
                // This 0 is never applied: the visibility setter is guarded by the same 0x80005
                // mask as this section.
                usbBackupVisibility = 0;
            }

            // Bit 0x8 is the day-of-month text; a null model or field yields null text.
            if ((dirtyFlags & 0x80009L) != 0L) {
                ObservableField<String> playbackmodelCalendarDateOfMonth;
                if (playbackmodel != null) {
                    playbackmodelCalendarDateOfMonth = playbackmodel.calendarDateOfMonth;
                } else {
                    playbackmodelCalendarDateOfMonth = null;
                }
                updateRegistration(3, playbackmodelCalendarDateOfMonth);
                if (playbackmodelCalendarDateOfMonth != null) {
                    playbackmodelCalendarDateOfMonthGet = playbackmodelCalendarDateOfMonth.get();
                } else {
                    playbackmodelCalendarDateOfMonthGet = null;
                }
            } else {
                playbackmodelCalendarDateOfMonthGet = null;
            }

            // Bit 0x10 is showDevListObservable; one value drives both the device icon and the
            // visibility of the included device-channel layout.
            long devListFlags = dirtyFlags & 0x80011L;
            if (devListFlags != 0L) {
                ObservableBoolean playbackmodelShowDevListObservable;
                if (playbackmodel != null) {
                    playbackmodelShowDevListObservable = playbackmodel.showDevListObservable;
                } else {
                    playbackmodelShowDevListObservable = null;
                }
                updateRegistration(4, playbackmodelShowDevListObservable);
                boolean showDevListGet;
                if (playbackmodelShowDevListObservable != null) {
                    showDevListGet = playbackmodelShowDevListObservable.get();
                } else {
                    showDevListGet = false;
                }
                if (devListFlags != 0L) {
                    if (showDevListGet) {
                        dirtyFlags = (dirtyFlags | 0x2000000L) | 549755813888L;
                    } else {
                        dirtyFlags = (dirtyFlags | 0x1000000L) | 274877906944L;
                    }
                }
                // With the list shown, the device icon switches to its on state and the channel
                // layout becomes VISIBLE; otherwise it is GONE.
                devListVisibility = showDevListGet ? View.VISIBLE : View.GONE;
                deviceListDrawable = AppCompatResources.getDrawable(this.deviceListImage.getContext(),
                        showDevListGet ? R.drawable.ic_device_on : R.drawable.ic_device);
            } else {
                deviceListDrawable = null;
                devListVisibility = 0;
            }

            // Bit 0x80 is isOnSlow; true selects the highlighted rewind icon.
            long slowFlags = dirtyFlags & 0x80081L;
            if (slowFlags != 0L) {
                ObservableBoolean playbackmodelIsOnSlow;
                if (playbackmodel != null) {
                    playbackmodelIsOnSlow = playbackmodel.isOnSlow;
                } else {
                    playbackmodelIsOnSlow = null;
                }
                updateRegistration(7, playbackmodelIsOnSlow);
                boolean isOnSlowGet;
                if (playbackmodelIsOnSlow != null) {
                    isOnSlowGet = playbackmodelIsOnSlow.get();
                } else {
                    isOnSlowGet = false;
                }
                if (slowFlags != 0L) {
                    dirtyFlags |= isOnSlowGet ? 134217728L : 67108864L;
                }
                slowForwardDrawable = AppCompatResources.getDrawable(this.slowForwardImage.getContext(),
                        isOnSlowGet ? R.drawable.ic_rewind_on : R.drawable.ic_rewind);
            } else {
                slowForwardDrawable = null;
            }

            // Bit 0x100 is isCheckSound; true selects ic_audioon, false or a missing field
            // ic_audiooff.
            long soundFlags = dirtyFlags & 0x80101L;
            if (soundFlags != 0L) {
                ObservableBoolean playbackmodelIsCheckSound;
                if (playbackmodel != null) {
                    playbackmodelIsCheckSound = playbackmodel.isCheckSound;
                } else {
                    playbackmodelIsCheckSound = null;
                }
                updateRegistration(8, playbackmodelIsCheckSound);
                boolean isCheckSoundGet;
                if (playbackmodelIsCheckSound != null) {
                    isCheckSoundGet = playbackmodelIsCheckSound.get();
                } else {
                    isCheckSoundGet = false;
                }
                if (soundFlags != 0L) {
                    dirtyFlags |= isCheckSoundGet ? 8388608L : 4194304L;
                }
                soundDrawable = AppCompatResources.getDrawable(this.soundImage.getContext(),
                        isCheckSoundGet ? R.drawable.ic_audioon : R.drawable.ic_audiooff);
            } else {
                soundDrawable = null;
            }

            // Bit 0x200 is showRecordTypeObservable; it sets both the record-type icon and the
            // visibility of the included record-type layout.
            long recordTypeFlags = dirtyFlags & 0x80201L;
            if (recordTypeFlags != 0L) {
                ObservableBoolean playbackmodelShowRecordTypeObservable;
                if (playbackmodel != null) {
                    playbackmodelShowRecordTypeObservable = playbackmodel.showRecordTypeObservable;
                } else {
                    playbackmodelShowRecordTypeObservable = null;
                }
                updateRegistration(9, playbackmodelShowRecordTypeObservable);
                boolean showRecordTypeGet;
                if (playbackmodelShowRecordTypeObservable != null) {
                    showRecordTypeGet = playbackmodelShowRecordTypeObservable.get();
                } else {
                    showRecordTypeGet = false;
                }
                if (recordTypeFlags != 0L) {
                    if (showRecordTypeGet) {
                        dirtyFlags = (dirtyFlags | 0x200000000L) | 137438953472L;
                    } else {
                        dirtyFlags = (dirtyFlags | 0x100000000L) | 68719476736L;
                    }
                }
                // The included layout's root is what gets shown or hidden, so its own bindings
                // keep running while it is GONE.
                recordTypeVisibility = showRecordTypeGet ? View.VISIBLE : View.GONE;
                if (showRecordTypeGet) {
                    recordTypeDrawable = AppCompatResources.getDrawable(this.playbarRecordTypeImage.getContext(), R.drawable.ic_recordtype_on);
                } else {
                    recordTypeDrawable = AppCompatResources.getDrawable(this.playbarRecordTypeImage.getContext(), R.drawable.ic_recordtype);
                }
            } else {
                recordTypeDrawable = null;
                recordTypeVisibility = 0;
            }

            // Bit 0x400 is isOnFast; true selects the highlighted forward icon.
            long fastFlags = dirtyFlags & 0x80401L;
            if (fastFlags != 0L) {
                ObservableBoolean playbackmodelIsOnFast;
                if (playbackmodel != null) {
                    playbackmodelIsOnFast = playbackmodel.isOnFast;
                } else {
                    playbackmodelIsOnFast = null;
                }
                updateRegistration(10, playbackmodelIsOnFast);
                boolean isOnFastGet;
                if (playbackmodelIsOnFast != null) {
                    isOnFastGet = playbackmodelIsOnFast.get();
                } else {
                    isOnFastGet = false;
                }
                if (fastFlags != 0L) {
                    dirtyFlags |= isOnFastGet ? 35184372088832L : 17592186044416L;
                }
                fastForwardDrawable = AppCompatResources.getDrawable(this.fastForwardImage.getContext(),
                        isOnFastGet ? R.drawable.ic_forward_on : R.drawable.ic_forward);
            } else {
                fastForwardDrawable = null;
            }

            // Bit 0x1000 is showTimeLineObservable and controls the container at slot 2.
            long timeLineFlags = dirtyFlags & 0x81001L;
            if (timeLineFlags != 0L) {
                ObservableBoolean playbackmodelShowTimeLineObservable;
                if (playbackmodel != null) {
                    playbackmodelShowTimeLineObservable = playbackmodel.showTimeLineObservable;
                } else {
                    playbackmodelShowTimeLineObservable = null;
                }
                updateRegistration(12, playbackmodelShowTimeLineObservable);
                boolean showTimeLineGet;
                if (playbackmodelShowTimeLineObservable != null) {
                    showTimeLineGet = playbackmodelShowTimeLineObservable.get();
                } else {
                    showTimeLineGet = false;
                }
                if (timeLineFlags != 0L) {
                    dirtyFlags |= showTimeLineGet ? 2097152L : 1048576L;
                }
                timeLineVisibility = showTimeLineGet ? View.VISIBLE : View.GONE;
            } else {
                timeLineVisibility = 0;
            }

            // alarmInfoRepostiory is a plain field and is not observed, so it is re-read only on a
            // new model, a whole-model notification or a full rebind.
            if ((dirtyFlags & 0x80001L) != 0L && playbackmodel != null) {
                playbackmodelAlarmInfoRepostiory = playbackmodel.alarmInfoRepostiory;
            } else {
                playbackmodelAlarmInfoRepostiory = null;
            }

            // Bit 0x2000 is the calendar date text; a null model or field yields null text.
            if ((dirtyFlags & 0x82001L) != 0L) {
                ObservableField<String> playbackmodelCalendarDate;
                if (playbackmodel != null) {
                    playbackmodelCalendarDate = playbackmodel.calendarDate;
                } else {
                    playbackmodelCalendarDate = null;
                }
                updateRegistration(13, playbackmodelCalendarDate);
                if (playbackmodelCalendarDate != null) {
                    playbackmodelCalendarDateGet = playbackmodelCalendarDate.get();
                } else {
                    playbackmodelCalendarDateGet = null;
                }
            } else {
                playbackmodelCalendarDateGet = null;
            }

            // Bit 0x4000 is showCalendarObservable and controls calendarLayout's visibility.
            long calendarFlags = dirtyFlags & 0x84001L;
            if (calendarFlags != 0L) {
                ObservableBoolean playbackmodelShowCalendarObservable;
                if (playbackmodel != null) {
                    playbackmodelShowCalendarObservable = playbackmodel.showCalendarObservable;
                } else {
                    playbackmodelShowCalendarObservable = null;
                }
                updateRegistration(14, playbackmodelShowCalendarObservable);
                boolean showCalendarGet;
                if (playbackmodelShowCalendarObservable != null) {
                    showCalendarGet = playbackmodelShowCalendarObservable.get();
                } else {
                    showCalendarGet = false;
                }
                if (calendarFlags != 0L) {
                    dirtyFlags |= showCalendarGet ? 140737488355328L : 70368744177664L;
                }
                calendarVisibility = showCalendarGet ? View.VISIBLE : View.GONE;
            } else {
                calendarVisibility = 0;
            }

            // Bit 0x10000 is playSrcObservable; the int feeds topView's image and falls back to 0
            // with no model or field.
            if ((dirtyFlags & 0x90001L) != 0L) {
                ObservableInt playbackmodelPlaySrcObservable;
                if (playbackmodel != null) {
                    playbackmodelPlaySrcObservable = playbackmodel.playSrcObservable;
                } else {
                    playbackmodelPlaySrcObservable = null;
                }
                updateRegistration(16, playbackmodelPlaySrcObservable);
                if (playbackmodelPlaySrcObservable != null) {
                    playbackmodelPlaySrcObservableGet = playbackmodelPlaySrcObservable.get();
                } else {
                    playbackmodelPlaySrcObservableGet = 0;
                }
            } else {
                playbackmodelPlaySrcObservableGet = 0;
            }

            // The mask 0xa0021 includes 0x20, so an isOnFrame change also lands here; the sync
            // value is needed to choose the frame icon below.
            long syncPlayFlags = dirtyFlags & 0xa0021L;
            if (syncPlayFlags != 0L) {
                ObservableBoolean playbackmodelIsSyncPlayObservable;
                if (playbackmodel != null) {
                    playbackmodelIsSyncPlayObservable = playbackmodel.isSyncPlayObservable;
                } else {
                    playbackmodelIsSyncPlayObservable = null;
                }
                updateRegistration(17, playbackmodelIsSyncPlayObservable);
                if (playbackmodelIsSyncPlayObservable != null) {
                    playbackmodelIsSyncPlayObservableGet = playbackmodelIsSyncPlayObservable.get();
                } else {
                    playbackmodelIsSyncPlayObservableGet = false;
                }
                if (syncPlayFlags != 0L) {
                    if (playbackmodelIsSyncPlayObservableGet) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        // This bit is the only one the frame section tests, so the frame state is
                        // read only in passes where sync play was just found off.
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                playbackmodelIsSyncPlayObservableGet = false;
            }

            // Bit 0x40000 is isCheckPause; true shows the pause icon and false or a missing field
            // shows play.
            long pauseFlags = dirtyFlags & 0xc0001L;
            if (pauseFlags != 0L) {
                ObservableBoolean playbackmodelIsCheckPause;
                if (playbackmodel != null) {
                    playbackmodelIsCheckPause = playbackmodel.isCheckPause;
                } else {
                    playbackmodelIsCheckPause = null;
                }
                updateRegistration(18, playbackmodelIsCheckPause);
                boolean isCheckPauseGet;
                if (playbackmodelIsCheckPause != null) {
                    isCheckPauseGet = playbackmodelIsCheckPause.get();
                } else {
                    isCheckPauseGet = false;
                }
                if (pauseFlags != 0L) {
                    dirtyFlags |= isCheckPauseGet ? 2147483648L : 1073741824L;
                }
                playPauseDrawable = AppCompatResources.getDrawable(this.playbarPlayImage.getContext(),
                        isCheckPauseGet ? R.drawable.ic_pause : R.drawable.ic_play);
            } else {
                playPauseDrawable = null;
            }
        } else {
            // Reached when only included-binding bits are dirty; none of these placeholders is
            // applied, since every setter's mask also fails and frameImageFlags stays 0.
            fastForwardDrawable = null;
            playPauseDrawable = null;
            soundDrawable = null;
            playbackmodelAlarmInfoRepostiory = null;
            recordDrawable = null;
            recordTypeDrawable = null;
            deviceListDrawable = null;
            slowForwardDrawable = null;
            playbackmodelCalendarDateGet = null;
            playbackmodelCalendarDateOfMonthGet = null;
            timeLineVisibility = 0;
            calendarVisibility = 0;
            recordTypeVisibility = 0;
            devListVisibility = 0;
            playbackmodelPlaySrcObservableGet = 0;
            playbackmodelIsSyncPlayObservableGet = false;
            usbBackupVisibility = 0;
        }

        // the frame state only matters while sync play is off
        long frameFlags = dirtyFlags & 0x10000000L;
        Drawable frameStateDrawable;
        // Set only by the sync-play section above, so with sync play on this is skipped and the
        // frame drawable stays null.
        if (frameFlags != 0L) {
            ObservableBoolean playbackmodelIsOnFrame;
            if (playbackmodel != null) {
                playbackmodelIsOnFrame = playbackmodel.isOnFrame;
            } else {
                playbackmodelIsOnFrame = null;
            }
            // Registers isOnFrame only while sync play is off, so frame changes are observed in
            // that state.
            updateRegistration(5, playbackmodelIsOnFrame);
            if (playbackmodelIsOnFrame != null) {
                playbackmodelIsOnFrameGet = playbackmodelIsOnFrame.get();
            }
            if (frameFlags != 0L) {
                dirtyFlags |= playbackmodelIsOnFrameGet ? 8796093022208L : 4398046511104L;
            }
            frameStateDrawable = AppCompatResources.getDrawable(this.playbarFrameImage.getContext(),
                    playbackmodelIsOnFrameGet ? R.drawable.ic_frame_on : R.drawable.ic_frame);
        } else {
            frameStateDrawable = null;
        }
        // Same mask as the sync-play section, so whenever this is non-zero that section ran and
        // either chose sync on or set 0x10000000 for the frame section.
        long frameImageFlags = dirtyFlags & 0xa0021L;
        if (frameImageFlags != 0L) {
            // With sync play on, ic_frame_invalid replaces the null from the skipped frame
            // section; with it off, the on or off frame icon computed above stays.
            if (playbackmodelIsSyncPlayObservableGet) {
                frameStateDrawable = AppCompatResources.getDrawable(this.playbarFrameImage.getContext(), R.drawable.ic_frame_invalid);
            }
            playbarFrameDrawable = frameStateDrawable;
        }

        // Only a full rebind attaches listeners; they never change, so later passes leave them in
        // place.
        if ((dirtyFlags & 0x80000L) != 0L) {
            this.calendarImage.setOnClickListener(calendarImageClickListener);
            this.deviceListImage.setOnClickListener(deviceListClickListener);
            this.fastForwardImage.setOnClickListener(fastClickListener);
            this.openCalendarLayout.setOnClickListener(calendarLayoutClickListener);
            this.playbarFrameImage.setOnClickListener(frameClickListener);
            this.playbarPlayImage.setOnClickListener(playPauseClickListener);
            this.playbarRecordImage.setOnClickListener(recordClickListener);
            this.playbarRecordTypeImage.setOnClickListener(recordTypeClickListener);
            this.slowForwardImage.setOnClickListener(slowClickListener);
            this.snapshotImage.setOnClickListener(snapshotClickListener);
            this.soundImage.setOnClickListener(soundClickListener);
            this.topView.setOnClickListener(clearClickListener);
            this.usbBackupImage.setOnClickListener(backupClickListener);
        }
        // Device icon and channel-layout visibility come from the same section, so they are
        // applied together under its mask.
        if ((dirtyFlags & 0x80011L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.deviceListImage, deviceListDrawable);
            this.rlRemoteDevChannelLayout.getRoot().setVisibility(devListVisibility);
        }
        if ((dirtyFlags & 0x80401L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.fastForwardImage, fastForwardDrawable);
        }
        // Pushes the current model, or null, into the included bindings; each then marks itself
        // dirty and is run by executeBindingsOn at the end of this pass.
        if ((dirtyFlags & 0x80001L) != 0L) {
            // The toolbar binding receives the alarm repository rather than the playback model.
            this.includeToolbar.setViewModel(playbackmodelAlarmInfoRepostiory);
            this.rlRecordTypeLayout.setPlaybackmodel(playbackmodel);
            this.rlRemoteDevChannelLayout.setPlaybackmodel(playbackmodel);
        }
        if ((dirtyFlags & 0x84001L) != 0L) {
            this.calendarLayout.setVisibility(calendarVisibility);
        }
        if ((dirtyFlags & 0x81001L) != 0L) {
            this.mboundView2.setVisibility(timeLineVisibility);
        }
        // Reuses the saved mask because dirtyFlags has gained extra bits since, none of which lie
        // in the low twenty bits tested by the setters.
        if (frameImageFlags != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.playbarFrameImage, playbarFrameDrawable);
        }
        if ((dirtyFlags & 0xc0001L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.playbarPlayImage, playPauseDrawable);
        }
        if ((dirtyFlags & 0x80003L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.playbarRecordImage, recordDrawable);
        }
        if ((dirtyFlags & 0x80201L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.playbarRecordTypeImage, recordTypeDrawable);
            this.rlRecordTypeLayout.getRoot().setVisibility(recordTypeVisibility);
        }
        if ((dirtyFlags & 0x80081L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.slowForwardImage, slowForwardDrawable);
        }
        if ((dirtyFlags & 0x80101L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.soundImage, soundDrawable);
        }
        // Passes the int read from playSrcObservable, 0 when absent, to the project's adapter for
        // topView.
        if ((dirtyFlags & 0x90001L) != 0L) {
            BindingAdapters.setImageViewResource(this.topView, playbackmodelPlaySrcObservableGet);
        }
        // Applies the day-of-month text, which may be null when the model or its field is missing.
        if ((dirtyFlags & 0x80009L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCalendarDayOfMonth, playbackmodelCalendarDateOfMonthGet);
        }
        if ((dirtyFlags & 0x82001L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCalendarDate, playbackmodelCalendarDateGet);
        }
        // Shows or hides the USB backup image as computed from showUsbBackupObservable.
        if ((dirtyFlags & 0x80005L) != 0L) {
            this.usbBackupImage.setVisibility(usbBackupVisibility);
        }
        // Runs after this binding's setters so the included layouts bind against the model or
        // repository just pushed into them.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(rlRemoteDevChannelLayout);
        executeBindingsOn(rlRecordTypeLayout);
    }

    /**
     * Called by every click listener with the source id it was built with; when the model is null
     * all clicks do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        final RemotePlayBackViewModel playbackmodelvar = mPlaybackmodel;
        // playbackmodel != null
        boolean playbackmodelJavaLangObjectNull = (playbackmodelvar) != (null);
        if (playbackmodelJavaLangObjectNull) {
            // Ids match the constructor's listener setup; an id with no case falls through and
            // does nothing.
            switch(sourceId) {
                case 1: {
                    playbackmodelvar.onFrame();
                    break;
                }
                case 2: {
                    playbackmodelvar.onSlow();
                    break;
                }
                case 3: {
                    playbackmodelvar.onFast();
                    break;
                }
                case 4: {
                    playbackmodelvar.onPlayOrPause();
                    break;
                }
                case 5: {
                    playbackmodelvar.onClear();
                    break;
                }
                // Both the calendar image (id 7) and the open-calendar layout (id 6) open the
                // calendar panel.
                case 6:
                case 7: {
                    playbackmodelvar.showCalendarPanel();
                    break;
                }
                case 8: {
                    playbackmodelvar.showDevList();
                    break;
                }
                case 9: {
                    playbackmodelvar.onSnapshot();
                    break;
                }
                case 10: {
                    playbackmodelvar.onRecord();
                    break;
                }
                case 11: {
                    playbackmodelvar.showRecordTypePanel();
                    break;
                }
                case 12: {
                    playbackmodelvar.onSound();
                    break;
                }
                case 13: {
                    playbackmodelvar.onBackUp();
                    break;
                }
            }
        }
    }
}
