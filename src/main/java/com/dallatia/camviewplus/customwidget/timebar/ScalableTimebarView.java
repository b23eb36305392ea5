package com.dallatia.camviewplus.customwidget.timebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * The time line under the playback window: a plain bar.
 */
public class ScalableTimebarView extends View {
    public ScalableTimebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.color.textConnectOnline);
    }
}
