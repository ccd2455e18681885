/*
 * Typed view holder for the item_tool layout: public final fields for the delete and edit
 * TextViews and the rootView LinearLayout, plus the bindable Tool variable m. The static inflate
 * and bind factories pass R.layout.item_tool to ViewDataBinding, which builds the concrete
 * subclass. The views that display the Tool's values are private to that subclass, which also
 * implements setM.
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
import com.prinenor.agriculture.network.model.Tool;

@SuppressWarnings("unchecked")
public abstract class ItemToolBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Set only through the subclass's setM, and read back unchanged by getM, possibly null.
   */
  @Bindable
  protected Tool mM;

  protected ItemToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, TextView edit, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.edit = edit;
    this.rootView = rootView;
  }

  public abstract void setM(@Nullable Tool m);

  @Nullable
  public Tool getM() {
    return mM;
  }

  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToolBinding>inflateInternal(inflater, R.layout.item_tool, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the returned root to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemToolBinding>inflateInternal(inflater, R.layout.item_tool, null, false, component);
  }

  @NonNull
  public static ItemToolBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_tool layout, otherwise the cast in the
    // overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemToolBinding)bind(component, view, R.layout.item_tool);
  }
}
