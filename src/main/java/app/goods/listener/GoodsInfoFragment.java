/*
 * Fragment that inflates fragment_goods_info and also serves as a network ResponseCallback.
 * Request errors appear as a toast carrying the error text. Completion dismisses the shared
 * progress dialog.
 */
package app.goods.listener;

import com.example.common.bean.BaseResponseData;
import com.syvenex.guoshuda.R;

import app.base.BaseFragment;
import app.common.ui.ToastUtil;
import app.network.api.ResponseCallback;
import app.ui.dialog.ProgressDialogManager;

public class GoodsInfoFragment extends BaseFragment implements ResponseCallback {
    /**
     * Factory with no arguments; the fragment receives no bundle state.
     */
    public static GoodsInfoFragment newInstance() {
        return new GoodsInfoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_info;
    }

    @Override
    public void initView() {
        initData3();
    }

    private void initData3() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onError(int tag, String error) {
        ToastUtil.show(error);
    }

    @Override
    public void onData(int tag, BaseResponseData data) {

    }

    @Override
    public void onComplete() {

        // Dismissal sits in onComplete rather than in onData or onError, so the progress dialog
        // closes whenever the request layer reports completion.
        ProgressDialogManager.dismiss();
    }
}
