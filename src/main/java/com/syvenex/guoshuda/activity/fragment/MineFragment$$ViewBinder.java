/*
 * Binds MineFragment's views to its annotated fields and later clears them. bind looks up each
 * view by id in source, casts it to the type of the field it is stored in, and assigns it straight
 * onto the target. It then returns an InnerUnbinder that holds the same target. Calling unbind on
 * that object nulls each field bind set, so the two methods must name the same fields, and a
 * second unbind throws.
 */
package com.syvenex.guoshuda.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syvenex.guoshuda.R;

/**
 * T is bounded by MineFragment, so one binder serves the fragment and any subclass. Because the
 * fields are assigned directly from this class, they must stay visible to it (package-private or
 * wider) in MineFragment.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup. If a required view is missing, findRequiredView
    // throws and this unbinder is never returned, so the caller gets no unbinder for a partly
    // bound target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each line follows the same pattern: findRequiredView fails when the id is absent from
    // source, and castView converts the View to the field's type (CircleImageView here). The
    // quoted text only names the field in those error messages.
    target.user_photo = finder.castView(finder.findRequiredView(source, R.id.user_photo, "field 'user_photo'"), R.id.user_photo, "field 'user_photo'");

    target.tv_user_name = finder.castView(finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'"), R.id.tv_user_name, "field 'tv_user_name'");

    target.tv_user_des = finder.castView(finder.findRequiredView(source, R.id.tv_user_des, "field 'tv_user_des'"), R.id.tv_user_des, "field 'tv_user_des'");

    target.iv_go_user_info = finder.castView(finder.findRequiredView(source, R.id.iv_go_user_info, "field 'iv_go_user_info'"), R.id.iv_go_user_info, "field 'iv_go_user_info'");

    // The four order-status rows are typed RelativeLayout in MineFragment; castView takes that
    // type from the assignment.
    target.layout_order_item_pay = finder.castView(finder.findRequiredView(source, R.id.layout_order_item_pay, "field 'layout_order_item_pay'"), R.id.layout_order_item_pay, "field 'layout_order_item_pay'");

    target.layout_order_item_peisong = finder.castView(finder.findRequiredView(source, R.id.layout_order_item_peisong, "field 'layout_order_item_peisong'"), R.id.layout_order_item_peisong, "field 'layout_order_item_peisong'");

    target.layout_order_item_shouhuo = finder.castView(finder.findRequiredView(source, R.id.layout_order_item_shouhuo, "field 'layout_order_item_shouhuo'"), R.id.layout_order_item_shouhuo, "field 'layout_order_item_shouhuo'");

    target.layout_order_item_comment = finder.castView(finder.findRequiredView(source, R.id.layout_order_item_comment, "field 'layout_order_item_comment'"), R.id.layout_order_item_comment, "field 'layout_order_item_comment'");

    // The four badge TextViews are bound separately from the rows, so the fragment can show or
    // hide each badge on its own.
    target.tv_unread_pay = finder.castView(finder.findRequiredView(source, R.id.tv_unread_pay, "field 'tv_unread_pay'"), R.id.tv_unread_pay, "field 'tv_unread_pay'");

    target.tv_unread_peisong = finder.castView(finder.findRequiredView(source, R.id.tv_unread_peisong, "field 'tv_unread_peisong'"), R.id.tv_unread_peisong, "field 'tv_unread_peisong'");

    target.tv_unread_shouhuo = finder.castView(finder.findRequiredView(source, R.id.tv_unread_shouhuo, "field 'tv_unread_shouhuo'"), R.id.tv_unread_shouhuo, "field 'tv_unread_shouhuo'");

    target.tv_unread_comment = finder.castView(finder.findRequiredView(source, R.id.tv_unread_comment, "field 'tv_unread_comment'"), R.id.tv_unread_comment, "field 'tv_unread_comment'");

    target.mine_order_more = finder.castView(finder.findRequiredView(source, R.id.mine_order_more, "field 'mine_order_more'"), R.id.mine_order_more, "field 'mine_order_more'");

    target.left_button = finder.castView(finder.findRequiredView(source, R.id.left_button, "field 'left_button'"), R.id.left_button, "field 'left_button'");

    target.right_button = finder.castView(finder.findRequiredView(source, R.id.right_button, "field 'right_button'"), R.id.right_button, "field 'right_button'");

    target.layout_my_address = finder.castView(finder.findRequiredView(source, R.id.layout_my_address, "field 'layout_my_address'"), R.id.layout_my_address, "field 'layout_my_address'");

    target.layout_mine_my_collection = finder.castView(finder.findRequiredView(source, R.id.layout_mine_my_collection, "field 'layout_mine_my_collection'"), R.id.layout_mine_my_collection, "field 'layout_mine_my_collection'");

    target.mine_my_comment = finder.castView(finder.findRequiredView(source, R.id.mine_my_comment, "field 'mine_my_comment'"), R.id.mine_my_comment, "field 'mine_my_comment'");

    target.layout_apply_into = finder.castView(finder.findRequiredView(source, R.id.layout_apply_into, "field 'layout_apply_into'"), R.id.layout_apply_into, "field 'layout_apply_into'");

    // layout_current_order is a LinearLayout, unlike the RelativeLayout rows above, so a layout
    // change to another type needs the field type changed too.
    target.layout_current_order = finder.castView(finder.findRequiredView(source, R.id.layout_current_order, "field 'layout_current_order'"), R.id.layout_current_order, "field 'layout_current_order'");

    target.iv_current_order_image = finder.castView(finder.findRequiredView(source, R.id.iv_current_order_image, "field 'iv_current_order_image'"), R.id.iv_current_order_image, "field 'iv_current_order_image'");

    target.iv_current_order_title = finder.castView(finder.findRequiredView(source, R.id.iv_current_order_title, "field 'iv_current_order_title'"), R.id.iv_current_order_title, "field 'iv_current_order_title'");

    target.iv_current_order_des = finder.castView(finder.findRequiredView(source, R.id.iv_current_order_des, "field 'iv_current_order_des'"), R.id.iv_current_order_des, "field 'iv_current_order_des'");

    // The caller keeps this to release the view references later; it holds target until unbind
    // runs.
    return unbinder;
  }

  /**
   * A subclass binder can override this hook to return its own InnerUnbinder, which clears extra
   * fields by overriding unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the single target given to bind. A null target means the bindings are already cleared.
   */
  protected static class InnerUnbinder<T extends MineFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Blocks a double unbind: the second call finds target null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(T) has run, so an overriding unbind(T) still receives the live
      // fragment. This also drops the unbinder's own reference to it.
      target = null;
    }

    /**
     * Nulls the same 23 fields bind assigned, so the fragment holds no view references afterwards.
     * Any field added to bind needs a matching line here.
     */
    protected void unbind(T target) {
      target.user_photo = null;
      target.tv_user_name = null;
      target.tv_user_des = null;
      target.iv_go_user_info = null;
      target.layout_order_item_pay = null;
      target.layout_order_item_peisong = null;
      target.layout_order_item_shouhuo = null;
      target.layout_order_item_comment = null;
      target.tv_unread_pay = null;
      target.tv_unread_peisong = null;
      target.tv_unread_shouhuo = null;
      target.tv_unread_comment = null;
      target.mine_order_more = null;
      target.left_button = null;
      target.right_button = null;
      target.layout_my_address = null;
      target.layout_mine_my_collection = null;
      target.mine_my_comment = null;
      target.layout_apply_into = null;
      target.layout_current_order = null;
      target.iv_current_order_image = null;
      target.iv_current_order_title = null;
      target.iv_current_order_des = null;
    }
  }
}
