/*
 * Abstract binding for the fragment_monitor layout that exposes five views as public final fields:
 * an AAChartView, a TextView for the empty chart, an ImageView, a RecyclerView and a title
 * TextView. It declares no data variables. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_monitor, using DataBindingUtil's
 * default component unless one is passed in.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.prinenor.agriculture.R;

/**
 * Binding for fragment_monitor.
 */
public abstract class FragmentMonitorBinding extends ViewDataBinding {
  @NonNull
  public final AAChartView chartView;

  @NonNull
  public final TextView emptyChartView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters are in alphabetical field order. A subclass must pass the views it finds in its
   * slots in exactly this order, or fields get the wrong view or a cast fails.
   */
  protected FragmentMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AAChartView chartView,
      TextView emptyChartView,
      ImageView iconView,
      RecyclerView listView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.emptyChartView = emptyChartView;
    this.iconView = iconView;
    this.listView = listView;
    this.titleView = titleView;
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_monitor and returns the binding for its root
    // view.
    return ViewDataBinding.<FragmentMonitorBinding>inflateInternal(inflater, R.layout.fragment_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root in a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the layout_* attributes on the layout's
    // root.
    return ViewDataBinding.<FragmentMonitorBinding>inflateInternal(inflater, R.layout.fragment_monitor, null, false, component);
  }

  public static FragmentMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_monitor layout; the base bind result is cast to this
    // type.
    return (FragmentMonitorBinding)bind(component, view, R.layout.fragment_monitor);
  }
}
