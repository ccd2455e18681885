/*
 * Fills a swipeable machine list row from one Machine: the icon, the online-state badge, the owner
 * and organization lines, the mobile number, the number plate and two terminal fields. setM and
 * invalidateAll set dirty bits 0x1 and 0x2 and call requestRebind. executeBindings snapshots and
 * clears the bits, reads the model, builds the labelled owner and organization strings, picks the
 * badge drawable from onlineState, and writes everything in one block. The edit, delete and inner
 * rootView views are found by id rather than by binding tag and receive no values here.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenor.agriculture.R;

public class ItemMachineBindingImpl extends ItemMachineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no binding expressions, so mapBindings places them by id
        // into slots 9, 10 and 11. The constructor passes exactly those slots as delete, edit and
        // rootView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 9);
        sViewsWithIds.put(R.id.edit, 10);
        sViewsWithIds.put(R.id.delete, 11);
    }
    // views
    @NonNull
    private final com.aitsuki.swipe.SwipeLayout swipeLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView onlineStateView;
    @NonNull
    private final android.widget.TextView ownerView;
    @NonNull
    private final android.widget.TextView organizationView;

    public ItemMachineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots in all: slots 0 to 8 come from binding tags and slots 9 to 11 from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dalsavia.fastjetpack.ui.view.SelectableTextView) bindings[5]
            , (com.dalsavia.fastjetpack.ui.view.SelectableTextView) bindings[2]
            , (com.dalsavia.fastjetpack.ui.view.SelectableTextView) bindings[8]
            , (com.dalsavia.fastjetpack.ui.view.SelectableTextView) bindings[7]
            );
        // Slot 0 is the outer SwipeLayout, which is the layout root; rootView in slot 9 is a
        // separate view.
        this.swipeLayout = (com.aitsuki.swipe.SwipeLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.onlineStateView = (android.widget.TextView) bindings[3];
        this.onlineStateView.setTag(null);
        this.ownerView = (android.widget.TextView) bindings[4];
        this.ownerView.setTag(null);
        this.organizationView = (android.widget.TextView) bindings[6];
        this.organizationView.setTag(null);
        this.tvMobile.setTag(null);
        this.tvNumberPlate.setTag(null);
        this.tvTerminalCode.setTag(null);
        this.tvTerminalNo.setTag(null);
        setRootTag(root);
        // Starting with flag 0x2 makes the first pass write the views even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the model, is accepted. Other ids return false, and a value that is
        // not a Machine throws ClassCastException.
        if (2 == variableId) {
            setM((com.prinenor.agriculture.network.model.Machine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prinenor.agriculture.network.model.Machine M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits made inside a Machine appear only after
        // another setM or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock keeps a setM that arrives during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mMOnlineState = 0;
        java.lang.String mMTerminalNo = null;
        java.lang.String mMPersonUserName = null;
        java.lang.String mMUserMobile = null;
        java.lang.String mMCompanyName = null;
        java.lang.String mMTerminalCode = null;
        java.lang.String mMOnlineStateName = null;
        java.lang.String StringBuilderJavaLangStringJavaLangStringMPersonUserName = null;
        boolean mMOnlineStateJavaLangInteger0 = false;
        int mMIcon = 0;
        java.lang.String mMNumberPlate = null;
        java.lang.String StringBuilderJavaLangStringJavaLangStringMCompanyName = null;
        android.graphics.drawable.Drawable onlineStateViewMMOnlineStateJavaLangInteger0DrawableShapeVehicleStatusOfflineDrawableShapeVehicleStatusOnline = null;
        com.prinenor.agriculture.network.model.Machine mM = this.mM;

        // Both bits share mask 0x3, so a new model and a full invalidate take the same path and
        // rebuild every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the strings null and onlineState 0. The concatenations below
                // then give each fixed label followed by the text null, and the badge uses the
                // offline drawable.
                if (mM != null) {
                    // read M.onlineState
                    mMOnlineState = mM.getOnlineState();
                    // read M.terminalNo
                    mMTerminalNo = mM.getTerminalNo();
                    // read M.personUserName
                    mMPersonUserName = mM.getPersonUserName();
                    // read M.userMobile
                    mMUserMobile = mM.getUserMobile();
                    // read M.companyName
                    mMCompanyName = mM.getCompanyName();
                    // read M.terminalCode
                    mMTerminalCode = mM.getTerminalCode();
                    // read M.onlineStateName
                    mMOnlineStateName = mM.getOnlineStateName();
                    // read M.numberPlate
                    mMNumberPlate = mM.getNumberPlate();
                    // read M.icon
                    mMIcon = mM.getIcon();
                }


                // read "机主姓名：" + M.personUserName
                StringBuilderJavaLangStringJavaLangStringMPersonUserName = ("机主姓名：") + (mMPersonUserName);
                // read "所属组织：" + M.companyName
                StringBuilderJavaLangStringJavaLangStringMCompanyName = ("所属组织：") + (mMCompanyName);
                // read M.onlineState == 0
                mMOnlineStateJavaLangInteger0 = ((mMOnlineState) == (0));
            // After this, the owner string gains a trailing "(": a personUserName of X gives the
            // owner label, then X, then "(". onlineState 0 selects shape_vehicle_status_offline,
            // while any other value, such as 1 or -1, selects shape_vehicle_status_online, loaded
            // with the badge view's context.
            if((dirtyFlags & 0x3L) != 0) {
                if(mMOnlineStateJavaLangInteger0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read StringBuilderJavaLangStringJavaLangStringMPersonUserName + ("(")
                StringBuilderJavaLangStringJavaLangStringMPersonUserName = StringBuilderJavaLangStringJavaLangStringMPersonUserName + ("(");
                // read M.onlineState == 0 ? @drawable/shape_vehicle_status_offline : @drawable/shape_vehicle_status_online
                onlineStateViewMMOnlineStateJavaLangInteger0DrawableShapeVehicleStatusOfflineDrawableShapeVehicleStatusOnline = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.onlineStateView.getContext(), (mMOnlineStateJavaLangInteger0) ? (com.prinenor.agriculture.R.drawable.shape_vehicle_status_offline) : (com.prinenor.agriculture.R.drawable.shape_vehicle_status_online));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon integer from getIcon goes to bindImage; a null model passes 0.
            com.dalsavia.fastjetpack.binding.ImageViewKt.bindImage(this.iconView, mMIcon, false, 0, 0, false);
            // The background is applied before the state text, and both come from the same
            // onlineState read, so the badge drawable and its label describe the same model.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.onlineStateView, onlineStateViewMMOnlineStateJavaLangInteger0DrawableShapeVehicleStatusOfflineDrawableShapeVehicleStatusOnline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineStateView, mMOnlineStateName);
            // ownerView and organizationView receive the prefixed strings rather than the raw
            // fields, so they are never empty, even for a null model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerView, StringBuilderJavaLangStringJavaLangStringMPersonUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organizationView, StringBuilderJavaLangStringJavaLangStringMCompanyName);
            // The four SelectableTextView fields get the raw model strings; with a null model each
            // one receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, mMUserMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberPlate, mMNumberPlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTerminalCode, mMTerminalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTerminalNo, mMTerminalNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): M
        flag 1 (0x2L): null
        flag 2 (0x4L): M.onlineState == 0 ? @drawable/shape_vehicle_status_offline : @drawable/shape_vehicle_status_online
        flag 3 (0x8L): M.onlineState == 0 ? @drawable/shape_vehicle_status_offline : @drawable/shape_vehicle_status_online
    flag mapping end*/
}
