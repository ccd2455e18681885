/*
 * Abstract binding for item_tag_person_with_delete that holds an Item variable mM and a public
 * ImageView named delete. Static inflate and bind methods build or attach the binding for that
 * layout through ViewDataBinding. setM is left to a concrete subclass, which writes the Item into
 * the views.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalsavia.fastjetpack.model.Item;
import com.prinenor.agriculture.R;

/**
 * Binding for item_tag_person_with_delete.
 */
public abstract class ItemTagPersonWithDeleteBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor and public, so code holding the binding can attach
   * listeners to it directly.
   */
  @NonNull
  public final ImageView delete;

  @Bindable
  protected Item mM;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemTagPersonWithDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
  }

  public abstract void setM(@Nullable Item m);

  @Nullable
  public Item getM() {
    return mM;
  }

  @NonNull
  public static ItemTagPersonWithDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagPersonWithDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_tag_person_with_delete into root, attaching the view
    // only if attachToRoot is true.
    return ViewDataBinding.<ItemTagPersonWithDeleteBinding>inflateInternal(inflater, R.layout.item_tag_person_with_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagPersonWithDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagPersonWithDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent, and attachToRoot is false.
    return ViewDataBinding.<ItemTagPersonWithDeleteBinding>inflateInternal(inflater, R.layout.item_tag_person_with_delete, null, false, component);
  }

  public static ItemTagPersonWithDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagPersonWithDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the general result to this type.
    return (ItemTagPersonWithDeleteBinding)bind(component, view, R.layout.item_tag_person_with_delete);
  }
}
