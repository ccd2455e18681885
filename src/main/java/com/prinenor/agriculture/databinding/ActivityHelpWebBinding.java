/*
 * Exposes the webView LinearLayout of the activity_help_web layout as a typed field and holds a
 * BaseViewModel in mVm for the layout's vm variable. Static inflate and bind overloads create the
 * binding from R.layout.activity_help_web; those without a component use
 * DataBindingUtil.getDefaultComponent(). The model is assigned through the abstract setVm, and
 * getVm returns what was last stored.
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
import com.dalsavia.fastjetpack.base.BaseViewModel;

public abstract class ActivityHelpWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout webView;

  /**
   * Typed as BaseViewModel, so any view model of that type can be set; getVm returns it unchanged.
   */
  @Bindable
  protected BaseViewModel mVm;

  protected ActivityHelpWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout webView) {
    // The subclass supplies webView from its own lookup; _localFieldCount is the number of
    // observable fields that the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityHelpWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityHelpWebBinding>inflateInternal(inflater, R.layout.activity_help_web, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHelpWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the caller must add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityHelpWebBinding>inflateInternal(inflater, R.layout.activity_help_web, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityHelpWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityHelpWebBinding)bind(bindingComponent, view, R.layout.activity_help_web);
  }
}
