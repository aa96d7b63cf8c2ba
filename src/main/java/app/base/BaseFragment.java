package app.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import app.config2.AppPrefs;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment twin of com.example.common.base.BaseActivity: inflates getLayoutId(), binds the
 * ButterKnife fields, runs initView() then initData(), and puts fragments that have @Subscribe
 * methods on the EventBus. onVisible()/onInvisible() follow what the user sees: the fragment is
 * resumed, is the shown page of its pager, is not hidden, and its parent page is visible too.
 */
public abstract class BaseFragment extends Fragment {

    public static final long CLICK_INTERVAL = 500L;
    public static long lastClickTime = 0L;

    public Unbinder unbinder;
    public boolean resumed;
    public boolean visibleToUser;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        // After initView: some subclasses register themselves there or in onCreate.
        registerEventBus();
    }

    /**
     * Registers once; a fragment without @Subscribe methods stays off the bus.
     */
    public void registerEventBus() {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(this)) {
            return;
        }
        try {
            bus.register(this);
        } catch (EventBusException noSubscriberMethods) {
            // nothing to receive
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Calls onVisible/onInvisible when what the user sees changes, then lets the child pages
     * re-check, since they are shown only while this page is.
     */
    public void updateVisibility() {
        Fragment parent = getParentFragment();
        boolean parentVisible = !(parent instanceof BaseFragment) || ((BaseFragment) parent).visibleToUser;
        boolean visible = resumed && getView() != null && getUserVisibleHint() && !isHidden() && parentVisible;
        if (visible == visibleToUser) {
            return;
        }
        visibleToUser = visible;
        if (visible) {
            onVisible();
        } else {
            onInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof BaseFragment) {
                    ((BaseFragment) child).updateVisibility();
                }
            }
        }
    }

    /**
     * The page became visible to the user (a lazy load or a reload goes here).
     */
    public void onVisible() {
    }

    public void onInvisible() {
    }

    /**
     * Back pressed while this page is shown: true when the page handled it.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Asked by MainActivity on Back: true keeps the press in the page (see onBackPressed).
     */
    public boolean needsLazyLoad() {
        return onBackPressed();
    }

    /**
     * Reloads the page as a pull on the refresh layout would, through the fragment's own
     * OnRefreshListener.
     */
    public void refresh(SmartRefreshLayout refreshLayout) {
        if (this instanceof OnRefreshListener) {
            ((OnRefreshListener) this).onRefresh(refreshLayout);
        }
    }

    /**
     * Same as refresh(refreshLayout): the cart reloads through it when shown or changed.
     */
    public void finishRefresh(SmartRefreshLayout refreshLayout) {
        refresh(refreshLayout);
    }

    public boolean isLoggedIn() {
        return AppPrefs.getUserInfo() != null && !TextUtils.isEmpty(AppPrefs.getToken());
    }

    public void navigateToLogin() {
        ARouter.getInstance().build("/user/loginactivity").navigation();
    }

    /**
     * True for a second tap within CLICK_INTERVAL of the last accepted one.
     */
    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        long gap = now - lastClickTime;
        if (0 < gap && gap < CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
