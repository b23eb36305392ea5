package com.dallatia.camviewplus.customwidget.calendar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The calendar of the playback screen, where the user picks the day to play.
 */
public class CalendarView extends android.widget.CalendarView {
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
