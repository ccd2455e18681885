/*
 * Pushes a FormModel's fields into the form_edit views and writes the checkbox state back into the
 * model. Changes are kept as bits in mDirtyFlags: setM sets 0x4, invalidateAll sets 0x8, and
 * whole-object changes reported by the included right-text and right-icon bindings set 0x1 and
 * 0x2. requestRebind schedules executeBindings, which snapshots and clears the bits, reads the
 * model once, updates the views and then runs the included bindings. The inverse listener is
 * installed in a pass that carries 0x8 and from then on copies user toggles into m.getCheckBox().
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.form.FormCheckBox;
import com.prinenor.agriculture.ui.form.FormIcon;
import com.prinenor.agriculture.ui.form.FormModel;
import com.dalsavia.fastjetpack.binding.ViewKt;

public class FormEditBindingImpl extends FormEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine binding slots in all; the LinearLayout at slot 1 holds the two included layouts,
    // form_right_icon filling slot 7 and form_right_text slot 8, which the constructor casts to
    // their binding types.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
        new String[] {"form_right_icon", "form_right_text"},
        new int[] {7, 8},
        new int[] {R.layout.form_right_icon,
            R.layout.form_right_text});
    // No views are looked up by id alone; every bound view is reached through its slot index.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView6;
  // Inverse Binding Event Handlers
  private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of m.checkBox.checked
      //         is m.getCheckBox().setChecked(((boolean) callbackArg_0))
      boolean callbackArg_0 = checkBox.isChecked();
      // localize variables for thread safety
      // m
      FormModel m = mM;
      // m != null
      boolean mNotNull = false;
      // m.getCheckBox()
      FormCheckBox mCheckBox = null;

      mNotNull = (m) != (null);
      if (mNotNull) {

        mCheckBox = m.getCheckBox();

        boolean mCheckBoxNotNull = false;

        mCheckBoxNotNull = (mCheckBox) != (null);
        if (mCheckBoxNotNull) {

          mCheckBox.setChecked(((boolean) callbackArg_0));
        }
      }
    }
  };

  /**
   * All bits set, so hasPendingBindings reports true from construction on; the constructor's
   * invalidateAll then narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;
  public FormEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FormEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: index 0 is the included right-text binding and index 1 the right-icon
    // binding, matching the cases in onFieldChange; slots 2 and 5 hold the checkbox and edit
    // field.
    super(bindingComponent, root, 2
        , (CheckBox) bindings[2]
        , (EditText) bindings[5]
        , (FormRightIconBinding) bindings[7]
        , (FormRightTextBinding) bindings[8]
        );
    // The tags used to find each view while mapping slots are cleared so they do not stay on the
    // views.
    this.checkBox.setTag(null);
    this.editText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    // Registers the included bindings as children so their rebind requests go through this
    // binding.
    setContainedBinding(this.rightIcon);
    setContainedBinding(this.rightText);
    setRootTag(root);
    // Forces a first full pass so the views and the checkbox listener are set even if setM is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: pending model or child bits are replaced by the single
        // full-refresh bit, which executeBindings handles under the same 0xc mask as a new model.
        mDirtyFlags = 0x8L;
    }
    // The children are invalidated too, since a full refresh must also redraw the included
    // layouts.
    rightIcon.invalidateAll();
    rightText.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding has any dirty bit or either included binding has pending work.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (rightIcon.hasPendingBindings()) {
      return true;
    }
    if (rightText.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of "m"
    if (2 == variableId) {
      setM((FormModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable FormModel M) {
    // The field is written before the dirty bit is set, so a pass that sees 0x4 also sees the new
    // model.
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers of property 2 and schedules executeBindings; several setM calls before
    // the pass collapse into one update with the last model.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded to both included bindings so their observers follow the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    this.rightIcon.setLifecycleOwner(lifecycleOwner);
    this.rightText.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows the order fixed in the constructor: 0 is rightText, 1 is rightIcon;
    // other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeRightText((FormRightTextBinding) object, fieldId);
      case 1 :
        return onChangeRightIcon((FormRightIconBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRightText(FormRightTextBinding RightText, int fieldId) {
    // 0 means all properties changed
    if (fieldId == 0) {
      // Marks 0x1; returning true tells the base class the change needs a rebind.
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRightIcon(FormRightIconBinding RightIcon, int fieldId) {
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
      // Snapshot and clear under the lock, so changes that arrive while the views are being
      // updated set fresh bits and cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // m
    FormModel m = mM;
    // m.getCheckBox().getVisible()
    boolean mCheckBoxVisible = false;
    // m.getCheckBox().getChecked()
    boolean mCheckBoxChecked = false;
    // m.getCheckBox().getVisible() ? 135 : 105
    int mCheckBoxVisibleMarginLeft = 0;
    String mRightText = null;
    String mText = null;
    FormCheckBox mCheckBox = null;
    FormIcon mRightIcon = null;
    String mTips = null;
    String mTitle = null;
    boolean mRequired = false;

    // Mask 0xc covers a new model (0x4) and a full refresh (0x8); a pass with only child bits 0x1
    // or 0x2 skips reading the model.
    if ((dirtyFlags & 0xcL) != 0) {

        // With a null model every value keeps its default: null strings, checkbox hidden and
        // unchecked, required marker hidden, null icon.
        if (m != null) {
            // read m.getRightText()
            mRightText = m.getRightText();
            // read m.getText()
            mText = m.getText();
            // read m.getCheckBox()
            mCheckBox = m.getCheckBox();
            // read m.getRightIcon()
            mRightIcon = m.getRightIcon();
            // read m.getTips()
            mTips = m.getTips();
            // read m.getTitle()
            mTitle = m.getTitle();
            // read m.getRequired()
            mRequired = m.getRequired();
        }
        if (mCheckBox != null) {
            // read m.getCheckBox().getVisible()
            mCheckBoxVisible = mCheckBox.getVisible();
            // read m.getCheckBox().getChecked()
            mCheckBoxChecked = mCheckBox.getChecked();
        }
        if((dirtyFlags & 0xcL) != 0) {
          if(mCheckBoxVisible) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }
        // read m.getCheckBox().getVisible() ? 135 : 105
        mCheckBoxVisibleMarginLeft = ((mCheckBoxVisible) ? (135) : (105));
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // All views are refreshed together when either model bit is set; the model is not
        // registered for observation here, so edits made inside it after setM only reach the views
        // through another setM or invalidateAll.
        ViewKt.visible(this.checkBox, mCheckBoxVisible);
        CompoundButtonBindingAdapter.setChecked(this.checkBox, mCheckBoxChecked);
        TextViewBindingAdapter.setText(this.editText, mText);
        ViewKt.visible(this.mboundView3, mRequired);
        TextViewBindingAdapter.setText(this.mboundView4, mTitle);
        ViewKt.marginLeft(this.mboundView6, mCheckBoxVisibleMarginLeft);
        TextViewBindingAdapter.setText(this.mboundView6, mTips);
        ViewKt.goneIfEmpty(this.mboundView6, mTips);
        // The included bindings only receive their values here; they draw them in their own
        // executeBindings, run at the end of this pass.
        this.rightIcon.setIcon(mRightIcon);
        this.rightText.setText(mRightText);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Done only under the full-refresh bit, so a plain setM does not install the listener
        // again.
        CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
    }
    // Runs the children after their variables were set above, so they show this pass's icon and
    // text.
    executeBindingsOn(rightIcon);
    executeBindingsOn(rightText);
  }
}
