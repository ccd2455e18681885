/*
 * Binds the views of the activity_install_debug layout to final fields, so callers reach them
 * without findViewById. It declares no data variable. Most entry fields have a matching ImageView
 * whose name ends in Ok. The header field holds the nested CommonHeaderBinding rather than a plain
 * view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_install_debug, and every bind overload ends in ViewDataBinding.bind with that
 * same layout id. Code that does not pass a component gets DataBindingUtil.getDefaultComponent().
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;

/**
 * Declared abstract, so callers get instances from the static inflate and bind methods below
 * instead of constructing one.
 */
public abstract class ActivityInstallDebugBinding extends ViewDataBinding {
  @NonNull
  public final EditText brachiumId;

  @NonNull
  public final ImageView brachiumIdOk;

  @NonNull
  public final EditText carNumber;

  @NonNull
  public final TextView carNumberColor;

  @NonNull
  public final ImageView carNumberColorOk;

  @NonNull
  public final ImageView carNumberOk;

  @NonNull
  public final TextView farmCardAlarm;

  @NonNull
  public final ImageView farmCardAlarmOk;

  @NonNull
  public final TextView gestureSensorAlarm;

  @NonNull
  public final ImageView gestureSensorAlarmOk;

  /**
   * A binding object for an included layout, not a View, so its own views are reached through its
   * fields.
   */
  @NonNull
  public final CommonHeaderBinding header;

  @NonNull
  public final EditText locUploadInterval;

  @NonNull
  public final ImageView locUploadIntervalOk;

  @NonNull
  public final EditText mainIp;

  @NonNull
  public final ImageView mainIpOk;

  @NonNull
  public final EditText mainPort;

  @NonNull
  public final ImageView mainPortOk;

  @NonNull
  public final EditText productId;

  @NonNull
  public final ImageView productIdOk;

  @NonNull
  public final TextView query;

  @NonNull
  public final EditText secondIp;

  @NonNull
  public final ImageView secondIpOk;

  @NonNull
  public final EditText secondport;

  @NonNull
  public final ImageView secondportOk;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView setDebug;

  @NonNull
  public final ImageView setDebugOk;

  @NonNull
  public final EditText sim;

  @NonNull
  public final ImageView simOk;

  @NonNull
  public final TextView simStrategy;

  @NonNull
  public final ImageView simStrategyOk;

  @NonNull
  public final EditText terminalId;

  @NonNull
  public final ImageView terminalIdOk;

  @NonNull
  public final EditText terminalType;

  @NonNull
  public final ImageView terminalTypeOk;

  /**
   * The view arguments follow the alphabetical field order, and each is stored unchanged;
   * _localFieldCount tells the base class how many observable fields the concrete binding will
   * track.
   */
  protected ActivityInstallDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText brachiumId, ImageView brachiumIdOk, EditText carNumber, TextView carNumberColor,
      ImageView carNumberColorOk, ImageView carNumberOk, TextView farmCardAlarm,
      ImageView farmCardAlarmOk, TextView gestureSensorAlarm, ImageView gestureSensorAlarmOk,
      CommonHeaderBinding header, EditText locUploadInterval, ImageView locUploadIntervalOk,
      EditText mainIp, ImageView mainIpOk, EditText mainPort, ImageView mainPortOk,
      EditText productId, ImageView productIdOk, TextView query, EditText secondIp,
      ImageView secondIpOk, EditText secondport, ImageView secondportOk, TextView send,
      TextView setDebug, ImageView setDebugOk, EditText sim, ImageView simOk,
      TextView simStrategy, ImageView simStrategyOk, EditText terminalId, ImageView terminalIdOk,
      EditText terminalType, ImageView terminalTypeOk) {
    // Java requires the base constructor to run first, and it records the component and root view
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.brachiumId = brachiumId;
    this.brachiumIdOk = brachiumIdOk;
    this.carNumber = carNumber;
    this.carNumberColor = carNumberColor;
    this.carNumberColorOk = carNumberColorOk;
    this.carNumberOk = carNumberOk;
    this.farmCardAlarm = farmCardAlarm;
    this.farmCardAlarmOk = farmCardAlarmOk;
    this.gestureSensorAlarm = gestureSensorAlarm;
    this.gestureSensorAlarmOk = gestureSensorAlarmOk;
    this.header = header;
    this.locUploadInterval = locUploadInterval;
    this.locUploadIntervalOk = locUploadIntervalOk;
    this.mainIp = mainIp;
    this.mainIpOk = mainIpOk;
    this.mainPort = mainPort;
    this.mainPortOk = mainPortOk;
    this.productId = productId;
    this.productIdOk = productIdOk;
    this.query = query;
    this.secondIp = secondIp;
    this.secondIpOk = secondIpOk;
    this.secondport = secondport;
    this.secondportOk = secondportOk;
    this.send = send;
    this.setDebug = setDebug;
    this.setDebugOk = setDebugOk;
    this.sim = sim;
    this.simOk = simOk;
    this.simStrategy = simStrategy;
    this.simStrategyOk = simStrategyOk;
    this.terminalId = terminalId;
    this.terminalIdOk = terminalIdOk;
    this.terminalType = terminalType;
    this.terminalTypeOk = terminalTypeOk;
  }

  @NonNull
  public static ActivityInstallDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent; when attachToRoot is true the inflated layout is
    // added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstallDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the component is typed as Object, and it is cast inside the runtime, so
    // an object of the wrong type only fails when the binding is built.
    return ViewDataBinding.<ActivityInstallDebugBinding>inflateInternal(inflater, R.layout.activity_install_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstallDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstallDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the result is detached, and the caller must add
    // binding.getRoot() to a parent or set it as the content view.
    return ViewDataBinding.<ActivityInstallDebugBinding>inflateInternal(inflater, R.layout.activity_install_debug, null, false, component);
  }

  public static ActivityInstallDebugBinding bind(@NonNull View view) {
    // Attaches this binding to a view tree that has already been inflated from
    // activity_install_debug, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallDebugBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding class to build, and the cast narrows its
    // ViewDataBinding result to this type.
    return (ActivityInstallDebugBinding)bind(component, view, R.layout.activity_install_debug);
  }
}
