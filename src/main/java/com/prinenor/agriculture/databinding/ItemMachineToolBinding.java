/*
 * Declares the typed binding for the item_machine_tool layout. It exposes no view fields and only
 * holds the bindable Tool in mM. setM is abstract, left to the implementation, while getM returns
 * whatever was last stored in mM. Every inflate and bind factory passes the item_machine_tool
 * layout id to the framework, using the default binding component unless one is supplied.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.Tool;

public abstract class ItemMachineToolBinding extends ViewDataBinding {
  @Bindable
  protected Tool mM;

  /**
   * No views are stored, so the constructor only forwards the component, the root and the
   * observable field count.
   */
  protected ItemMachineToolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable Tool M);

  @Nullable
  public Tool getM() {
    return mM;
  }

  @NonNull
  public static ItemMachineToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets the caller choose the parent and whether to attach to it; the
    // one-argument form below inflates with no parent and no attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMachineToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemMachineToolBinding>inflateInternal(inflater, R.layout.item_machine_tool, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemMachineToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMachineToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemMachineToolBinding>inflateInternal(inflater, R.layout.item_machine_tool, null, false, _bindingComponent);
  }

  public static ItemMachineToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMachineToolBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast holds only for a view inflated from item_machine_tool, because the layout id
    // decides which implementation the framework creates.
    return (ItemMachineToolBinding)bind(_bindingComponent, view, R.layout.item_machine_tool);
  }
}
