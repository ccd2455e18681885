/*
 * Declares the typed binding for item_home_panel_insect_result. It holds a KeyValue pair in mM for
 * the subclass to show and exposes no views to callers. The static inflate and bind overloads all
 * route to the base class with R.layout.item_home_panel_insect_result, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.dalsavia.fastjetpack.model.KeyValue;
import com.prinenor.agriculture.R;

/**
 * Binding for item_home_panel_insect_result.
 */
public abstract class ItemHomePanelInsectResultBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setM and read back unchanged by getM; null until then.
   */
  @Bindable
  protected KeyValue mM;

  protected ItemHomePanelInsectResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the pair and schedule a rebind. The text views update only on the next
   * binding pass.
   */
  public abstract void setM(@Nullable KeyValue m);

  @Nullable
  public KeyValue getM() {
    return mM;
  }

  @NonNull
  public static ItemHomePanelInsectResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePanelInsectResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters, but the view is
    // not added to it.
    return ViewDataBinding.<ItemHomePanelInsectResultBinding>inflateInternal(inflater, R.layout.item_home_panel_insect_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePanelInsectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePanelInsectResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePanelInsectResultBinding>inflateInternal(inflater, R.layout.item_home_panel_insect_result, null, false, component);
  }

  public static ItemHomePanelInsectResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePanelInsectResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemHomePanelInsectResultBinding)bind(component, view, R.layout.item_home_panel_insect_result);
  }
}
