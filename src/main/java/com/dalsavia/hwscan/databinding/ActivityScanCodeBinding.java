/*
 * Binding for the activity_scan_code layout: keeps the layout's views as final fields plus a
 * bindable BaseViewModel, and offers static inflate and bind factories that build it from that
 * layout resource. How setVm reaches the views is left to the concrete subclass. The factories
 * without a component argument use DataBindingUtil's default component.
 */
package com.dalsavia.hwscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsavia.hwscan.R;
import com.dalsavia.fastjetpack.base.BaseViewModel;

public abstract class ActivityScanCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barCode;

  @NonNull
  public final ImageView barCodeIcon;

  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView gallery;

  @NonNull
  public final ImageView light;

  @NonNull
  public final TextView lightTitle;

  @NonNull
  public final LinearLayout qrCode;

  @NonNull
  public final ImageView qrCodeIcon;

  @NonNull
  public final ImageView scanLine;

  /**
   * The view model the layout's clicks call into; null until setVm stores one, and getVm returns
   * it as is.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * The view arguments are the layout's views, stored as the final fields in the same order;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barCode, ImageView barCodeIcon, PreviewView cameraView, TextView cancel,
      TextView gallery, ImageView light, TextView lightTitle, LinearLayout qrCode,
      ImageView qrCodeIcon, ImageView scanLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCode = barCode;
    this.barCodeIcon = barCodeIcon;
    this.cameraView = cameraView;
    this.cancel = cancel;
    this.gallery = gallery;
    this.light = light;
    this.lightTitle = lightTitle;
    this.qrCode = qrCode;
    this.qrCodeIcon = qrCodeIcon;
    this.scanLine = scanLine;
  }

  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component; the overload that takes an explicit component is
    // deprecated.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_scan_code into parent, attaching only when attachToParent is
    // true, and returns the binding made for its root.
    return ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, R.layout.activity_scan_code, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, as inflate(inflater, null, false) would do.
    return ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, R.layout.activity_scan_code, null, false, component);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for a view inflated from
    // activity_scan_code.
    return (ActivityScanCodeBinding)bind(component, view, R.layout.activity_scan_code);
  }
}
