/*
 * Declares the typed binding for the item_machine layout. It exposes the edit and delete text
 * views, the inner rootView layout and four SelectableTextView fields, and holds the bindable
 * Machine in mM. setM is abstract; ItemMachineBindingImpl stores the model and schedules a rebind.
 * The inflate and bind factories all pass the item_machine layout id to the framework, using the
 * default binding component unless one is given.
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
import com.prinenor.agriculture.network.model.Machine;
import com.dalsavia.fastjetpack.ui.view.SelectableTextView;

public abstract class ItemMachineBinding extends ViewDataBinding {
  /**
   * delete, edit and rootView receive no model values in executeBindings; they serve only as
   * direct view references for callers.
   */
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SelectableTextView tvMobile;

  @NonNull
  public final SelectableTextView tvNumberPlate;

  @NonNull
  public final SelectableTextView tvTerminalCode;

  @NonNull
  public final SelectableTextView tvTerminalNo;

  @Bindable
  protected Machine mM;

  /**
   * The constructor only stores references, so every view must already exist in the inflated tree.
   * The implementation passes 0 as _localFieldCount.
   */
  protected ItemMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, TextView edit, LinearLayout rootView, SelectableTextView tvMobile,
      SelectableTextView tvNumberPlate, SelectableTextView tvTerminalCode,
      SelectableTextView tvTerminalNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.edit = edit;
    this.rootView = rootView;
    this.tvMobile = tvMobile;
    this.tvNumberPlate = tvNumberPlate;
    this.tvTerminalCode = tvTerminalCode;
    this.tvTerminalNo = tvTerminalNo;
  }

  public abstract void setM(@Nullable Machine M);

  @Nullable
  public Machine getM() {
    // Returns whatever setM last stored, or null before any model is set.
    return mM;
  }

  @NonNull
  public static ItemMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemMachineBinding>inflateInternal(inflater, R.layout.item_machine, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemMachineBinding>inflateInternal(inflater, R.layout.item_machine, null, false, _bindingComponent);
  }

  public static ItemMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMachineBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast succeeds only for a view inflated from item_machine, since that layout id decides
    // which implementation is built.
    return (ItemMachineBinding)bind(_bindingComponent, view, R.layout.item_machine);
  }
}
