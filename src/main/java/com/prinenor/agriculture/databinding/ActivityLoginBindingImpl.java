/*
 * Keeps the login screen's views and a LoginViewModel in step in both directions. Changes to the
 * model's nine observable fields arrive in onFieldChange, which sets one dirty bit per field in
 * mDirtyFlags. setVm sets the model bit and invalidateAll sets the full-rebind bit, and each of
 * these requests a rebind. executeBindings then takes and clears the bits, re-reads only the
 * fields whose own bit or the model or full-rebind bit is set, re-registers listeners on them, and
 * writes the values into the views. In the other direction, five listeners attached during a full
 * rebind copy text and checkbox edits back into the model's fields.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinenor.agriculture.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three views that carry only an id, with no binding expression, to slots 14 to
        // 16 of the 17-entry array that mapBindings fills. The constructor takes the login button
        // and the two agreement text views from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login, 14);
        sViewsWithIds.put(R.id.userAgreement, 15);
        sViewsWithIds.put(R.id.privacyAgreement, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, 3, 6 and 8 get their visibility from isSmsLogin in executeBindings. mboundView0
     * is the root and is only untagged in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * Runs when accountEdit's text changes and stores the current text in vm.account. The edit is
     * dropped when no model is set or its account field is null. It is attached only in the
     * full-rebind pass of executeBindings.
     */
    private InverseBindingListener accountEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.value
            //         is viewModel.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(accountEdit);
            // viewModel.account
            com.dalsavia.fastjetpack.extend.databind.StringObservableField viewModelAccount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel
            com.prinenor.agriculture.ui.activity.user.login.LoginViewModel viewModel = mVm;



            // Both null checks guard against the listener firing before setVm or after the model
            // has been cleared. The typed text then stays in the view and is not written anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccount = viewModel.getAccount();

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    viewModelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the account listener, copying codeEdit's text into vm.smsCode.
     */
    private InverseBindingListener codeEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.value
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel.smsCode
            com.dalsavia.fastjetpack.extend.databind.StringObservableField viewModelSmsCode = null;
            // viewModel
            com.prinenor.agriculture.ui.activity.user.login.LoginViewModel viewModel = mVm;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsCode = viewModel.getSmsCode();

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, copying mobileEdit's text into vm.mobile.
     */
    private InverseBindingListener mobileEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.value
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mobileEdit);
            // viewModel.mobile
            com.dalsavia.fastjetpack.extend.databind.StringObservableField viewModelMobile = null;
            // viewModel
            com.prinenor.agriculture.ui.activity.user.login.LoginViewModel viewModel = mVm;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.getMobile();

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, copying passwordEdit's text into vm.password.
     */
    private InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            com.dalsavia.fastjetpack.extend.databind.StringObservableField viewModelPassword = null;
            // viewModel
            com.prinenor.agriculture.ui.activity.user.login.LoginViewModel viewModel = mVm;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Checkbox counterpart: reads the primitive checked state and stores it in vm.remember.
     * Nothing is written when vm or vm.remember is null.
     */
    private InverseBindingListener rememberCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remember.value
            //         is viewModel.remember.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = rememberCheckBox.isChecked();
            // viewModel.remember != null
            boolean viewModelRememberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remember
            com.dalsavia.fastjetpack.extend.databind.BooleanObservableField viewModelRemember = null;
            // viewModel
            com.prinenor.agriculture.ui.activity.user.login.LoginViewModel viewModel = mVm;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemember = viewModel.getRemember();

                viewModelRememberJavaLangObjectNull = (viewModelRemember) != (null);
                if (viewModelRememberJavaLangObjectNull) {




                    viewModelRemember.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // bits 0-8: observable fields of vm, bit 9: vm, bit 10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks root and fills a 17-slot array, placing each view by
     * its layout tag or by sViewsWithIds; the private constructor below then unpacks that array.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 reserves one listener slot per observable model field. These match the slot
        // numbers 0 to 8 used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[2]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag each bound view carried in the inflated layout. The views are already
        // held in fields by this point.
        this.accountEdit.setTag(null);
        this.agreement.setTag(null);
        this.codeEdit.setTag(null);
        this.eye.setTag(null);
        this.loginType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mobileEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.rememberCheckBox.setTag(null);
        this.sendSms.setTag(null);
        // setRootTag ties this binding to root. invalidateAll comes last, after every field is
        // assigned, and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x400 alone is enough because
                // every read and write mask in executeBindings includes it, so all bindings run
                // and the listeners are attached.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and its value must be a LoginViewModel or the cast
        // throws ClassCastException. Any other id returns false, telling the caller the variable
        // was not taken.
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.user.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.user.login.LoginViewModel Vm) {
        // The model is stored before the bit is set, so a rebind that sees 0x200 also sees the new
        // model. Bit 0x200 is part of every field mask, so all nine fields are re-read and
        // re-registered against the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 account, 1 mobile, 2
        // smsCountDown, 3 isSmsLogin, 4 remember, 5 passwordShow, 6 password, 7 smsCode, 8
        // agreement. Returning true tells the base class a rebind is needed; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAccount((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmMobile((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmSmsCountDown((com.dalsavia.fastjetpack.extend.databind.IntObservableField) object, fieldId);
            case 3 :
                return onChangeVmIsSmsLogin((com.dalsavia.fastjetpack.extend.databind.BooleanObservableField) object, fieldId);
            case 4 :
                return onChangeVmRemember((com.dalsavia.fastjetpack.extend.databind.BooleanObservableField) object, fieldId);
            case 5 :
                return onChangeVmPasswordShow((com.dalsavia.fastjetpack.extend.databind.BooleanObservableField) object, fieldId);
            case 6 :
                return onChangeVmPassword((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 7 :
                return onChangeVmSmsCode((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 8 :
                return onChangeVmAgreement((com.dalsavia.fastjetpack.extend.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0, the whole-value change an observable reports; any other
     * property id is ignored and returns false. The eight handlers below follow the same rule,
     * each with its own bit from 0x2 up to 0x100.
     */
    private boolean onChangeVmAccount(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobile(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the sendSms text. Through the 0x2000/0x4000 branch bits it also decides
     * whether the countdown text is built.
     */
    private boolean onChangeVmSmsCountDown(com.dalsavia.fastjetpack.extend.databind.IntObservableField VmSmsCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers the loginType label and the visibility of five views, so one isSmsLogin
     * change updates all of them together.
     */
    private boolean onChangeVmIsSmsLogin(com.dalsavia.fastjetpack.extend.databind.BooleanObservableField VmIsSmsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemember(com.dalsavia.fastjetpack.extend.databind.BooleanObservableField VmRemember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordShow(com.dalsavia.fastjetpack.extend.databind.BooleanObservableField VmPasswordShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsCode(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAgreement(com.dalsavia.fastjetpack.extend.databind.BooleanObservableField VmAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives while the views are
        // being written sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null, false and 0 mean that a missing model or field binds null text,
        // unchecked boxes and the eye-close icon.
        boolean smsCountDownFinished = false;
        java.lang.Integer vmSmsCountDownGet = null;
        java.lang.Boolean vmIsSmsLoginGet = null;
        boolean isSmsLogin = false;
        boolean rememberRemember = false;
        int vmPasswordShowBooleanEyeMipmapLoginEyeCloseEyeMipmapLoginEyeOpen = 0;
        boolean vmPasswordShowBoolean = false;
        boolean agreementAgreement = false;
        java.lang.String vmAccountGet = null;
        com.dalsavia.fastjetpack.extend.databind.BooleanObservableField vmAgreement = null;
        java.lang.String vmSmsCodeGet = null;
        java.lang.String sendSmsText = null;
        com.dalsavia.fastjetpack.extend.databind.IntObservableField vmSmsCountDown = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmAccount = null;
        com.prinenor.agriculture.ui.activity.user.login.LoginViewModel vm = mVm;
        java.lang.String vmPasswordGet = null;
        com.dalsavia.fastjetpack.extend.databind.BooleanObservableField vmIsSmsLogin = null;
        java.lang.String vmMobileGet = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmMobile = null;
        java.lang.String smsCountDownText = null;
        java.lang.String loginTypeText = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmPassword = null;
        com.dalsavia.fastjetpack.extend.databind.BooleanObservableField vmRemember = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSmsCode = null;
        com.dalsavia.fastjetpack.extend.databind.BooleanObservableField vmPasswordShow = null;

        // 0x7ff covers bits 0 to 10, so all reads are skipped when none of them is set. Each mask
        // below is one field bit plus 0x600 (model and full rebind), for example 0x601 for
        // account, so a new model or invalidateAll re-reads every field.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {


                    // read vm.account
                    vmAccount = null;
                    // read vm.account.get()
                    vmAccountGet = null;

                if ((vm) != (null)) {
                    // read vm.account
                    vmAccount = vm.getAccount();
                }
                // updateRegistration moves slot 0's listener to the current field, or drops it
                // when vmAccount is null. This keeps later account changes arriving through
                // onFieldChange; the other eight fields repeat the same step with their own slots.
                updateRegistration(0, vmAccount);


                if ((vmAccount) != (null)) {
                    // read vm.account.get()
                    vmAccountGet = vmAccount.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {


                    // read vm.mobile
                    vmMobile = null;
                    // read vm.mobile.get()
                    vmMobileGet = null;

                if ((vm) != (null)) {
                    // read vm.mobile
                    vmMobile = vm.getMobile();
                }
                updateRegistration(1, vmMobile);


                if ((vmMobile) != (null)) {
                    // read vm.mobile.get()
                    vmMobileGet = vmMobile.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {


                    // read vm.smsCountDown
                    vmSmsCountDown = null;
                    // read vm.smsCountDown.get()
                    vmSmsCountDownGet = null;

                if ((vm) != (null)) {
                    // read vm.smsCountDown
                    vmSmsCountDown = vm.getSmsCountDown();
                }
                updateRegistration(2, vmSmsCountDown);


                if ((vmSmsCountDown) != (null)) {
                    // read vm.smsCountDown.get()
                    vmSmsCountDownGet = vmSmsCountDown.get();
                }


                    // read vm.smsCountDown.get() <= 0
                    smsCountDownFinished = ViewDataBinding.safeUnbox(vmSmsCountDownGet) <= 0;
                // smsCountDownFinished is true for zero, a negative count or null, since safeUnbox
                // turns null into 0. The branch bits are set only on the local copy and never
                // reach mDirtyFlags. For a count of 45, 45 <= 0 is false, so 0x2000 is set and the
                // "45s" text is built further down.
                if((dirtyFlags & 0x604L) != 0) {
                    if(smsCountDownFinished) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {


                    // read vm.isSmsLogin
                    vmIsSmsLogin = null;
                    // read vm.isSmsLogin.get()
                    vmIsSmsLoginGet = null;

                if ((vm) != (null)) {
                    // read vm.isSmsLogin
                    vmIsSmsLogin = vm.isSmsLogin();
                }
                updateRegistration(3, vmIsSmsLogin);


                if ((vmIsSmsLogin) != (null)) {
                    // read vm.isSmsLogin.get()
                    vmIsSmsLoginGet = vmIsSmsLogin.get();
                }
                // A null field or value unboxes to false, so loginType shows the false-branch
                // label.
                isSmsLogin = ViewDataBinding.safeUnbox(vmIsSmsLoginGet);
                if((dirtyFlags & 0x608L) != 0) {
                    if(isSmsLogin) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.isSmsLogin.get() ? account/password login : code login
                    loginTypeText = ((isSmsLogin) ? ("账号密码登录") : ("验证码登录"));
            }
            if ((dirtyFlags & 0x610L) != 0) {


                    // read vm.remember
                    vmRemember = null;
                    // read vm.remember.get()
                    rememberRemember = false;

                if ((vm) != (null)) {
                    // read vm.remember
                    vmRemember = vm.getRemember();
                }
                updateRegistration(4, vmRemember);


                if ((vmRemember) != (null)) {
                    // read vm.remember.get()
                    rememberRemember = ViewDataBinding.safeUnbox(vmRemember.get());
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {


                    // read vm.passwordShow
                    vmPasswordShow = null;
                    // read vm.passwordShow.get()
                    vmPasswordShowBoolean = false;
                    // read vm.passwordShow.get() ? R.mipmap.login_eye_open : R.mipmap.login_eye_close
                    vmPasswordShowBooleanEyeMipmapLoginEyeCloseEyeMipmapLoginEyeOpen = 0;

                if ((vm) != (null)) {
                    // read vm.passwordShow
                    vmPasswordShow = vm.getPasswordShow();
                }
                updateRegistration(5, vmPasswordShow);


                if ((vmPasswordShow) != (null)) {
                    // read vm.passwordShow.get()
                    vmPasswordShowBoolean = ViewDataBinding.safeUnbox(vmPasswordShow.get());
                }
                // true picks login_eye_open; false, or a null field or value, picks
                // login_eye_close. The chosen id is applied to eye further down.
                if((dirtyFlags & 0x620L) != 0) {
                    if(vmPasswordShowBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read vm.passwordShow.get() ? R.mipmap.login_eye_open : R.mipmap.login_eye_close
                    vmPasswordShowBooleanEyeMipmapLoginEyeCloseEyeMipmapLoginEyeOpen = ((vmPasswordShowBoolean) ? (R.mipmap.login_eye_open) : (R.mipmap.login_eye_close));
            }
            if ((dirtyFlags & 0x640L) != 0) {


                    // read vm.password
                    vmPassword = null;
                    // read vm.password.get()
                    vmPasswordGet = null;

                if ((vm) != (null)) {
                    // read vm.password
                    vmPassword = vm.getPassword();
                }
                updateRegistration(6, vmPassword);


                if ((vmPassword) != (null)) {
                    // read vm.password.get()
                    vmPasswordGet = vmPassword.get();
                }
            }
            // agreement flows only from model to view. The agreement button's checked state is set
            // from vm.agreement, and no listener copies taps back.
            if ((dirtyFlags & 0x700L) != 0) {


                    // read vm.agreement
                    vmAgreement = null;
                    // read vm.agreement.get()
                    agreementAgreement = false;

                if ((vm) != (null)) {
                    // read vm.agreement
                    vmAgreement = vm.getAgreement();
                }
                updateRegistration(8, vmAgreement);


                if ((vmAgreement) != (null)) {
                    // read vm.agreement.get()
                    agreementAgreement = ViewDataBinding.safeUnbox(vmAgreement.get());
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {


                    // read vm.smsCode
                    vmSmsCode = null;
                    // read vm.smsCode.get()
                    vmSmsCodeGet = null;

                if ((vm) != (null)) {
                    // read vm.smsCode
                    vmSmsCode = vm.getSmsCode();
                }
                updateRegistration(7, vmSmsCode);


                if ((vmSmsCode) != (null)) {
                    // read vm.smsCode.get()
                    vmSmsCodeGet = vmSmsCode.get();
                }
            }
        }
        // Built only when the count is above zero, marked by 0x2000. Otherwise smsCountDownText
        // stays null and is not used, since sendSmsText then takes the fixed label.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read vm.smsCountDown.get() + "s"
                smsCountDownText = vmSmsCountDownGet + "s";
        }
        if ((dirtyFlags & 0x604L) != 0) {

                // read vm.smsCountDown.get() <= 0 ? send-code label : vm.smsCountDown.get() + "s"
                sendSmsText = ((smsCountDownFinished) ? ("短信验证码") : (smsCountDownText));
        }

        // The view writes start here. Each block reuses the mask of its matching read above, so a
        // view is touched only when its source may have changed.
        if ((dirtyFlags & 0x601L) != 0) {

                // read vm.account.get()
                TextViewBindingAdapter.setText(this.accountEdit, vmAccountGet);
        }
        // The text watchers and the checkbox listener are attached only on a full rebind (0x400),
        // not on each field change. The three nulls mean no before, on or after callbacks, leaving
        // only the inverse listener.
        if ((dirtyFlags & 0x400L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.accountEdit, null
                    , null
                    , null
                    , accountEditandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.codeEdit, null
                    , null
                    , null
                    , codeEditandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.mobileEdit, null
                    , null
                    , null
                    , mobileEditandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null
                    , null
                    , null
                    , passwordEditandroidTextAttrChanged);
                // With a null change listener, only the inverse listener for rememberCheckBox's
                // checked state is installed.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, null, rememberCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x700L) != 0) {

                // agreement is the RadioButton from slot 13, given the value unboxed in the 0x700
                // block.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreement, agreementAgreement);
        }
        if ((dirtyFlags & 0x680L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, vmSmsCodeGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

                // Applies the icon id chosen in the 0x620 block.
                this.eye.setImageResource(vmPasswordShowBooleanEyeMipmapLoginEyeCloseEyeMipmapLoginEyeOpen);
        }
        if ((dirtyFlags & 0x608L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginType, loginTypeText);
                // The same Boolean goes to gone for mboundView1, mboundView3 and rememberCheckBox,
                // and to visible for mboundView6 and mboundView8. A null value is passed on
                // without unboxing.
                com.dalsavia.fastjetpack.binding.ViewKt.gone(this.mboundView1, vmIsSmsLoginGet);
                com.dalsavia.fastjetpack.binding.ViewKt.gone(this.mboundView3, vmIsSmsLoginGet);
                com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView6, vmIsSmsLoginGet);
                com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView8, vmIsSmsLoginGet);
                com.dalsavia.fastjetpack.binding.ViewKt.gone(this.rememberCheckBox, vmIsSmsLoginGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileEdit, vmMobileGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, vmPasswordGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, rememberRemember);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                // Shows the fixed label once the countdown has finished, and otherwise the "Ns"
                // text, for example "45s".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendSms, sendSmsText);
        }
    }
}
