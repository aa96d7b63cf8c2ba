/*
 * Back-control click handler that goes through the activity's onBackPressed rather than a bare
 * finish, so any back handling the activity defines still runs.
 */
package app.order.listener;

import android.view.View;

import com.example.user.order.CreateAssistOrderActivity;

public class CreateAssistOrderBackListener implements View.OnClickListener {
    public final CreateAssistOrderActivity activity;

    public CreateAssistOrderBackListener(CreateAssistOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
