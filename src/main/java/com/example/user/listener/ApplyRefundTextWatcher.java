/*
 * Keeps the refund activity's length label in step with the description field. Only
 * afterTextChanged acts; the label shows the current length over MAX_LENGTH.
 */
package com.example.user.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.user.order.ApplyRefundActivity;

/**
 * Shows how much of the refund description is used, e.g. "12/200", as the user types.
 */
public class ApplyRefundTextWatcher implements TextWatcher {
    /**
     * Used only for the label; this watcher does not cut input at this length.
     */
    public static final int MAX_LENGTH = 200;

    public final ApplyRefundActivity activity;

    public ApplyRefundTextWatcher(ApplyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Skips the update while the activity's label field is not set, instead of throwing.
        if (activity.tv_reason_length != null) {
            activity.tv_reason_length.setText(s.length() + "/" + MAX_LENGTH);
        }
    }
}
