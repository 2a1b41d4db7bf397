/*
 * Declares the typed view holder for the item_verifyc layout: fifteen non-null view references for
 * one OrderListBean row, a bindable OrderListBean, and static factories that inflate the layout or
 * wrap an existing view. The view fields are final and set once from the views that
 * ItemVerifycBindingImpl locates. The item lives in mItem and reaches the views only through
 * setItem and the rebind that follows.
 */
package com.dravevel.civilization.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.civilization.travel.R;
import com.dravevel.civilization.travel.bean.OrderListBean;

/**
 * Only eight of these views receive item data in ItemVerifycBindingImpl: the image, the channel
 * marker and six text views. clItem, tvCircle, tvCircleTime, tvType, tvUserLine and the two title
 * views are exposed for callers to use directly.
 */
public abstract class ItemVerifycBinding extends ViewDataBinding {
  /**
   * This is a separate view from the layout root; the implementation keeps the root privately as
   * mboundView0.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCircleTime;

  @NonNull
  public final TextView tvName;

  /**
   * Made visible only when the item's channel equals GOVERN and set to GONE otherwise, including
   * when the item is null.
   */
  @NonNull
  public final TextView tvProductChannel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserLine;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVerifyCode;

  @NonNull
  public final TextView tvVerifyCodeTitle;

  @NonNull
  public final TextView tvVerifyCount;

  @NonNull
  public final TextView tvVerifyCountTitle;

  @NonNull
  public final TextView tvVerifyTime;

  /**
   * Holds the last OrderListBean given to setItem. Writing the field directly sets no dirty bit,
   * so nothing would be redrawn.
   */
  @Bindable
  protected OrderListBean mItem;

  /**
   * The parameter order must match the slot casts in ItemVerifycBindingImpl. Swapping two TextView
   * parameters would still compile but would bind data to the wrong view.
   */
  protected ItemVerifycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivImage, TextView tvCircle, TextView tvCircleTime,
      TextView tvName, TextView tvProductChannel, TextView tvProductName, TextView tvType,
      TextView tvUserLine, TextView tvUserName, TextView tvVerifyCode, TextView tvVerifyCodeTitle,
      TextView tvVerifyCount, TextView tvVerifyCountTitle, TextView tvVerifyTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivImage = ivImage;
    this.tvCircle = tvCircle;
    this.tvCircleTime = tvCircleTime;
    this.tvName = tvName;
    this.tvProductChannel = tvProductChannel;
    this.tvProductName = tvProductName;
    this.tvType = tvType;
    this.tvUserLine = tvUserLine;
    this.tvUserName = tvUserName;
    this.tvVerifyCode = tvVerifyCode;
    this.tvVerifyCodeTitle = tvVerifyCodeTitle;
    this.tvVerifyCount = tvVerifyCount;
    this.tvVerifyCountTitle = tvVerifyCountTitle;
    this.tvVerifyTime = tvVerifyTime;
  }

  /**
   * The implementation stores the item, sets dirty bit 0x1, notifies observers of BR.item and
   * schedules a rebind.
   */
  public abstract void setItem(@Nullable OrderListBean item);

  @Nullable
  public OrderListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVerifycBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_verifyc, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemVerifycBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemVerifycBinding>inflateInternal(inflater, R.layout.item_verifyc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerifycBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_verifyc, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemVerifycBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemVerifycBinding>inflateInternal(inflater, R.layout.item_verifyc, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_verifyc without inflating it again.
   */
  public static ItemVerifycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemVerifycBinding bind(@NonNull View view, Object component) {
    return (ItemVerifycBinding)bind(component, view, R.layout.item_verifyc);
  }
}
