/*
 * Callbacks a goods row uses to report a quantity change with its position, an add-to-cart, status
 * handling and deletion for one GoodsBean.
 */
package com.syvenex.guoshuda.adapter;

import com.syvenex.guoshuda.bean.GoodsBean;

public interface OnGoodsActionClickListener {

    void onNumChangeClick(GoodsBean goodsBean,int position);

    void onAddCartClick(GoodsBean goodsBean);

    void onHandleStatusClick(GoodsBean goodsBean);

    void onDeleteClick(GoodsBean goodsBean);

}
