/*
 * Fills the form_edit_big views from a FormModel: the title goes to one text view, the text to the
 * EditText, and the required flag to the visibility of another text view. setM stores the model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings reads the three values once and writes
 * them together. No property inside the model is observed, so later changes to the same FormModel
 * appear only after setM or invalidateAll.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.form.FormModel;

public class FormEditBigBindingImpl extends FormEditBigBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only size is found by id alone (slot 4). Slots 1 to 3 hold the views this binding writes,
    // and slot 0 holds the root.
    sViewsWithIds.put(R.id.size, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  public FormEditBigBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FormEditBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observables; editText comes from slot 3 and size from slot 4.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (TextView) bindings[4]
        );
    this.editText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit. The 0x3 mask in executeBindings accepts it as well as the 0x1
      // bit set by setM.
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
    // Variable id 2 is m. Other ids return false and change nothing.
    if (2 == variableId) {
      setM((FormModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable FormModel M) {
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable was registered, so no field change can arrive.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a setM that arrives during the pass
    // marks the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prinenor.agriculture.ui.form.FormModel m = mM;
    java.lang.String mText = null;
    java.lang.String mTitle = null;
    boolean mRequired = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model all three values keep their defaults: the EditText and the title view
        // get null text, and required is false.
        if (m != null) {
          // read m.title
          mTitle = m.getTitle();
          // read m.text
          mText = m.getText();
          // read m.required
          mRequired = m.getRequired();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both the read block and this write block use the 0x3 mask, so a pass triggered by either
      // setM or invalidateAll rewrites all three views.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, mText);
      // The required flag is passed to visible for mboundView1.
      com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView1, mRequired);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
  flag mapping end*/
}
