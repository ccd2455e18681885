/*
 * Binds the seed monitor screen's views to a SeedMonitorViewModel and keeps them up to date. The
 * constructor maps the inflated view tree into eleven slots. It passes the views found by id to
 * the superclass and keeps the tagged text views and the included action bar binding for itself.
 * Setting the view model, or a change in its camera, end time or start time field, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the parts they cover and writes them to the views. The action bar binding
 * gets the same view model and runs its own pending work at the end of each pass.
 */
package com.prinenor.agriculture.databinding;

import android.text.TextUtils;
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.seedmonitor.SeedMonitorViewModel;
import com.dalsavia.fastjetpack.binding.TextViewKt;
import com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding;
import com.dalsavia.fastjetpack.extend.databind.StringObservableField;
import com.dalsavia.fastjetpack.model.IdName;

import xyz.doikki.videoplayer.player.VideoView;

public class ActivitySeedMonitorBindingImpl extends ActivitySeedMonitorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of 11 must cover every slot used below: 0 to 4 for tagged views, 5 for the
        // include and 6 to 10 for views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root in slot 0 holds one include of action_bar_default, and that include's binding
        // is placed in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {5},
            new int[] {R.layout.action_bar_default});
        // Maps view ids to slots for views with no expressions of their own; these are handed to
        // the superclass as plain fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraButton, 6);
        sViewsWithIds.put(R.id.stateLayout, 7);
        sViewsWithIds.put(R.id.videoView, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.photoListView, 10);
    }
    @NonNull
    private final ActionBarDefaultBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView4;

    public ActivitySeedMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array that the private constructor reads
        // by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySeedMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can listen to, matching local ids 0 to
        // 2 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[6]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[10]
            , (PageRefreshLayout) bindings[9]
            , (TextView) bindings[2]
            , (StateLayout) bindings[7]
            , (VideoView) bindings[8]
            );
        // Clears the tag that mapBindings used to find this view, so the tag is not read as a
        // binding marker later.
        this.endTime.setTag(null);
        this.mboundView0 = (ActionBarDefaultBinding) bindings[5];
        // Registering the action bar as a contained binding ties its rebinds to this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.startTime.setTag(null);
        // Stores this binding on the root view so the framework can find it again from that view.
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass covers all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit 0x10, which every view mask below
                // (0x19, 0x1a, 0x1c, 0x18) includes, so all branches run on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The action bar keeps its own flags, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The check of the included binding comes after the lock is released, so only this
        // binding's own flags are read under its lock.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 6, the vm variable, is accepted; any other id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((SeedMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SeedMonitorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in the camera, end time, start time and action bar masks, so a new view
            // model re-reads all three fields and moves the listeners onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the action bar so both bindings follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is camera, 1 is end time, 2 is
        // start time; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCamera((ObservableField<IdName>) object, fieldId);
            case 1 :
                return onChangeVmEndTime((StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmStartTime((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCamera(ObservableField<IdName> VmCamera, int fieldId) {
        // fieldId 0 means the whole observable value changed; only then is bit 0x1 set, so just
        // the camera views refresh, and other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndTime(StringObservableField VmEndTime, int fieldId) {
        // An end time change sets only bit 0x2, which of the view masks only 0x1a includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartTime(StringObservableField VmStartTime, int fieldId) {
        // A start time change sets only bit 0x4, which of the view masks only 0x1c includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmCameraName = null;
        String vmCameraId = null;
        SeedMonitorViewModel vm = mVm;
        ObservableField<IdName> vmCamera = null;
        StringObservableField vmEndTime = null;
        int vmCameraArrowDrawable = 0;
        StringObservableField vmStartTime = null;
        String vmEndTimeGet = null;
        String vmStartTimeGet = null;
        int colorRes = 0;
        IdName vmCameraObservableFieldGet = null;
        boolean vmCameraIdEmpty = false;
        boolean vmCameraSelected = false;
        int vmCameraTextColor = 0;

        // 0x1f is the union of the field, vm and full-refresh bits; if none is set, every local
        // keeps its default.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The camera part runs when bit 0x1 (camera), 0x8 (vm) or 0x10 (full refresh) is set,
            // that is mask 0x19.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.camera
                        vmCamera = vm.getCamera();
                    }
                    // Moves the listener in slot 0 onto the current camera field, or drops it when
                    // vm is null, so later sets reach onChangeVmCamera.
                    updateRegistration(0, vmCamera);


                    if (vmCamera != null) {
                        // read vm.camera.get()
                        vmCameraObservableFieldGet = vmCamera.get();
                    }


                    // With no view model, no camera field or no value in it, the name and id stay
                    // null and the id counts as empty.
                    if (vmCameraObservableFieldGet != null) {
                        // read vm.camera.get().getName()
                        vmCameraName = vmCameraObservableFieldGet.getName();
                        // read vm.camera.get().getId()
                        vmCameraId = vmCameraObservableFieldGet.getId();
                    }
                // read TextUtils.isEmpty(vm.camera.get().getId())
                vmCameraIdEmpty = TextUtils.isEmpty(vmCameraId);
                // These branch bits are written only to the local copy of the flags.
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmCameraIdEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // For example, a null or "" id gives the plain arrow and color_424242, and an id
                // such as "7" gives the selected arrow and the theme color.
                vmCameraSelected = !vmCameraIdEmpty;
                // read TextUtils.isEmpty(vm.camera.get().getId()) ? @mipmap/icon_tab_arrow : @mipmap/icon_tab_arrow_selected
                vmCameraArrowDrawable = vmCameraIdEmpty ? R.mipmap.icon_tab_arrow : R.mipmap.icon_tab_arrow_selected;
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmCameraSelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // colorRes holds a resource id; getColorFromResource below turns it into a color
                // value using mboundView1's resources.
                if(vmCameraSelected) {
                    colorRes = R.color.theme;
                }
                else {
                    colorRes = R.color.color_424242;
                }
                // read !TextUtils.isEmpty(vm.camera.get().getId()) ? @color/theme : @color/color_424242
                vmCameraTextColor = getColorFromResource(mboundView1, colorRes);
            }

            // End time is re-read for mask 0x1a, meaning its own bit 0x2, a new vm or a full
            // refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.endTime
                        vmEndTime = vm.getEndTime();
                    }
                    // Slot 1 listens to the current end time field, so its changes reach
                    // onChangeVmEndTime.
                    updateRegistration(1, vmEndTime);


                    if (vmEndTime != null) {
                        // read vm.endTime.get()
                        vmEndTimeGet = vmEndTime.get();
                    }
            }

            // Start time is re-read for mask 0x1c, meaning its own bit 0x4, a new vm or a full
            // refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.startTime
                        vmStartTime = vm.getStartTime();
                    }
                    updateRegistration(2, vmStartTime);


                    if (vmStartTime != null) {
                        // read vm.startTime.get()
                        vmStartTimeGet = vmStartTime.get();
                    }
            }
        }
        // The write masks match the read masks, so views are written only when their values were
        // just recomputed. For example, an end time change alone (0x2) skips this block, and the
        // camera text keeps its value instead of being set to null.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewKt.drawableRight(this.mboundView1, vmCameraArrowDrawable);
            this.mboundView1.setTextColor(vmCameraTextColor);
            TextViewBindingAdapter.setText(this.mboundView1, vmCameraName);
            // The camera name is shown in two text views; only mboundView1 also gets the arrow and
            // the color.
            TextViewBindingAdapter.setText(this.mboundView4, vmCameraName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.endTime, vmEndTimeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.startTime, vmStartTimeGet);
        }
        // 0x18 is the vm or full-refresh bit, so a change in a field alone does not pass the view
        // model down again.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setVm(vm);
        }
        // Runs the action bar's pending bindings in this same pass, so it stays in step with this
        // screen.
        executeBindingsOn(mboundView0);
    }
    /**
     * The constructor's invalidateAll replaces this all-ones starting value with 0x10 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.camera
        flag 1 (0x2L): vm.endTime
        flag 2 (0x4L): vm.startTime
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): camera id is empty ? ... : ... false
        flag 6 (0x40L): camera id is empty ? ... : ... true
        flag 7 (0x80L): camera id is not empty ? ... : ... false
        flag 8 (0x100L): camera id is not empty ? ... : ... true
    flag mapping end*/
}
