/*
 * Click handler for ChangeActivity whose onClick performs no action, so a view given it accepts
 * clicks without any effect.
 */
package app.user.listener2;

import android.view.View;

import com.syvenex.guoshuda.activity.user.ChangeActivity;

public class ChangeEmptyClickListener implements View.OnClickListener {
    public final ChangeActivity activity;
    
    public ChangeEmptyClickListener(ChangeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
    }
}
