/*
 * Declares the binding for item_help_text. It exposes the arrow image view, the root layout as
 * rootView and the title layout, plus one HelpItem variable m. Static inflate and bind factories
 * build it from the layout or from an existing view. The subclass passes the three views in from
 * its mapped view array and implements setM to store the item and schedule a rebind. getM returns
 * the stored item.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.HelpItem;

/**
 * Binding for item_help_text.
 */
public abstract class ItemHelpTextBinding extends ViewDataBinding {
  /**
   * Found by its id; no binding expression writes to it.
   */
  @NonNull
  public final ImageView arrow;

  /**
   * The row's root layout, which is also the binding's root view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A layout located by its id; the binding pass never writes to it.
   */
  @NonNull
  public final LinearLayout title;

  /**
   * Holds the item last passed to setM, which may be null.
   */
  @Bindable
  protected HelpItem mM;

  protected ItemHelpTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow,
      LinearLayout rootView,
      LinearLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.rootView = rootView;
    this.title = title;
  }

  public abstract void setM(@Nullable HelpItem m);

  @Nullable
  public HelpItem getM() {
    return mM;
  }

  @NonNull
  public static ItemHelpTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root gives layout parameters, and attachToRoot decides whether
    // the view is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpTextBinding>inflateInternal(inflater, R.layout.item_help_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<ItemHelpTextBinding>inflateInternal(inflater, R.layout.item_help_text, null, false, component);
  }

  public static ItemHelpTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from item_help_text, cast to this type.
    return (ItemHelpTextBinding)bind(component, view, R.layout.item_help_text);
  }
}
