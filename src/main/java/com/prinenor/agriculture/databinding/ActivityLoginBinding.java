/*
 * Base type for the login screen binding. It exposes twelve view references fixed at construction
 * and a LoginViewModel variable, while a subclass supplies setVm and the binding work. Static
 * inflate and bind methods create or attach an instance for R.layout.activity_login. The overloads
 * without a component pass DataBindingUtil's default one, and every inflate path ends in
 * ViewDataBinding.inflateInternal.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.user.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * The twelve view fields are final and assigned once, in the constructor, from views the
   * subclass passes in.
   */
  @NonNull
  public final EditText accountEdit;

  /**
   * agreement is a RadioButton rather than a CheckBox like rememberCheckBox, so tapping it again
   * does not clear it.
   */
  @NonNull
  public final RadioButton agreement;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView loginType;

  @NonNull
  public final EditText mobileEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final TextView sendSms;

  @NonNull
  public final TextView userAgreement;

  /**
   * getVm returns this field, so it is null until a model has been stored here.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks; the view
   * parameters follow in alphabetical order of their names.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountEdit, RadioButton agreement, EditText codeEdit, ImageView eye, Button login,
      TextView loginType, EditText mobileEdit, EditText passwordEdit, TextView privacyAgreement,
      CheckBox rememberCheckBox, TextView sendSms, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEdit = accountEdit;
    this.agreement = agreement;
    this.codeEdit = codeEdit;
    this.eye = eye;
    this.login = login;
    this.loginType = loginType;
    this.mobileEdit = mobileEdit;
    this.passwordEdit = passwordEdit;
    this.privacyAgreement = privacyAgreement;
    this.rememberCheckBox = rememberCheckBox;
    this.sendSms = sendSms;
    this.userAgreement = userAgreement;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and applied.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking overloads are deprecated; the non-deprecated ones forward here with the
    // default component.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view that was inflated from activity_login elsewhere, using the default component,
   * instead of inflating a new one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
