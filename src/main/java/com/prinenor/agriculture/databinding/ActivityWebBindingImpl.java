/*
 * Concrete binding for the web screen: it maps the root and the webView container into two slots
 * and sets no values or listeners. It observes nothing, and executeBindings only clears the dirty
 * bits. hasPendingBindings therefore reports true only from construction or invalidateAll until
 * the next pass runs.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsavia.amap.R;

public class ActivityWebBindingImpl extends ActivityWebBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // webView is found by id and placed in slot 1; slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.webView, 1);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    if (2 == variableId) {
      setVm((com.dalsavia.fastjetpack.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.dalsavia.fastjetpack.base.BaseViewModel Vm) {
    // Stores the model without setting a dirty bit, notifying or requesting a rebind, since
    // executeBindings reads no model value here.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every bit, including the 0x2 set by invalidateAll; that is all a pass does in this
      // binding.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
