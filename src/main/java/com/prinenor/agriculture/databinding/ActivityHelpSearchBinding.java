/*
 * Exposes the views of the activity_help_search layout, a RecyclerView list and an EditText search
 * field, as typed fields, and holds the HelpSearchViewModel in mVm. The static inflate and bind
 * overloads all end in ViewDataBinding with R.layout.activity_help_search. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). Setting the model is left to the
 * abstract setVm.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.mine.HelpSearchViewModel;

public abstract class ActivityHelpSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final EditText searchEdit;

  /**
   * Read by getVm and by ActivityHelpSearchBindingImpl, whose text listener writes typed text into
   * this model's searchWord.
   */
  @Bindable
  protected HelpSearchViewModel mVm;

  /**
   * ActivityHelpSearchBindingImpl passes a local field count of 1, for the observed vm.searchWord.
   */
  protected ActivityHelpSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.searchEdit = searchEdit;
  }

  public abstract void setVm(@Nullable HelpSearchViewModel vm);

  @Nullable
  public HelpSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityHelpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityHelpSearchBinding>inflateInternal(inflater, R.layout.activity_help_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHelpSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityHelpSearchBinding>inflateInternal(inflater, R.layout.activity_help_search, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityHelpSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityHelpSearchBinding)bind(bindingComponent, view, R.layout.activity_help_search);
  }
}
