/*
 * Abstract binding for the repair-list layout: it exposes the layout's views as final fields and
 * holds the list view model for a generated subclass that implements setVm. The static inflate and
 * bind methods build the binding from activity_repair_list, using the default binding component
 * unless the caller supplies one.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.repair.RepairListViewModel;

public abstract class ActivityRepairListBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarListBinding actionBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final ImageView resetSearch;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView statusButton;

  @NonNull
  public final LinearLayout timeButton;

  @NonNull
  public final TextView timeText;

  /**
   * Marked bindable and written by the subclass's setVm; getVm returns null until setVm is called.
   */
  @Bindable
  protected RepairListViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * come from the subclass's mapped bindings array.
   */
  protected ActivityRepairListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarListBinding actionBar, RecyclerView listView, PageRefreshLayout refreshLayout,
      ImageView resetSearch, EditText searchEdit, TextView statusButton, LinearLayout timeButton,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.resetSearch = resetSearch;
    this.searchEdit = searchEdit;
    this.statusButton = statusButton;
    this.timeButton = timeButton;
    this.timeText = timeText;
  }

  public abstract void setVm(@Nullable RepairListViewModel vm);

  @Nullable
  public RepairListViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; the component-free overloads
   * pass DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairListBinding>inflateInternal(inflater, R.layout.activity_repair_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is not attached to any view.
    return ViewDataBinding.<ActivityRepairListBinding>inflateInternal(inflater, R.layout.activity_repair_list, null, false, component);
  }

  public static ActivityRepairListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view by the activity_repair_list layout id and
    // casts it to this type.
    return (ActivityRepairListBinding)bind(component, view, R.layout.activity_repair_list);
  }
}
