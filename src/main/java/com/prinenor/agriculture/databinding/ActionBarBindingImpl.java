/*
 * Keeps the action bar's views in step with a BaseViewModel: title text and color, bar background
 * color, back and action icons and their visibility, plus click routing. setVm, invalidateAll and
 * onFieldChange record changes as bits in mDirtyFlags. executeBindings later takes and clears
 * those bits under the object lock and updates only the views whose masks they hit. Each
 * observable read there is registered in one of six local slots, so a later change to it comes
 * back through onFieldChange with that slot number. Clicks arrive in _internalCallbackOnClick and
 * go to the model held at click time.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.generated.callback.OnClickListener;

public class ActionBarBindingImpl extends ActionBarBinding implements com.prinenor.agriculture.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Neither included layouts nor id-only views are used; mapBindings fills every slot itself.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array: 0 the root LinearLayout, 1 back, 2 title, 3 action, as
    // the casts below show.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of observable slots, matching the cases of onFieldChange and the
    // updateRegistration calls in executeBindings.
    super(bindingComponent, root, 6
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.action.setTag(null);
    this.back.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback1 = new OnClickListener(this, 1);
    // Replaces the all-ones initial flags with the single full-refresh bit, so the first pass sets
    // every view and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 alone is enough because every mask tested in executeBindings includes it.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit left over means a pass is still owed; executeBindings clears them all at its
        // start.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the only variable this binding accepts, and it goes to setVm; any other id leaves
    // state untouched and returns false.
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
    this.mVm = Vm;
    synchronized(this) {
      // 0x40 marks the model itself as replaced. It is in every per-view mask (0xc1, 0xc2 and the
      // rest), so the next pass re-reads every observable from the new model.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 title, 1
    // titleColor, 2 backIcon, 3 actionIcon, 4 barBgColor, 5 canBack; an unknown slot returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmTitleColor((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeVmBackIcon((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeVmActionIcon((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeVmBarBgColor((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onChangeVmCanBack((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
    // Only fieldId 0 sets the bit and returns true; any other field id is ignored with false. The
    // five handlers below follow the same rule for their own bits.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTitleColor(androidx.databinding.ObservableInt VmTitleColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmBackIcon(androidx.databinding.ObservableInt VmBackIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmActionIcon(androidx.databinding.ObservableInt VmActionIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmBarBgColor(androidx.databinding.ObservableInt VmBarBgColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCanBack(androidx.databinding.ObservableBoolean VmCanBack, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a change that arrives mid-pass sets a fresh bit for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals start at null, 0 or false, so a null model or null observable yields a null title,
    // zero colors and icons, and canBack false.
    int vmActionIconGet = 0;
    com.dalsavia.fastjetpack.base.BaseViewModel vm = mVm;
    java.lang.String vmTitleGet = null;
    int vmTitleColorGet = 0;
    boolean vmCanBackGet = false;
    androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
    androidx.databinding.ObservableInt vmTitleColor = null;
    androidx.databinding.ObservableInt vmBackIcon = null;
    int vmBackIconGet = 0;
    int vmBarBgColorGet = 0;
    androidx.databinding.ObservableInt vmActionIcon = null;
    androidx.databinding.ObservableInt vmBarBgColor = null;
    androidx.databinding.ObservableBoolean vmCanBack = null;
    boolean vmActionIconInvGet = false;
    boolean vmBackIconGetIsZero = false;
    boolean vmCanBackGetVmBackIconInvGet = false;
    boolean vmBackIsGone = false;

    // 0xff covers bits 0 to 7: the six observables, the model and full refresh. Bits 8 and 9 are
    // only set inside this block.
    if ((dirtyFlags & 0xff) != 0) {


      // 0xc1 is full refresh (0x80), new model (0x40) or title changed (0x1). The later masks pair
      // 0xc0 with their own bit in the same way.
      if ((dirtyFlags & 0xc1) != 0) {

        if (vm != null) {
          // read vm.title
          vmTitle = vm.getTitle();
        }
        // Points slot 0 at the current title observable so its changes reach onFieldChange case 0.
        // After a model swap this moves the registration to the new observable.
        updateRegistration(0, vmTitle);


        if (vmTitle != null) {
          // read vm.title.get()
          vmTitleGet = vmTitle.get();
        }
      }
      if ((dirtyFlags & 0xc2) != 0) {

        if (vm != null) {
          // read vm.titleColor
          vmTitleColor = vm.getTitleColor();
        }
        updateRegistration(1, vmTitleColor);


        if (vmTitleColor != null) {
          // read vm.titleColor.get()
          vmTitleColorGet = vmTitleColor.get();
        }
      }
      if ((dirtyFlags & 0xc4) != 0) {

        if (vm != null) {
          // read vm.backIcon
          vmBackIcon = vm.getBackIcon();
        }
        updateRegistration(2, vmBackIcon);


        if (vmBackIcon != null) {
          // read vm.backIcon.get()
          vmBackIconGet = vmBackIcon.get();
        }
      }
      // The action icon counts as hidden when its value is 0, which includes a null model or null
      // actionIcon. For example, icon 0 gives vmActionIconInvGet true.
      if ((dirtyFlags & 0xc8) != 0) {

        if (vm != null) {
          // read vm.actionIcon
          vmActionIcon = vm.getActionIcon();
        }
        updateRegistration(3, vmActionIcon);


        if (vmActionIcon != null) {
          // read vm.actionIcon.get()
          vmActionIconGet = vmActionIcon.get();
        }


        // read (vm.actionIcon.get()) == (0)
        vmActionIconInvGet = (vmActionIconGet) == (0);
      }
      if ((dirtyFlags & 0xd0) != 0) {

        if (vm != null) {
          // read vm.barBgColor
          vmBarBgColor = vm.getBarBgColor();
        }
        updateRegistration(4, vmBarBgColor);


        if (vmBarBgColor != null) {
          // read vm.barBgColor.get()
          vmBarBgColorGet = vmBarBgColor.get();
        }
      }
      // 0xe4 adds backIcon's 0x4 to canBack's 0x20 because the back view's visibility depends on
      // both.
      if ((dirtyFlags & 0xe4) != 0) {

        if (vm != null) {
          // read vm.canBack
          vmCanBack = vm.getCanBack();
        }
        updateRegistration(5, vmCanBack);


        if (vmCanBack != null) {
          // read vm.canBack.get()
          vmCanBackGet = vmCanBack.get();
        }


        // read !vm.canBack.get()
        vmCanBackGetVmBackIconInvGet = !vmCanBackGet;
        // Picks how back visibility is decided. If back is not allowed, 0x200 is set and the view
        // is hidden outright; otherwise 0x100 is set and the icon value decides below.
        if((dirtyFlags & 0xe4) != 0) {
          if(vmCanBackGetVmBackIconInvGet) {
            dirtyFlags |= 0x200L;
          }
          else {
            dirtyFlags |= 0x100L;
          }
        }
      }
    }
    // Runs only when back is allowed. For example, canBack true with backIcon 0 gives
    // vmBackIconGetIsZero true, so back stays hidden; a nonzero icon leaves it shown.
    if ((dirtyFlags & 0x100L) != 0) {

        if (vm != null) {
          // read vm.backIcon
          vmBackIcon = vm.getBackIcon();
        }
        updateRegistration(2, vmBackIcon);


        if (vmBackIcon != null) {
          // read vm.backIcon.get()
          vmBackIconGet = vmBackIcon.get();
        }


        // read (vm.backIcon.get()) == (0)
        vmBackIconGetIsZero = (vmBackIconGet) == (0);
    }

    // On the 0x200 path vmBackIconGetIsZero stays false, but the ternary never reads it because
    // !canBack already yields true.
    if ((dirtyFlags & 0xe4) != 0) {
        // read !vm.canBack.get() ? true : (vm.backIcon.get()) == (0)
        vmBackIsGone = ((vmCanBackGetVmBackIconInvGet) ? (true) : (vmBackIconGetIsZero));
    }

    // Listeners are attached only on a full refresh, which the constructor's invalidateAll
    // guarantees for the first pass.
    if ((dirtyFlags & 0x80L) != 0) {

      this.action.setOnClickListener(mCallback3);
      this.back.setOnClickListener(mCallback1);
      this.title.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0xc8) != 0) {

      // The action view's visibility and image are both refreshed whenever the action icon or the
      // model changes.
      com.dalsavia.fastjetpack.binding.ViewKt.gone(this.action, vmActionIconInvGet);
      com.dalsavia.fastjetpack.binding.ImageViewKt.bindImage(this.action, vmActionIconGet, false, 0, 0, false);
    }
    if ((dirtyFlags & 0xe4) != 0) {

      com.dalsavia.fastjetpack.binding.ViewKt.gone(this.back, vmBackIsGone);
    }
    if ((dirtyFlags & 0xc4) != 0) {

      // The back image is rebound on its own mask 0xc4, apart from its visibility on 0xe4, so a
      // canBack change alone does not rebind the image.
      com.dalsavia.fastjetpack.binding.ImageViewKt.bindImage(this.back, vmBackIconGet, false, 0, 0, false);
    }
    if ((dirtyFlags & 0xd0) != 0) {

      com.dalsavia.fastjetpack.binding.ViewKt.bgColor(this.mboundView0, vmBarBgColorGet);
    }
    if ((dirtyFlags & 0xc1) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGet);
    }
    if ((dirtyFlags & 0xc2) != 0) {

      com.dalsavia.fastjetpack.binding.TextViewKt.txColor(this.title, vmTitleColorGet);
    }
  }
  /**
   * Listener objects are created once in the constructor and reused on every pass.
   */
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback1;
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The model is read at click time, so a model set after the listeners were attached still gets
    // the clicks; with no model the click is dropped.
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
        // mVm.onTitleClick(callbackArg_0)
        boolean vmJavaLangObjectNull = false;
        com.dalsavia.fastjetpack.base.BaseViewModel vm = mVm;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



          vm.onTitleClick(callbackArg_0);
        }
        break;
      }
      case 3: {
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
      flag 0 (0x1L): vm.title
      flag 1 (0x2L): vm.titleColor
      flag 2 (0x4L): vm.backIcon
      flag 3 (0x8L): vm.actionIcon
      flag 4 (0x10L): vm.barBgColor
      flag 5 (0x20L): vm.canBack
      flag 6 (0x40L): vm
      flag 7 (0x80L): null
      flag 8 (0x100L): !vm.canBack.get() ? true : (vm.backIcon.get()) == (0)
      flag 9 (0x200L): !vm.canBack.get() ? true : (vm.backIcon.get()) == (0)
    flag mapping end*/
}
