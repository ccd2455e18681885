/*
 * Gives typed access to the content text view of the popup_msg_success layout, built by inflating
 * the layout or binding a view already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding, while the concrete subclass supplies the located view.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinenor.agriculture.R;

/**
 * Binding for popup_msg_success.
 */
public abstract class PopupMsgSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * content arrives already found by the subclass; _localFieldCount goes to ViewDataBinding as
   * given.
   */
  protected PopupMsgSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static PopupMsgSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false keeps the popup detached, using root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMsgSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMsgSuccessBinding>inflateInternal(inflater, R.layout.popup_msg_success, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMsgSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMsgSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent inflates the popup without container layout parameters and without attaching
    // it.
    return ViewDataBinding.<PopupMsgSuccessBinding>inflateInternal(inflater, R.layout.popup_msg_success, null, false, component);
  }

  public static PopupMsgSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMsgSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by R.layout.popup_msg_success, so the view passed must come from
    // that layout for the cast to hold.
    return (PopupMsgSuccessBinding)bind(component, view, R.layout.popup_msg_success);
  }
}
