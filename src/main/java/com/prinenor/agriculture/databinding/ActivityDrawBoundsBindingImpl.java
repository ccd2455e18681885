/*
 * Binds the draw-bounds screen to a DrawBoundsViewModel and keeps its views in step with the
 * model's observable fields. The constructor maps the inflated views into a 39-slot array and
 * marks everything dirty. setVm and the three field listeners set bits in mDirtyFlags and request
 * a rebind. executeBindings then reads only the model parts whose bits are set and pushes the
 * results into the views. Text typed into the search box flows back into vm.searchWord through an
 * inverse listener. The included action bar binding is kept in step for invalidation, pending
 * state, lifecycle owner, model and execution.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.bounds.DrawBoundsViewModel;
import com.dalsavia.fastjetpack.binding.ViewKt;
import com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding;
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField;
import com.dalsavia.fastjetpack.extend.databind.StringObservableField;

public class ActivityDrawBoundsBindingImpl extends ActivityDrawBoundsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 39 binding slots; the action_bar_default include sits under the view in
        // slot 1, and its binding fills slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(1,
            new String[] {"action_bar_default"},
            new int[] {11},
            new int[] {R.layout.action_bar_default});
        // Views with an id but no binding expression get slots 12 to 38, so mapBindings can find
        // them by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 12);
        sViewsWithIds.put(R.id.perimeter, 13);
        sViewsWithIds.put(R.id.area, 14);
        sViewsWithIds.put(R.id.useHelp, 15);
        sViewsWithIds.put(R.id.closeTip, 16);
        sViewsWithIds.put(R.id.clickMode, 17);
        sViewsWithIds.put(R.id.siteMode, 18);
        sViewsWithIds.put(R.id.zoomDown, 19);
        sViewsWithIds.put(R.id.zoomUp, 20);
        sViewsWithIds.put(R.id.myLocation, 21);
        sViewsWithIds.put(R.id.bottomInitTip, 22);
        sViewsWithIds.put(R.id.bottomPanel, 23);
        sViewsWithIds.put(R.id.last, 24);
        sViewsWithIds.put(R.id.delete, 25);
        sViewsWithIds.put(R.id.cancel, 26);
        sViewsWithIds.put(R.id.next, 27);
        sViewsWithIds.put(R.id.searchView, 28);
        sViewsWithIds.put(R.id.searchBack, 29);
        sViewsWithIds.put(R.id.poiListView, 30);
        sViewsWithIds.put(R.id.siteListView, 31);
        sViewsWithIds.put(R.id.address, 32);
        sViewsWithIds.put(R.id.siteAdd, 33);
        sViewsWithIds.put(R.id.debugMode, 34);
        sViewsWithIds.put(R.id.left, 35);
        sViewsWithIds.put(R.id.right, 36);
        sViewsWithIds.put(R.id.up, 37);
        sViewsWithIds.put(R.id.down, 38);
    }
    // views
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * The included action bar's binding is forwarded in invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings, so it never lags behind this binding.
     */
    @NonNull
    private final ActionBarDefaultBinding mboundView11;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final FrameLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchEditTextChanged = new InverseBindingListener() {
        // Two-way path for the search box: the current EditText text is copied into vm.searchWord.
        // If either the model or its field is null, the typed text is dropped and nothing is
        // stored.
        @Override
        public void onChange() {
            // Inverse of vm.searchWord.get()
            //         is vm.searchWord.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // vm
            DrawBoundsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchWord != null
            boolean vmSearchWordJavaLangObjectNull = false;
            // vm.searchWord
            StringObservableField vmSearchWord = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmSearchWord = vm.getSearchWord();

                vmSearchWordJavaLangObjectNull = (vmSearchWord) != (null);
                if (vmSearchWordJavaLangObjectNull) {
                    // Setting the field fires onChangeVmSearchWord through registration slot 1,
                    // which marks bit 0x2 and schedules a rebind of the search views.
                    vmSearchWord.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bits 0x1 site mode, 0x2 search word, 0x4 point list, 0x8 model replaced, 0x10 full
     * invalidation; the constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;
    public ActivityDrawBoundsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 39-slot array by tag, include and id
        // before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityDrawBoundsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the count of local observable slots, ids 0 to 2, which match the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[32]
            , (TextView) bindings[14]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[26]
            , (View) bindings[17]
            , (ImageView) bindings[16]
            , (Button) bindings[5]
            , (LinearLayout) bindings[34]
            , (TextView) bindings[25]
            , (Button) bindings[38]
            , (TextView) bindings[24]
            , (Button) bindings[35]
            , (MapView) bindings[12]
            , (ImageView) bindings[21]
            , (TextView) bindings[27]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[30]
            , (ImageView) bindings[7]
            , (Button) bindings[36]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[29]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[28]
            , (ImageView) bindings[33]
            , (RecyclerView) bindings[31]
            , (View) bindings[18]
            , (ImageView) bindings[10]
            , (Button) bindings[37]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            );
        // Clearing the binding tags marks these views as claimed; mapBindings located them by
        // those tags.
        this.confirm.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ActionBarDefaultBinding) bindings[11];
        // Registering the include as a contained binding ties its lifecycle and rebinding to this
        // one.
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.resetSearch.setTag(null);
        this.rootView.setTag(null);
        this.searchEdit.setTag(null);
        this.siteSubmit.setTag(null);
        this.useHelpView.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore runs every branch, including attaching the search
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 lies in every mask executeBindings
                // tests and already forces every expression to be recomputed.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable on this layout; any other id returns false so the caller knows
        // it was not accepted.
        if (6 == variableId) {
            setVm((DrawBoundsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DrawBoundsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read every model field and re-register listeners on
            // the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot that updateRegistration used, so each id maps to exactly
        // one model field.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSiteMode((BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeVmSearchWord((StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmPointList((ObservableArrayList<Marker>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSiteMode(BooleanObservableField VmIsSiteMode, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty; any other id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchWord(StringObservableField VmSearchWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPointList(ObservableArrayList<Marker> VmPointList, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BooleanObservableField vmIsSiteMode = null;
        Boolean vmIsSiteModeGet = null;
        boolean isSiteMode = false;
        int modeMarginBottom = 0;
        int modeBackground = 0;
        boolean vmIsPreviewModeForTitle = false;
        String vmSearchWordGet = null;
        ObservableArrayList<Marker> vmPointList = null;
        int vmPointListSize = 0;
        boolean vmPointListSizeEqualsZero = false;
        boolean vmPointListSizeLargerThan2 = false;
        boolean vmIsPreviewMode = false;
        boolean notPreviewMode = false;
        boolean notSiteMode = false;
        boolean canConfirm = false;
        boolean hideUseHelp = false;
        boolean isShowconfirmBtn = false;

        DrawBoundsViewModel vm = mVm;

        // 0x1f covers all five stored bits; the bits from 0x20 up are set only on the local copy
        // during this pass to steer later branches.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means site mode changed, the model was replaced or everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    vmIsSiteMode = vm.isSiteMode();
                }
                updateRegistration(0, vmIsSiteMode);

                if (vmIsSiteMode != null) {
                    // read vm.isSiteMode().get()
                    vmIsSiteModeGet = vmIsSiteMode.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing model or field is
                // treated as click mode.
                isSiteMode = ViewDataBinding.safeUnbox(vmIsSiteModeGet);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (isSiteMode) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // For example, site mode gives margin 250 and the site background, while click
                // mode gives 100 and the click background.
                if (isSiteMode) {
                    modeMarginBottom = 250;
                }
                else {
                    modeMarginBottom = 100;
                }
                if (isSiteMode) {
                    modeBackground = R.mipmap.draw_bounds_type_site;
                }
                else {
                    modeBackground = R.mipmap.draw_bounds_type_click;
                }
            }
            // isPreviewMode is a plain getter, not an observable, so the title flag refreshes only
            // when the model is replaced or all bindings are invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                if (vm != null) {
                    // read vm.isPreviewMode()
                    vmIsPreviewModeForTitle = vm.isPreviewMode();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                StringObservableField vmSearchWord = null;
                if (vm != null) {
                    vmSearchWord = vm.getSearchWord();
                }
                // Re-registering slot 1 moves the listener onto the current model's field; a null
                // field drops the old registration.
                updateRegistration(1, vmSearchWord);

                if (vmSearchWord != null) {
                    // read vm.searchWord.get()
                    vmSearchWordGet = vmSearchWord.get();
                }
            }
            // Only the size drives the views. With 0 markers the empty panel shows; with 3 markers
            // siteSubmit shows; with 1 or 2 markers neither does.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    vmPointList = vm.getPointList();
                }
                updateRegistration(2, vmPointList);

                if (vmPointList != null) {
                    // read vm.pointList.size()
                    vmPointListSize = vmPointList.size();
                }

                // read vm.pointList.size() == 0
                vmPointListSizeEqualsZero = (vmPointListSize) == (0);
                // read vm.pointList.size() > 2
                vmPointListSizeLargerThan2 = (vmPointListSize) > (2);
            }
            if ((dirtyFlags & 0x1dL) != 0) {

                if (vm != null) {
                    // read vm.isPreviewMode()
                    vmIsPreviewMode = vm.isPreviewMode();
                }

                // 0x1000 and 0x800 record preview or not; 0x400 and 0x200 below record the
                // negation, and both 0x400 and 0x800 appear only when preview is off.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (vmIsPreviewMode) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read (vm.isPreviewMode()) == (false)
                notPreviewMode = !vmIsPreviewMode;
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (notPreviewMode) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // This branch runs only outside preview mode and re-reads site mode so that notSiteMode is
        // ready for canConfirm.
        if ((dirtyFlags & 0xc00L) != 0) {

            if (vm != null) {
                vmIsSiteMode = vm.isSiteMode();
            }
            updateRegistration(0, vmIsSiteMode);

            if (vmIsSiteMode != null) {
                // read vm.isSiteMode().get()
                vmIsSiteModeGet = vmIsSiteMode.get();
            }

            isSiteMode = ViewDataBinding.safeUnbox(vmIsSiteModeGet);
            if ((dirtyFlags & 0x19L) != 0) {
                if (isSiteMode) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // notSiteMode stays false unless the not-preview marker 0x400 is set.
            if ((dirtyFlags & 0x400L) != 0) {
                notSiteMode = !isSiteMode;
            }
        }

        if ((dirtyFlags & 0x1dL) != 0) {
            // confirm is only possible outside preview and site mode
            canConfirm = notPreviewMode ? notSiteMode : false;
            if (canConfirm) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // Help is hidden in site mode or preview; it shows only in click mode outside preview.
            hideUseHelp = isSiteMode || vmIsPreviewMode;
        }

        // 0x4000 is set only when canConfirm is true, so the point list is re-read here only when
        // confirm could appear.
        if ((dirtyFlags & 0x4000L) != 0) {

            if (vm != null) {
                // read vm.pointList
                vmPointList = vm.getPointList();
            }
            updateRegistration(2, vmPointList);

            // read vm.pointList.size() > 2
            vmPointListSizeLargerThan2 = (vmPointList != null ? vmPointList.size() : vmPointListSize) > (2);
        }

        if ((dirtyFlags & 0x1dL) != 0 && canConfirm) {
            // Confirm shows only with preview off, click mode and more than 2 markers; with 3
            // markers in site mode it stays hidden.
            isShowconfirmBtn = vmPointListSizeLargerThan2;
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // confirm
            ViewKt.visible(confirm, isShowconfirmBtn);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            mboundView11.setVm(vm);
            ViewKt.gone(mboundView3, vmIsPreviewModeForTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewKt.bgDrawable(mboundView3, modeBackground);
            ViewKt.marginBottom(mboundView4, modeMarginBottom);
            // The boxed site-mode value is passed unchanged here, not the unboxed isSiteMode.
            ViewKt.visible(mboundView8, vmIsSiteModeGet);
            ViewKt.gone(useHelpView, hideUseHelp);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // These use the size flags computed in the 0x1c branch.
            ViewKt.visible(mboundView9, vmPointListSizeEqualsZero);
            ViewKt.visible(siteSubmit, vmPointListSizeLargerThan2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // resetSearch
            ViewKt.invisibleIfEmpty(resetSearch, vmSearchWordGet);
            // searchEdit
            TextViewBindingAdapter.setText(searchEdit, vmSearchWordGet);
        }
        // The watcher is attached only on full invalidation, so later search-word changes do not
        // stack extra watchers.
        if ((dirtyFlags & 0x10L) != 0) {
            // searchEdit
            TextViewBindingAdapter.setTextWatcher(searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchEditTextChanged);
        }
        // This runs after setVm has passed the model down, so the action bar binds against the
        // current model.
        executeBindingsOn(mboundView11);
    }
}
