/*
 * Confirmation callback for deleting an evaluation. Confirming shows a "processing" dialog and
 * sends a delete request keyed by the evaluation's order id. The activity is passed in to receive
 * the response, together with the value 8888.
 */
package app.user.listener2;

import com.example.common.bean.BaseRequestBean;
import com.syvenex.guoshuda.activity.user.MyEvaluateActivity;
import com.syvenex.guoshuda.bean.EvaluateBean;

import app.network.api.ApiRequests;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ProgressDialogManager;

public class EvaluateConfirmCallback implements DialogFactory.ButtonCallback {

    public final MyEvaluateActivity activity;
    public final EvaluateBean evaluate;

    public EvaluateConfirmCallback(MyEvaluateActivity activity, EvaluateBean evaluate) {
        this.activity = activity;
        this.evaluate = evaluate;
    }

    @Override
    public void onPositive() {
        // The dialog is shown before the request is sent, so the response path is what has to
        // dismiss it.
        ProgressDialogManager.show(activity, "处理中");
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("ordersId", evaluate.getOrdersId());
        // Only ordersId is sent; no other field of the evaluation goes with the request.
        ApiRequests.deleteEvaluate(requestBean, activity, 8888);
    }

    @Override
    public void onNegative() {

    }
}
