/*
 * Keeps the vehicle panel's views in step with a Vehicle model and a Boolean flag, using a
 * three-bit dirty mask. The setters OR in bit 0x1 or 0x2 under the instance lock and request a
 * rebind, while invalidateAll resets the mask to the full-refresh bit 0x4. executeBindings takes a
 * snapshot of the mask and clears it. It reads the model's marker icon, plate, status, state,
 * video flag, GPS time, terminal code, location, speed and today's area, and builds labelled
 * strings from some of them. It then writes the panel flag only when bit 0x1 or 0x4 is set, and
 * writes the model views only when bit 0x2 or 0x4 is set.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutHomePanelVehicleBindingImpl extends LayoutHomePanelVehicleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the navigation image is looked up by id, and it goes into slot 10. Slots 0 to 9
        // hold the tagged views, with the video image in slot 4 and the address text in slot 9.
        sViewsWithIds.put(com.prinenor.agriculture.R.id.oneKeyNavigation, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public LayoutHomePanelVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutHomePanelVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order of the superclass constructor. The
        // address comes from slot 9, the navigation image from slot 10, the panel from slot 0 and
        // the video image from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        this.vehiclePanel.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.video.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.address.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which both mask checks in executeBindings
                // include, so every view is rewritten on the next pass.
                mDirtyFlags = 0x4L;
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
        if (com.prinenor.agriculture.BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (com.prinenor.agriculture.BR.model == variableId) {
            setModel((com.prinenor.agriculture.network.model.Vehicle) variable);
        }
        else {
            // An id other than visible or model returns false and leaves all state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinenor.agriculture.BR.visible);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable com.prinenor.agriculture.network.model.Vehicle Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinenor.agriculture.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count is 0. The views change
        // only through the two setters or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask inside the lock lets a setter that runs during the pass set a new
            // bit, which triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        com.prinenor.agriculture.network.model.Vehicle model = mModel;
        int modelVehicleMarkerIcon = 0;
        java.lang.String modelNumberPlate = null;
        java.lang.String modelOnlineStatus = null;
        int modelOnlineState = 0;
        android.graphics.drawable.Drawable modelStateBg = null;
        boolean modelEnableVideo = false;
        java.lang.String modelGpsDateTime = null;
        java.lang.String modelCode = null;
        java.lang.String modelTerminalCode = null;
        java.lang.String modelLocation = null;
        int modelSpeed = 0;
        java.lang.String modelSpeedText = null;
        java.lang.String modelArea = null;
        java.lang.String modelTodayArea = null;

        // Mask 0x6 means the model bit or the full-refresh bit. After only setVisible the mask is
        // 0x1, so this block and the view writes below are skipped, and only the panel flag is
        // applied.
        if ((dirtyFlags & 0x6L) != 0) {
            if (model != null) {
                modelVehicleMarkerIcon = model.getVehicleMarkerIcon();
                modelNumberPlate = model.getNumberPlate();
                modelOnlineStatus = model.getOnlineStatus();
                modelOnlineState = model.getOnlineState();
            }
            // An online state of 0 selects the offline status shape, and any other value selects
            // the online shape. A null model leaves the state at 0, so it also shows the offline
            // shape. The drawable is resolved with the root view's context on every model change.
            modelStateBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), modelOnlineState == 0 ? com.prinenor.agriculture.R.drawable.shape_vehicle_status_offline : com.prinenor.agriculture.R.drawable.shape_vehicle_status_online);
            if (model != null) {
                modelEnableVideo = model.enableVideo();
                modelGpsDateTime = model.getGpsDateTime();
                modelCode = model.getTerminalCode();
            }
            // A null model or a null terminal code makes the label end in the text null.
            modelTerminalCode = "终端ID：" + modelCode;
            if (model != null) {
                modelLocation = model.getLocation();
                modelSpeed = model.getSpeed();
            }
            // Speed defaults to 0 for a null model, which gives the label followed by 0km/h. A
            // speed of 12 gives the label followed by 12km/h.
            modelSpeedText = "速度：" + modelSpeed + "km/h";
            if (model != null) {
                modelArea = model.getTodayArea();
            }
            // The area string is not checked for null, so a missing area gives the label, then
            // null, then the unit.
            modelTodayArea = "今日作业：" + modelArea + "亩";
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.vehiclePanel, visible);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The icon id is 0 when the model is null.
            this.mboundView1.setImageResource(modelVehicleMarkerIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNumberPlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelOnlineStatus);
            // The same status text view receives both the status string and the state-dependent
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, modelStateBg);
            // The video image follows enableVideo, which stays false when the model is null.
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.video, modelEnableVideo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelGpsDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelTerminalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelSpeedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelTodayArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, modelLocation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
