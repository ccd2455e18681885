/*
 * Abstract binding for item_tag_person whose only variable is a String, mM. The static inflate and
 * bind methods produce a binding for that layout, and the subclass supplies setM to write the
 * string into the view. It exposes no view fields, so callers reach the layout only through
 * getRoot or the variable.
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

/**
 * Binding for item_tag_person.
 */
public abstract class ItemTagPersonBinding extends ViewDataBinding {
  /**
   * The last String handed to setM; may be null.
   */
  @Bindable
  protected String mM;

  /**
   * No views are passed up, because in the subclass the layout root itself is the single bound
   * view.
   */
  protected ItemTagPersonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable String m);

  @Nullable
  public String getM() {
    return mM;
  }

  @NonNull
  public static ItemTagPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then follows the explicit-component path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagPersonBinding>inflateInternal(inflater, R.layout.item_tag_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the view comes back detached.
    return ViewDataBinding.<ItemTagPersonBinding>inflateInternal(inflater, R.layout.item_tag_person, null, false, component);
  }

  public static ItemTagPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to come from the item_tag_person layout, since the result is cast to this type.
    return (ItemTagPersonBinding)bind(component, view, R.layout.item_tag_person);
  }
}
