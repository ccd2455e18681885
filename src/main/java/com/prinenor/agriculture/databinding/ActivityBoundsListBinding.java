/*
 * Binds the activity_bounds_list layout to a BoundsListViewModel. It holds final references to the
 * layout's views, including a nested ActionBarListBinding for the bar, a SwipeMenuRecyclerView, a
 * PageRefreshLayout, a search EditText, two reset images, time-selection views and a work name
 * label. Its factories mirror ActionBarListBinding: the overloads without a component pass the
 * default component to deprecated overloads, which call inflateInternal or bind with
 * R.layout.activity_bounds_list. Storing the vm is left to the abstract setVm, while getVm reads
 * mVm.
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

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.bounds.BoundsListViewModel;

public abstract class ActivityBoundsListBinding extends ViewDataBinding {
  /**
   * This field is a binding, not a view, so the bar's views are reached through it (for example
   * actionBar.actionTitle). Its own setVm takes a BaseViewModel, separate from this class's vm.
   */
  @NonNull
  public final ActionBarListBinding actionBar;

  @NonNull
  public final LinearLayout boundsTypeSelect;

  @NonNull
  public final LinearLayout companySelect;

  @NonNull
  public final SwipeMenuRecyclerView listView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final ImageView resetSearch;

  @NonNull
  public final ImageView resetTime;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout timeSelect;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout timeTextArea;

  @NonNull
  public final TextView workName;

  /**
   * Set through setVm; getVm returns null until then.
   */
  @Bindable
  protected BoundsListViewModel mVm;

  protected ActivityBoundsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarListBinding actionBar, LinearLayout boundsTypeSelect, LinearLayout companySelect,
      SwipeMenuRecyclerView listView, PageRefreshLayout refreshLayout, ImageView resetSearch,
      ImageView resetTime, EditText searchEdit, LinearLayout timeSelect, TextView timeText,
      RelativeLayout timeTextArea, TextView workName) {
    // The subclass decides _localFieldCount, which is how many observable slots it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.boundsTypeSelect = boundsTypeSelect;
    this.companySelect = companySelect;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.resetSearch = resetSearch;
    this.resetTime = resetTime;
    this.searchEdit = searchEdit;
    this.timeSelect = timeSelect;
    this.timeText = timeText;
    this.timeTextArea = timeTextArea;
    this.workName = workName;
  }

  /**
   * A subclass is responsible for writing mVm and requesting a rebind.
   */
  public abstract void setVm(@Nullable BoundsListViewModel vm);

  @Nullable
  public BoundsListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBoundsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBoundsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<ActivityBoundsListBinding>inflateInternal(inflater, R.layout.activity_bounds_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoundsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBoundsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the view unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityBoundsListBinding>inflateInternal(inflater, R.layout.activity_bounds_list, null, false, component);
  }

  public static ActivityBoundsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBoundsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_bounds_list layout, because the layout id
    // given here must match it.
    return (ActivityBoundsListBinding)bind(component, view, R.layout.activity_bounds_list);
  }
}
