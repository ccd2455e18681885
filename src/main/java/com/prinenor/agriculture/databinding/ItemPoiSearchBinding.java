/*
 * Declares the binding type for the item_poi_search layout: it holds a Poi from the map model
 * package as its item and exposes the LinearLayout root. The inflate overloads without a component
 * use DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with
 * R.layout.item_poi_search. The bind methods resolve an existing view against the same layout id
 * and cast the result. The concrete binding's setM stores mM and triggers the rebind.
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
import com.dalsavia.amap.model.Poi;
import com.prinenor.agriculture.R;

/**
 * Binding for item_poi_search.
 */
public abstract class ItemPoiSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Written only through setM, which also sets the dirty bit; getM returns it without copying.
   */
  @Bindable
  protected Poi mM;

  protected ItemPoiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  /**
   * Accepts null; the concrete binding then sets both text views to null.
   */
  public abstract void setM(@Nullable Poi m);

  @Nullable
  public Poi getM() {
    return mM;
  }

  @NonNull
  public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPoiSearchBinding>inflateInternal(inflater, R.layout.item_poi_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ItemPoiSearchBinding>inflateInternal(inflater, R.layout.item_poi_search, null, false, component);
  }

  public static ItemPoiSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoiSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_poi_search.
    return (ItemPoiSearchBinding)bind(component, view, R.layout.item_poi_search);
  }
}
