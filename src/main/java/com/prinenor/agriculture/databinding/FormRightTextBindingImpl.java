/*
 * Shows a String in the single TextView that forms the root of form_right_text. setText sets dirty
 * bit 0x1 and invalidateAll sets 0x2; executeBindings clears both under the lock and, when either
 * was set, passes the text to ViewKt.goneIfEmpty and then to the TextView.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsavia.fastjetpack.binding.ViewKt;

public class FormRightTextBindingImpl extends FormRightTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final TextView mboundView0;

  /**
   * All bits set, so the binding is pending until its first pass.
   */
  private long mDirtyFlags = -1L;
  public FormRightTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root TextView at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FormRightTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending 0x1; both bits fall under mask 0x3, so the text is still applied.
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
    // variable id of "text"
    if (4 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Several setText calls before the pass collapse into one update showing the last string.
    notifyPropertyChanged(4);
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
      // Snapshot and clear under the lock, so a setText arriving during the update sets a new bit
      // and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // Text
    String text = mText;

    if ((dirtyFlags & 0x3L) != 0) {

        // Visibility and text both come from the same local copy, so they agree even if setText
        // runs during this pass.
        ViewKt.goneIfEmpty(this.mboundView0, text);
        TextViewBindingAdapter.setText(this.mboundView0, text);
    }
  }
}
