/*
 * Fills a job-check list row from one Job: ten text views, the status icon and the pass-rate
 * colour all come from this single model. setM stores the model, sets dirty flag 0x1 and calls
 * requestRebind; invalidateAll sets flag 0x2 the same way. executeBindings snapshots and clears
 * the flags, reads every value from the model, then writes them all to the views in one block.
 * Both flags share the 0x3 mask, so each field is reread on every pass. The flags word is guarded
 * by the object lock, while the model field is written outside it.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenor.agriculture.R;

public class ItemJobCheckBindingImpl extends ItemJobCheckBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView endTimeView;
    @NonNull
    private final android.widget.TextView jobNameView;
    @NonNull
    private final android.widget.TextView jobResultView;
    @NonNull
    private final android.widget.TextView numberPlateView;
    @NonNull
    private final android.widget.TextView passRateView;
    @NonNull
    private final android.widget.TextView positionView;
    @NonNull
    private final android.widget.TextView startTimeView;
    @NonNull
    private final android.widget.TextView terminalIdView;
    @NonNull
    private final android.widget.TextView terminalTypeView;
    @NonNull
    private final android.widget.TextView todayCountView;

    public ItemJobCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects twelve tagged views into slots 0 to 11. Slot 0 is the root
        // LinearLayout, slot 11 is the status icon, and the text views fill the slots assigned
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemJobCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            );
        this.endTimeView = (android.widget.TextView) bindings[6];
        this.endTimeView.setTag(null);
        this.jobNameView = (android.widget.TextView) bindings[7];
        this.jobNameView.setTag(null);
        this.jobResultView = (android.widget.TextView) bindings[8];
        this.jobResultView.setTag(null);
        this.numberPlateView = (android.widget.TextView) bindings[3];
        this.numberPlateView.setTag(null);
        this.passRateView = (android.widget.TextView) bindings[10];
        this.passRateView.setTag(null);
        this.positionView = (android.widget.TextView) bindings[1];
        this.positionView.setTag(null);
        this.startTimeView = (android.widget.TextView) bindings[5];
        this.startTimeView.setTag(null);
        this.terminalIdView = (android.widget.TextView) bindings[4];
        this.terminalIdView.setTag(null);
        this.terminalTypeView = (android.widget.TextView) bindings[2];
        this.terminalTypeView.setTag(null);
        this.todayCountView = (android.widget.TextView) bindings[9];
        this.todayCountView.setTag(null);
        this.rootView.setTag(null);
        this.statusIcon.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll queues the first pass,
        // so the row is written even before a Job is set.
        setRootTag(root);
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
        // Any set bit, including the all-ones start value, means executeBindings still has work to
        // do.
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
        // Variable id 2 is the model. Any other id returns false, so callers can tell the variable
        // does not belong to this layout.
        if (2 == variableId) {
            setM((com.prinenor.agriculture.network.model.Job) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.prinenor.agriculture.network.model.Job M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Both calls run after the lock is released: listeners hear that property 2 changed, and
        // requestRebind queues the view update.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change made inside a Job never reaches here.
        // The views refresh only after another setM or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps a setM that arrives mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMEndTimeFormat = null;
        java.lang.String mMJobName = null;
        java.lang.String mMJobResult = null;
        boolean mMTodayCount = false;
        java.lang.String mMTerminalTypeSortNameFormat = null;
        boolean mMCheckStatusJavaLangIntegerEquals1 = false;
        java.lang.String mMPosition = null;
        java.lang.String mMTerminalIdFormat = null;
        java.lang.String mMPassRateFormat = null;
        int mMCheckIcon = 0;
        int passRateViewAndroidColorTheme = 0;
        java.lang.String mMNumberPlate = null;
        java.lang.String mMStartTimeFormat = null;
        com.prinenor.agriculture.network.model.Job mM = this.mM;

        // With a null model every string stays null, todayCount and the status check stay false,
        // and checkIcon stays 0. The row then clears its texts and uses the non-1 colour.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mM != null) {
                    // read M.endTimeFormat()
                    mMEndTimeFormat = mM.endTimeFormat();
                    // read M.jobName()
                    mMJobName = mM.jobName();
                    // read M.jobResult()
                    mMJobResult = mM.jobResult();
                    // read M.todayCount
                    mMTodayCount = mM.isTodayCount();
                    // read M.terminalTypeSortNameFormat()
                    mMTerminalTypeSortNameFormat = mM.terminalTypeSortNameFormat();
                    // read M.checkStatus == 1
                    mMCheckStatusJavaLangIntegerEquals1 = ((mM.getCheckStatus()) == (1));
                    // read M.position
                    mMPosition = mM.getPosition();
                    // read M.terminalIdFormat()
                    mMTerminalIdFormat = mM.terminalIdFormat();
                    // read M.passRateFormat()
                    mMPassRateFormat = mM.passRateFormat();
                    // read M.checkIcon()
                    mMCheckIcon = mM.checkIcon();
                    // read M.numberPlate
                    mMNumberPlate = mM.getNumberPlate();
                    // read M.startTimeFormat()
                    mMStartTimeFormat = mM.startTimeFormat();
                }
            // The colour below depends only on the checkStatus test. A status of 1 resolves
            // R.color.theme against passRateView; any other status, such as 0 or 2, or a null
            // model, resolves color_FF8A00.
            if((dirtyFlags & 0x3L) != 0) {
                if(mMCheckStatusJavaLangIntegerEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read M.checkStatus == 1 ? @color/theme : @color/color_FF8A00
                passRateViewAndroidColorTheme = getColorFromResource(passRateView, mMCheckStatusJavaLangIntegerEquals1 ? R.color.theme : R.color.color_FF8A00);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All reads finish before the first view write, so every view in the row shows values
            // from the same Job.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeView, mMEndTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobNameView, mMJobName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobResultView, mMJobResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberPlateView, mMNumberPlate);
            // The text colour is set before the text, and both come from the same model read.
            this.passRateView.setTextColor(passRateViewAndroidColorTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passRateView, mMPassRateFormat);
            // The same todayCount value goes to gone for both the pass-rate view and the
            // today-count view, so the two switch together.
            com.dalsavia.fastjetpack.binding.ViewKt.gone(this.passRateView, mMTodayCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionView, mMPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeView, mMStartTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.terminalIdView, mMTerminalIdFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.terminalTypeView, mMTerminalTypeSortNameFormat);
            com.dalsavia.fastjetpack.binding.ViewKt.gone(this.todayCountView, mMTodayCount);
            // statusIcon receives the integer from checkIcon(), which is 0 for a null model,
            // together with the zero and false arguments shown.
            com.dalsavia.fastjetpack.binding.ImageViewKt.bindImage(this.statusIcon, mMCheckIcon, false, 0, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): M
        flag 1 (0x2L): null
        flag 2 (0x4L): M.checkStatus == 1 ? @color/theme : @color/color_FF8A00
        flag 3 (0x8L): M.checkStatus == 1 ? @color/theme : @color/color_FF8A00
    flag mapping end*/
}
