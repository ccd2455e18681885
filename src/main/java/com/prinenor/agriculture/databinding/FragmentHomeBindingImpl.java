/*
 * Pushes HomeViewModel values into the home screen views and pushes them again when the model or
 * one of its four observable fields changes. Changes are tracked in a bit mask: setVm,
 * invalidateAll and the onChange handlers set bits under the instance lock and request a rebind,
 * and executeBindings later takes and clears the mask and refreshes only the view groups whose
 * bits are set. Each pass also re-registers every observable field it reads, so replacing the
 * model or a field object moves the change callbacks to the new object. Text comes from the count,
 * weather and dept fields, and one layout's visibility from the permission field.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.BR;
import com.prinenor.agriculture.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Stays null because the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 27 of the bindings array; slots 0 to 12 are the views
        // mapBindings finds by their binding tags, which is why exactly those are cleared with
        // setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.locationBox, 13);
        sViewsWithIds.put(R.id.tvLocation, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.notifyBanner, 16);
        sViewsWithIds.put(R.id.machineOnlineBox, 17);
        sViewsWithIds.put(R.id.boundsBox, 18);
        sViewsWithIds.put(R.id.areaBox, 19);
        sViewsWithIds.put(R.id.menuListView, 20);
        sViewsWithIds.put(R.id.mapContainer, 21);
        sViewsWithIds.put(R.id.mapView, 22);
        sViewsWithIds.put(R.id.trackQuery, 23);
        sViewsWithIds.put(R.id.myLocation, 24);
        sViewsWithIds.put(R.id.fullMap, 25);
        sViewsWithIds.put(R.id.workCountMore, 26);
        sViewsWithIds.put(R.id.rankListView, 27);
    }
    /**
     * Views that carry binding expressions but are not exposed as public fields; the number in
     * each name is its slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, one slot per mapped view, so indices run from 0 to
        // 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields, matching the registration slots 0 to 3 used
        // in executeBindings and dispatched in onFieldChange; each cast takes a view from the slot
        // the mapping assigned it, e.g. area from slot 6 and company from slot 1.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[19]
            , (com.lihang.ShadowLayout) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (com.lihang.ShadowLayout) bindings[17]
            , (com.dalsavia.fastjetpack.ui.view.MapContainer) bindings[21]
            , (com.amap.api.maps.TextureMapView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (com.youth.banner.Banner) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.lihang.ShadowLayout) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[26]
            );
        // The tags were only needed to locate views during mapping, so clearing them leaves each
        // view's tag free for other code.
        this.area.setTag(null);
        this.company.setTag(null);
        this.count.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        this.weatherIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first pass that fills every view before any field has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing replaces the initial all-ones mask with flag 5
                // alone; 0x20 falls inside every group mask tested in executeBindings (0x31, 0x32,
                // 0x34, 0x38), so all four view groups refresh.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings; the base class decides when that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidateAll, setVm or a field change, means the views are stale
            // until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for vm, the same id setVm passes to notifyPropertyChanged; any
        // other id returns false so the caller knows the variable does not belong to this layout.
        if (6 == variableId) {
            setVm((com.prinenor.agriculture.ui.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinenor.agriculture.ui.fragment.home.HomeViewModel Vm) {
        // The model is written before the flag is set under the lock, so executeBindings, which
        // reads mVm only after taking the mask under that lock, sees the new model.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 4 (0x10) lies in every group mask, so a new model, or null, refreshes every
            // view group and re-registers all four fields against that model.
            mDirtyFlags |= 0x10L;
        }
        // Notifies callbacks listening on this binding that its vm property changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 permission,
        // 1 count, 2 weather, 3 dept; returning true marks the binding for a rebind, while false
        // for an unknown slot leaves it alone.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWorkManagePermission((androidx.databinding.ObservableField<com.prinenor.agriculture.model.Permission>) object, fieldId);
            case 1 :
                return onChangeVmCount((androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.HomeCount>) object, fieldId);
            case 2 :
                return onChangeVmWeather((androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Weather>) object, fieldId);
            case 3 :
                return onChangeVmDept((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWorkManagePermission(androidx.databinding.ObservableField<com.prinenor.agriculture.model.Permission> VmWorkManagePermission, int fieldId) {
        // Reacts only to BR._all, the id ObservableField reports when its whole value is set; sets
        // flag 0 (0x1), which only the permission mask 0x31 includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCount(androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.HomeCount> VmCount, int fieldId) {
        // Flag 1 (0x2) is tested only by mask 0x32, so just the six count texts refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeather(androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Weather> VmWeather, int fieldId) {
        // Flag 2 (0x4) is tested only by mask 0x34, refreshing the three weather texts and the
        // icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDept(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> VmDept, int fieldId) {
        // Flag 3 (0x8) is tested only by mask 0x38, so only the company text refreshes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask inside the lock means a change arriving during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWeatherTemperature = null;
        java.lang.String vmCountTotalWorkTimes = null;
        com.prinenor.agriculture.model.Permission vmWorkManagePermissionGetValue = null;
        com.prinenor.agriculture.network.model.HomeCount vmCountGetValue = null;
        android.graphics.Bitmap vmWeatherIconBitmap = null;
        java.lang.String vmCountOnlineCarNum = null;
        java.lang.String vmWeatherWindpower = null;
        java.lang.String vmWeatherWinddirection = null;
        java.lang.String vmWeatherWind = null;
        java.lang.String vmWeatherWeather = null;
        java.lang.String vmCountTotalWorkArea = null;
        java.lang.String vmDeptValue = null;
        com.dalsavia.fastjetpack.model.KeyValue vmDeptGetValue = null;
        androidx.databinding.ObservableField<com.prinenor.agriculture.model.Permission> vmWorkManagePermission = null;
        // The model is read once into a local; with a null model every derived value below stays
        // null or false.
        com.prinenor.agriculture.ui.fragment.home.HomeViewModel vm = mVm;
        java.lang.String vmCountCarNum = null;
        java.lang.String vmCountAcreSum = null;
        java.lang.String vmCountAcreArea = null;
        boolean vmWorkManagePermissionGetValueWorkManageJJGKOnBooleanVmWorkManagePermissionGetValueGone = false;
        com.prinenor.agriculture.network.model.Weather vmWeatherGetValue = null;
        androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.HomeCount> vmCount = null;
        androidx.databinding.ObservableField<com.prinenor.agriculture.network.model.Weather> vmWeather = null;
        androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> vmDept = null;

        // 0x3f covers all six flags; only the permission block sits inside this test, while the
        // other groups test their own masks directly.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 = flags 0, 4 and 5: the permission field changed, the model changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.workManagePermission
                    vmWorkManagePermission = vm.getWorkManagePermission();
                }
                // Registers slot 0 on the current field object, dropping the old registration, so
                // onFieldChange(0, ...) follows whichever ObservableField the model returns now.
                updateRegistration(0, vmWorkManagePermission);


                // A null field and a null value both make the visibility flag computed below
                // false.
                if (vmWorkManagePermission != null) {
                    // read vm.workManagePermission.get()
                    vmWorkManagePermissionGetValue = vmWorkManagePermission.get();
                }


                // read vm.workManagePermission.get() != null
                vmWorkManagePermissionGetValueWorkManageJJGKOnBooleanVmWorkManagePermissionGetValueGone = (vmWorkManagePermissionGetValue) != (null);
            }
        }
        // 0x32 = flags 1, 4 and 5: the count field, the model, or a full invalidation.
        if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.count
                    vmCount = vm.getCount();
                }
                // Slot 1 now tracks the count field of the current model, so setting that field
                // triggers onChangeVmCount.
                updateRegistration(1, vmCount);


                if (vmCount != null) {
                    // read vm.count.get()
                    vmCountGetValue = vmCount.get();
                }


                // After this block the car count gets a "/" prefix, e.g. carNum "12" becomes
                // "/12", shown next to the online count text.
                if (vmCountGetValue != null) {
                    // read vm.count.get().totalWorkTimes
                    vmCountTotalWorkTimes = vmCountGetValue.getTotalWorkTimes();
                    // read vm.count.get().onlineCarNum
                    vmCountOnlineCarNum = vmCountGetValue.getOnlineCarNum();
                    // read vm.count.get().carNum
                    vmCountCarNum = vmCountGetValue.getCarNum();
                    // read vm.count.get().acreArea
                    vmCountAcreArea = vmCountGetValue.getAcreArea();
                    // read vm.count.get().acreSum
                    vmCountAcreSum = vmCountGetValue.getAcreSum();
                    // read vm.count.get().totalWorkArea
                    vmCountTotalWorkArea = vmCountGetValue.getTotalWorkArea();
                }


                // read "/" + vm.count.get().carNum
                vmCountCarNum = ("/") + (vmCountCarNum);
        }
        // 0x34 = flags 2, 4 and 5: the weather field, the model, or a full invalidation.
        if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.weather
                    vmWeather = vm.getWeather();
                }
                updateRegistration(2, vmWeather);


                if (vmWeather != null) {
                    // read vm.weather.get()
                    vmWeatherGetValue = vmWeather.get();
                }


                // After this block the temperature gets a "°C" suffix, e.g. "25" becomes "25°C",
                // and the wind text joins a fixed label, windpower, a fixed separator and
                // winddirection in that order.
                if (vmWeatherGetValue != null) {
                    // read vm.weather.get().iconBitmap
                    vmWeatherIconBitmap = vmWeatherGetValue.getIconBitmap();
                    // read vm.weather.get().winddirection
                    vmWeatherWinddirection = vmWeatherGetValue.getWinddirection();
                    // read vm.weather.get().temperature
                    vmWeatherTemperature = vmWeatherGetValue.getTemperature();
                    // read vm.weather.get().weather
                    vmWeatherWeather = vmWeatherGetValue.getWeather();
                    // read vm.weather.get().windpower
                    vmWeatherWindpower = vmWeatherGetValue.getWindpower();
                }


                // read vm.weather.get().temperature + "°C"
                vmWeatherTemperature = (vmWeatherTemperature) + ("°C");
                // read "风力：" + vm.weather.get().windpower
                vmWeatherWind = ("风力：") + (vmWeatherWindpower);
                // read ("风力：" + vm.weather.get().windpower) + "级 | 风向："
                vmWeatherWind = (vmWeatherWind) + ("级 | 风向：");
                // read (("风力：" + vm.weather.get().windpower) + "级 | 风向：") + vm.weather.get().winddirection
                vmWeatherWind = (vmWeatherWind) + (vmWeatherWinddirection);
        }
        // 0x38 = flags 3, 4 and 5: the dept field, the model, or a full invalidation.
        if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.dept
                    vmDept = vm.getDept();
                }
                updateRegistration(3, vmDept);


                if (vmDept != null) {
                    // read vm.dept.get()
                    vmDeptGetValue = vmDept.get();
                }


                // Only the value of the dept entry reaches the view, as the company text.
                if (vmDeptGetValue != null) {
                    // read vm.dept.get().value
                    vmDeptValue = vmDeptGetValue.getValue();
                }
        }
        // View writes start only after every value is computed, and each group repeats its own
        // mask so a pass caused by one field leaves other groups' views untouched.
        if ((dirtyFlags & 0x32L) != 0) {

            // Mapping: totalWorkArea to area, totalWorkTimes to count, acreSum to slot 10,
            // acreArea to slot 11, onlineCarNum to slot 8 and the "/"-prefixed carNum to slot 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.area, vmCountTotalWorkArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, vmCountTotalWorkTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmCountAcreSum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmCountAcreArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmCountOnlineCarNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmCountCarNum);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.company, vmDeptValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The layout in slot 12 gets true only when the model, its permission field and that
            // field's value are all non-null.
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.mboundView12, vmWorkManagePermissionGetValueWorkManageJJGKOnBooleanVmWorkManagePermissionGetValueGone);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Slot 3 shows the suffixed temperature, slot 4 the weather text unchanged and slot 5
            // the combined wind text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmWeatherTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmWeatherWeather);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmWeatherWind);
            // The bitmap is passed as read, so it is null whenever the model, the weather field or
            // its value is null.
            com.dalsavia.fastjetpack.binding.ImageViewKt.bindBitmap(this.weatherIcon, vmWeatherIconBitmap);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.workManagePermission
        flag 1 (0x2L): vm.count
        flag 2 (0x4L): vm.weather
        flag 3 (0x8L): vm.dept
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
