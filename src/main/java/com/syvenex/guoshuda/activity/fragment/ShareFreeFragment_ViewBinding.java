/*
 * Connects ShareFreeFragment's @BindView fields to its inflated layout. The constructor finds each
 * view in source by id and stores it in the matching field through ButterKnife's
 * findRequiredViewAsType, which throws when a view is missing or has the wrong type. unbind
 * releases all five references.
 */
package com.syvenex.guoshuda.activity.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.common.widget.BannerView;
import com.syvenex.guoshuda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class ShareFreeFragment_ViewBinding implements Unbinder {
    public ShareFreeFragment target;

    @UiThread
    public ShareFreeFragment_ViewBinding(ShareFreeFragment target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
        target.rlv_function = Utils.findRequiredViewAsType(source, R.id.rlv_function, "field 'rlv_function'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.rcv_home_goods_sharefree = Utils.findRequiredViewAsType(source, R.id.rcv_home_goods_sharefree, "field 'rcv_home_goods_sharefree'", RecyclerView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingLayout'", LoadingLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShareFreeFragment target = this.target;
        // Unbinding twice throws, because the first call sets target to null before it clears the
        // view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.banner = null;
        target.rlv_function = null;
        target.mRefreshLayout = null;
        target.rcv_home_goods_sharefree = null;
        target.mLoadingLayout = null;
    }
}
