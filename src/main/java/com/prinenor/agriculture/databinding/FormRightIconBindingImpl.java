/*
 * Draws a FormIcon into the form_right_icon views: size and image go to the ImageView at slot 1,
 * visibility to the FrameLayout root. setIcon sets dirty bit 0x1 and invalidateAll sets 0x2;
 * executeBindings takes both under mask 0x3, reads width, height and resource id once, and applies
 * them. When this layout is included, the containing binding sets the icon and then runs this
 * binding's pending pass itself.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.ui.form.FormIcon;
import com.dalsavia.fastjetpack.binding.ImageViewKt;
import com.dalsavia.fastjetpack.binding.ViewKt;

public class FormRightIconBindingImpl extends FormRightIconBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ImageView mboundView1;

  /**
   * All bits set, so the binding is pending until its first pass.
   */
  private long mDirtyFlags = -1L;
  public FormRightIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the FrameLayout root at index 0 and the ImageView at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FormRightIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        );
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending 0x1 with the full-refresh bit; both fall under the same mask, so
        // the icon is still applied.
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
    // variable id of "icon"
    if (1 == variableId) {
      setIcon((FormIcon) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIcon(@Nullable FormIcon Icon) {
    // Stored before the dirty bit is set, so the next pass reads the new icon.
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered for observation, so changes inside a FormIcon after setIcon only
    // show after another setIcon or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // Icon
    FormIcon icon = mIcon;
    // Icon.height
    Integer iconHeight = null;
    // Icon != null
    boolean iconNotNull = false;
    // Icon.width
    int iconWidth = 0;
    // Icon.resId
    int iconResId = 0;

    if ((dirtyFlags & 0x3L) != 0) {


        // read Icon != null
        iconNotNull = (icon) != (null);
        // A null icon keeps the defaults: width 0, height null, resource id 0, and the root is
        // hidden.
        if (iconNotNull) {



            // read Icon.width
            iconWidth = icon.getWidth();
            // read Icon.height
            iconHeight = icon.getHeight();
            // read Icon.resId
            iconResId = icon.getResId();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Example: an icon with width 24 and height null sets the ImageView width to 24, hands the
        // null height on to ImageViewKt.size, loads its resource id and makes the root visible.
        ImageViewKt.size(this.mboundView1, iconWidth, iconHeight);
        // Only the resource id varies between passes; the other arguments stay fixed at false, 0,
        // 0, false.
        ImageViewKt.bindImage(this.mboundView1, iconResId, false, 0, 0, false);
        ViewKt.visible(this.rootView, iconNotNull);
    }
  }
}
