/*
 * Declares fifteen TextView fields and one included common header for the activity_dev_status
 * layout, all final and assigned once by the constructor. Static factories inflate that layout or
 * bind an existing view to it. The class is abstract, so a subclass maps the layout's views and
 * hands them over in the constructor's parameter order.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;

public abstract class ActivityDevStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView ICCID;

  @NonNull
  public final TextView depth;

  @NonNull
  public final TextView farmCard;

  @NonNull
  public final TextView gestureSensor;

  @NonNull
  public final TextView gsvInfo;

  /**
   * The header is a nested binding, not a view; its root view sits inside this layout.
   */
  @NonNull
  public final CommonHeaderBinding header;

  @NonNull
  public final TextView locationType;

  @NonNull
  public final TextView mainServer;

  @NonNull
  public final TextView offlinePtsNum;

  @NonNull
  public final TextView query;

  @NonNull
  public final TextView secondServer;

  @NonNull
  public final TextView simSignal;

  @NonNull
  public final TextView simState;

  @NonNull
  public final TextView sysVersion;

  @NonNull
  public final TextView teleCompany;

  @NonNull
  public final TextView usedSateNum;

  /**
   * Every parameter except header is a TextView, so passing them in a different order compiles but
   * binds the wrong views. _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ActivityDevStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ICCID, TextView depth, TextView farmCard, TextView gestureSensor, TextView gsvInfo,
      CommonHeaderBinding header, TextView locationType, TextView mainServer, TextView offlinePtsNum,
      TextView query, TextView secondServer, TextView simSignal, TextView simState,
      TextView sysVersion, TextView teleCompany, TextView usedSateNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ICCID = ICCID;
    this.depth = depth;
    this.farmCard = farmCard;
    this.gestureSensor = gestureSensor;
    this.gsvInfo = gsvInfo;
    this.header = header;
    this.locationType = locationType;
    this.mainServer = mainServer;
    this.offlinePtsNum = offlinePtsNum;
    this.query = query;
    this.secondServer = secondServer;
    this.simSignal = simSignal;
    this.simState = simState;
    this.sysVersion = sysVersion;
    this.teleCompany = teleCompany;
    this.usedSateNum = usedSateNum;
  }

  @NonNull
  public static ActivityDevStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding so that the binding class for activity_dev_status is
    // created and returned.
    return ViewDataBinding.<ActivityDevStatusBinding>inflateInternal(inflater, R.layout.activity_dev_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the returned root unattached, so the caller adds it to a
    // parent.
    return ViewDataBinding.<ActivityDevStatusBinding>inflateInternal(inflater, R.layout.activity_dev_status, null, false, component);
  }

  public static ActivityDevStatusBinding bind(@NonNull View view) {
    // For a view already inflated from activity_dev_status; returns its binding using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDevStatusBinding)bind(component, view, R.layout.activity_dev_status);
  }
}
