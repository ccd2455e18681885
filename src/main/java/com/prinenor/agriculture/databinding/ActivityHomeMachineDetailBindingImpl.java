/*
 * Binds a MachineDetailViewModel's vehicle onto the machine detail screen. It holds the layout's
 * views plus an included action bar binding, and fills them whenever the view model or its
 * observable vehicle changes. setVm, invalidateAll and the model's change callback each set a bit
 * in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * object lock, reads each vehicle property once, builds display strings from fixed prefixes and
 * unit suffixes, and writes them into the views. The included action bar gets the same view model
 * and is invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.prinenor.agriculture.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.Vehicle;
import com.prinenor.agriculture.ui.activity.home.machine.MachineDetailViewModel;
import com.dalsavia.fastjetpack.binding.ViewKt;

/**
 * Views come from a 46-slot array filled by mapBindings. Slots 0 to 41 hold the tagged views, 42
 * the track layout, 43 the included action bar binding, and 44 and 45 the two views found by
 * resource id.
 */
public class ActivityHomeMachineDetailBindingImpl extends ActivityHomeMachineDetailBinding  {

    /**
     * Describes the single included layout: slot 0, the root, contains action_bar_default, and its
     * binding is stored in slot 43.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {43},
            new int[] {R.layout.action_bar_default});
        // Views without binding tags that still need a slot, keyed by resource id: the tool list
        // title goes to slot 44 and the tool list view to slot 45.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolListTitle, 44);
        sViewsWithIds.put(R.id.toolListView, 45);
    }
    // views
    @NonNull
    private final com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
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
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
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
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Pending-change bits: 0x1 means the observed vehicle field changed, 0x2 means a new view
     * model was set, and 0x4 means everything was invalidated. Starting at -1 sets every bit, so
     * hasPendingBindings reports true until the first executeBindings clears it. The constructor's
     * invalidateAll narrows it to 0x4 straight away.
     */
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills the 46-slot array that the private constructor
     * below casts into fields.
     */
    public ActivityHomeMachineDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityHomeMachineDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, the vm.model registration at id
        // 0. Slots 44, 45 and 42 become the superclass's public view fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.LinearLayout) bindings[42]
            );
        this.mboundView0 = (com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding) bindings[43];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag the layout used to locate this view, so the tag
        // is free once the view is captured in a field.
        this.mboundView01.setTag(null);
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
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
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
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.track.setTag(null);
        // Stores this binding on the root view so a later lookup by that view can retrieve it.
        setRootTag(root);
        // Marks everything dirty and schedules the first full bind; no view shows model data until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x4 rather than adding to them. 0x4 passes both the 0x7 and
     * 0x6 masks in executeBindings, so every view and the action bar's vm are rebound. The
     * included binding is invalidated as well, so its views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included action bar still has
     * unbound changes. The lock guards the read against a concurrent setVm or change callback.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for variable id 6, which routes the object to setVm. An object under that
     * id that is not a MachineDetailViewModel fails the cast with ClassCastException; any other id
     * is ignored and reported as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.home.machine.MachineDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model before raising bit 0x2, so the requested rebind reads the new
     * value. The observable registration follows the new model when executeBindings calls
     * updateRegistration. notifyPropertyChanged(6) informs listeners of the bindable vm property.
     * Null is accepted, and the next bind then shows the empty state.
     */
    @Override
    public void setVm(@Nullable MachineDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the included action bar so both bindings share it.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. Local field id 0 is the vm.model
     * ObservableField registered in executeBindings; any other id is ignored with false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Vehicle>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, reporting the change as relevant. Any other
     * property id on the field leaves the flags untouched and returns false.
     */
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Vehicle> VmModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes the current vehicle into the views. It reads the vehicle once, derives every display
     * value, then writes the views only when a relevant dirty bit is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one object even if
        // setVm runs meanwhile.
        MachineDetailViewModel vm = mVm;
        // These defaults stay in place when vm, its model field or the vehicle is null: strings
        // null, numbers 0, booleans false.
        java.lang.String mVmModelIdentificationCode = null;
        java.lang.String mVmModelTerminalCode = null;
        int mVmModelOnlineState = 0;
        java.lang.String mVmModelTemp1 = null;
        java.lang.String mVmModelTemp2 = null;
        java.lang.String mVmModelTemp3 = null;
        java.lang.String mVmModelTemp4 = null;
        java.lang.String mVmModelTemp5 = null;
        java.lang.String mVmModelTemp6 = null;
        java.lang.String mVmModelTemp7 = null;
        java.lang.String mVmModelTemp8 = null;
        java.lang.String mVmModelHum1 = null;
        java.lang.String mVmModelHum2 = null;
        java.lang.String mVmModelHum3 = null;
        java.lang.String mVmModelHum4 = null;
        java.lang.String mVmModelHum5 = null;
        java.lang.String mVmModelHum6 = null;
        java.lang.String mVmModelHum7 = null;
        java.lang.String mVmModelHum8 = null;
        boolean mVmModelLengKu = false;
        java.lang.String mVmModelTime = null;
        java.lang.String mVmModelPersonUserName = null;
        double mVmModelWorkWidth = 0.0;
        java.lang.String mVmModelBaseTime = null;
        java.lang.String mVmModelUserMobile = null;
        java.lang.String mVmModelWeight = null;
        java.lang.String mVmModelDepth = null;
        java.lang.String mVmModelOnlineStatus = null;
        boolean mVmModelLengLianChe = false;
        int mVmModelVehicleMarkerIcon = 0;
        java.lang.String mVmModelNumberPlate = null;
        java.lang.String mVmModelLocation = null;
        boolean mVmModelHongGanJi = false;
        java.lang.String mVmModelTerminalNo = null;
        java.lang.String mVmModelSimCardNumber = null;
        java.lang.String mVmModelBaseWeight = null;
        java.lang.String mVmModelGpsDateTime = null;
        int mVmModelSpeed = 0;
        java.lang.String mVmModelMachineTypeName = null;
        java.lang.String mVmModelCompanyName = null;
        java.lang.String mVmModelPersonUserNameText = null;
        java.lang.String mVmModelWorkWidthText = null;
        java.lang.String mVmModelUserMobileText = null;
        java.lang.String mVmModelWeightText = null;
        java.lang.String mVmModelDepthText = null;
        java.lang.String mVmModelSpeedText = null;
        java.lang.String mVmModelCompanyNameText = null;
        java.lang.String mVmModelTemp1Format = null;
        java.lang.String mVmModelTemp2Format = null;
        java.lang.String mVmModelTemp3Format = null;
        java.lang.String mVmModelTemp4Format = null;
        java.lang.String mVmModelTemp5Format = null;
        java.lang.String mVmModelTemp6Format = null;
        java.lang.String mVmModelTemp7Format = null;
        java.lang.String mVmModelTemp8Format = null;
        java.lang.String mVmModelHum1Format = null;
        java.lang.String mVmModelHum2Format = null;
        java.lang.String mVmModelHum3Format = null;
        java.lang.String mVmModelHum4Format = null;
        java.lang.String mVmModelHum5Format = null;
        java.lang.String mVmModelHum6Format = null;
        java.lang.String mVmModelHum7Format = null;
        java.lang.String mVmModelHum8Format = null;
        java.lang.String mVmModelTemp1Text = null;
        java.lang.String mVmModelTemp2Text = null;
        java.lang.String mVmModelTemp3Text = null;
        java.lang.String mVmModelTemp4Text = null;
        java.lang.String mVmModelTemp5Text = null;
        java.lang.String mVmModelTemp6Text = null;
        java.lang.String mVmModelTemp7Text = null;
        java.lang.String mVmModelTemp8Text = null;
        java.lang.String mVmModelHum1Text = null;
        java.lang.String mVmModelHum2Text = null;
        java.lang.String mVmModelHum3Text = null;
        java.lang.String mVmModelHum4Text = null;
        java.lang.String mVmModelHum5Text = null;
        java.lang.String mVmModelHum6Text = null;
        java.lang.String mVmModelHum7Text = null;
        java.lang.String mVmModelHum8Text = null;
        Drawable mVmModelOnlineStateBackground = null;
        ObservableField<Vehicle> mVmModel = null;
        Vehicle mVmModelGet = null;

        // Any of the three bits means the vehicle must be read again; every derived value is
        // computed inside this block.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read vm != null ? vm.model : null
                    mVmModel = vm != null ? vm.getModel() : null;

                    // Re-registers slot 0 on each pass so change notifications follow whichever
                    // ObservableField the current vm exposes; a null field drops the registration.
                    updateRegistration(0, mVmModel);

                    if (mVmModel != null) {
                        // read vm.model.get()
                        mVmModelGet = mVmModel.get();
                    }

                    // Every property is copied from the one get() result, so the views show a
                    // single snapshot of the vehicle.
                    if (mVmModelGet != null) {
                        mVmModelIdentificationCode = mVmModelGet.getIdentificationCode();
                        mVmModelTerminalCode = mVmModelGet.getTerminalCode();
                        mVmModelOnlineState = mVmModelGet.getOnlineState();
                        mVmModelTemp4 = mVmModelGet.getTemp4();
                        mVmModelHum6 = mVmModelGet.getHum6();
                        mVmModelHum2 = mVmModelGet.getHum2();
                        mVmModelLengKu = mVmModelGet.isLengKu();
                        mVmModelTime = mVmModelGet.getTime();
                        mVmModelPersonUserName = mVmModelGet.getPersonUserName();
                        mVmModelWorkWidth = mVmModelGet.getWorkWidth();
                        mVmModelTemp5 = mVmModelGet.getTemp5();
                        mVmModelTemp1 = mVmModelGet.getTemp1();
                        mVmModelHum7 = mVmModelGet.getHum7();
                        mVmModelHum3 = mVmModelGet.getHum3();
                        mVmModelBaseTime = mVmModelGet.baseTimeFormat();
                        mVmModelUserMobile = mVmModelGet.getUserMobile();
                        mVmModelWeight = mVmModelGet.getWeight();
                        mVmModelDepth = mVmModelGet.getDepth();
                        mVmModelTemp6 = mVmModelGet.getTemp6();
                        mVmModelOnlineStatus = mVmModelGet.getOnlineStatus();
                        mVmModelTemp2 = mVmModelGet.getTemp2();
                        mVmModelTemp7 = mVmModelGet.getTemp7();
                        mVmModelHum8 = mVmModelGet.getHum8();
                        mVmModelLengLianChe = mVmModelGet.isLengLianChe();
                        mVmModelHum4 = mVmModelGet.getHum4();
                        mVmModelVehicleMarkerIcon = mVmModelGet.getVehicleMarkerIcon();
                        mVmModelNumberPlate = mVmModelGet.getNumberPlate();
                        mVmModelLocation = mVmModelGet.getLocation();
                        mVmModelHongGanJi = mVmModelGet.isHongGanJi();
                        mVmModelTerminalNo = mVmModelGet.getTerminalNo();
                        mVmModelSimCardNumber = mVmModelGet.getSimCardNumber();
                        mVmModelTemp3 = mVmModelGet.getTemp3();
                        mVmModelTemp8 = mVmModelGet.getTemp8();
                        mVmModelBaseWeight = mVmModelGet.baseWeightFormat();
                        mVmModelHum5 = mVmModelGet.getHum5();
                        mVmModelGpsDateTime = mVmModelGet.getGpsDateTime();
                        mVmModelHum1 = mVmModelGet.getHum1();
                        mVmModelSpeed = mVmModelGet.getSpeed();
                        mVmModelMachineTypeName = mVmModelGet.getMachineTypeName();
                        mVmModelCompanyName = mVmModelGet.getCompanyName();
                    }

                    if((dirtyFlags & 0x7L) != 0) {
                        if(mVmModelLengKu) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(mVmModelHongGanJi) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                    // an online state of 0 means the vehicle is offline
                    boolean mVmModelOffline = mVmModelOnlineState == 0;

                    // Text values join fixed prefixes or unit suffixes to raw fields by string
                    // concatenation. When no vehicle is present the string fields are null, and
                    // Java renders them as the literal text null, so a null name gives the prefix
                    // followed by null.
                    mVmModelPersonUserNameText = "\u673a\u4e3b\u59d3\u540d\uff1a" + mVmModelPersonUserName;
                    // A double prints with Java's default formatting: a width of 2.5 becomes 2.5
                    // before the suffix, and a width of 3 becomes 3.0.
                    mVmModelWorkWidthText = mVmModelWorkWidth + "\u7c73";
                    java.lang.String mVmModelUserMobilePrefix = "\uff08" + mVmModelUserMobile;
                    mVmModelWeightText = mVmModelWeight + "\u5428";
                    mVmModelDepthText = mVmModelDepth + "\u516c\u5206";
                    // Speed is an int, so 12 gives 12km/h; with no vehicle it stays 0 and shows
                    // 0km/h.
                    mVmModelSpeedText = mVmModelSpeed + "km/h";
                    mVmModelCompanyNameText = "\u6240\u5c5e\u516c\u53f8\uff1a" + mVmModelCompanyName;

                    if((dirtyFlags & 0x7L) != 0) {
                        if(mVmModelOffline) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // Temperature and humidity readings pass through the vehicle's
                    // emptyValueFormat before a unit is appended; without a vehicle the formatted
                    // strings stay null.
                    if (mVmModelGet != null) {
                        mVmModelTemp4Format = mVmModelGet.emptyValueFormat(mVmModelTemp4);
                        mVmModelHum6Format = mVmModelGet.emptyValueFormat(mVmModelHum6);
                        mVmModelHum2Format = mVmModelGet.emptyValueFormat(mVmModelHum2);
                        mVmModelTemp5Format = mVmModelGet.emptyValueFormat(mVmModelTemp5);
                        mVmModelTemp1Format = mVmModelGet.emptyValueFormat(mVmModelTemp1);
                        mVmModelHum7Format = mVmModelGet.emptyValueFormat(mVmModelHum7);
                        mVmModelHum3Format = mVmModelGet.emptyValueFormat(mVmModelHum3);
                        mVmModelTemp6Format = mVmModelGet.emptyValueFormat(mVmModelTemp6);
                        mVmModelTemp2Format = mVmModelGet.emptyValueFormat(mVmModelTemp2);
                        mVmModelTemp7Format = mVmModelGet.emptyValueFormat(mVmModelTemp7);
                        mVmModelHum8Format = mVmModelGet.emptyValueFormat(mVmModelHum8);
                        mVmModelHum4Format = mVmModelGet.emptyValueFormat(mVmModelHum4);
                        mVmModelTemp3Format = mVmModelGet.emptyValueFormat(mVmModelTemp3);
                        mVmModelTemp8Format = mVmModelGet.emptyValueFormat(mVmModelTemp8);
                        mVmModelHum5Format = mVmModelGet.emptyValueFormat(mVmModelHum5);
                        mVmModelHum1Format = mVmModelGet.emptyValueFormat(mVmModelHum1);
                    }

                    // Offline means onlineState == 0, which is also the default, so a missing
                    // vehicle gets the offline background. Any non-zero state, such as 1, gets the
                    // online one. The drawable is resolved with the context of mboundView3, the
                    // view it decorates.
                    if (mVmModelOffline) {
                        mVmModelOnlineStateBackground = AppCompatResources.getDrawable(mboundView3.getContext(),
                                R.drawable.shape_vehicle_status_offline);
                    }
                    else {
                        mVmModelOnlineStateBackground = AppCompatResources.getDrawable(mboundView3.getContext(),
                                R.drawable.shape_vehicle_status_online);
                    }

                    // Appends the closing piece to the mobile text that was started with a fixed
                    // prefix above.
                    mVmModelUserMobileText = mVmModelUserMobilePrefix + "\uff09";
                    // Each temperature reading gets one fixed unit suffix and each humidity
                    // reading gets %, appended to the formatted value.
                    mVmModelTemp4Text = mVmModelTemp4Format + "\u00b0C";
                    mVmModelHum6Text = mVmModelHum6Format + "%";
                    mVmModelHum2Text = mVmModelHum2Format + "%";
                    mVmModelTemp5Text = mVmModelTemp5Format + "\u00b0C";
                    mVmModelTemp1Text = mVmModelTemp1Format + "\u00b0C";
                    mVmModelHum7Text = mVmModelHum7Format + "%";
                    mVmModelHum3Text = mVmModelHum3Format + "%";
                    mVmModelTemp6Text = mVmModelTemp6Format + "\u00b0C";
                    mVmModelTemp2Text = mVmModelTemp2Format + "\u00b0C";
                    mVmModelTemp7Text = mVmModelTemp7Format + "\u00b0C";
                    mVmModelHum8Text = mVmModelHum8Format + "%";
                    mVmModelHum4Text = mVmModelHum4Format + "%";
                    mVmModelTemp3Text = mVmModelTemp3Format + "\u00b0C";
                    mVmModelTemp8Text = mVmModelTemp8Format + "\u00b0C";
                    mVmModelHum5Text = mVmModelHum5Format + "%";
                    mVmModelHum1Text = mVmModelHum1Format + "%";
        }

        // Combined flags for the section toggles. With no vehicle all three source booleans are
        // false, so every combination is false.
        boolean mVmModelHongGanJiOrLengKu = false;
        boolean mVmModelLengKuOrLengLianChe = false;
        if ((dirtyFlags & 0x7L) != 0) {
                // Equivalent to hongGanJi || lengKu; the next line is equivalent to lengKu ||
                // lengLianChe.
                mVmModelHongGanJiOrLengKu = mVmModelHongGanJi ? true : mVmModelLengKu;
                mVmModelLengKuOrLengLianChe = mVmModelLengKu ? true : mVmModelLengLianChe;
                if((dirtyFlags & 0x7L) != 0) {
                    if(mVmModelHongGanJiOrLengKu) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // True when any of the three vehicle kinds is set, and false outside a dirty pass; the
        // views below are written only on a dirty pass anyway. Example: if only lengLianChe is
        // true, lengKuOrLengLianChe is true, hongGanJiOrLengKu is false and this is true.
        boolean mVmModelAnySpecial = ((dirtyFlags & 0x7L) != 0) ? (mVmModelHongGanJiOrLengKu ? true : mVmModelLengLianChe) : false;

        // The action bar needs only the view model itself, so it is rebound on bit 0x2 or 0x4 and
        // not when just the vehicle field changed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setVm(vm);
        }
        // Any dirty bit rewrites every view; nothing here is compared against previous values.
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the vehicle's marker icon resource id, which is 0 when no vehicle is present.
            this.mboundView1.setImageResource(mVmModelVehicleMarkerIcon);
            TextViewBindingAdapter.setText(this.mboundView10, mVmModelWeightText);
            TextViewBindingAdapter.setText(this.mboundView11, mVmModelTime);
            TextViewBindingAdapter.setText(this.mboundView12, mVmModelBaseWeight);
            TextViewBindingAdapter.setText(this.mboundView13, mVmModelBaseTime);
            // The derived booleans go to the ViewKt helpers. mboundView14 follows lengKu or
            // lengLianChe, mboundView15 follows lengLianChe alone and mboundView9 follows
            // hongGanJi, all through visible. mboundView5 and track receive anySpecial and
            // hongGanJiOrLengKu through gone.
            ViewKt.visible(this.mboundView14, mVmModelLengKuOrLengLianChe);
            ViewKt.visible(this.mboundView15, mVmModelLengLianChe);
            TextViewBindingAdapter.setText(this.mboundView16, mVmModelSpeedText);
            TextViewBindingAdapter.setText(this.mboundView17, mVmModelTemp1Text);
            TextViewBindingAdapter.setText(this.mboundView18, mVmModelTemp2Text);
            TextViewBindingAdapter.setText(this.mboundView19, mVmModelTemp3Text);
            TextViewBindingAdapter.setText(this.mboundView2, mVmModelNumberPlate);
            TextViewBindingAdapter.setText(this.mboundView20, mVmModelTemp4Text);
            TextViewBindingAdapter.setText(this.mboundView21, mVmModelHum1Text);
            TextViewBindingAdapter.setText(this.mboundView22, mVmModelHum2Text);
            TextViewBindingAdapter.setText(this.mboundView23, mVmModelHum3Text);
            TextViewBindingAdapter.setText(this.mboundView24, mVmModelHum4Text);
            TextViewBindingAdapter.setText(this.mboundView25, mVmModelTemp5Text);
            TextViewBindingAdapter.setText(this.mboundView26, mVmModelTemp6Text);
            TextViewBindingAdapter.setText(this.mboundView27, mVmModelTemp7Text);
            TextViewBindingAdapter.setText(this.mboundView28, mVmModelTemp8Text);
            TextViewBindingAdapter.setText(this.mboundView29, mVmModelHum5Text);
            // The background is set before the status text on the same view, and both come from
            // the same online state.
            ViewBindingAdapter.setBackground(this.mboundView3, mVmModelOnlineStateBackground);
            TextViewBindingAdapter.setText(this.mboundView3, mVmModelOnlineStatus);
            TextViewBindingAdapter.setText(this.mboundView30, mVmModelHum6Text);
            TextViewBindingAdapter.setText(this.mboundView31, mVmModelHum7Text);
            TextViewBindingAdapter.setText(this.mboundView32, mVmModelHum8Text);
            TextViewBindingAdapter.setText(this.mboundView33, mVmModelGpsDateTime);
            TextViewBindingAdapter.setText(this.mboundView34, mVmModelLocation);
            TextViewBindingAdapter.setText(this.mboundView35, mVmModelTerminalNo);
            TextViewBindingAdapter.setText(this.mboundView36, mVmModelTerminalCode);
            TextViewBindingAdapter.setText(this.mboundView37, mVmModelMachineTypeName);
            TextViewBindingAdapter.setText(this.mboundView38, mVmModelSimCardNumber);
            TextViewBindingAdapter.setText(this.mboundView39, mVmModelIdentificationCode);
            TextViewBindingAdapter.setText(this.mboundView4, mVmModelCompanyNameText);
            TextViewBindingAdapter.setText(this.mboundView40, mVmModelPersonUserNameText);
            TextViewBindingAdapter.setText(this.mboundView41, mVmModelUserMobileText);
            ViewKt.gone(this.mboundView5, mVmModelAnySpecial);
            TextViewBindingAdapter.setText(this.mboundView6, mVmModelWorkWidthText);
            TextViewBindingAdapter.setText(this.mboundView7, mVmModelDepthText);
            TextViewBindingAdapter.setText(this.mboundView8, mVmModelSpeedText);
            ViewKt.visible(this.mboundView9, mVmModelHongGanJi);
            ViewKt.gone(this.track, mVmModelHongGanJiOrLengKu);
        }
        // Runs the included action bar's pending bindings in this same pass, after its vm was set
        // above, so both bindings update together.
        executeBindingsOn(mboundView0);
    }
}
