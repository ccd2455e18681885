/*
 * Keeps the machine track views in step with a MachineTrackViewModel. setVm, or a change in any of
 * six observable fields of the view model, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the fields whose bits are set,
 * and moves listeners onto the current fields. It then writes text, icons and visibility to the
 * views. The included action bar binding receives the same view model, and it is invalidated,
 * given the same lifecycle owner and executed together with this binding.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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
import com.prinenor.agriculture.network.model.Vehicle;
import com.prinenor.agriculture.ui.activity.home.machine.MachineTrackViewModel;
import com.dalsavia.fastjetpack.binding.ViewKt;
import com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding;
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField;
import com.dalsavia.fastjetpack.extend.databind.StringObservableField;

public class ActivityMachineTrackBindingImpl extends ActivityMachineTrackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 of the layout has one include, the action bar layout, and its binding lands in
        // slot 11 of the 24-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {11},
            new int[] {R.layout.action_bar_default});
        // Maps view ids to slots 12 to 23 of the bindings array, so those views are found by id
        // rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 12);
        sViewsWithIds.put(R.id.search, 13);
        sViewsWithIds.put(R.id.speedBar, 14);
        sViewsWithIds.put(R.id.speedText, 15);
        sViewsWithIds.put(R.id.seekBarStartTime, 16);
        sViewsWithIds.put(R.id.seekBar, 17);
        sViewsWithIds.put(R.id.seekBarEndTime, 18);
        sViewsWithIds.put(R.id.icon, 19);
        sViewsWithIds.put(R.id.depth, 20);
        sViewsWithIds.put(R.id.speed, 21);
        sViewsWithIds.put(R.id.time, 22);
        sViewsWithIds.put(R.id.address, 23);
    }
    // views
    @NonNull
    private final ActionBarDefaultBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView7;

    /**
     * Bit set of pending changes. Bits 0x1 to 0x20 follow local fields 0 to 5 (isPlay, endTime,
     * showBubble, startTime, model, dataLoaded), 0x40 follows the view model itself, and 0x80 is
     * set by invalidateAll. It starts at all ones, so nothing counts as clean before the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityMachineTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 24-slot array with the views found by
        // tag or through the id table, plus the included binding at slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMachineTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can listen to, matching
        // registration ids 0 to 5 used in executeBindings.
        super(bindingComponent, root, 6
            , (TextView) bindings[23]
            , (ImageView) bindings[6]
            , (TextView) bindings[20]
            , (TextView) bindings[3]
            , (ImageView) bindings[19]
            , (MapView) bindings[12]
            , (TextView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[13]
            , (SeekBar) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[22]
            , (TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views, once each view is held in a
        // field.
        this.bubble.setTag(null);
        this.endTime.setTag(null);
        this.mboundView0 = (ActionBarDefaultBinding) bindings[11];
        // Registers the included action bar binding as a child so its rebinding follows this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.numberPlate.setTag(null);
        this.play.setTag(null);
        this.startTime.setTag(null);
        this.terminalId.setTag(null);
        this.workWidth.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view can return it.
        setRootTag(root);
        // Schedules the first full pass; without it the views would stay empty until a field or
        // the view model changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0xc1, 0xc2, 0xc4, 0xc8,
                // 0xd0, 0xe0, 0xc0), so one full pass refreshes every view. Plain assignment is
                // enough because this single bit already covers all the others.
                mDirtyFlags = 0x80L;
        }
        // Also invalidates the included action bar so that it rebinds in the same pass.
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
        // Counts pending work in the included binding too, so a change there still reports true.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is known here and it is routed to setVm; any other id returns false,
        // telling the caller the value was not consumed.
        if (6 == variableId) {
            setVm((MachineTrackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable MachineTrackViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is in every mask, so a new view model forces all six fields to be re-read and
            // re-registered on the next pass.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of the vm property hear of the change before the rebind runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding so both follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, from 0 to 5; an unknown id returns
        // false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPlay((BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeVmEndTime((StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmShowBubble((BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeVmStartTime((StringObservableField) object, fieldId);
            case 4 :
                return onChangeVmModel((ObservableField<Vehicle>) object, fieldId);
            case 5 :
                return onChangeVmDataLoaded((BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPlay(BooleanObservableField VmIsPlay, int fieldId) {
        // Field id 0 is the whole-value change an observable field sends. Only that id sets bit
        // 0x1 and returns true to request a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndTime(StringObservableField VmEndTime, int fieldId) {
        // Same rule for end time, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowBubble(BooleanObservableField VmShowBubble, int fieldId) {
        // Same rule for the bubble flag, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartTime(StringObservableField VmStartTime, int fieldId) {
        // Same rule for start time, setting bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmModel(ObservableField<Vehicle> VmModel, int fieldId) {
        // Same rule for the vehicle model, setting bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataLoaded(BooleanObservableField VmDataLoaded, int fieldId) {
        // Same rule for the loaded flag, setting bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them under the lock in one step. A change that
            // arrives while the views are being written then sets fresh bits and triggers another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BooleanObservableField vmIsPlay = null;
        boolean vmIsPlayGet = false;
        int vmIsPlayIcon = 0;
        StringObservableField vmEndTime = null;
        String endTimeText = null;
        BooleanObservableField vmShowBubble = null;
        Boolean vmShowBubbleGet = null;
        boolean vmShowBubbleChecked = false;
        int vmShowBubbleIcon = 0;
        StringObservableField vmStartTime = null;
        String startTimeText = null;
        ObservableField<Vehicle> vmModel = null;
        Vehicle vmModelGet = null;
        String vmModelGetTerminalCode = null;
        String vmModelGetNumberPlate = null;
        double vmModelGetWorkWidth = 0.0;
        String terminalIdText = null;
        String workWidthText = null;
        BooleanObservableField vmDataLoaded = null;
        Boolean vmDataLoadedGet = null;
        // Reads mVm once into a local so every section of this pass works on the same view model.
        MachineTrackViewModel vm = mVm;

        // 0xff covers the six field bits, the view-model bit and the invalidate bit; values are
        // re-read only when one of them is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines isPlay (0x1), the view model (0x40) and full invalidation (0x80). For
            // example, a dirty value of 0x2 from an end-time change skips this block, so the play
            // icon is left as it is.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (vm != null) {
                        // read vm.isPlay
                        vmIsPlay = vm.isPlay();
                    }
                    // Registering under id 0 moves the listener to the current isPlay field, or
                    // drops it when vm is null. A later change then arrives at onFieldChange case
                    // 0. safeUnbox turns a null field or value into false, which selects the play
                    // icon.
                    updateRegistration(0, vmIsPlay);


                    // read vm.isPlay.get()
                    vmIsPlayGet = ViewDataBinding.safeUnbox((vmIsPlay != null) ? vmIsPlay.get() : null);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(vmIsPlayGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.isPlay.get() ? R.mipmap.track_pause : R.mipmap.track_play
                    vmIsPlayIcon = ((vmIsPlayGet) ? (R.mipmap.track_pause) : (R.mipmap.track_play));
            }
            // Re-reads end time when bit 0x2, 0x40 or 0x80 is set. The text is a fixed prefix
            // joined to the field value, so a null vm or value gives the prefix followed by the
            // word null.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.endTime
                        vmEndTime = vm.getEndTime();
                    }
                    updateRegistration(1, vmEndTime);


                    // read ("结束时间："+vm.endTime.get())
                    endTimeText = ("结束时间："+((vmEndTime != null) ? vmEndTime.get() : null));
            }
            // Bit 0x4 block. vmShowBubbleGet stays a possibly null Boolean because it is passed to
            // ViewKt unchanged, while vmShowBubbleChecked reads null as false and picks the bubble
            // icon.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.showBubble
                        vmShowBubble = vm.getShowBubble();
                    }
                    updateRegistration(2, vmShowBubble);

                if (vmShowBubble != null) {
                    // read vm.showBubble.get()
                    vmShowBubbleGet = vmShowBubble.get();
                }
                vmShowBubbleChecked = ViewDataBinding.safeUnbox(vmShowBubbleGet);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(vmShowBubbleChecked) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.showBubble.get() ? R.mipmap.track_bubble_checked : R.mipmap.track_bubble
                    vmShowBubbleIcon = ((vmShowBubbleChecked) ? (R.mipmap.track_bubble_checked) : (R.mipmap.track_bubble));
            }
            // Bit 0x8 block for start time, built in the same way as end time.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.startTime
                        vmStartTime = vm.getStartTime();
                    }
                    updateRegistration(3, vmStartTime);


                    // read ("开始时间："+vm.startTime.get())
                    startTimeText = ("开始时间："+((vmStartTime != null) ? vmStartTime.get() : null));
            }
            // Bit 0x10 block. A null vm, model field or vehicle leaves the terminal code and
            // number plate null and the width at 0.0. The texts then become the prefix plus null,
            // and 0.0 followed by the suffix; a width of 2.5 gives 2.5 followed by the suffix.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.model
                        vmModel = vm.getModel();
                    }
                    updateRegistration(4, vmModel);

                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }
                if (vmModelGet != null) {
                    // read vm.model.get().terminalCode
                    vmModelGetTerminalCode = vmModelGet.getTerminalCode();
                    // read vm.model.get().numberPlate
                    vmModelGetNumberPlate = vmModelGet.getNumberPlate();
                    // read vm.model.get().workWidth
                    vmModelGetWorkWidth = vmModelGet.getWorkWidth();
                }


                    // read ("终端ID："+vm.model.get().terminalCode)
                    terminalIdText = ("终端ID："+vmModelGetTerminalCode);


                    // read vm.model.get().workWidth + "米"
                    workWidthText = (vmModelGetWorkWidth + "米");
            }
            // Bit 0x20 block; the loaded flag is kept as a possibly null Boolean for the
            // visibility call below.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.dataLoaded
                        vmDataLoaded = vm.getDataLoaded();
                    }
                    updateRegistration(5, vmDataLoaded);


                if (vmDataLoaded != null) {
                    // read vm.dataLoaded.get()
                    vmDataLoadedGet = vmDataLoaded.get();
                }
            }
        }

        // All writes come after all reads, and each is guarded by the same mask that computed its
        // value, so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.bubble.setImageResource(vmShowBubbleIcon);
            // The bubble flag drives two containers at once through ViewKt.gone and
            // ViewKt.visible, and the Boolean is passed unchanged, null included.
            ViewKt.gone(this.mboundView1, vmShowBubbleGet);
            ViewKt.visible(this.mboundView7, vmShowBubbleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.endTime, endTimeText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // 0xc0 means the view model was replaced or everything was invalidated; a field change
            // alone does not reach the action bar.
            this.mboundView0.setVm(vm);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Only the dataLoaded bit or a full refresh updates this container's visibility.
            ViewKt.visible(this.mboundView4, vmDataLoadedGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The number plate is set without a prefix, so a missing vehicle leaves that text
            // null.
            TextViewBindingAdapter.setText(this.numberPlate, vmModelGetNumberPlate);
            TextViewBindingAdapter.setText(this.terminalId, terminalIdText);
            TextViewBindingAdapter.setText(this.workWidth, workWidthText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Uses the icon resource chosen in the 0xc1 block above.
            this.play.setImageResource(vmIsPlayIcon);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.startTime, startTimeText);
        }
        // Runs the included action bar's pending bindings after this binding's own views are set.
        executeBindingsOn(mboundView0);
    }
}
