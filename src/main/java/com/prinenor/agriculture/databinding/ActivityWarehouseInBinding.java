/*
 * Declares the view fields and factory methods for the activity_warehouse_in layout, with one
 * WarehouseInViewModel slot for data binding. A subclass implements setVm and the binding logic.
 * Callers get an instance either by inflating the layout through an inflate overload or by
 * attaching to an already inflated view with bind. Each overload without a component forwards to
 * its deprecated counterpart using DataBindingUtil's default component. Both paths reach
 * ViewDataBinding's inflateInternal or bind with the same layout id.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.warehouse.in.WarehouseInViewModel;

/**
 * Abstract, so the binding behaviour lives in a subclass; this class only fixes the view fields
 * and the model slot that the subclass fills.
 */
public abstract class ActivityWarehouseInBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmStock;

  @NonNull
  public final TextView batchNumber;

  @NonNull
  public final TextView beforeAlarmDay;

  @NonNull
  public final EditText buyPrice;

  @NonNull
  public final ImageView clearCount;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView expireTime;

  @NonNull
  public final TextView messageChannel;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo1;

  @NonNull
  public final ImageView photo2;

  @NonNull
  public final ImageView photo3;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView produceTime;

  @NonNull
  public final ImageView qualityAlarmSwitch;

  @NonNull
  public final ImageView receivePersonButton;

  @NonNull
  public final TextView receivePersonHint;

  @NonNull
  public final RecyclerView receivePersonListView;

  @NonNull
  public final TextView remarkCount;

  @NonNull
  public final TextView remarkEdit;

  @NonNull
  public final Button save;

  @NonNull
  public final Button saveAndAdd;

  @NonNull
  public final ImageView scanCode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView stockAlarmSwitch;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView unit;

  @NonNull
  public final EditText warehouseCount;

  @NonNull
  public final TextView warehouseCountTitle;

  @NonNull
  public final TextView warehouseName;

  @NonNull
  public final TextView warehouseNameTitle;

  @NonNull
  public final TextView warehouseTime;

  @NonNull
  public final TextView warehouseTimeTitle;

  @NonNull
  public final TextView warehouseType;

  @NonNull
  public final TextView warehouseTypeTitle;

  @NonNull
  public final TextView warehouseUser;

  @NonNull
  public final TextView warehouseUserTitle;

  @NonNull
  public final TextView warrantyPeriod;

  @Bindable
  protected WarehouseInViewModel mVm;

  protected ActivityWarehouseInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alarmStock, TextView batchNumber, TextView beforeAlarmDay, EditText buyPrice,
      ImageView clearCount, TextView code, TextView expireTime, TextView messageChannel,
      TextView name, ImageView photo1, ImageView photo2, ImageView photo3, TextView priceTitle,
      TextView produceTime, ImageView qualityAlarmSwitch, ImageView receivePersonButton,
      TextView receivePersonHint, RecyclerView receivePersonListView, TextView remarkCount,
      TextView remarkEdit, Button save, Button saveAndAdd, ImageView scanCode,
      ScrollView scrollView, ImageView stockAlarmSwitch, TextView type, TextView unit,
      EditText warehouseCount, TextView warehouseCountTitle, TextView warehouseName,
      TextView warehouseNameTitle, TextView warehouseTime, TextView warehouseTimeTitle,
      TextView warehouseType, TextView warehouseTypeTitle, TextView warehouseUser,
      TextView warehouseUserTitle, TextView warrantyPeriod) {
    // The views arrive in alphabetical parameter order and are stored unchanged, so a subclass
    // must pass them in exactly this order. _localFieldCount tells the base class how many
    // observed fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmStock = alarmStock;
    this.batchNumber = batchNumber;
    this.beforeAlarmDay = beforeAlarmDay;
    this.buyPrice = buyPrice;
    this.clearCount = clearCount;
    this.code = code;
    this.expireTime = expireTime;
    this.messageChannel = messageChannel;
    this.name = name;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.priceTitle = priceTitle;
    this.produceTime = produceTime;
    this.qualityAlarmSwitch = qualityAlarmSwitch;
    this.receivePersonButton = receivePersonButton;
    this.receivePersonHint = receivePersonHint;
    this.receivePersonListView = receivePersonListView;
    this.remarkCount = remarkCount;
    this.remarkEdit = remarkEdit;
    this.save = save;
    this.saveAndAdd = saveAndAdd;
    this.scanCode = scanCode;
    this.scrollView = scrollView;
    this.stockAlarmSwitch = stockAlarmSwitch;
    this.type = type;
    this.unit = unit;
    this.warehouseCount = warehouseCount;
    this.warehouseCountTitle = warehouseCountTitle;
    this.warehouseName = warehouseName;
    this.warehouseNameTitle = warehouseNameTitle;
    this.warehouseTime = warehouseTime;
    this.warehouseTimeTitle = warehouseTimeTitle;
    this.warehouseType = warehouseType;
    this.warehouseTypeTitle = warehouseTypeTitle;
    this.warehouseUser = warehouseUser;
    this.warehouseUserTitle = warehouseUserTitle;
    this.warrantyPeriod = warrantyPeriod;
  }

  /**
   * Implemented by the subclass, which stores the model and decides which views rebind.
   */
  public abstract void setVm(@Nullable WarehouseInViewModel Vm);

  @Nullable
  public WarehouseInViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWarehouseInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is the parent to inflate into, and attachToRoot decides whether the new view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_warehouse_in and returns the binding created for it, typed as this class,
    // with component given to it as its binding component.
    return ViewDataBinding.<ActivityWarehouseInBinding>inflateInternal(inflater, R.layout.activity_warehouse_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarehouseInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehouseInBinding>inflateInternal(inflater, R.layout.activity_warehouse_in, null, false, component);
  }

  @NonNull
  public static ActivityWarehouseInBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseInBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class knows which layout the view came from; the result is
    // cast to this type.
    return (ActivityWarehouseInBinding)bind(component, view, R.layout.activity_warehouse_in);
  }
}
