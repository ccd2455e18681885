/*
 * Declares the view fields and factory methods for the job check detail layout: the views with ids
 * are held as final fields, and mVm holds the JobCheckDetailViewModel that a subclass binds
 * through setVm. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking forms, which inflate
 * R.layout.activity_job_check_detail through inflateInternal. The bind overloads wrap a view of
 * that layout that has already been inflated.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.jobcheck.detail.JobCheckDetailViewModel;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.dalsavia.fastjetpack.ui.view.BottomDrawerLayout;

public abstract class ActivityJobCheckDetailBinding extends ViewDataBinding {
  @NonNull
  public final BottomDrawerLayout bottomDrawer;

  @NonNull
  public final AAChartView chartView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView emptyChartView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout passRateBar;

  @NonNull
  public final LinearLayout passRateBar2;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView terminalId;

  @NonNull
  public final TextView terminalModel;

  @NonNull
  public final TextView terminalNo;

  @NonNull
  public final TextView workDepth;

  @Bindable
  protected JobCheckDetailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the views are stored in the order they are passed.
   */
  protected ActivityJobCheckDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomDrawerLayout bottomDrawer, AAChartView chartView, TextView companyName,
      TextView emptyChartView, TextView endTime, MapView mapView, LinearLayout passRateBar,
      LinearLayout passRateBar2, TextView personName, TextView startTime, TextView terminalId,
      TextView terminalModel, TextView terminalNo, TextView workDepth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDrawer = bottomDrawer;
    this.chartView = chartView;
    this.companyName = companyName;
    this.emptyChartView = emptyChartView;
    this.endTime = endTime;
    this.mapView = mapView;
    this.passRateBar = passRateBar;
    this.passRateBar2 = passRateBar2;
    this.personName = personName;
    this.startTime = startTime;
    this.terminalId = terminalId;
    this.terminalModel = terminalModel;
    this.terminalNo = terminalNo;
    this.workDepth = workDepth;
  }

  /**
   * Implemented by the concrete binding, which decides how the new vm is stored and rebound.
   */
  public abstract void setVm(@Nullable JobCheckDetailViewModel vm);

  @Nullable
  public JobCheckDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityJobCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated layout is not added to root, though root can still
    // supply its layout parameters.
    return ViewDataBinding.<ActivityJobCheckDetailBinding>inflateInternal(inflater, R.layout.activity_job_check_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityJobCheckDetailBinding>inflateInternal(inflater, R.layout.activity_job_check_detail, null, false, component);
  }

  public static ActivityJobCheckDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobCheckDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_job_check_detail layout for the result to be this
    // binding type.
    return (ActivityJobCheckDetailBinding)bind(component, view, R.layout.activity_job_check_detail);
  }
}
