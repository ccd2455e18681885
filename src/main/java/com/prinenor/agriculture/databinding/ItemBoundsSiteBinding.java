/*
 * Declares the binding for the item_bounds_site layout. Static inflate and bind factories turn the
 * layout, or a view already inflated from it, into a binding. The delete text view is exposed
 * directly as a public field. A single map Marker variable is held here for the subclass to
 * render. The subclass implements setM, which stores the marker in mM and schedules a rebind, and
 * getM reads that field back.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.amap.api.maps.model.Marker;
import com.prinenor.agriculture.R;

/**
 * Binding for item_bounds_site.
 */
public abstract class ItemBoundsSiteBinding extends ViewDataBinding {
  /**
   * Filled by the subclass constructor with the view found through the delete id. It is final, so
   * it stays fixed for the binding's life.
   */
  @NonNull
  public final TextView delete;

  /**
   * Written only through setM in the subclass and may be null. When it is null, the binding pass
   * passes null texts to both bound text views.
   */
  @Bindable
  protected Marker mM;

  protected ItemBoundsSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
  }

  public abstract void setM(@Nullable Marker m);

  @Nullable
  public Marker getM() {
    return mM;
  }

  @NonNull
  public static ItemBoundsSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component. The root supplies layout parameters, and
    // attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoundsSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoundsSiteBinding>inflateInternal(inflater, R.layout.item_bounds_site, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoundsSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoundsSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemBoundsSiteBinding>inflateInternal(inflater, R.layout.item_bounds_site, null, false, component);
  }

  public static ItemBoundsSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoundsSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the result is cast
    // to this type.
    return (ItemBoundsSiteBinding)bind(component, view, R.layout.item_bounds_site);
  }
}
