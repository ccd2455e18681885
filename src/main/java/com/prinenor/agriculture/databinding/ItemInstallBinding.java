/*
 * Declares the typed binding for the item_install layout. It exposes the confirm Button, the name
 * TextView and the CardView root as public fields so outside code can reach them without looking
 * them up, and it holds a bindable Device variable m. inflate and bind get instances through
 * ViewDataBinding with R.layout.item_install. setM is left to the concrete subclass, which works
 * out all texts and the button's visibility from m.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.Device;

public abstract class ItemInstallBinding extends ViewDataBinding {
  /**
   * The text and visibility of this button are rewritten on every binding pass, so a value set
   * directly from outside lasts only until the next pass.
   */
  @NonNull
  public final Button confirm;

  /**
   * Receives m.vehicleNoFormat() on each binding pass.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final CardView rootView;

  @Bindable
  protected Device mM;

  protected ItemInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirm, TextView name, CardView rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.name = name;
    this.rootView = rootView;
  }

  public abstract void setM(@Nullable Device m);

  @Nullable
  public Device getM() {
    return mM;
  }

  @NonNull
  public static ItemInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the library creates the binding that matches item_install.
    return ViewDataBinding.<ItemInstallBinding>inflateInternal(inflater, R.layout.item_install, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the CardView comes back detached.
    return ViewDataBinding.<ItemInstallBinding>inflateInternal(inflater, R.layout.item_install, null, false, component);
  }

  public static ItemInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInstallBinding)bind(component, view, R.layout.item_install);
  }
}
