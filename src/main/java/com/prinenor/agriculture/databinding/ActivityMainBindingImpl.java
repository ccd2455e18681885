/*
 * Binds the main screen's four-tab bottom bar to a MainViewModel: the view model's observable tab
 * index decides which of four icon and label pairs show their selected image and theme colour.
 * setVm and the tab-index listener only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-subscribes to the
 * current tabIndex field and pushes images and colours to the views. The constructor ends with
 * invalidateAll so that the first pass runs with the full-refresh bit set.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.main.MainViewModel;
import com.dalsavia.fastjetpack.extend.databind.IntObservableField;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * No layouts are included here, so null tells mapBindings there is nothing to nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 15-entry bindings array: slots 9–14 are filled by id,
        // while slots 0–8 hold the tagged views cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame, 9);
        sViewsWithIds.put(R.id.shadowLayout, 10);
        sViewsWithIds.put(R.id.home, 11);
        sViewsWithIds.put(R.id.map, 12);
        sViewsWithIds.put(R.id.app, 13);
        sViewsWithIds.put(R.id.mine, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 15 views, placed as
        // sViewsWithIds and the layout tags direct.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch, matching the single
        // registration slot 0 used for vm.tabIndex.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.lihang.ShadowLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding so later lookups on the root view find it.
        setRootTag(root);
        // Starts with only the full-refresh bit set, so the first executeBindings pushes every
        // value even before a view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. 0x4 alone falls inside the 0x7 mask
                // that executeBindings checks, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit still set, whether from a new vm, a tab change or a full invalidation,
            // means executeBindings has not yet handled it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled, and it is routed to setVm. Any other id returns false so
        // the caller knows this binding ignored it. A value of the wrong type fails at the cast
        // with ClassCastException.
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.main.MainViewModel Vm) {
        // The field is written before the bit is set, and executeBindings reads mVm after taking
        // the flags, so the pass sees this value.
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks a view model change. It lies inside the 0x7 mask, so the next pass
            // re-reads tabIndex from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is whatever updateRegistration(0, ...) last attached, which is the
        // vm.tabIndex observable. No other slot is registered here, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTabIndex((com.dalsavia.fastjetpack.extend.databind.IntObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTabIndex(com.dalsavia.fastjetpack.extend.databind.IntObservableField VmTabIndex, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Returning true lets the base class schedule a
        // rebind, while false leaves the binding idle.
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
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel Vm = mVm;
        IntObservableField VmTabIndex = null;
        java.lang.Integer VmTabIndexGet = null;
        int tabIndex = 0;
        boolean tab0Selected = false;
        boolean tab1Selected = false;
        boolean tab2Selected = false;
        boolean tab3Selected = false;
        int booleanTab0SelectedMipmapTabHomeSelectedMipmapTabHome = 0;
        int booleanTab1SelectedMipmapTabMapSelectedMipmapTabMap = 0;
        int booleanTab2SelectedMipmapTabAppSelectedMipmapTabApp = 0;
        int booleanTab3SelectedMipmapTabUserSelectedMipmapTabUser = 0;
        int homeTextColor = 0;
        int mapTextColor = 0;
        int appTextColor = 0;
        int userTextColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (Vm != null) {
                    // read vm.tabIndex
                    VmTabIndex = Vm.getTabIndex();
                }
                // Slot 0 is re-registered on every pass, so a replaced tabIndex field or a new
                // view model is watched and the old one is dropped. A null argument leaves nothing
                // watched.
                updateRegistration(0, VmTabIndex);

                if (VmTabIndex != null) {
                    // read vm.tabIndex.get()
                    VmTabIndexGet = VmTabIndex.get();
                }
            // safeUnbox turns a missing value into 0, so with no view model or no tab index the
            // home tab shows as selected.
            tabIndex = ViewDataBinding.safeUnbox(VmTabIndexGet);
            // Exactly one of these flags is true for an index from 0 to 3. Any other index, say 5,
            // leaves all four false and shows every tab in its unselected look.
            tab0Selected = tabIndex == 0;
            tab1Selected = tabIndex == 1;
            tab2Selected = tabIndex == 2;
            tab3Selected = tabIndex == 3;

            if((dirtyFlags & 0x7L) != 0) {
                if(tab1Selected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(tab3Selected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(tab0Selected) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(tab2Selected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000L;
                }
            }

                // Example: tabIndex 1 gives tab_map_selected and the theme colour for the map
                // pair, while home, app and user get their plain icons and color_989CA6.
                // getColorFromResource resolves each colour through the given view's context.
                booleanTab1SelectedMipmapTabMapSelectedMipmapTabMap = tab1Selected ? R.mipmap.tab_map_selected : R.mipmap.tab_map;
                mapTextColor = tab1Selected ? getColorFromResource(mboundView4, R.color.theme) : getColorFromResource(mboundView4, R.color.color_989CA6);
                booleanTab3SelectedMipmapTabUserSelectedMipmapTabUser = tab3Selected ? R.mipmap.tab_user_selected : R.mipmap.tab_user;
                userTextColor = tab3Selected ? getColorFromResource(mboundView8, R.color.theme) : getColorFromResource(mboundView8, R.color.color_989CA6);
                booleanTab0SelectedMipmapTabHomeSelectedMipmapTabHome = tab0Selected ? R.mipmap.tab_home_selected : R.mipmap.tab_home;
                homeTextColor = tab0Selected ? getColorFromResource(mboundView2, R.color.theme) : getColorFromResource(mboundView2, R.color.color_989CA6);
                booleanTab2SelectedMipmapTabAppSelectedMipmapTabApp = tab2Selected ? R.mipmap.tab_app_selected : R.mipmap.tab_app;
                appTextColor = tab2Selected ? getColorFromResource(mboundView6, R.color.theme) : getColorFromResource(mboundView6, R.color.color_989CA6);
        }
        // This is the same 0x7 mask as above, so views are only touched on a pass where the values
        // were just computed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setImageResource(booleanTab0SelectedMipmapTabHomeSelectedMipmapTabHome);
            this.mboundView2.setTextColor(homeTextColor);
            this.mboundView3.setImageResource(booleanTab1SelectedMipmapTabMapSelectedMipmapTabMap);
            this.mboundView4.setTextColor(mapTextColor);
            this.mboundView5.setImageResource(booleanTab2SelectedMipmapTabAppSelectedMipmapTabApp);
            this.mboundView6.setTextColor(appTextColor);
            this.mboundView7.setImageResource(booleanTab3SelectedMipmapTabUserSelectedMipmapTabUser);
            this.mboundView8.setTextColor(userTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
