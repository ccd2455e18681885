/*
 * Binds a Vehicle and a visibility flag onto the vehicle home panel, turning the model's readings
 * into text, a marker icon, a status background and a video-icon state. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind; the bits are 0x1 for the model, 0x2 for
 * visibility and 0x4 for a full refresh. executeBindings later takes and clears those bits under
 * the object's lock and updates only the views whose bits are set. The constructor resolves every
 * view from the inflated tree, clears their lookup tags and starts with a full refresh, so the
 * first pass writes all views even if no setter has run.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.dalsavia.fastjetpack.binding.ViewKt;

public class LayoutHomePanelVehicleLlcBindingImpl extends LayoutHomePanelVehicleLlcBinding {

    /**
     * There are no included sub-layouts, so mapBindings resolves views within this layout only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This array lists views that are found by id rather than by binding tag; oneKeyNavigation
        // has no bound expression, so its id is mapped to slot 25 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.oneKeyNavigation, 25);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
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
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point: mapBindings walks root and fills a 26-slot array, indices 0 to 25, with
     * each tagged or id-mapped view, which the private constructor then unpacks.
     */
    public LayoutHomePanelVehicleLlcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutHomePanelVehicleLlcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slot 0 is the root LinearLayout, slot 24 the address text, slot 4 the video icon and
        // slot 25 the id-mapped navigation icon; a local field count of 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            );
        // Each bound view's tag is cleared after lookup, because the tag served only to find the
        // view during mapBindings.
        this.address.setTag(null);
        this.llcVehiclePanel.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.video.setTag(null);
        // Associates this binding with root, so a later bind on the same view can find it.
        setRootTag(root);
        // Overwrites the initial all-ones flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x4 alone satisfies both the 0x5 and the 0x6
                // checks in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter call or invalidateAll until executeBindings has taken and
     * zeroed the flags.
     */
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
        // Id 3 routes to setModel and id 5 to setVisible. The casts throw ClassCastException for a
        // value of the wrong type, and any other id returns false without touching state.
        if (3 == variableId) {
            setModel((com.prinenor.agriculture.network.model.Vehicle) variable);
        }
        else if (5 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prinenor.agriculture.network.model.Vehicle Model) {
        // The field is written before the flag is set, so a pass triggered by this change reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; the lock is the same one executeBindings holds
            // while it swaps the flags out.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under id 3, the same id that setVariable maps to setModel.
        notifyPropertyChanged(3);
        // Schedules a pass instead of writing the views now, so several setter calls made before
        // the next pass collapse into one executeBindings run.
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // Bit 0x2 marks only visibility as changed, so a pass caused by this alone skips every
            // model-derived view and touches just llcVehiclePanel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Nothing observable is tracked, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so the whole pass works from one snapshot even if
        // a setter runs meanwhile.
        com.prinenor.agriculture.network.model.Vehicle model = mModel;
        java.lang.Boolean visible = mVisible;
        java.lang.String modelHum1 = null;
        java.lang.String modelHum2 = null;
        java.lang.String modelHum3 = null;
        java.lang.String modelHum4 = null;
        java.lang.String modelHum5 = null;
        java.lang.String modelHum6 = null;
        java.lang.String modelHum7 = null;
        java.lang.String modelHum8 = null;
        java.lang.String modelTemp1 = null;
        java.lang.String modelTemp2 = null;
        java.lang.String modelTemp3 = null;
        java.lang.String modelTemp4 = null;
        java.lang.String modelTemp5 = null;
        java.lang.String modelTemp6 = null;
        java.lang.String modelTemp7 = null;
        java.lang.String modelTemp8 = null;
        java.lang.String modelHum1String = null;
        java.lang.String modelHum2String = null;
        java.lang.String modelHum3String = null;
        java.lang.String modelHum4String = null;
        java.lang.String modelHum5String = null;
        java.lang.String modelHum6String = null;
        java.lang.String modelHum7String = null;
        java.lang.String modelHum8String = null;
        java.lang.String modelTemp1String = null;
        java.lang.String modelTemp2String = null;
        java.lang.String modelTemp3String = null;
        java.lang.String modelTemp4String = null;
        java.lang.String modelTemp5String = null;
        java.lang.String modelTemp6String = null;
        java.lang.String modelTemp7String = null;
        java.lang.String modelTemp8String = null;
        boolean modelEnableVideo = false;
        java.lang.String modelOnlineStatus = null;
        int modelOnlineState = 0;
        boolean modelOnlineStateInt0 = false;
        java.lang.String modelLocation = null;
        int modelVehicleMarkerIcon = 0;
        java.lang.String modelGpsDateTime = null;
        java.lang.String modelNumberPlate = null;
        java.lang.String modelTerminalCode = null;
        java.lang.String modelTerminalCodeString = null;
        int modelSpeed = 0;
        java.lang.String modelSpeedKmHString = null;
        android.graphics.drawable.Drawable modelOnlineStateDrawable = null;

        // The mask 0x5 covers a model change (0x1) or a full refresh (0x4), so with flags of 0x2
        // alone this block is skipped. When model is null, every local keeps its default: strings
        // null, speed 0, online state 0, marker icon 0 and video flag false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read model
            if (model != null) {
                // read model.hum7
                modelHum7 = model.getHum7();
                // read model.hum3
                modelHum3 = model.getHum3();
                // read model.enableVideo
                modelEnableVideo = model.enableVideo();
                // read model.hum5
                modelHum5 = model.getHum5();
                // read model.onlineStatus
                modelOnlineStatus = model.getOnlineStatus();
                // read model.hum1
                modelHum1 = model.getHum1();
                // read model.onlineState
                modelOnlineState = model.getOnlineState();
                // read model.temp1
                modelTemp1 = model.getTemp1();
                // read model.temp5
                modelTemp5 = model.getTemp5();
                // read model.temp3
                modelTemp3 = model.getTemp3();
                // read model.location
                modelLocation = model.getLocation();
                // read model.temp7
                modelTemp7 = model.getTemp7();
                // read model.vehicleMarkerIcon
                modelVehicleMarkerIcon = model.getVehicleMarkerIcon();
                // read model.gpsDateTime
                modelGpsDateTime = model.getGpsDateTime();
                // read model.hum6
                modelHum6 = model.getHum6();
                // read model.hum8
                modelHum8 = model.getHum8();
                // read model.hum2
                modelHum2 = model.getHum2();
                // read model.hum4
                modelHum4 = model.getHum4();
                // read model.temp4
                modelTemp4 = model.getTemp4();
                // read model.temp2
                modelTemp2 = model.getTemp2();
                // read model.numberPlate
                modelNumberPlate = model.getNumberPlate();
                // read model.terminalCode
                modelTerminalCode = model.getTerminalCode();
                // read model.temp8
                modelTemp8 = model.getTemp8();
                // read model.temp6
                modelTemp6 = model.getTemp6();
                // read model.speed
                modelSpeed = model.getSpeed();
            }

            // read model.emptyValueFormat(...) for every sensor value
            if (model != null) {
                // Each temperature and humidity reading passes through the model's own
                // emptyValueFormat, and that result, not the raw getter value, is what receives a
                // unit suffix below.
                modelHum7String = model.emptyValueFormat(modelHum7);
                modelHum3String = model.emptyValueFormat(modelHum3);
                modelHum5String = model.emptyValueFormat(modelHum5);
                modelHum1String = model.emptyValueFormat(modelHum1);
                modelTemp1String = model.emptyValueFormat(modelTemp1);
                modelTemp5String = model.emptyValueFormat(modelTemp5);
                modelTemp3String = model.emptyValueFormat(modelTemp3);
                modelTemp7String = model.emptyValueFormat(modelTemp7);
                modelHum6String = model.emptyValueFormat(modelHum6);
                modelHum8String = model.emptyValueFormat(modelHum8);
                modelHum2String = model.emptyValueFormat(modelHum2);
                modelHum4String = model.emptyValueFormat(modelHum4);
                modelTemp4String = model.emptyValueFormat(modelTemp4);
                modelTemp2String = model.emptyValueFormat(modelTemp2);
                modelTemp8String = model.emptyValueFormat(modelTemp8);
                modelTemp6String = model.emptyValueFormat(modelTemp6);
            }

            // read (model.onlineState) == (0)
            modelOnlineStateInt0 = (modelOnlineState) == (0);
            // read "终端ID：" + model.terminalCode
            modelTerminalCodeString = "终端ID：" + modelTerminalCode;
            // read model.speed + "km/h"
            modelSpeedKmHString = modelSpeed + "km/h";
            if((dirtyFlags & 0x5L) != 0) {
                if(modelOnlineStateInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Units are appended outside the null check, and Java concatenation of a null string
            // yields the text null, so with no model each humidity view shows null% and each
            // temperature view shows null°C.
            modelHum7String = modelHum7String + "%";
            modelHum3String = modelHum3String + "%";
            modelHum5String = modelHum5String + "%";
            modelHum1String = modelHum1String + "%";
            modelTemp1String = modelTemp1String + "°C";
            modelTemp5String = modelTemp5String + "°C";
            modelTemp3String = modelTemp3String + "°C";
            modelTemp7String = modelTemp7String + "°C";
            modelHum6String = modelHum6String + "%";
            modelHum8String = modelHum8String + "%";
            modelHum2String = modelHum2String + "%";
            modelHum4String = modelHum4String + "%";
            modelTemp4String = modelTemp4String + "°C";
            modelTemp2String = modelTemp2String + "°C";
            modelTemp8String = modelTemp8String + "°C";
            modelTemp6String = modelTemp6String + "°C";
                // read (model.onlineState) == (0) ? offline background : online background
                modelOnlineStateDrawable = ((modelOnlineStateInt0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_vehicle_status_offline)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_vehicle_status_online)));
        }

        // Uses the same 0x5 mask as above, so the model-derived views are written only in a pass
        // where their values were computed, and a visibility-only pass leaves them as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, modelLocation);
            // A null model passes 0, the field's default, which leaves the ImageView with no
            // drawable.
            this.mboundView1.setImageResource(modelVehicleMarkerIcon);

                                    // Slot numbers do not follow sensor order: slots 8 to 11 take
                                    // temp1 to temp4, 12 to 15 take hum1 to hum4, 16 to 19 take
                                    // temp5 to temp8, and 20 to 23 take hum5 to hum8.
                                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelTemp3String);
                        
            
                                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelTemp4String);
                        
            
                                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelHum1String);
                        
            
                                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelHum2String);
                        
            
                                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelHum3String);
                        
            
                                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelHum4String);
                        
            
                                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, modelTemp5String);
                        
            
                                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, modelTemp6String);
                        
            
                                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, modelTemp7String);
                        
            
                                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, modelTemp8String);
                        
            
                                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNumberPlate);
                        
            
                                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, modelHum5String);
                        
            
                                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, modelHum6String);
                        
            
                                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, modelHum7String);
                        
            
                                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, modelHum8String);
            // An onlineState of 0, which is also what a null model gives, selects the offline
            // background; any other value, for example 1 or -1, selects the online one. The
            // drawable is resolved with mboundView3's context, so it follows that view's theme.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, modelOnlineStateDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelOnlineStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelGpsDateTime);
            // The fixed label prefix is concatenated with terminalCode, so a null code shows the
            // prefix followed by null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelTerminalCodeString);
            // Speed is an int, so it is shown without decimals: 35 becomes 35km/h, and a null
            // model shows 0km/h.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelSpeedKmHString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelTemp1String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelTemp2String);
            // The video icon's state follows the model's enableVideo result, which is false when
            // the model is null.
            ViewKt.visible(this.video, modelEnableVideo);
        }
        // The mask 0x6 covers a visibility change (0x2) or a full refresh (0x4). For example,
        // flags of 0x3 after both setters pass both checks, while 0x1 alone leaves the panel
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                // The Boolean is passed as held, so it is null when setVisible was never called or
                // was given null.
                ViewKt.visible(this.llcVehiclePanel, visible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
