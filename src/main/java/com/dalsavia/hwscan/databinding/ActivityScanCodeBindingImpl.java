/*
 * Concrete binding for the scan screen: places the inflated views into the base class's fields,
 * wires the cancel and gallery clicks to the view model, and tracks pending work in dirty flags. A
 * click arrives with a source id, and the matching case calls onBackClick or onActionClick on the
 * current view model, if one is set. setVm raises bit 0x1 and invalidateAll sets bit 0x2;
 * executeBindings clears the flags and attaches the listeners when 0x2 is set.
 */
package com.dalsavia.hwscan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsavia.hwscan.generated.callback.OnClickListener;
import com.dalsavia.hwscan.BR;
import com.dalsavia.hwscan.R;

public class ActivityScanCodeBindingImpl extends ActivityScanCodeBinding implements com.dalsavia.hwscan.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each id'd view its slot in the bindings array; slots 0 to 2 (root, cancel, gallery)
    // are not listed, and the constructor clears their tags after reading them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cameraView, 3);
    sViewsWithIds.put(R.id.scanLine, 4);
    sViewsWithIds.put(R.id.light, 5);
    sViewsWithIds.put(R.id.lightTitle, 6);
    sViewsWithIds.put(R.id.qrCode, 7);
    sViewsWithIds.put(R.id.qrCodeIcon, 8);
    sViewsWithIds.put(R.id.barCode, 9);
    sViewsWithIds.put(R.id.barCodeIcon, 10);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityScanCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the size of the bindings array, one more than the highest slot, 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityScanCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields, as onFieldChange always returns false, and casts each slot to its
    // view type in the base constructor's order.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (androidx.camera.view.PreviewView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        );
    this.cancel.setTag(null);
    this.gallery.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new OnClickListener(this, 2);
    // Source id 1 (mCallback4, cancel) is the onBackClick case and id 2 (mCallback5, gallery) the
    // onActionClick case of _internalCallbackOnClick.
    mCallback4 = new OnClickListener(this, 1);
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
    // Any other id returns false and changes nothing.
    if (BR.vm == variableId) {
      setVm((com.dalsavia.fastjetpack.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.dalsavia.fastjetpack.base.BaseViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a change that arrives during binding stays
      // pending for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalsavia.fastjetpack.base.BaseViewModel vm = mVm;

    // A change of vm alone needs no rebinding here, because the click cases read mVm when the
    // click happens.
    if ((dirtyFlags & 0x2L) != 0) {

      this.cancel.setOnClickListener(mCallback4);
      this.gallery.setOnClickListener(mCallback5);
    }
  }
  private final View.OnClickListener mCallback5;
  private final View.OnClickListener mCallback4;
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // mVm.onBackClick(callbackArg_0)
        boolean vmJavaLangObjectNull = false;
        com.dalsavia.fastjetpack.base.BaseViewModel vm = mVm;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



          vm.onBackClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // mVm.onActionClick(callbackArg_0)
        boolean vmJavaLangObjectNull = false;
        com.dalsavia.fastjetpack.base.BaseViewModel vm = mVm;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



          vm.onActionClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
