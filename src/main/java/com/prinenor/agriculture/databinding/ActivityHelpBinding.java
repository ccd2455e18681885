/*
 * Exposes the views of the activity_help layout as typed fields and builds the binding for that
 * layout through static factories. The three RecyclerView lists, the search TextView and the three
 * FrameLayout tabs are set once in the constructor. The HelpViewModel is kept in mVm and is
 * assigned through the abstract setVm. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_help, and both bind overloads end in
 * ViewDataBinding's bind with the same layout id.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.mine.HelpViewModel;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView manualListView;

  @NonNull
  public final RecyclerView questionListView;

  @NonNull
  public final TextView search;

  @NonNull
  public final FrameLayout tvManual;

  @NonNull
  public final FrameLayout tvQuestion;

  @NonNull
  public final FrameLayout tvVideo;

  @NonNull
  public final RecyclerView videoListView;

  /**
   * Read back by getVm; ActivityHelpBindingImpl writes it in setVm before it schedules a rebind.
   */
  @Bindable
  protected HelpViewModel mVm;

  /**
   * Stores views that the subclass has already looked up. _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass will register; ActivityHelpBindingImpl passes 1, for
   * vm.tabIndex.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView manualListView, RecyclerView questionListView, TextView search,
      FrameLayout tvManual, FrameLayout tvQuestion, FrameLayout tvVideo,
      RecyclerView videoListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manualListView = manualListView;
    this.questionListView = questionListView;
    this.search = search;
    this.tvManual = tvManual;
    this.tvQuestion = tvQuestion;
    this.tvVideo = tvVideo;
    this.videoListView = videoListView;
  }

  public abstract void setVm(@Nullable HelpViewModel vm);

  @Nullable
  public HelpViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is also added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root is not attached and the caller must add
    // binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityHelpBinding)bind(bindingComponent, view, R.layout.activity_help);
  }
}
