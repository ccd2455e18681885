/*
 * Declares the binding for the item_repair row. Public fields expose the root LinearLayout and
 * four text views addressed by id, and mM holds the bound Repair. setM is left to the implementing
 * subclass, which pushes the model into the views. The inflate overloads all end in
 * inflateInternal with R.layout.item_repair, while bind wraps a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.Repair;

/**
 * Binding for item_repair.
 */
public abstract class ItemRepairBinding extends ViewDataBinding {
  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView returnFactory;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView update;

  /**
   * Bindable model read by getM and by the subclass when it rebinds; it is null until setM is
   * called.
   */
  @Bindable
  protected Repair mM;

  /**
   * Receives views the subclass has already located. _localFieldCount is how many observable
   * fields the subclass tracks.
   */
  protected ItemRepairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detail,
      TextView returnFactory,
      LinearLayout rootView,
      TextView submit,
      TextView update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.returnFactory = returnFactory;
    this.rootView = rootView;
    this.submit = submit;
    this.update = update;
  }

  public abstract void setM(@Nullable Repair m);

  @Nullable
  public Repair getM() {
    return mM;
  }

  @NonNull
  public static ItemRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepairBinding>inflateInternal(inflater, R.layout.item_repair, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a view attached to nothing, for the caller to
    // add itself.
    return ViewDataBinding.<ItemRepairBinding>inflateInternal(inflater, R.layout.item_repair, null, false, component);
  }

  public static ItemRepairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under item_repair's layout id and narrows the result
    // to this type.
    return (ItemRepairBinding)bind(component, view, R.layout.item_repair);
  }
}
