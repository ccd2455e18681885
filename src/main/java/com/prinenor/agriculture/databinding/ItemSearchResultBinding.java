/*
 * Declares the binding for the item_search_result row. It exposes the root LinearLayout, keeps the
 * bound SearchResult in mM and leaves setM abstract for the subclass, which writes the result into
 * the row's views. The inflate overloads end in inflateInternal with R.layout.item_search_result,
 * and bind wraps a view inflated earlier. Overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.SearchResult;

/**
 * Binding for item_search_result.
 */
public abstract class ItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Null until setM runs; getM and the subclass's rebind read it.
   */
  @Bindable
  protected SearchResult mM;

  /**
   * _localFieldCount gives how many observable fields the subclass tracks.
   */
  protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public abstract void setM(@Nullable SearchResult m);

  @Nullable
  public SearchResult getM() {
    return mM;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the view returns unattached.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
  }

  public static ItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or created for view under this layout id to this type.
    return (ItemSearchResultBinding)bind(component, view, R.layout.item_search_result);
  }
}
