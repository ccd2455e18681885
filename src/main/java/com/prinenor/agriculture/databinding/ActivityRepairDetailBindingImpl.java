/*
 * Binds a repair-detail screen to its view model and keeps a long bit mask of dirty inputs.
 * Setters and observable-field callbacks raise bits in that mask. executeBindings reads and clears
 * the mask, then refreshes only the views tied to the inputs that changed. The model's formatted
 * submit, accept and finish times fill three text views, while the integer status drives a step
 * indicator (bar colours, step icons, text colours), section visibility and the return button. An
 * included action-bar binding gets the same view model and lifecycle owner, and is invalidated,
 * checked for pending work and executed together with this binding.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prinenor.agriculture.BR;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.Repair;
import com.prinenor.agriculture.ui.activity.app.repair.RepairDetailViewModel;
import com.dalsavia.fastjetpack.binding.ViewKt;
import com.dalsavia.fastjetpack.extend.databind.IntObservableField;

public class ActivityRepairDetailBindingImpl extends ActivityRepairDetailBinding  {

    /**
     * Records the single include: slot 16 of the bindings array is filled by the action-bar layout
     * placed inside the root view at index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 20 matches the count passed to mapBindings, so the bindings array indexes
        // run from 0 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {16},
            new int[] {R.layout.action_bar_default});
        // These views have ids but no binding expressions; they end up at indexes 17 to 19 and go
        // to the superclass as the three form views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.formView1, 17);
        sViewsWithIds.put(R.id.formView2, 18);
        sViewsWithIds.put(R.id.formView3, 19);
    }
    // views
    @Nullable
    private final com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding mboundView00;
    /**
     * Each field suffix is its bindings index, with two exceptions: the root at index 0 is
     * mboundView01 and the included action bar at index 16 is mboundView00.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated root and fills 20 slots, using sIncludes and sViewsWithIds to
     * place the include and the id-only views.
     */
    public ActivityRepairDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up is the number of observable slots; executeBindings registers slot 0 for the
     * model field and slot 1 for the status field, and bindings[15] is the return button.
     */
    private ActivityRepairDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.prinenor.agriculture.ui.form.FormView) bindings[17]
            , (com.prinenor.agriculture.ui.form.FormView) bindings[18]
            , (com.prinenor.agriculture.ui.form.FormView) bindings[19]
            , (android.widget.Button) bindings[15]
            );
        this.mboundView00 = (com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding) bindings[16];
        // Registers the included action bar as a child binding of this one.
        setContainedBinding(this.mboundView00);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) drops the marker tag the layout used so that mapBindings could find
        // the view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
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
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.returnFactory.setTag(null);
        // Stores this binding on the root so later lookups of the root return it.
        setRootTag(root);
        // Schedules the first full bind before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 is never raised anywhere else, and it passes every mask test in
                // executeBindings (0xf, 0xd, 0xe, 0xc), so the next pass refreshes all views; the
                // assignment also replaces any pending bits.
                mDirtyFlags = 0x8L;
        }
        mboundView00.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included action bar counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView00.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6, the same id sent by notifyPropertyChanged in setVm, is accepted; any other id
        // returns false, meaning the variable is not part of this layout.
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.app.repair.RepairDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.app.repair.RepairDetailViewModel Vm) {
        // Bit 0x4 is inside masks 0xd, 0xe and 0xc, so replacing the view model re-reads the
        // model, re-reads the status and passes the new view model to the action bar.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its own fields with the same owner.
        mboundView00.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any other slot returns false,
        // which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Repair>) object, fieldId);
            case 1 :
                return onChangeVmStatus((com.dalsavia.fastjetpack.extend.databind.IntObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Repair> VmModel, int fieldId) {
        // Only whole-value notifications (BR._all) are handled, because the binding reads nothing
        // but get() from the field.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 falls only in mask 0xd, so a model change refreshes the three time texts and
            // leaves the status-driven views alone.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmStatus(com.dalsavia.fastjetpack.extend.databind.IntObservableField VmStatus, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 falls in 0xe but not in 0xd or 0xc, so a status change redraws only the
            // status-driven views.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock; bits raised while this pass runs stay
        // set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepairDetailViewModel Vm = mVm;
        String VmModelSubmitTimeFormat = null;
        String VmModelAcceptTimeFormat = null;
        String VmModelFinishTimeFormat = null;
        int VmStatusGet = 0;
        boolean VmStatusEQNeg1 = false;
        boolean VmStatusEQ1 = false;
        boolean VmStatusGe2 = false;
        int colorView3 = 0;
        int colorView4 = 0;
        int drawableView5 = 0;
        int colorView6 = 0;
        int colorView7 = 0;
        int drawableView8 = 0;
        int colorView9 = 0;
        int colorView13 = 0;

        // 0xf covers all four input bits; when none of them is set, every computed value keeps its
        // default and no view setter below runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Repair> VmModel = null;
                Repair VmModelGet = null;
                if (Vm != null) {
                    // read vm.model
                    VmModel = Vm.getModel();
                }
                // Re-subscribes slot 0 to the current model field, so a new view model replaces
                // the old listener; passing null just unregisters the slot.
                updateRegistration(0, VmModel);
                if (VmModel != null) {
                    // read vm.model.get()
                    VmModelGet = VmModel.get();
                }
                // With no view model, no model field or an empty field, all three times stay null
                // and the text views receive null.
                if (VmModelGet != null) {
                    VmModelSubmitTimeFormat = VmModelGet.submitTimeFormat();
                    VmModelFinishTimeFormat = VmModelGet.finishTimeFormat();
                    VmModelAcceptTimeFormat = VmModelGet.acceptTimeFormat();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                IntObservableField VmStatus = null;
                Integer VmStatusValue = null;
                if (Vm != null) {
                    // read vm.status
                    VmStatus = Vm.getStatus();
                }
                updateRegistration(1, VmStatus);
                if (VmStatus != null) {
                    // read vm.status.get()
                    VmStatusValue = VmStatus.get();
                }
                // safeUnbox maps a null status (no view model or no field) to 0, so missing data
                // is drawn like status 0.
                VmStatusGet = ViewDataBinding.safeUnbox(VmStatusValue);
                VmStatusEQNeg1 = VmStatusGet == -1;
                boolean VmStatusEQ3 = VmStatusGet == 3;
                VmStatusEQ1 = VmStatusGet == 1;
                boolean VmStatusEQ0 = VmStatusGet == 0;
                VmStatusGe2 = VmStatusGet >= 2;
                boolean VmStatusGe3 = VmStatusGet >= 3;
                boolean VmStatusGe1 = VmStatusGet >= 1;

                // Bits 0x10 and above are per-pass branch marks, not inputs; of these, only 0x40
                // (status not 1) is read again below.
                dirtyFlags |= VmStatusEQ3 ? 0x2000L : 0x1000L;
                if (VmStatusEQ1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                dirtyFlags |= VmStatusEQ0 ? 0x200000L : 0x100000L;
                if (VmStatusGe3) {
                        dirtyFlags |= 0x8000L | 0x20000L | 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L | 0x10000L | 0x40000L;
                }
                if (VmStatusGe1) {
                        dirtyFlags |= 0x20L | 0x800L | 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x400L | 0x400000L;
                }

                // Example: status 3 gives view 13 the theme colour and any other status gives it
                // color_424242; view 9 gets the theme colour only at status 0.
                colorView13 = VmStatusEQ3 ? getColorFromResource(mboundView13, R.color.theme)
                        : getColorFromResource(mboundView13, R.color.color_424242);
                colorView9 = VmStatusEQ0 ? getColorFromResource(mboundView9, R.color.theme)
                        : getColorFromResource(mboundView9, R.color.color_424242);
                // Status 3 or more colours views 6 and 7 and shows icon_step_ok on view 8; status
                // 1 or more does the same for views 3, 4 and 5. For example, status 2 gives
                // theme-coloured views 3 and 4, icon_step_ok on view 5, color_D9DEE8 on views 6
                // and 7, and icon_step_3 on view 8.
                colorView7 = VmStatusGe3 ? getColorFromResource(mboundView7, R.color.theme)
                        : getColorFromResource(mboundView7, R.color.color_D9DEE8);
                drawableView8 = VmStatusGe3 ? R.mipmap.icon_step_ok : R.mipmap.icon_step_3;
                colorView6 = VmStatusGe3 ? getColorFromResource(mboundView6, R.color.theme)
                        : getColorFromResource(mboundView6, R.color.color_D9DEE8);
                colorView3 = VmStatusGe1 ? getColorFromResource(mboundView3, R.color.theme)
                        : getColorFromResource(mboundView3, R.color.color_D9DEE8);
                colorView4 = VmStatusGe1 ? getColorFromResource(mboundView4, R.color.theme)
                        : getColorFromResource(mboundView4, R.color.color_D9DEE8);
                drawableView5 = VmStatusGe1 ? R.mipmap.icon_step_ok : R.mipmap.icon_step_2;
            }
        }

        // status 2 is only checked when status is not 1
        boolean VmStatusEQ1OrEQ2 = (dirtyFlags & 0x40L) != 0 && VmStatusGet == 2;
        // Stays 0 when status is not dirty; in that case it is never applied, because the setter
        // block below uses the same 0xe mask.
        int colorView11 = 0;
        if ((dirtyFlags & 0xeL) != 0) {
            // Trace: status 1 is set true here, status 2 is already true through bit 0x40, and
            // status 0 or 3 stays false, so view 11 gets the theme colour only at status 1 or 2.
            if (VmStatusEQ1) {
                VmStatusEQ1OrEQ2 = true;
            }
            dirtyFlags |= VmStatusEQ1OrEQ2 ? 0x200L : 0x100L;
            colorView11 = getColorFromResource(mboundView11, VmStatusEQ1OrEQ2 ? R.color.theme : R.color.color_424242);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only on a new view model or a full invalidation.
            this.mboundView00.setVm(Vm);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // gone receives whether status equals -1, and both visible calls receive whether
            // status is 2 or more, so view 2 and the return button follow the same test.
            ViewKt.gone(this.mboundView1, VmStatusEQNeg1);
            this.mboundView11.setTextColor(colorView11);
            this.mboundView13.setTextColor(colorView13);
            ViewKt.visible(this.mboundView2, VmStatusGe2);
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(colorView3));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(colorView4));
            this.mboundView5.setImageResource(drawableView5);
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(colorView6));
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(colorView7));
            this.mboundView8.setImageResource(drawableView8);
            this.mboundView9.setTextColor(colorView9);
            ViewKt.visible(this.returnFactory, VmStatusGe2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs when the model, the view model or a full invalidation is dirty.
            TextViewBindingAdapter.setText(this.mboundView10, VmModelSubmitTimeFormat);
            TextViewBindingAdapter.setText(this.mboundView12, VmModelAcceptTimeFormat);
            TextViewBindingAdapter.setText(this.mboundView14, VmModelFinishTimeFormat);
        }
        // Runs the action bar's pending bindings within this same pass, after this layout's own
        // views are updated.
        executeBindingsOn(mboundView00);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): vm.status
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
