/*
 * Binds the map search screen to a MapSearchViewModel in both directions. The view model's
 * searchWord fills the edit box and drives the clear button, its type's name fills the type label,
 * and each edit in the box is written back to searchWord. An included action bar binding receives
 * the same view model, and it is invalidated, checked, given the lifecycle owner and executed
 * together with this one. Observer callbacks and setVm only set dirty bits. executeBindings takes
 * and clears those bits under the lock and uses bit masks so that only the affected views are
 * refreshed.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.dalsavia.fastjetpack.binding.ViewKt;
import com.dalsavia.fastjetpack.databinding.ActionBarDefaultBinding;

public class ActivityMapSearchBindingImpl extends ActivityMapSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 15 binding slots. The action_bar_default layout is included inside slot 0,
        // the root, and its binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"action_bar_default"}
            , new int[] {4}
            , new int[] {R.layout.action_bar_default});
        // Views found by id take slots 5–14. Slots 1–3 are tagged views, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.typeButton, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.llDate, 8);
        sViewsWithIds.put(R.id.tvDate, 9);
        sViewsWithIds.put(R.id.historyTitle, 10);
        sViewsWithIds.put(R.id.clearHistory, 11);
        sViewsWithIds.put(R.id.historyListView, 12);
        sViewsWithIds.put(R.id.emptyView, 13);
        sViewsWithIds.put(R.id.searchListView, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ActionBarDefaultBinding mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Installed as the edit box's text-change listener, this copies the box's current text
        // into vm.searchWord after each change.
        @Override
        public void onChange() {
            // Inverse of vm.searchWord.get()
            //         is vm.searchWord.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // vm
            com.prinenor.agriculture.ui.activity.home.search.MapSearchViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchWord != null
            boolean vmSearchWordJavaLangObjectNull = false;
            // vm.searchWord
            com.dalsavia.fastjetpack.extend.databind.StringObservableField vmSearchWord = null;



            // If there is no view model or no searchWord field, the typed text is dropped rather
            // than stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchWord = vm.getSearchWord();

                vmSearchWordJavaLangObjectNull = (vmSearchWord) != (null);
                if (vmSearchWordJavaLangObjectNull) {




                    vmSearchWord.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };


    public ActivityMapSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMapSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 registration slots: slot 0 for vm.searchWord and slot 1 for vm.type.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.inputClear.setTag(null);
        this.mboundView4 = (ActionBarDefaultBinding) bindings[4];
        // Registers the included action bar binding as a child of this binding.
        setContainedBinding(this.mboundView4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEdit.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 requests a full refresh. It falls in every mask in executeBindings,
                // including the one that installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar counts as pending work for this binding too.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and it goes to setVm. Any other id returns false.
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.activity.home.search.MapSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinenor.agriculture.ui.activity.home.search.MapSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 marks a new view model. It lies in the 0xd, 0xe and 0xc masks, so searchWord,
            // type and the include's vm are all refreshed. It is not in 0x8, so the text watcher
            // is not installed again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes through that owner follows this
        // screen's lifecycle.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is vm.searchWord and slot 1 is vm.type, as registered in executeBindings. A
        // change in either sets its own dirty bit, 0x1 or 0x2 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchWord((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmType((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchWord(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmSearchWord, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true, which lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmType(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> VmType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock keeps any change made during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String vmTypeGetName = null;
        int vmSearchWordLength = 0;
        boolean vmSearchWordNotEmpty = false;
        java.lang.String vmSearchWordGet = null;
        boolean vmSearchWordJavaLangObjectNull = false;
        com.prinenor.agriculture.ui.activity.home.search.MapSearchViewModel Vm = mVm;
        com.dalsavia.fastjetpack.extend.databind.StringObservableField VmSearchWord = null;
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.IdName> VmType = null;
        com.dalsavia.fastjetpack.model.IdName VmTypeGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers a searchWord change, a new view model or a full refresh. A change to type
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (Vm != null) {
                    // read vm.searchWord
                    VmSearchWord = Vm.getSearchWord();
                }
                // Re-registering watches the current searchWord field and drops any earlier one. A
                // null field leaves slot 0 unwatched.
                updateRegistration(0, VmSearchWord);


                if (VmSearchWord != null) {
                    // read vm.searchWord.get()
                    vmSearchWordGet = VmSearchWord.get();
                }


                // read (vm.searchWord.get() != null)
                vmSearchWordJavaLangObjectNull = (vmSearchWordGet) != (null);
                // read (vm.searchWord.get() != null) ? (vm.searchWord.get().length()) : (0)
                vmSearchWordLength = vmSearchWordJavaLangObjectNull ? (vmSearchWordGet.length()) : (0);
                // read (vm.searchWord.get() != null) ? (vm.searchWord.get().length()) : (0) > 0
                vmSearchWordNotEmpty = vmSearchWordLength > 0;
            }

            // 0xe covers a type change, a new view model or a full refresh. A change to searchWord
            // alone skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                if (Vm != null) {
                    // read vm.type
                    VmType = Vm.getType();
                }
                updateRegistration(1, VmType);


                if (VmType != null) {
                    // read vm.type.get()
                    VmTypeGet = VmType.get();
                }


                // A null type or a missing model leaves vmTypeGetName null, so the label shows no
                // text.
                if (VmTypeGet != null) {
                    // read vm.type.get().name
                    vmTypeGetName = VmTypeGet.getName();
                }
            }
        }
        // Example: a searchWord of "ab" has length 2, so ViewKt.visible receives true, while null
        // or "" gives length 0 and false. setText skips text equal to the current content, so
        // echoing back the user's own typing does not overwrite the box.
        if ((0xdL & dirtyFlags) != 0) {
            ViewKt.visible(this.inputClear, vmSearchWordNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, vmSearchWordGet);
        }
        // Only a new view model or a full refresh passes the model on to the include.
        if ((0xcL & dirtyFlags) != 0) {
            (this.mboundView4).setVm(Vm);
        }
        // Only a full refresh installs the text watcher, so it is set once after construction
        // rather than on every pass.
        if ((0x8L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
        // Updates the type label only when its dirty bits are present, leaving the search views
        // alone.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, vmTypeGetName);
        }
        // Runs the include's own pending bindings as part of this pass.
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
