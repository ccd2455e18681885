/*
 * Keeps the search EditText and the HelpSearchViewModel's searchWord field in step in both
 * directions. From model to view, executeBindings reads vm.searchWord whenever the searchWord
 * (0x1), vm (0x2) or full (0x4) flag is set and writes it into the EditText. From view to model,
 * the text watcher installed on a full bind calls searchEditandroidTextAttrChanged, which copies
 * the typed text back into searchWord. The included action bar binding receives the same vm and
 * follows this binding's invalidation, pending state and lifecycle owner.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinenor.agriculture.R;

public class ActivityHelpSearchBindingImpl extends ActivityHelpSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 4 slots: the root LinearLayout in slot 0 includes action_bar_default, placed
        // in slot 2; slot 1 is the bound EditText and slot 3 is the list found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_default"},
            new int[] {2},
            new int[] {R.layout.action_bar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding mboundView01;
    /**
     * Runs on each text change of searchEdit. With a null vm or a null searchWord the typed text
     * is dropped and the model is not updated.
     */
    private androidx.databinding.InverseBindingListener searchEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchWord.get()
            //         is vm.searchWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchWord
            com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSearchWord = null;
            // vm
            com.prinenor.agriculture.ui.activity.mine.HelpSearchViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmSearchWord = vm.getSearchWord();

                if (vmSearchWord != null) {
                    vmSearchWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityHelpSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHelpSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.searchEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 forces every binding, including the text watcher, which is installed
                // only under this flag.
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
        // Id 6 is vm; other ids are rejected.
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.mine.HelpSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.mine.HelpSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm flag makes the next pass re-read searchWord from the new model and pass the
            // model to the action bar.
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
                return onChangeVmSearchWord((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchWord(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmSearchWord, int fieldId) {
        switch (fieldId) {
            // Field id 0, a change of the whole searchWord object, marks the field so the next
            // pass re-reads it.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String vmSearchWordGet = null;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSearchWord = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinenor.agriculture.ui.activity.mine.HelpSearchViewModel vm = mVm;
        // With a null vm, searchWord stays null and the EditText receives null text, which a
        // TextView shows as empty.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.searchWord
                    vmSearchWord = vm.getSearchWord();
                }
                // Re-registering moves the listener to the current vm's searchWord, or drops it
                // when there is none.
                updateRegistration(0, vmSearchWord);

                if (vmSearchWord != null) {
                    // read vm.searchWord.get()
                    vmSearchWordGet = vmSearchWord.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setVm(vm);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so a value
            // written back by the inverse listener does not reset the EditText and its cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, vmSearchWordGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the inverse listener is attached; the three null callbacks mean no other
            // handlers run before, during or after text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
        // Brings the included action bar up to date in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchWord
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
