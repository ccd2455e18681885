/*
 * Declares the views of the weather monitor layout and its bindable vm, and provides static ways
 * to inflate the layout or bind an existing view. Because setVm is abstract, a concrete subclass
 * must store the vm and schedule the view updates. The deprecated overloads take an explicit
 * binding component. The others pass the default one from DataBindingUtil.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.weathermonitor.WeatherMonitorViewModel;

public abstract class ActivityWeatherMonitorBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup bottomTab;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RadioButton fengLi;

  @NonNull
  public final RadioButton guangZhao;

  @NonNull
  public final RadioButton jianYuLiang;

  @NonNull
  public final RadioButton qiWen;

  @NonNull
  public final RadioButton qiYa;

  @NonNull
  public final LinearLayout sensorButton;

  @NonNull
  public final RadioButton shiDu;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final LinearLayout timeUnitButton;

  @Bindable
  protected WeatherMonitorViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The view arguments are stored in the order given, so callers must pass them in this exact
   * order.
   */
  protected ActivityWeatherMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup bottomTab, FrameLayout content, TextView endTime, RadioButton fengLi,
      RadioButton guangZhao, RadioButton jianYuLiang, RadioButton qiWen, RadioButton qiYa,
      LinearLayout sensorButton, RadioButton shiDu, TextView startTime, StateLayout stateLayout,
      LinearLayout timeUnitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTab = bottomTab;
    this.content = content;
    this.endTime = endTime;
    this.fengLi = fengLi;
    this.guangZhao = guangZhao;
    this.jianYuLiang = jianYuLiang;
    this.qiWen = qiWen;
    this.qiYa = qiYa;
    this.sensorButton = sensorButton;
    this.shiDu = shiDu;
    this.startTime = startTime;
    this.stateLayout = stateLayout;
    this.timeUnitButton = timeUnitButton;
  }

  /**
   * Subclasses implement this to store the vm in mVm and trigger a rebind. getVm only returns that
   * stored value.
   */
  public abstract void setVm(@Nullable WeatherMonitorViewModel vm);

  @Nullable
  public WeatherMonitorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWeatherMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_weather_monitor and returns the binding attached to its
    // root. When attachToRoot is true, that root is added to the given parent.
    return ViewDataBinding.<ActivityWeatherMonitorBinding>inflateInternal(inflater, R.layout.activity_weather_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeatherMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a detached view whose layout params come from no
    // parent.
    return ViewDataBinding.<ActivityWeatherMonitorBinding>inflateInternal(inflater, R.layout.activity_weather_monitor, null, false, component);
  }

  public static ActivityWeatherMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_weather_monitor layout, because the lookup is done
    // against that layout id.
    return (ActivityWeatherMonitorBinding)bind(component, view, R.layout.activity_weather_monitor);
  }
}
