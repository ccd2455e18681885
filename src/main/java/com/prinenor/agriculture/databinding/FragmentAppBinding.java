/*
 * Gives typed access to the app fragment layout, which has a banner and a menu list and no binding
 * variables. The constructor only stores the two views passed in by a concrete subclass. Each
 * inflate or bind overload without a component argument passes DataBindingUtil's default component
 * to its deprecated counterpart, and that counterpart uses R.layout.fragment_app. Content for both
 * views is supplied from outside this class.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinenor.agriculture.R;
import com.youth.banner.Banner;

/**
 * Binding for fragment_app.
 */
public abstract class FragmentAppBinding extends ViewDataBinding {
  /**
   * Non-null and final, and resolved once at construction.
   */
  @NonNull
  public final Banner banner;

  /**
   * Its adapter and items are set by outside code.
   */
  @NonNull
  public final RecyclerView menuListView;

  /**
   * The views arrive from the subclass's bindings array and are stored as given.
   */
  protected FragmentAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      RecyclerView menuListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.menuListView = menuListView;
  }

  @NonNull
  public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_app. If attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<FragmentAppBinding>inflateInternal(inflater, R.layout.fragment_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so container layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppBinding>inflateInternal(inflater, R.layout.fragment_app, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_app.
   */
  public static FragmentAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for this view and layout id is cast to this type.
    return (FragmentAppBinding)bind(component, view, R.layout.fragment_app);
  }
}
