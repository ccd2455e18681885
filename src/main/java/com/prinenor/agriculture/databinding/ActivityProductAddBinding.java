/*
 * Holds typed references to the views of the activity_product_add layout, including text inputs
 * for names and prices, alarm switches, two RecyclerViews and two save buttons, plus the
 * ProductAddViewModel bound to them. A concrete subclass hands every view to the constructor and
 * implements setVm. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_product_add, using the default
 * binding component when the caller gives none.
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
import com.prinenor.agriculture.ui.activity.app.product.add.ProductAddViewModel;

/**
 * Abstract, so only a layout-specific subclass that knows how view-model values reach these views
 * can be created.
 */
public abstract class ActivityProductAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText alarmStock;

  @NonNull
  public final EditText beforeAlarmDay;

  @NonNull
  public final EditText buyPrice;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView messageChannel;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView organization;

  @NonNull
  public final RecyclerView photoListView;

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
  public final EditText remarkEdit;

  @NonNull
  public final EditText salePrice;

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
  public final TextView supplier;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView unit;

  @NonNull
  public final EditText warrantyPeriod;

  @Bindable
  protected ProductAddViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track. The
   * views are stored exactly as passed, so a subclass must supply them in parameter order.
   */
  protected ActivityProductAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText alarmStock, EditText beforeAlarmDay, EditText buyPrice, TextView code,
      TextView messageChannel, EditText name, TextView organization, RecyclerView photoListView,
      ImageView qualityAlarmSwitch, ImageView receivePersonButton, TextView receivePersonHint,
      RecyclerView receivePersonListView, TextView remarkCount, EditText remarkEdit,
      EditText salePrice, Button save, Button saveAndAdd, ImageView scanCode, ScrollView scrollView,
      ImageView stockAlarmSwitch, TextView supplier, TextView type, TextView unit,
      EditText warrantyPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmStock = alarmStock;
    this.beforeAlarmDay = beforeAlarmDay;
    this.buyPrice = buyPrice;
    this.code = code;
    this.messageChannel = messageChannel;
    this.name = name;
    this.organization = organization;
    this.photoListView = photoListView;
    this.qualityAlarmSwitch = qualityAlarmSwitch;
    this.receivePersonButton = receivePersonButton;
    this.receivePersonHint = receivePersonHint;
    this.receivePersonListView = receivePersonListView;
    this.remarkCount = remarkCount;
    this.remarkEdit = remarkEdit;
    this.salePrice = salePrice;
    this.save = save;
    this.saveAndAdd = saveAndAdd;
    this.scanCode = scanCode;
    this.scrollView = scrollView;
    this.stockAlarmSwitch = stockAlarmSwitch;
    this.supplier = supplier;
    this.type = type;
    this.unit = unit;
    this.warrantyPeriod = warrantyPeriod;
  }

  /**
   * The subclass decides which views refresh when the view model is replaced.
   */
  public abstract void setVm(@Nullable ProductAddViewModel vm);

  @Nullable
  public ProductAddViewModel getVm() {
    // Null while no view model has been stored.
    return mVm;
  }

  @NonNull
  public static ActivityProductAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_product_add and returns the binding created for
    // it.
    return ViewDataBinding.<ActivityProductAddBinding>inflateInternal(
      inflater, R.layout.activity_product_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters are applied and the caller
    // must attach the view.
    return ViewDataBinding.<ActivityProductAddBinding>inflateInternal(
      inflater, R.layout.activity_product_add, null, false, component);
  }

  @NonNull
  public static ActivityProductAddBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view.
    return (ActivityProductAddBinding)bind(component, view, R.layout.activity_product_add);
  }
}
