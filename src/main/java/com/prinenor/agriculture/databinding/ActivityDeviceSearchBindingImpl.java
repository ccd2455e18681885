/*
 * Keeps the device search screen's views and a DeviceSearchViewModel in step in both directions.
 * executeBindings reads vm.searchWord, shows the clear icon only for a non-empty word, copies the
 * word into the search box and a second text view, and hands vm to the included action bar. When
 * the user types, searchEditandroidTextAttrChanged writes the box's text back into vm.searchWord.
 * That field is observed as local field 0, so the write marks the binding dirty again. The dirty
 * bits are 0x1 for the search word, 0x2 for vm and 0x4 for a full invalidation.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.install.DeviceSearchViewModel;
import com.dalsavia.fastjetpack.binding.ViewKt;
import com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding;
import com.dalsavia.fastjetpack.extend.databind.StringObservableField;

public class ActivityDeviceSearchBindingImpl extends ActivityDeviceSearchBinding
{
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static
    {
        // There are 8 slots. Slot 0 is the root LinearLayout, 1 the EditText, 2 the clear icon, 3
        // a TextView, 4 the action bar include, and 5 to 7 the id-only views listed below.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"action_bar_default"}, new int[]{4}, new int[]{R.layout.action_bar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.searchListView, 7);
    }

    private final LinearLayout mboundView01;
    private final TextView mboundView3;

    private long mDirtyFlags = -1L;

    public ActivityDeviceSearchBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 1, (LinearLayout) bindings[6]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (EditText) bindings[1]
                , (RecyclerView) bindings[7]);
        // Tags are cleared only on views that executeBindings writes to. emptyView, search and
        // searchListView are only exposed as fields.
        this.inputClear.setTag(null);
        this.mboundView0 = (ActionBarDefaultBinding) bindings[4];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.searchEdit.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Only the full-invalidation bit 0x4 is set. That bit alone makes executeBindings run
            // all three branches, including the one that attaches the text watcher.
            this.mDirtyFlags = 0x4L;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0)
            {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // 6 is the id this class uses for vm, the same one it passes to notifyPropertyChanged. Any
        // other id returns false and nothing is stored.
        if (6 == variableId)
        {
            setVm((DeviceSearchViewModel) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable DeviceSearchViewModel Vm)
    {
        // vm is stored before bit 0x2 is raised, so the next pass reads the new model.
        // notifyPropertyChanged(6) tells property listeners, and requestRebind schedules the pass.
        this.mVm = Vm;
        synchronized (this)
        {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                // Local field 0 is the StringObservableField that executeBindings last registered
                // with updateRegistration(0, ...).
                return onChangeVmSearchWord((StringObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmSearchWord(StringObservableField VmSearchWord, int fieldId)
    {
        // Only field id 0 sets bit 0x1, so the word is re-read and copied on the next pass.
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
        // The flags are copied and cleared in one locked step, so bits set during this pass are
        // kept for the next one.
        long dirtyFlags = 0;
        boolean vmSearchWordLengthGt = false;
        synchronized (this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeviceSearchViewModel vm = this.mVm;
        String vmSearchWordGetJavaLangStringVm = null;
        int vmSearchWordGetJavaLangStringVmLength = 0;
        StringObservableField vmSearchWord = null;

        // 0x7 matches any of the three bits. A new word, a new vm or a full invalidation each
        // require the word to be read again.
        if ((dirtyFlags & 0x7L) != 0)
        {


                if (vm != null)
                {
                    // read vm.searchWord
                    vmSearchWord = vm.getSearchWord();
                }
                // This runs even when vmSearchWord is null, so slot 0 always follows the current
                // vm's word and not an earlier model's.
                updateRegistration(0, vmSearchWord);


                if (vmSearchWord != null)
                {
                    // read vm.searchWord.get()
                    vmSearchWordGetJavaLangStringVm = vmSearchWord.get();
                }


                // read vm.searchWord.get().length()
                vmSearchWordGetJavaLangStringVmLength = ((vmSearchWordGetJavaLangStringVm) != null) ? vmSearchWordGetJavaLangStringVm.length() : 0;


            // read vm.searchWord.get().length() > 0
            vmSearchWordLengthGt = vmSearchWordGetJavaLangStringVmLength > 0;
        }
        if ((dirtyFlags & 0x7L) != 0)
        {
            ViewKt.visible(this.inputClear, vmSearchWordLengthGt);
            TextViewBindingAdapter.setText(this.mboundView3, vmSearchWordGetJavaLangStringVm);
            TextViewBindingAdapter.setText(this.searchEdit, vmSearchWordGetJavaLangStringVm);
        }
        // The action bar receives vm when vm changed (0x2) or on a full invalidation (0x4). A
        // change to the word alone does not resend it.
        if ((dirtyFlags & 0x6L) != 0)
        {
            this.mboundView0.setVm(vm);
        }
        // Only the full-invalidation bit attaches the text watcher. The constructor sets that bit,
        // so the watcher is in place from the first pass.
        if ((dirtyFlags & 0x4L) != 0)
        {
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchEditandroidTextAttrChanged);
        }
        // The included action bar runs its own pass after its vm has been set above.
        executeBindingsOn(this.mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): vm.searchWord
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    private InverseBindingListener searchEditandroidTextAttrChanged = new InverseBindingListener()
    {
        // Reads searchEdit's current text and stores it in vm.searchWord. If vm or its searchWord
        // is null, the text goes nowhere. The store raises local field 0, so bit 0x1 is set and
        // the next pass writes the same text back into both text views.
        @Override
        public void onChange()
        {
            String callbackArg0 = TextViewBindingAdapter.getTextString(searchEdit);

            DeviceSearchViewModel vm = mVm;
            boolean vmNotNull = (vm) != null;
            if (vmNotNull)
            {
                StringObservableField vmSearchWord = vm.getSearchWord();
                boolean vmSearchWordNotNull = (vmSearchWord) != null;
                if (vmSearchWordNotNull)
                {
                    vmSearchWord.set(callbackArg0);
                }
            }
        }
    };

    /**
     * The included action bar binding from slot 4. It is set in the constructor and included in
     * every invalidation, pending check, lifecycle change and pass.
     */
    @NonNull
    private final ActionBarDefaultBinding mboundView0;

}
