/*
 * Binds the framing-plan screen to a FramingPlanViewModel whose single observable field holds the
 * current FramingPlan. Replacing the model or changing that field sets a dirty bit and requests a
 * rebind. executeBindings then turns the plan's crop name, plot count and work times into labelled
 * texts. It also sets the container's visibility from whether a plan is present. The included
 * action bar receives the same model and runs its bindings at the end of each pass.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps.MapView;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.FramingPlan;
import com.prinenor.agriculture.ui.activity.home.bounds.FramingPlanViewModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.dalsavia.fastjetpack.binding.ViewKt;
import com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding;

public class ActivityFramingPlanBindingImpl extends ActivityFramingPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the action bar include sits under the root in slot 0 and fills slot 5, and
        // the id-only views take slots 6 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"action_bar_default"},
            new int[] {5},
            new int[] {R.layout.action_bar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.banner, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ActionBarDefaultBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * Bits 0x1 model field changed, 0x2 model replaced, 0x4 full invalidation; the constructor's
     * invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;
    public ActivityFramingPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFramingPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, is used for vm.model.
        super(bindingComponent, root, 1
            , (Banner) bindings[8]
            , (RectangleIndicator) bindings[7]
            , (MapView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ActionBarDefaultBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks executeBindings tests, so a full invalidation
                // recomputes every text and the action bar model.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the model; any other id is rejected with false.
        if (6 == variableId) {
            setVm((FramingPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FramingPlanViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The model bit sits in both masks used by executeBindings, so a new model refreshes
            // the texts and the action bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((ObservableField<FramingPlan>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(ObservableField<FramingPlan> VmModel, int fieldId) {
        // Only a change of the whole FramingPlan value (fieldId 0) marks bit 0x1; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes arriving mid-pass trigger
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmModelGetAcreSum = 0;
        boolean boolean1 = false;
        String vmModelGetCropTypeName = null;
        FramingPlanViewModel vm = mVm;
        FramingPlan vmModelGet = null;
        ObservableField<FramingPlan> vmModel = null;
        String vmModelGetWorkEndTime = null;
        String vmModelGetWorkStartTime = null;
        String cropTypeText = null;
        String acreSumText = null;
        String workStartText = null;
        String workTimeText = null;


        // 0x7 covers every input bit, so any change re-reads the plan and rebuilds all four texts.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.model
                    vmModel = vm.getModel();
                }
                // Re-registering slot 0 moves the listener onto the current model's field, so
                // later sets of the plan reach onChangeVmModel.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }


                // When there is no plan, the fields keep their defaults, and Java string
                // concatenation then renders the missing strings as "null" and the count as 0. The
                // container's visibility flag is false in that case.
                if (vmModelGet != null) {
                    // read vm.model.get().cropTypeName
                    vmModelGetCropTypeName = vmModelGet.getCropTypeName();
                    // read vm.model.get().acreSum
                    vmModelGetAcreSum = vmModelGet.getAcreSum();
                    // read vm.model.get().workStartTime
                    vmModelGetWorkStartTime = vmModelGet.getWorkStartTime();
                    // read vm.model.get().workEndTime
                    vmModelGetWorkEndTime = vmModelGet.getWorkEndTime();
                }


                // read vm.model.get() != null
                boolean1 = (vmModelGet) != (null);

                // read ("种植作物：") + (vm.model.get().cropTypeName)
                cropTypeText = ("种植作物：") + (vmModelGetCropTypeName);
                // read ("地块数量：") + (vm.model.get().acreSum)
                acreSumText = ("地块数量：") + (vmModelGetAcreSum);
                // read ("作业时间：") + (vm.model.get().workStartTime)
                workStartText = ("作业时间：") + (vmModelGetWorkStartTime);
                // read ((("作业时间：") + (vm.model.get().workStartTime)) + (" 至 ")) + (vm.model.get().workEndTime)
                workTimeText = ((workStartText) + (" 至 ")) + (vmModelGetWorkEndTime);
        }

        // The action bar is given the model only when the model is replaced or all bindings are
        // invalidated, not when the plan field alone changes.
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView01.setVm(vm);
        }
        // The times are joined as start, " 至 ", end after the label; for example, a start of 08:00
        // and an end of 17:00 give the label followed by "08:00 至 17:00".
        if ((dirtyFlags & 0x7L) != 0) {
            ViewKt.visible(mboundView1, boolean1);
            TextViewBindingAdapter.setText(mboundView2, cropTypeText);
            TextViewBindingAdapter.setText(mboundView3, acreSumText);
            TextViewBindingAdapter.setText(mboundView4, workTimeText);
        }
        // Runs the include's pending bindings after it has received the model.
        executeBindingsOn(mboundView01);
    }
}
