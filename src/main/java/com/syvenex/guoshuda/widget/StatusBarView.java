/*
 * Plain View subclass adding no behavior; both constructors forward to View, so it can be created
 * from code or layout XML.
 */
package com.syvenex.guoshuda.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {

    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
