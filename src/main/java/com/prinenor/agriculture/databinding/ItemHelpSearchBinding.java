/*
 * Declares the binding for item_help_search. It exposes the row's root LinearLayout as rootView
 * and its title text view as tvTitle, holds one HelpSearchResult variable m, and provides static
 * inflate and bind factories keyed to this layout. The subclass fills the two public view fields
 * in its constructor and implements setM. setM stores the result and schedules a rebind that sets
 * only an image; the binding pass never writes to tvTitle.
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
import com.prinenor.agriculture.network.model.HelpSearchResult;

/**
 * Binding for item_help_search.
 */
public abstract class ItemHelpSearchBinding extends ViewDataBinding {
  /**
   * The same view as the binding's root; the subclass takes it from bindings index 0.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Located by its id, since no binding expression touches it.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to setM, which may be null.
   */
  @Bindable
  protected HelpSearchResult mM;

  protected ItemHelpSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  public abstract void setM(@Nullable HelpSearchResult m);

  @Nullable
  public HelpSearchResult getM() {
    return mM;
  }

  @NonNull
  public static ItemHelpSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot follow the usual inflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpSearchBinding>inflateInternal(inflater, R.layout.item_help_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and does not attach the view.
    return ViewDataBinding.<ItemHelpSearchBinding>inflateInternal(inflater, R.layout.item_help_search, null, false, component);
  }

  public static ItemHelpSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that was already inflated from item_help_search.
    return (ItemHelpSearchBinding)bind(component, view, R.layout.item_help_search);
  }
}
