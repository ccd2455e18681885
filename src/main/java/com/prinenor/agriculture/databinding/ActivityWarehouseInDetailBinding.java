/*
 * Declares the views and factory methods for the activity_warehouse_in_detail layout, with one
 * WarehouseInDetailViewModel slot for data binding. It follows the same pattern as the
 * warehouse-in binding: a subclass supplies setVm and the binding logic. The inflate overloads
 * build a new view tree and bind attaches to an existing one. All of them route through
 * ViewDataBinding with this layout id and, where no component is given, DataBindingUtil's default
 * component.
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
import com.prinenor.agriculture.ui.activity.app.warehouse.detail.WarehouseInDetailViewModel;

/**
 * Stores the views and the model but updates no view itself; the subclass does the binding.
 */
public abstract class ActivityWarehouseInDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView beforeAlarmDay;

  @NonNull
  public final TextView expireTime;

  @NonNull
  public final TextView msgChannel;

  @NonNull
  public final ImageView photo1;

  @NonNull
  public final ImageView photo2;

  @NonNull
  public final ImageView photo3;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView qualityAlarmDate;

  @NonNull
  public final RecyclerView receivePersonListView;

  @NonNull
  public final TextView warehouseCountTitle;

  @NonNull
  public final TextView warehouseNameTitle;

  @NonNull
  public final TextView warehouseTimeTitle;

  @NonNull
  public final TextView warehouseTypeTitle;

  @NonNull
  public final TextView warehouseUserTitle;

  /**
   * Set by the subclass's setVm; getVm returns null until a model has been stored.
   */
  @Bindable
  protected WarehouseInDetailViewModel mVm;

  protected ActivityWarehouseInDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView beforeAlarmDay, TextView expireTime, TextView msgChannel,
      ImageView photo1, ImageView photo2, ImageView photo3, TextView priceTitle,
      TextView qualityAlarmDate, RecyclerView receivePersonListView, TextView warehouseCountTitle,
      TextView warehouseNameTitle, TextView warehouseTimeTitle, TextView warehouseTypeTitle,
      TextView warehouseUserTitle) {
    // The views arrive in alphabetical parameter order and are stored unchanged. _localFieldCount
    // sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeAlarmDay = beforeAlarmDay;
    this.expireTime = expireTime;
    this.msgChannel = msgChannel;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.priceTitle = priceTitle;
    this.qualityAlarmDate = qualityAlarmDate;
    this.receivePersonListView = receivePersonListView;
    this.warehouseCountTitle = warehouseCountTitle;
    this.warehouseNameTitle = warehouseNameTitle;
    this.warehouseTimeTitle = warehouseTimeTitle;
    this.warehouseTypeTitle = warehouseTypeTitle;
    this.warehouseUserTitle = warehouseUserTitle;
  }

  public abstract void setVm(@Nullable WarehouseInDetailViewModel Vm);

  @Nullable
  public WarehouseInDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWarehouseInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root receives the new view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehouseInDetailBinding>inflateInternal(inflater, R.layout.activity_warehouse_in_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarehouseInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehouseInDetailBinding>inflateInternal(inflater, R.layout.activity_warehouse_in_detail, null, false, component);
  }

  @NonNull
  public static ActivityWarehouseInDetailBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_warehouse_in_detail, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseInDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWarehouseInDetailBinding)bind(component, view, R.layout.activity_warehouse_in_detail);
  }
}
