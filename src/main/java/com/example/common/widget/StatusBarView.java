/*
 * A plain View with only the two standard constructors and no drawing or behaviour of its own.
 */
package com.example.common.widget;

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
