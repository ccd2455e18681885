/*
 * Gives typed access to the person-list layout: an included list action bar, two linear-layout
 * buttons, a swipe-menu list inside a page refresh layout, a search field with a reset icon, and a
 * PersonListViewModel variable. The constructor only stores views handed to it by a concrete
 * subclass. The static inflate and bind overloads follow one pattern. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated counterpart, and
 * that counterpart uses R.layout.activity_person_list.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.person.PersonListViewModel;

/**
 * Binding for activity_person_list.
 */
public abstract class ActivityPersonListBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a plain view. Its own variables are set through
   * this object.
   */
  @NonNull
  public final ActionBarListBinding actionBar;

  /**
   * Every public view field is non-null and final, and is resolved once at construction.
   */
  @NonNull
  public final LinearLayout companyButton;

  /**
   * The swipe-menu list sits alongside the refresh layout. Their adapters and paging are set from
   * outside this class.
   */
  @NonNull
  public final SwipeMenuRecyclerView listView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final ImageView resetSearch;

  @NonNull
  public final LinearLayout roleButton;

  /**
   * The search field and the reset icon are exposed as plain views. No behaviour is bound to them
   * in this class.
   */
  @NonNull
  public final EditText searchEdit;

  /**
   * The field is marked Bindable for BR.vm notifications and is assigned only through the abstract
   * setVm.
   */
  @Bindable
  protected PersonListViewModel mVm;

  /**
   * Arguments arrive in the order the concrete subclass unpacks them from its bindings array. Each
   * one is stored as given.
   */
  protected ActivityPersonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarListBinding actionBar,
      LinearLayout companyButton,
      SwipeMenuRecyclerView listView,
      PageRefreshLayout refreshLayout,
      ImageView resetSearch,
      LinearLayout roleButton,
      EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.companyButton = companyButton;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.resetSearch = resetSearch;
    this.roleButton = roleButton;
    this.searchEdit = searchEdit;
  }

  /**
   * Null is accepted. Storing the value and rebinding are left to the subclass.
   */
  public abstract void setVm(@Nullable PersonListViewModel vm);

  @Nullable
  public PersonListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_person_list. If attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<ActivityPersonListBinding>inflateInternal(inflater, R.layout.activity_person_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so container layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonListBinding>inflateInternal(inflater, R.layout.activity_person_list, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_person_list.
   */
  public static ActivityPersonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for this view and layout id is cast to this type.
    return (ActivityPersonListBinding)bind(component, view, R.layout.activity_person_list);
  }
}
