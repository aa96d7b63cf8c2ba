/*
 * Fills the "mine" screen with the signed-in user's profile, per-status order counts and one
 * current order, and routes taps to other screens. Each onResume either requests user info (when
 * logged in and a token is stored) or resets the views to a logged-out state. A successful reply
 * for request code 10005 is saved to preferences, and showUserData then reads it back to fill the
 * views. initView makes this fragment the click listener for each tappable view, and onClick sends
 * a logged-out user to login before it dispatches by view id. The view fields are filled by
 * MineFragment$$ViewBinder, and initView, onResume and the HTTP callbacks all dereference them.
 */
package com.syvenex.guoshuda.activity.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syvenex.guoshuda.R;
import com.syvenex.guoshuda.activity.goods.GoodsListActivity;
import com.syvenex.guoshuda.activity.order.MyOrderActivity;
import com.syvenex.guoshuda.activity.order.OrderDetailActivity;
import com.syvenex.guoshuda.activity.setting.SettingActivity;
import com.syvenex.guoshuda.activity.user.ApplyActivity;
import com.syvenex.guoshuda.activity.user.MessageListActivity;
import com.syvenex.guoshuda.activity.user.MyAddressActivity;
import com.syvenex.guoshuda.activity.user.MyEvaluateActivity;
import com.syvenex.guoshuda.base.BaseFragment;
import com.syvenex.guoshuda.base.BaseResponseData;
import com.syvenex.guoshuda.base.ListOnItemClickListener;
import com.syvenex.guoshuda.bean.GoodsBean;
import com.syvenex.guoshuda.bean.OrderBean;
import com.syvenex.guoshuda.bean.UserBean;
import com.syvenex.guoshuda.bean.UserInfoBean;
import com.syvenex.guoshuda.common.AppPreferences;
import com.syvenex.guoshuda.common.http.HttpClient;
import com.syvenex.guoshuda.common.http.HttpInterface;
import com.syvenex.guoshuda.util.ImageFrameUtils;
import com.syvenex.guoshuda.util.ToastHelper;
import com.syvenex.guoshuda.widget.CircleImageView;
import com.syvenex.guoshuda.widget.dialog.DialogMaker;

import java.util.List;

/**
 * Acts as its own HTTP callback and click listener, so switch statements tell request codes and
 * view ids apart.
 */
public class MineFragment extends BaseFragment implements HttpInterface, ListOnItemClickListener, View.OnClickListener {

