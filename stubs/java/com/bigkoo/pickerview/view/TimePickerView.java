/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by the package registry): only the members this project calls.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A year-month-day picker on the platform DatePickerDialog (an AlertDialog). OK calls the
 * listener's onTimeSelect with the chosen day (at 00:00) and the DatePicker.
 */
public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;
    private final boolean outSideCancelable;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date,
                          Calendar startDate, Calendar endDate, boolean outSideCancelable) {
        this.context = context;
        this.listener = listener;
        this.date = date;
        this.startDate = startDate;
        this.endDate = endDate;
        this.outSideCancelable = outSideCancelable;
    }

    public void show() {
        Calendar shown = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        if (startDate != null && shown.before(startDate)) {
            shown = (Calendar) startDate.clone();
        }
        if (endDate != null && shown.after(endDate)) {
            shown = (Calendar) endDate.clone();
        }
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (listener == null) {
                    return;
                }
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, dayOfMonth);
                listener.onTimeSelect(picked.getTime(), view);
            }
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
        }
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
    }
}
