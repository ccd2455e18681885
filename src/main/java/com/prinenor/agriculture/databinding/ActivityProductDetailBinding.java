/*
 * Exposes the views of the activity_product_detail layout, mainly TextViews for product fields
 * plus three photo ImageViews and a receiver RecyclerView, together with the
 * ProductDetailViewModel they display. A subclass supplies every view through the constructor and
 * implements setVm. Callers get an instance through inflate or bind, which pass
 * R.layout.activity_product_detail and fall back to the default component.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.product.detail.ProductDetailViewModel;

/**
 * Apart from receivePersonListView, every view here is declared as a TextView or ImageView, unlike
 * the add-form binding with its inputs and buttons.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView beforeAlarmDay;

  @NonNull
  public final TextView buyPrice;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView msgChannel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView organization;

  /**
   * photo1 to photo3 are three fixed image slots rather than a list.
   */
  @NonNull
  public final ImageView photo1;

  @NonNull
  public final ImageView photo2;

  @NonNull
  public final ImageView photo3;

  @NonNull
  public final TextView qualityAlarm;

  @NonNull
  public final TextView qualityAlarmDate;

  @NonNull
  public final RecyclerView receivePersonListView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView stockAlarm;

  @NonNull
  public final TextView stockAlarmCount;

  @NonNull
  public final TextView supplierName;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView unit;

  @Bindable
  protected ProductDetailViewModel mVm;

  /**
   * Only stores the views; _localFieldCount goes to the base class, which sizes its
   * observable-field tracking from it.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView beforeAlarmDay, TextView buyPrice, TextView code,
      TextView msgChannel, TextView name, TextView organization, ImageView photo1,
      ImageView photo2, ImageView photo3, TextView qualityAlarm, TextView qualityAlarmDate,
      RecyclerView receivePersonListView, TextView remark, TextView salePrice, TextView stockAlarm,
      TextView stockAlarmCount, TextView supplierName, TextView type, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeAlarmDay = beforeAlarmDay;
    this.buyPrice = buyPrice;
    this.code = code;
    this.msgChannel = msgChannel;
    this.name = name;
    this.organization = organization;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.qualityAlarm = qualityAlarm;
    this.qualityAlarmDate = qualityAlarmDate;
    this.receivePersonListView = receivePersonListView;
    this.remark = remark;
    this.salePrice = salePrice;
    this.stockAlarm = stockAlarm;
    this.stockAlarmCount = stockAlarmCount;
    this.supplierName = supplierName;
    this.type = type;
    this.unit = unit;
  }

  /**
   * The subclass chooses which views to refresh when a new view model arrives.
   */
  public abstract void setVm(@Nullable ProductDetailViewModel vm);

  @Nullable
  public ProductDetailViewModel getVm() {
    // Null while no view model has been stored.
    return mVm;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_product_detail and returns the binding created for it.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(
      inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the view to the caller.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(
      inflater, R.layout.activity_product_detail, null, false, component);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
