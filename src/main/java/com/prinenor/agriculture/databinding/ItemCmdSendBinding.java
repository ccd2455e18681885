/*
 * Declares the binding for the item_cmd_send layout. It holds one CmdRecord variable m and offers
 * static inflate and bind factories that resolve to this layout's binding. It exposes no views as
 * fields; the subclass keeps its bound text views private. The subclass implements setM to store
 * the record and schedule a rebind, and getM reads the stored record back.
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
import com.prinenor.agriculture.network.model.CmdRecord;

/**
 * Binding for item_cmd_send.
 */
public abstract class ItemCmdSendBinding extends ViewDataBinding {
  /**
   * Holds the record last passed to setM, which may be null.
   */
  @Bindable
  protected CmdRecord mM;

  /**
   * The subclass passes 0 here because it tracks no observable fields.
   */
  protected ItemCmdSendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable CmdRecord m);

  @Nullable
  public CmdRecord getM() {
    return mM;
  }

  @NonNull
  public static ItemCmdSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmdSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_cmd_send with root supplying layout parameters, and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemCmdSendBinding>inflateInternal(inflater, R.layout.item_cmd_send, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCmdSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmdSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemCmdSendBinding>inflateInternal(inflater, R.layout.item_cmd_send, null, false, component);
  }

  public static ItemCmdSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCmdSendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_cmd_send instead of inflating a new one.
    return (ItemCmdSendBinding)bind(component, view, R.layout.item_cmd_send);
  }
}
