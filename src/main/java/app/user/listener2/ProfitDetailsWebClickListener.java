/*
 * Opens the profit detail's URL in the app's web view route. Nothing happens if no detail is
 * loaded yet or its URL is null or empty.
 */
package app.user.listener2;

import android.text.TextUtils;
import android.view.View;

import com.example.common.bean.WebViewBean;
import com.syvenex.guoshuda.activity.user.ProfitDetailsActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public class ProfitDetailsWebClickListener implements View.OnClickListener {

    public final ProfitDetailsActivity activity;

    public ProfitDetailsWebClickListener(ProfitDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one stops the click here.
        if (ProfitDetailsActivity.getProfitDetail(activity) == null || TextUtils.isEmpty(ProfitDetailsActivity.getProfitDetail(activity).getUrl())) {
            return;
        }
        WebViewBean webViewBean = new WebViewBean(ProfitDetailsActivity.getProfitDetail(activity).getUrl());
        // The bean travels as an object extra under the key "webViewBean" to the
        // "/app/webviewactivity" route.
        ARouter.getInstance().build("/app/webviewactivity").withObject("webViewBean", webViewBean).navigation();
    }
}
