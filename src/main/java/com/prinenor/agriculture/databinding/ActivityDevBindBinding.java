/*
 * Declares the view fields of the activity_dev_bind layout (an included common header, a query
 * text, a ListView and a send text) and static factories that inflate that layout or bind an
 * existing view to it. A subclass fills the fields from the mapped views through the protected
 * constructor.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;

/**
 * 设备绑定界面的布局文件
 */
public abstract class ActivityDevBindBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderBinding header;

  @NonNull
  public final TextView query;

  @NonNull
  public final ListView rvDev;

  @NonNull
  public final TextView send;

  /**
   * Both query and send are TextViews, so passing them in swapped order would compile and bind the
   * wrong views.
   */
  protected ActivityDevBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderBinding header, TextView query, ListView rvDev, TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.query = query;
    this.rvDev = rvDev;
    this.send = send;
  }

  @NonNull
  public static ActivityDevBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new views are not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, which creates the binding class registered for
    // R.layout.activity_dev_bind.
    return ViewDataBinding.<ActivityDevBindBinding>inflateInternal(inflater, R.layout.activity_dev_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityDevBindBinding>inflateInternal(inflater, R.layout.activity_dev_bind, null, false, component);
  }

  public static ActivityDevBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_dev_bind.
    return (ActivityDevBindBinding)bind(component, view, R.layout.activity_dev_bind);
  }
}
