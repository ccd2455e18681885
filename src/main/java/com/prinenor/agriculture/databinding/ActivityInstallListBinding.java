/*
 * Base binding for the activity_install_list layout: it exposes the included ActionBarListBinding,
 * the filter buttons, the search field, the time controls and a RecyclerView inside a
 * PageRefreshLayout, and it holds one bindable variable, vm, of type InstallListViewModel. Each
 * inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.activity_install_list, and each bind overload resolves to ViewDataBinding.bind with
 * that layout, using the default component when none is given.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.install.InstallListViewModel;

/**
 * Abstract; a subclass built by the data binding runtime implements setVm, and callers obtain it
 * only through inflate or bind.
 */
public abstract class ActivityInstallListBinding extends ViewDataBinding {
  /**
   * A nested binding for the included action bar layout, so its views are reached through its own
   * fields.
   */
  @NonNull
  public final ActionBarListBinding actionBar;

  @NonNull
  public final LinearLayout checkStatusButton;

  @NonNull
  public final LinearLayout installPersonButton;

  @NonNull
  public final LinearLayout installTimeButton;

  @NonNull
  public final RecyclerView listView;

  /**
   * The BRV paging refresh container that wraps the list; the binding only exposes it and adds no
   * behaviour.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final ImageView resetTime;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView supplier;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout timeTextArea;

  /**
   * The view model last given to setVm, readable through getVm and null until the first call.
   */
  @Bindable
  protected InstallListViewModel mVm;

  /**
   * The concrete subclass supplies the located views in this order, and _localFieldCount is the
   * number of observable fields it tracks.
   */
  protected ActivityInstallListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarListBinding actionBar, LinearLayout checkStatusButton,
      LinearLayout installPersonButton, LinearLayout installTimeButton, RecyclerView listView,
      PageRefreshLayout refreshLayout, ImageView resetTime, EditText searchEdit, TextView supplier,
      TextView timeText, RelativeLayout timeTextArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.checkStatusButton = checkStatusButton;
    this.installPersonButton = installPersonButton;
    this.installTimeButton = installTimeButton;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.resetTime = resetTime;
    this.searchEdit = searchEdit;
    this.supplier = supplier;
    this.timeText = timeText;
    this.timeTextArea = timeTextArea;
  }

  /**
   * Abstract here, so the effect of a call, such as marking the binding dirty and rebinding,
   * depends on the subclass.
   */
  public abstract void setVm(@Nullable InstallListViewModel vm);

  @Nullable
  public InstallListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInstallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; passing attachToRoot as true adds the result to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the component is typed as Object, so a wrong type is only detected inside
    // the runtime.
    return ViewDataBinding.<ActivityInstallListBinding>inflateInternal(inflater, R.layout.activity_install_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and its layout parameters are not
    // resolved.
    return ViewDataBinding.<ActivityInstallListBinding>inflateInternal(inflater, R.layout.activity_install_list, null, false, component);
  }

  public static ActivityInstallListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The fixed layout id tells the runtime which binding to create for the existing view tree,
    // and the cast narrows the result to this type.
    return (ActivityInstallListBinding)bind(component, view, R.layout.activity_install_list);
  }
}
