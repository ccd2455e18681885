/*
 * Connects the device status screen's layout to its view fields and keeps one included header
 * binding and thirteen included line bindings in step with this one. The constructor maps the
 * inflated view tree into a 31-slot array, passes the header and the named text views to the
 * parent class, and registers each included binding as contained. Invalidation, pending-binding
 * checks, lifecycle owner changes and binding passes all go from this object to the header and
 * every line binding. A bit mask tracks what needs rebinding: 0x1 marks a header change and 0x2
 * marks a full invalidation.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.prinenor.agriculture.R;

public class ActivityDevStatusBindingImpl extends ActivityDevStatusBinding
{
    /**
     * Tells mapBindings which layouts are included under which parent slot, so it can create a
     * binding for each include and place it in the array.
     */
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static
    {
        // 31 is the size of the bindings array. Slots 0 and 1 are the two LinearLayouts, slot 2 is
        // the header, slots 3 to 15 are the line includes, and slots 16 to 30 are the id-only
        // views listed below.
        sIncludes = new IncludedLayouts(31);
        // The header layout is included under slot 0, the root, and its binding goes into slot 2.
        sIncludes.setIncludes(0, new String[]{"common_header"}, new int[]{2}, new int[]{R.layout.common_header});
        // Thirteen copies of the same line layout are included under slot 1 and fill slots 3
        // through 15 in order. The three arrays must stay the same length and line up index by
        // index.
        sIncludes.setIncludes(1, new String[]{"line", "line", "line", "line", "line", "line", "line", "line", "line", "line", "line", "line", "line"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15}, new int[]{R.layout.line, R.layout.line, R.layout.line, R.layout.line, R.layout.line, R.layout.line, R.layout.line, R.layout.line, R.layout.line, R.layout.line, R.layout.line, R.layout.line, R.layout.line});
        // Views that have an id but no binding of their own are mapped to a slot here, so the
        // parent class can expose them as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_server, 16);
        sViewsWithIds.put(R.id.second_server, 17);
        sViewsWithIds.put(R.id.location_type, 18);
        sViewsWithIds.put(R.id.used_sate_num, 19);
        sViewsWithIds.put(R.id.gestureSensor, 20);
        sViewsWithIds.put(R.id.depth, 21);
        sViewsWithIds.put(R.id.farmCard, 22);
        sViewsWithIds.put(R.id.simState, 23);
        sViewsWithIds.put(R.id.ICCID, 24);
        sViewsWithIds.put(R.id.teleCompany, 25);
        sViewsWithIds.put(R.id.simSignal, 26);
        sViewsWithIds.put(R.id.sysVersion, 27);
        sViewsWithIds.put(R.id.offlinePtsNum, 28);
        sViewsWithIds.put(R.id.query, 29);
        sViewsWithIds.put(R.id.gsvInfo, 30);
    }

    /**
     * The field names do not follow slot order. mboundView11 is slot 3, mboundView12 to
     * mboundView19 are slots 4 to 11, and mboundView110 to mboundView113 are slots 12 to 15.
     */
    private final LineBinding mboundView11;
    private final LineBinding mboundView110;
    private final LineBinding mboundView111;
    private final LineBinding mboundView112;
    private final LineBinding mboundView113;
    private final LineBinding mboundView12;
    private final LineBinding mboundView13;
    private final LineBinding mboundView14;
    private final LineBinding mboundView15;
    private final LineBinding mboundView16;
    private final LineBinding mboundView17;
    private final LineBinding mboundView18;
    private final LineBinding mboundView19;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;

    /**
     * Starts with every bit set, so the binding counts as dirty until invalidateAll in the
     * constructor narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityDevStatusBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings walks the root view tree once and fills the 31-slot array before the private
        // constructor reads from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityDevStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 1 is the number of locally observed fields, which is only the header at local id 0,
        // the id onFieldChange handles. Each cast picks a view out of its slot; for example, slot
        // 24 becomes ICCID and slot 2 becomes the header.
        super(bindingComponent, root, 1, (TextView) bindings[24]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[20]
                , (TextView) bindings[30]
                , (CommonHeaderBinding) bindings[2]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[17]
                , (TextView) bindings[26]
                , (TextView) bindings[23]
                , (TextView) bindings[27]
                , (TextView) bindings[25]
                , (TextView) bindings[19]);
        // Registering the header as contained lets it be reached through this binding for rebinds
        // and lifecycle changes.
        this.setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the view sits in its slot, its tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LineBinding) bindings[3];
        this.setContainedBinding(this.mboundView11);
        this.mboundView110 = (LineBinding) bindings[12];
        this.setContainedBinding(this.mboundView110);
        this.mboundView111 = (LineBinding) bindings[13];
        this.setContainedBinding(this.mboundView111);
        this.mboundView112 = (LineBinding) bindings[14];
        this.setContainedBinding(this.mboundView112);
        this.mboundView113 = (LineBinding) bindings[15];
        this.setContainedBinding(this.mboundView113);
        this.mboundView12 = (LineBinding) bindings[4];
        this.setContainedBinding(this.mboundView12);
        this.mboundView13 = (LineBinding) bindings[5];
        this.setContainedBinding(this.mboundView13);
        this.mboundView14 = (LineBinding) bindings[6];
        this.setContainedBinding(this.mboundView14);
        this.mboundView15 = (LineBinding) bindings[7];
        this.setContainedBinding(this.mboundView15);
        this.mboundView16 = (LineBinding) bindings[8];
        this.setContainedBinding(this.mboundView16);
        this.mboundView17 = (LineBinding) bindings[9];
        this.setContainedBinding(this.mboundView17);
        this.mboundView18 = (LineBinding) bindings[10];
        this.setContainedBinding(this.mboundView18);
        this.mboundView19 = (LineBinding) bindings[11];
        this.setContainedBinding(this.mboundView19);
        // Stores this binding against the root view, so a later lookup from that view returns this
        // object.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are bound without any
        // outside call.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        // Every read or write of mDirtyFlags in this class holds this object's lock.
        synchronized (this)
        {
            // Replaces any earlier bits with the full-invalidation bit 0x2 instead of adding to
            // them.
            this.mDirtyFlags = 0x2L;
        }
        this.header.invalidateAll();
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView13.invalidateAll();
        this.mboundView14.invalidateAll();
        this.mboundView15.invalidateAll();
        this.mboundView16.invalidateAll();
        this.mboundView17.invalidateAll();
        this.mboundView18.invalidateAll();
        this.mboundView19.invalidateAll();
        this.mboundView110.invalidateAll();
        this.mboundView111.invalidateAll();
        this.mboundView112.invalidateAll();
        this.mboundView113.invalidateAll();
        // Schedules executeBindings rather than running it here.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // This binding's own bits are checked first, then each contained binding in turn. The
            // first one with pending work returns true.
            if (this.mDirtyFlags != 0)
            {
                return true;
            }
        }
        if (this.header.hasPendingBindings())
        {
            return true;
        }
        if (this.mboundView11.hasPendingBindings())
        {
            return true;
        }
        if (this.mboundView12.hasPendingBindings())
        {
            return true;
        }
        if (this.mboundView13.hasPendingBindings())
        {
            return true;
        }
        if (this.mboundView14.hasPendingBindings())
        {
            return true;
        }
        if (this.mboundView15.hasPendingBindings())
        {
            return true;
        }
        if (this.mboundView16.hasPendingBindings())
        {
            return true;
        }
        if (this.mboundView17.hasPendingBindings())
        {
            return true;
        }
        if (this.mboundView18.hasPendingBindings())
        {
            return true;
        }
        if (this.mboundView19.hasPendingBindings())
        {
            return true;
        }
        if (this.mboundView110.hasPendingBindings())
        {
            return true;
        }
        if (this.mboundView111.hasPendingBindings())
        {
            return true;
        }
        if (this.mboundView112.hasPendingBindings())
        {
            return true;
        }
        if (this.mboundView113.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        // The parent gets the owner first, then each of the fourteen contained bindings gets the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
        this.mboundView13.setLifecycleOwner(lifecycleOwner);
        this.mboundView14.setLifecycleOwner(lifecycleOwner);
        this.mboundView15.setLifecycleOwner(lifecycleOwner);
        this.mboundView16.setLifecycleOwner(lifecycleOwner);
        this.mboundView17.setLifecycleOwner(lifecycleOwner);
        this.mboundView18.setLifecycleOwner(lifecycleOwner);
        this.mboundView19.setLifecycleOwner(lifecycleOwner);
        this.mboundView110.setLifecycleOwner(lifecycleOwner);
        this.mboundView111.setLifecycleOwner(lifecycleOwner);
        this.mboundView112.setLifecycleOwner(lifecycleOwner);
        this.mboundView113.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Only local field 0, the header, is observed. Any other id reports no change.
        switch (localFieldId)
        {
            case 0:
                return onChangeHeader((CommonHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(CommonHeaderBinding Header, int fieldId)
    {
        // Only field id 0 sets bit 0x1 and returns true. Any other property id on the header is
        // ignored.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // This binding has no expressions of its own, so the flags are just cleared. The pass
            // then consists of running each contained binding: the header first, then the lines in
            // slot order 3 to 15.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.mboundView12);
        executeBindingsOn(this.mboundView13);
        executeBindingsOn(this.mboundView14);
        executeBindingsOn(this.mboundView15);
        executeBindingsOn(this.mboundView16);
        executeBindingsOn(this.mboundView17);
        executeBindingsOn(this.mboundView18);
        executeBindingsOn(this.mboundView19);
        executeBindingsOn(this.mboundView110);
        executeBindingsOn(this.mboundView111);
        executeBindingsOn(this.mboundView112);
        executeBindingsOn(this.mboundView113);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {

        // Nothing is stored for any id, and the call always reports success.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
