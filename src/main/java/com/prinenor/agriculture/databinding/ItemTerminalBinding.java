/*
 * Typed view holder for the item_terminal layout: public final fields for the delete and edit
 * TextViews, the rootView LinearLayout and four SelectableTextViews, plus the bindable Terminal
 * variable m. The static inflate and bind factories pass the layout id to ViewDataBinding, which
 * builds the concrete subclass and hands the views to this constructor. setM is left to that
 * subclass, which stores the item and schedules the view updates.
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
import com.prinenor.agriculture.network.model.Terminal;
import com.dalsavia.fastjetpack.ui.view.SelectableTextView;

@SuppressWarnings("unchecked")
public abstract class ItemTerminalBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SelectableTextView tvNumberPlate;

  @NonNull
  public final SelectableTextView tvSim;

  @NonNull
  public final SelectableTextView tvTerminalCode;

  @NonNull
  public final SelectableTextView tvTerminalNo;

  /**
   * Written by the subclass's setM; getM returns whatever was last set, which may be null.
   */
  @Bindable
  protected Terminal mM;

  protected ItemTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, TextView edit, LinearLayout rootView, SelectableTextView tvNumberPlate,
      SelectableTextView tvSim, SelectableTextView tvTerminalCode,
      SelectableTextView tvTerminalNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.edit = edit;
    this.rootView = rootView;
    this.tvNumberPlate = tvNumberPlate;
    this.tvSim = tvSim;
    this.tvTerminalCode = tvTerminalCode;
    this.tvTerminalNo = tvTerminalNo;
  }

  public abstract void setM(@Nullable Terminal m);

  @Nullable
  public Terminal getM() {
    return mM;
  }

  @NonNull
  public static ItemTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent from DataBindingUtil, so callers need no component
    // of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTerminalBinding>inflateInternal(inflater, R.layout.item_terminal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTerminalBinding>inflateInternal(inflater, R.layout.item_terminal, null, false, component);
  }

  @NonNull
  public static ItemTerminalBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated item_terminal layout for the cast below
    // to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTerminalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTerminalBinding)bind(component, view, R.layout.item_terminal);
  }
}
