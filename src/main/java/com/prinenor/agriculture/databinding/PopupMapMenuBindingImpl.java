/*
 * Implements the map menu binding for a layout that has no variables or expressions, only 28
 * id-bearing views under a root LinearLayout. The static id-to-slot table guides mapBindings in
 * filling a 29-slot array. The constructor unpacks that array into the superclass fields, tags the
 * root and schedules a rebind. A dirty-flag long under the instance lock is the only mutable
 * state; executeBindings just clears it.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupMapMenuBindingImpl extends PopupMapMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order: close is 1, the map-type views take 2 to 7, selectAll 8, the
        // online and offline pairs 9 to 23, then camera, sensor and three bounds views 24 to 28.
        sViewsWithIds.put(com.prinenor.agriculture.R.id.close, 1);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.normalMap, 2);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.normalMapIcon, 3);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.normalMapText, 4);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.satelliteMap, 5);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.satelliteMapIcon, 6);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.satelliteMapText, 7);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.selectAll, 8);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.tljOnline, 9);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.tljOffline, 10);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.hgjOnline, 11);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.hgjOffline, 12);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.zdjsOnline, 13);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.zdjsOffline, 14);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.cyjOnline, 15);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.cyjOffline, 16);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.lkLlcView, 17);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.lkView, 18);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.lkOnline, 19);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.lkOffline, 20);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.llcView, 21);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.llcOnline, 22);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.llcOffline, 23);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.camera, 24);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.sensor, 25);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.dryBounds, 26);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.waterBounds, 27);
        sViewsWithIds.put(com.prinenor.agriculture.R.id.activityBounds, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupMapMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 covers the 28 mapped ids plus slot 0 for the root; a slot for an id not found in the
        // hierarchy stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PopupMapMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical field order, so the slots jump around:
        // activityBounds takes bindings[28], camera 24, close 1, and tljOffline takes 10 while
        // tljOnline takes 9, because tljOnline comes first in the layout but later in field order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root LinearLayout; it is cast here because it has no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The clear runs before setRootTag so it cannot remove what setRootTag stores on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules the first executeBindings, so the binding starts out
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, 0x1; it is set under the lock and requestRebind is called
                // outside it to avoid holding the lock while scheduling.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ends with false for every variableId, so callers learn this binding takes no variables.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every change, since the 0 passed as _localFieldCount means no observable
        // fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share the lock with invalidateAll, so a flag set concurrently is
            // either consumed here or kept for the next pass; no view is written afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
