/*
 * Abstract binding for the fragment_mine layout that exposes each view with an id as a public
 * final field and holds a MineViewModel in mVm. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_mine. The deprecated overloads
 * take an explicit binding component, and the others pass DataBindingUtil's default one. A
 * subclass supplies the views through the constructor and implements setVm, which is where the
 * model is stored and a refresh is scheduled.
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

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.fragment.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView beiAn;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView help;

  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final LinearLayout myCheckLayout;

  @NonNull
  public final LinearLayout myWorkLayout;

  @NonNull
  public final LinearLayout pass;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final LinearLayout reject;

  @NonNull
  public final LinearLayout submit;

  @NonNull
  public final LinearLayout todayLayout;

  @NonNull
  public final TextView tvDestroy;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout yearLayout;

  @Bindable
  protected MineViewModel mVm;

  /**
   * The views arrive already located by the subclass, and the parameters are in alphabetical order
   * of field name, not slot order. A subclass must pass them exactly in this order, or a view
   * lands in the wrong field or fails its type. _localFieldCount is the number of observable slots
   * the base class keeps (6 in FragmentMineBindingImpl).
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beiAn, TextView exit, TextView help, LinearLayout monthLayout, LinearLayout myCheckLayout, LinearLayout myWorkLayout, LinearLayout pass, TextView privacyAgreement, LinearLayout reject, LinearLayout submit, LinearLayout todayLayout, TextView tvDestroy, TextView userAgreement, TextView userName, LinearLayout yearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beiAn = beiAn;
    this.exit = exit;
    this.help = help;
    this.monthLayout = monthLayout;
    this.myCheckLayout = myCheckLayout;
    this.myWorkLayout = myWorkLayout;
    this.pass = pass;
    this.privacyAgreement = privacyAgreement;
    this.reject = reject;
    this.submit = submit;
    this.todayLayout = todayLayout;
    this.tvDestroy = tvDestroy;
    this.userAgreement = userAgreement;
    this.userName = userName;
    this.yearLayout = yearLayout;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating the views at once.
   */
  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    // Null until setVm has been called, and null again if setVm(null) is called.
    return mVm;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is true, the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine and returns the binding for its root view.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching (see the overload below), so the caller must add the
    // returned root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater does not apply the layout_* attributes of the root, because
    // there is no parent to create layout params from.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_mine layout; the result of the base bind is cast to
    // this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
