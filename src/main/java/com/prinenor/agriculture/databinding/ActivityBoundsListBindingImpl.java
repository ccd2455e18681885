/*
 * Binds the list screen's views to a BoundsListViewModel and keeps them in step with its
 * observable fields. Setting vm, or a change in any of the six tracked fields, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, recomputes only the values whose bits are set, and pushes them to the views. The
 * search box also writes back, because its text watcher copies each edit into vm.searchWord. The
 * included action bar binding receives the same vm and has its own bindings run at the end of
 * every pass.
 */
package com.prinenor.agriculture.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.bounds.BoundsListViewModel;
import com.dalsavia.fastjetpack.binding.ViewKt;
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField;
import com.dalsavia.fastjetpack.extend.databind.DoubleObservableField;
import com.dalsavia.fastjetpack.extend.databind.IntObservableField;
import com.dalsavia.fastjetpack.extend.databind.StringObservableField;
import com.dalsavia.fastjetpack.model.KeyValue;

/**
 * 宗地列表
 */
public class ActivityBoundsListBindingImpl extends ActivityBoundsListBinding {

    /**
     * Layout include table with 21 view slots: the root at slot 0 includes the action_bar_list
     * layout, whose binding lands in slot 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12–20 for views that are only exposed as fields and are never updated
     * from expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"action_bar_list"}, new int[]{11}, new int[]{R.layout.action_bar_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.companySelect, 12);
        sViewsWithIds.put(R.id.boundsTypeSelect, 13);
        sViewsWithIds.put(R.id.timeSelect, 14);
        sViewsWithIds.put(R.id.timeTextArea, 15);
        sViewsWithIds.put(R.id.timeText, 16);
        sViewsWithIds.put(R.id.resetTime, 17);
        sViewsWithIds.put(R.id.workName, 18);
        sViewsWithIds.put(R.id.refreshLayout, 19);
        sViewsWithIds.put(R.id.listView, 20);
    }

    /**
     * Root plus the views at slots 3–10 that receive bound values: 3/4 company text and arrow, 5/6
     * bounds type text and arrow, 7/8 time label colour and arrow, 9 count text, 10 area text.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView10;
    private final TextView mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final ImageView mboundView6;
    private final TextView mboundView7;
    private final ImageView mboundView8;
    private final TextView mboundView9;
    // 搜索框文本变化时回写到 vm.searchWord
    private InverseBindingListener searchEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the search box text changes; a null vm or null searchWord field leaves the
        // edit unsaved. Setting searchWord fires onChangeVmSearchWord, and the next pass writes
        // the same text back into searchEdit, which the setText adapter leaves alone when the text
        // is unchanged, so the two directions do not loop.
        @Override
        public void onChange() {
            //回调从View到ViewModel
            //把最新的输入的内容获取到传给ViewModel中的ObservableField
            String searchEditTextString = TextViewBindingAdapter.getTextString(searchEdit);
            //获取到ViewModel
            BoundsListViewModel vmVariable = mVm;
            if (vmVariable != null) {
                //获取到ViewModel中的ObservableField
                StringObservableField vmSearchWord = vmVariable.getSearchWord();
                if (vmSearchWord != null) {
                    // 赋值给ViewModel中的ObservableField来进行数据绑定
                    vmSearchWord.set(searchEditTextString);
                }
            }
        }
    };
    /**
     * One bit per source of change: 0x1 action bar, 0x2 company, 0x4 boundsNum, 0x8 boundsType,
     * 0x10 searchWord, 0x20 boundsArea, 0x40 hasSelectTime, 0x80 vm, 0x100 full invalidation;
     * starting at -1 means every bit is set before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityBoundsListBindingImpl(DataBindingComponent component, View view) {
        // mapBindings walks the inflated view tree and fills a 21-entry array using the include
        // table and the id map, which the private constructor then casts slot by slot.
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, sIncludes, sViewsWithIds));
    }

    private ActivityBoundsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 7 is the number of local observable slots, matching cases 0–6 in onFieldChange; each
        // array index here must match the slot numbers in the static tables.
        super(bindingComponent, root, 7
                , (ActionBarListBinding) views[11]
                , (LinearLayout) views[13]
                , (LinearLayout) views[12]
                , (SwipeMenuRecyclerView) views[20]
                , (PageRefreshLayout) views[19]
                , (ImageView) views[2]
                , (ImageView) views[17]
                , (EditText) views[1]
                , (LinearLayout) views[14]
                , (TextView) views[16]
                , (RelativeLayout) views[15]
                , (TextView) views[18]
        );
        // Links the included action bar binding so that its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (LinearLayout) views[0];
        // Clearing the tag removes the binding marker from the view now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) views[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (TextView) views[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) views[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) views[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) views[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) views[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) views[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) views[9];
        this.mboundView9.setTag(null);
        this.resetSearch.setTag(null);
        this.searchEdit.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full pass so that every bound view is filled before the screen is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x100 alone is enough, because every mask tested in
            // executeBindings includes 0x100, so all values are recomputed and the text watcher is
            // installed.
            mDirtyFlags = 0x100L;
        }
        // The child is invalidated as well so that its views refresh in the same pass.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar also counts as pending here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the vm; any other id is ignored and reported by returning false.
        if (6 == variableId) {
            setVm((BoundsListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable BoundsListViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x80 is part of every vm-dependent mask, so a new vm makes each field be read
            // and registered again.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that its vm variable changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the action bar binding follows the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number given to updateRegistration in executeBindings, so
        // each case casts the object to the type registered under that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.prinenor.agriculture.databinding.ActionBarListBinding) object, fieldId);
            case 1 :
                return onChangeVmCompany((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue>) object, fieldId);
            case 2 :
                return onChangeVmBoundsNum((com.dalsavia.fastjetpack.extend.databind.IntObservableField) object, fieldId);
            case 3 :
                return onChangeVmBoundsType((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue>) object, fieldId);
            case 4 :
                return onChangeVmSearchWord((com.dalsavia.fastjetpack.extend.databind.StringObservableField) object, fieldId);
            case 5 :
                return onChangeVmBoundsArea((com.dalsavia.fastjetpack.extend.databind.DoubleObservableField) object, fieldId);
            case 6 :
                return onChangeVmHasSelectTime((com.dalsavia.fastjetpack.extend.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActionBar(ActionBarListBinding ActionBarListBinding, int fieldId) {
        // Field id 0 is the whole-object change notice that observable fields send; any other id
        // leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 so that only the company text, colour and arrow are recomputed on the next pass.
     */
    private boolean onChangeVmCompany(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> VmCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which only the count text at mboundView9 depends on.
     */
    private boolean onChangeVmBoundsNum(com.dalsavia.fastjetpack.extend.databind.IntObservableField VmBoundsNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 for the bounds type text, colour and arrow.
     */
    private boolean onChangeVmBoundsType(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> VmBoundsType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which drives both the search box text and the reset button.
     */
    private boolean onChangeVmSearchWord(com.dalsavia.fastjetpack.extend.databind.StringObservableField VmSearchWord, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20 for the area text at mboundView10.
     */
    private boolean onChangeVmBoundsArea(com.dalsavia.fastjetpack.extend.databind.DoubleObservableField VmBoundsArea, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40 for the time label colour and arrow.
     */
    private boolean onChangeVmHasSelectTime(com.dalsavia.fastjetpack.extend.databind.BooleanObservableField VmHasSelectTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags in one locked step, so a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<KeyValue> vmCompany = null;
        KeyValue vmCompanyKeyValue = null;
        String vmCompanyKey = null;
        String vmCompanyValue = null;
        boolean vmCompanyValueIsEmpty = false;
        int vmCompanyArrowRes = 0;
        int vmCompanyTextColor = 0;
        IntObservableField vmBoundsNum = null;
        Integer vmBoundsNumGet = null;
        String stringValueOfVmBoundsNumGet = null;
        ObservableField<KeyValue> vmBoundsType = null;
        KeyValue vmBoundsTypeKeyValue = null;
        String vmBoundsTypeKey = null;
        String vmBoundsTypeValue = null;
        boolean vmBoundsTypeValueIsZero = false;
        int vmBoundsTypeArrowRes = 0;
        int vmBoundsTypeTextColor = 0;
        StringObservableField vmSearchWord = null;
        String vmSearchWordGet = null;
        DoubleObservableField vmBoundsArea = null;
        Double vmBoundsAreaGet = null;
        String stringValueOfVmBoundsAreaGet = null;
        BooleanObservableField vmHasSelectTime = null;
        Boolean vmHasSelectTimeGet = null;
        boolean vmHasSelectTimeNotSelected = false;
        int vmHasSelectTimeArrowRes = 0;
        int vmHasSelectTimeTextColor = 0;

        // Read once so the whole pass uses the same vm even if setVm runs in the meantime.
        BoundsListViewModel vm = mVm;

        // 0x1fe covers every bit except 0x1, so a change that is only inside the action bar skips
        // all vm reads and just runs the child bindings at the end.
        if ((dirtyFlags & 0x1feL) != 0) {

            // 0x182 means the company changed, the vm changed, or a full invalidation is pending.
            if ((dirtyFlags & 0x182L) != 0) {

                if (vm != null) {
                    // read vm.company
                    vmCompany = vm.getCompany();
                }
                // Registers the current company field as local slot 1 so its changes come back
                // through onFieldChange; registering again on each pass follows a field object
                // that the vm has replaced.
                updateRegistration(1, vmCompany);

                if (vmCompany != null) {
                    // read vm.company.get()
                    vmCompanyKeyValue = vmCompany.get();
                }

                // If the company or its KeyValue is null, key and value stay null and
                // TextUtils.isEmpty gives true, so the view shows list_arrow and color_424242; a
                // value such as "12" gives list_arrow_selected and the theme colour instead.
                if (vmCompanyKeyValue != null) {
                    // read vm.company.get().key
                    vmCompanyKey = vmCompanyKeyValue.getKey();
                    // read vm.company.get().value
                    vmCompanyValue = vmCompanyKeyValue.getValue();
                }

                // read TextUtils.isEmpty(vm.company.get().value)
                vmCompanyValueIsEmpty = TextUtils.isEmpty(vmCompanyValue);
                if ((dirtyFlags & 0x182L) != 0) {
                    if (vmCompanyValueIsEmpty) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                }

                // read TextUtils.isEmpty(vm.company.get().value)?@mipmap/list_arrow:@mipmap/list_arrow_selected
                vmCompanyArrowRes = vmCompanyValueIsEmpty ? R.mipmap.list_arrow : R.mipmap.list_arrow_selected;
                // read TextUtils.isEmpty(vm.company.get().value)?@color/color_424242:@color/theme
                vmCompanyTextColor = vmCompanyValueIsEmpty ? getColorFromResource(mboundView3, R.color.color_424242) : getColorFromResource(mboundView3, R.color.theme);
            }

            // 0x184 means boundsNum, the vm, or a full invalidation.
            if ((dirtyFlags & 0x184L) != 0) {

                if (vm != null) {
                    // read vm.boundsNum
                    vmBoundsNum = vm.getBoundsNum();
                }
                updateRegistration(2, vmBoundsNum);

                // safeUnbox turns a null Integer into 0, so a missing vm or field shows "0"
                // instead of failing.
                if (vmBoundsNum != null) {
                    // read vm.boundsNum.get()
                    vmBoundsNumGet = vmBoundsNum.get();
                }

                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vm.boundsNum.get()))
                stringValueOfVmBoundsNumGet = String.valueOf(ViewDataBinding.safeUnbox(vmBoundsNumGet));
            }

            if ((dirtyFlags & 0x188L) != 0) {

                if (vm != null) {
                    // read vm.boundsType
                    vmBoundsType = vm.getBoundsType();
                }
                updateRegistration(3, vmBoundsType);

                if (vmBoundsType != null) {
                    // read vm.boundsType.get()
                    vmBoundsTypeKeyValue = vmBoundsType.get();
                }

                // A value that parses to 0 gives list_arrow and color_424242 for mboundView5 and
                // mboundView6; any other number, for example "2", gives list_arrow_selected and
                // the theme colour.
                if (vmBoundsTypeKeyValue != null) {
                    // read vm.boundsType.get().key
                    vmBoundsTypeKey = vmBoundsTypeKeyValue.getKey();
                    // read vm.boundsType.get().value
                    vmBoundsTypeValue = vmBoundsTypeKeyValue.getValue();
                }

                // read Integer.valueOf(vm.boundsType.get().value) == 0
                vmBoundsTypeValueIsZero = ViewDataBinding.safeUnbox(Integer.valueOf(vmBoundsTypeValue)) == 0;
                if ((dirtyFlags & 0x188L) != 0) {
                    if (vmBoundsTypeValueIsZero) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                    }
                }

                // read Integer.valueOf(vm.boundsType.get().value) == 0?@color/color_424242:@color/theme
                vmBoundsTypeTextColor = vmBoundsTypeValueIsZero ? getColorFromResource(mboundView5, R.color.color_424242) : getColorFromResource(mboundView5, R.color.theme);
                // read Integer.valueOf(vm.boundsType.get().value) == 0?@mipmap/list_arrow:@mipmap/list_arrow_selected
                vmBoundsTypeArrowRes = vmBoundsTypeValueIsZero ? R.mipmap.list_arrow : R.mipmap.list_arrow_selected;
            }

            if ((dirtyFlags & 0x190L) != 0) {

                if (vm != null) {
                    // read vm.searchWord
                    vmSearchWord = vm.getSearchWord();
                }
                // Registers searchWord as slot 4; the text read below is passed on as is, null
                // included.
                updateRegistration(4, vmSearchWord);

                if (vmSearchWord != null) {
                    // read vm.searchWord.get()
                    vmSearchWordGet = vmSearchWord.get();
                }
            }

            // 0x1A0 means boundsArea, the vm, or a full invalidation.
            if ((dirtyFlags & 0x1A0L) != 0) {

                if (vm != null) {
                    // read vm.boundsArea
                    vmBoundsArea = vm.getBoundsArea();
                }
                updateRegistration(5, vmBoundsArea);

                // A null Double unboxes to 0.0, so the area text then reads "0.0".
                if (vmBoundsArea != null) {
                    // read vm.boundsArea.get()
                    vmBoundsAreaGet = vmBoundsArea.get();
                }

                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vm.boundsArea.get()))
                stringValueOfVmBoundsAreaGet = String.valueOf(ViewDataBinding.safeUnbox(vmBoundsAreaGet));
            }

            if ((dirtyFlags & 0x1C0L) != 0) {

                if (vm != null) {
                    // read vm.hasSelectTime
                    vmHasSelectTime = vm.getHasSelectTime();
                }
                updateRegistration(6, vmHasSelectTime);

                // A null Boolean unboxes to false, so "not selected" is true and the time label
                // gets list_arrow and color_424242; true gives list_arrow_selected and the theme
                // colour.
                if (vmHasSelectTime != null) {
                    // read vm.hasSelectTime.get()
                    vmHasSelectTimeGet = vmHasSelectTime.get();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.hasSelectTime.get())
                vmHasSelectTimeNotSelected = !ViewDataBinding.safeUnbox(vmHasSelectTimeGet);
                if ((dirtyFlags & 0x1C0L) != 0) {
                    if (vmHasSelectTimeNotSelected) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.hasSelectTime.get())?@mipmap/list_arrow:@mipmap/list_arrow_selected
                vmHasSelectTimeArrowRes = vmHasSelectTimeNotSelected ? R.mipmap.list_arrow : R.mipmap.list_arrow_selected;
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.hasSelectTime.get())?@color/color_424242:@color/theme
                vmHasSelectTimeTextColor = vmHasSelectTimeNotSelected ? getColorFromResource(mboundView7, R.color.color_424242) : getColorFromResource(mboundView7, R.color.theme);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            // The action bar gets the vm only when the vm itself changes or on full invalidation,
            // not on field changes.
            this.actionBar.setVm(vm);
        }
        if ((dirtyFlags & 0x1A0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, stringValueOfVmBoundsAreaGet);
        }
        // Each view write is guarded by the mask used to compute its value, so a view is touched
        // only when its value was recomputed. Example: a searchWord change sets 0x10, and of the
        // masks below only 0x190 matches, so only resetSearch and searchEdit are updated.
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView3.setTextColor(vmCompanyTextColor);
            TextViewBindingAdapter.setText(this.mboundView3, vmCompanyKey);
            this.mboundView4.setImageResource(vmCompanyArrowRes);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.mboundView5.setTextColor(vmBoundsTypeTextColor);
            TextViewBindingAdapter.setText(this.mboundView5, vmBoundsTypeKey);
            this.mboundView6.setImageResource(vmBoundsTypeArrowRes);
        }
        if ((dirtyFlags & 0x1C0L) != 0) {
            // Only the colour and the arrow change here; this binding never sets the time label's
            // text.
            this.mboundView7.setTextColor(vmHasSelectTimeTextColor);
            this.mboundView8.setImageResource(vmHasSelectTimeArrowRes);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, stringValueOfVmBoundsNumGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Hands the reset button and the current search word to ViewKt.invisibleIfEmpty.
            ViewKt.invisibleIfEmpty(this.resetSearch, vmSearchWordGet);
            TextViewBindingAdapter.setText(this.searchEdit, vmSearchWordGet);
        }
        // 0x100 comes only from the initial flags and from invalidateAll, so the watcher that
        // feeds searchEditandroidTextAttrChanged is installed on a full pass and is not added
        // again on field changes.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchEditandroidTextAttrChanged);
        }
        // Runs the action bar's own pending bindings last, after it has received the vm.
        executeBindingsOn(actionBar);
    }
}