    /**
     * No argument bundle is set, so all displayed data comes from preferences and the network.
     */
    public static MineFragment getInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    /**
     * The fields are package-private and annotated so the binder in this package can assign and
     * later null them; making them private would stop that binder compiling.
     */
    @BindView(R.id.user_photo)
    CircleImageView user_photo;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_des)
    TextView tv_user_des;
    @BindView(R.id.iv_go_user_info)
    ImageView iv_go_user_info;
    @BindView(R.id.layout_order_item_pay)
    RelativeLayout layout_order_item_pay;
    @BindView(R.id.layout_order_item_peisong)
    RelativeLayout layout_order_item_peisong;
    @BindView(R.id.layout_order_item_shouhuo)
    RelativeLayout layout_order_item_shouhuo;
    @BindView(R.id.layout_order_item_comment)
    RelativeLayout layout_order_item_comment;

    /**
     * These are the badge counters for the four order rows. Each stays hidden unless its count is
     * positive.
     */
    @BindView(R.id.tv_unread_pay)
    TextView tv_unread_pay;
    @BindView(R.id.tv_unread_peisong)
    TextView tv_unread_peisong;
    @BindView(R.id.tv_unread_shouhuo)
    TextView tv_unread_shouhuo;
    @BindView(R.id.tv_unread_comment)
    TextView tv_unread_comment;
    @BindView(R.id.mine_order_more)
    TextView mine_order_more;
    @BindView(R.id.left_button)
    ImageView left_button;
    @BindView(R.id.right_button)
    ImageView right_button;

    @BindView(R.id.layout_my_address)
    RelativeLayout layout_my_address;
    @BindView(R.id.layout_mine_my_collection)
    RelativeLayout layout_mine_my_collection;
    @BindView(R.id.mine_my_comment)
    RelativeLayout mine_my_comment;
    @BindView(R.id.layout_apply_into)
    RelativeLayout layout_apply_into;

    @BindView(R.id.layout_current_order)
    LinearLayout layout_current_order;
    @BindView(R.id.iv_current_order_image)
    ImageView iv_current_order_image;
    /**
     * These two TextViews receive the first goods item's name and count.
     */
    @BindView(R.id.iv_current_order_title)
    TextView iv_current_order_title;
    @BindView(R.id.iv_current_order_des)
    TextView iv_current_order_des;

    private void init() {

    }

    @Override
    protected void initView() {
        user_photo.setOnClickListener(this);
        tv_user_name.setOnClickListener(this);
        tv_user_des.setOnClickListener(this);
        iv_go_user_info.setOnClickListener(this);
        layout_order_item_pay.setOnClickListener(this);
        layout_order_item_peisong.setOnClickListener(this);
        layout_order_item_shouhuo.setOnClickListener(this);
        layout_order_item_comment.setOnClickListener(this);

        layout_current_order.setOnClickListener(this);

        left_button.setOnClickListener(this);
        right_button.setOnClickListener(this);
        layout_my_address.setOnClickListener(this);
        mine_order_more.setOnClickListener(this);
        layout_mine_my_collection.setOnClickListener(this);
        mine_my_comment.setOnClickListener(this);
        layout_apply_into.setOnClickListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onItemClick(int position, List dataList) {

    }

    /**
     * Runs on every return to the screen, so the counts refresh after the user visits order
     * screens. On the logged-out path the views are cleared, so a previous user's data does not
     * stay on screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isLogin()) {
            getUserInfo();
        } else {
            showUserDataNull();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void showUserDataNull() {
        // Passes null to showHead for the avatar.
        ImageFrameUtils.showHead(user_photo, null);
        tv_user_name.setText("请先登录");
        tv_user_des.setText("--");
        tv_unread_pay.setVisibility(View.GONE);
        tv_unread_peisong.setVisibility(View.GONE);
        tv_unread_shouhuo.setVisibility(View.GONE);
        tv_unread_comment.setVisibility(View.GONE);
        layout_current_order.setVisibility(View.GONE);
        // Puts this fragment back as the listener, replacing the per-order listener showUserData
        // may have set. A tap then goes through onClick's login check instead of opening the last
        // shown order.
        layout_current_order.setOnClickListener(this);
    }

    /**
     * Reads the user back from AppPreferences rather than from the response, so it shows whatever
     * saveLocalUser stored. A null user bean skips the profile and badges but still updates the
     * current-order card. A null infoBean only shows a toast.
     */
    private void showUserData() {
        UserInfoBean infoBean = AppPreferences.getLocalUser();
        if (infoBean != null) {
            UserBean userBean = infoBean.getUser();
            if (userBean != null) {
                ImageFrameUtils.showHead(user_photo, userBean.getAvatar());
                tv_user_name.setText(userBean.getNickName());
                tv_user_des.setText(userBean.getPhonenumber());
                //显示未读订单数量
                tv_unread_pay.setVisibility(View.GONE);
                // All four badges are hidden first, so a count that dropped to zero does not keep
                // its old number. Each positive count then shows itself: a getPayOrdersNum() of 3
                // shows "3", and 0 leaves the badge hidden.
                tv_unread_peisong.setVisibility(View.GONE);
                tv_unread_shouhuo.setVisibility(View.GONE);
                tv_unread_comment.setVisibility(View.GONE);
                if (infoBean.getPayOrdersNum() > 0) {
                    tv_unread_pay.setVisibility(View.VISIBLE);
                    // Prepending "" turns the int into text. Passing the int directly to setText
                    // would make Android treat it as a string resource id.
                    tv_unread_pay.setText("" + infoBean.getPayOrdersNum());
                }
                // getSelfOrdersNum feeds the shouhuo badge and getDistOrdersNum the peisong badge.
                if (infoBean.getSelfOrdersNum() > 0) {
                    tv_unread_shouhuo.setVisibility(View.VISIBLE);
                    tv_unread_shouhuo.setText("" + infoBean.getSelfOrdersNum());
                }
                if (infoBean.getDistOrdersNum() > 0) {
                    tv_unread_peisong.setVisibility(View.VISIBLE);
                    tv_unread_peisong.setText("" + infoBean.getDistOrdersNum());
                }
                if (infoBean.getEvalOrdersNum() > 0) {
                    tv_unread_comment.setVisibility(View.VISIBLE);
                    tv_unread_comment.setText("" + infoBean.getEvalOrdersNum());
                }
            }
            OrderBean orderBean = infoBean.getOrders();
            if (orderBean != null) {
                layout_current_order.setVisibility(View.VISIBLE);
                List<GoodsBean> goodsBeanList = orderBean.getGoodsList();
                // Only the first goods item is shown. With a null or empty list the card becomes
                // visible but keeps whatever image and text it had before.
                if (goodsBeanList != null && goodsBeanList.size() > 0) {
                    ImageFrameUtils.showImageToView_Round(iv_current_order_image, goodsBeanList.get(0).getGoodsImg(), 10);
                    iv_current_order_title.setText(goodsBeanList.get(0).getGoodsName());
                    // For example, a getGoodsNum() of 2 on the first item renders 共2件.
                    iv_current_order_des.setText("共" + goodsBeanList.get(0).getGoodsNum() + "件");

                }
                // Replaces the fragment-wide listener, so taps on this card skip onClick and its
                // login check. The captured orderBean is effectively final, so a tap opens the
                // order shown when this call ran.
                layout_current_order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OrderDetailActivity.start(getContext(), orderBean.getOrdersId());
                    }
                });
            } else {
                layout_current_order.setVisibility(View.GONE);
            }

        } else {
            ToastHelper.showToast(getContext(), "显示用户信息失败");
        }
    }


    // 获取用户信息 (request code 10005)
    private void getUserInfo() {
        // Skips the request when no token is stored. isLogin() being true with an empty token
        // therefore leaves the views as they were.
        if (!TextUtils.isEmpty(AppPreferences.getHttpToken())) {
            // 10005 comes back as classCode in onSuccess and selects the branch there.
            HttpClient.getUserInfo(this, 10005);
        }
    }

    @Override
    public void onSuccess(int classCode, BaseResponseData obj) {
        // Only 10005 is handled. The data is saved before showUserData runs, because that method
        // reads it from preferences, not from obj.
        switch (classCode) {
            case 10005:
                AppPreferences.saveLocalUser(obj.getData());
                showUserData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(int classCode, String msg) {
        // Shows the client's message as is; the views keep their earlier contents.
        ToastHelper.showToast(getActivity(), msg);
    }

    @Override
    public void onComplete() {
        DialogMaker.dismissProgressDialog();

    }

    /**
     * Each click first checks login, and a logged-out user goes to goLogin(false) whatever was
     * tapped. The four order rows start MyOrderActivity with 1 to 4, in the order pay, peisong,
     * shouhuo, comment. mine_order_more uses the no-argument start.
     */
    @Override
    public void onClick(View view) {
        if (!isLogin()) {
            goLogin(false);
            return;
        }
        switch (view.getId()) {
            case R.id.layout_order_item_pay:
                MyOrderActivity.start(getContext(), 1);
                break;
            case R.id.layout_order_item_peisong:
                MyOrderActivity.start(getContext(), 2);
                break;
            case R.id.layout_order_item_shouhuo:
                MyOrderActivity.start(getContext(), 3);
                break;
            case R.id.layout_order_item_comment:
                MyOrderActivity.start(getContext(), 4);
                break;

            case R.id.left_button:
                MessageListActivity.start(getContext());
                break;
            case R.id.right_button:
                SettingActivity.start(getContext());
                break;
            case R.id.layout_my_address:
                MyAddressActivity.start(getContext());
                break;
            case R.id.mine_order_more:
                MyOrderActivity.start(getContext());
                break;
            case R.id.layout_mine_my_collection:
                GoodsListActivity.start(getContext(), 10006);
                break;
            case R.id.mine_my_comment:
                MyEvaluateActivity.start(getContext());
                break;
            case R.id.layout_apply_into:
                ApplyActivity.start(getContext());
                break;
            // The avatar, name, description and arrow have no case here, nor does the
            // current-order card while this fragment is its listener. Taps on them do nothing for
            // a logged-in user.
            default:
                break;
        }
    }
}
