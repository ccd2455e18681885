/*
 * Keeps the map fragment's layout in step with a MapViewModel. It maps the inflated views and nine
 * included panel bindings into fields, watches six observable fields of the view model, and writes
 * their values into the views. Change callbacks and setVm only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits and recomputes only the outputs
 * whose mask matches. A panel is shown only while vm.showPanel is true and vm.selectedObjectType
 * equals that panel's type code, and each panel's model is refreshed whenever the selected object
 * changes.
 */
package com.prinenor.agriculture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.model.Permission;
import com.prinenor.agriculture.network.model.Bounds;
import com.prinenor.agriculture.network.model.OtherDevice;
import com.prinenor.agriculture.network.model.Vehicle;
import com.prinenor.agriculture.ui.fragment.map.MapViewModel;
import com.dalsavia.fastjetpack.binding.ViewKt;
import com.dalsavia.fastjetpack.extend.databind.BooleanObservableField;
import com.dalsavia.fastjetpack.extend.databind.IntObservableField;
import com.dalsavia.fastjetpack.model.KeyValue;

public class FragmentMapBindingImpl extends FragmentMapBinding {


	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// The binding array has 27 slots. Slots 1–3 are views the layout binds directly, slots
		// 4–12 are the included panels and slots 13–26 are views that only have ids.
		sIncludes = new ViewDataBinding.IncludedLayouts(27);
		// The nine layouts are included directly inside the root view at slot 0. Each name lines
		// up by position with one slot and one layout resource, so the three arrays must stay the
		// same length and in the same order.
		sIncludes.setIncludes(0, 
			new String[] {"layout_home_panel_vehicle", "layout_home_panel_vehicle_hgj", "layout_home_panel_vehicle_lk", "layout_home_panel_vehicle_llc", "layout_home_panel_bounds", "layout_home_panel_camera", "layout_home_panel_weather", "layout_home_panel_soil", "layout_home_panel_insect"},
			new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12},
			new int[] {R.layout.layout_home_panel_vehicle, R.layout.layout_home_panel_vehicle_hgj, R.layout.layout_home_panel_vehicle_lk, R.layout.layout_home_panel_vehicle_llc, R.layout.layout_home_panel_bounds, R.layout.layout_home_panel_camera, R.layout.layout_home_panel_weather, R.layout.layout_home_panel_soil, R.layout.layout_home_panel_insect});
		// These views have ids but no bound expressions, so they are only located and stored,
		// never updated in executeBindings.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.mapView, 13);
		sViewsWithIds.put(R.id.totalBox, 14);
		sViewsWithIds.put(R.id.totalTitle, 15);
		sViewsWithIds.put(R.id.total, 16);
		sViewsWithIds.put(R.id.totalUnit, 17);
		sViewsWithIds.put(R.id.onlineBox, 18);
		sViewsWithIds.put(R.id.onlineTitle, 19);
		sViewsWithIds.put(R.id.online, 20);
		sViewsWithIds.put(R.id.onlineUnit, 21);
		sViewsWithIds.put(R.id.searchView, 22);
		sViewsWithIds.put(R.id.searchEdit, 23);
		sViewsWithIds.put(R.id.mapRefresh, 24);
		sViewsWithIds.put(R.id.mapMenu, 25);
		sViewsWithIds.put(R.id.myLocation, 26);
	}
	// views
	private final android.widget.FrameLayout mboundView0;
	/**
	 * Holds the container whose bottom margin follows vm.menuButtonMargin.
	 */
	private final android.widget.LinearLayout mboundView3;

	public FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// mapBindings fills the 27-slot array from the inflated tree, using the include and id
		// tables built in the static block.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
	}
	private FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 15 is the number of local observable ids, matching cases 0–14 in onFieldChange. The
		// remaining arguments cast array slots into the typed fields of FragmentMapBinding in that
		// class's parameter order, so a slot number must match the layout table above.
		super(bindingComponent, root, 15
			, (com.prinenor.agriculture.databinding.LayoutHomePanelBoundsBinding) bindings[8]
			, (com.prinenor.agriculture.databinding.LayoutHomePanelCameraBinding) bindings[9]
			, (android.widget.TextView) bindings[1]
			, (android.widget.LinearLayout) bindings[2]
			, (com.prinenor.agriculture.databinding.LayoutHomePanelVehicleHgjBinding) bindings[5]
			, (com.prinenor.agriculture.databinding.LayoutHomePanelInsectBinding) bindings[12]
			, (com.prinenor.agriculture.databinding.LayoutHomePanelVehicleLkBinding) bindings[6]
			, (com.prinenor.agriculture.databinding.LayoutHomePanelVehicleLlcBinding) bindings[7]
			, (android.widget.ImageView) bindings[25]
			, (android.widget.ImageView) bindings[24]
			, (com.amap.api.maps.TextureMapView) bindings[13]
			, (android.widget.ImageView) bindings[26]
			, (android.widget.TextView) bindings[20]
			, (android.widget.LinearLayout) bindings[18]
			, (android.widget.TextView) bindings[19]
			, (android.widget.TextView) bindings[21]
			, (android.widget.TextView) bindings[23]
			, (android.widget.LinearLayout) bindings[22]
			, (com.prinenor.agriculture.databinding.LayoutHomePanelSoilBinding) bindings[11]
			, (android.widget.TextView) bindings[16]
			, (android.widget.LinearLayout) bindings[14]
			, (android.widget.TextView) bindings[15]
			, (android.widget.TextView) bindings[17]
			, (com.prinenor.agriculture.databinding.LayoutHomePanelVehicleBinding) bindings[4]
			, (com.prinenor.agriculture.databinding.LayoutHomePanelWeatherBinding) bindings[10]
			);
		setContainedBinding(this.boundsPanel);
		setContainedBinding(this.cameraPanel);
		// Clearing the tags on the directly bound views removes the markers that mapBindings used
		// to find them.
		this.dept.setTag(null);
		this.drawBounds.setTag(null);
		setContainedBinding(this.hgjVehiclePanel);
		setContainedBinding(this.insectPanel);
		setContainedBinding(this.lkVehiclePanel);
		setContainedBinding(this.llcVehiclePanel);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView3 = (android.widget.LinearLayout) bindings[3];
		this.mboundView3.setTag(null);
		setContainedBinding(this.soilPanel);
		setContainedBinding(this.vehiclePanel);
		setContainedBinding(this.weatherPanel);
		setRootTag(root);
		// Runs last because invalidateAll touches every panel field, which must already be
		// assigned; it makes the first executeBindings write every output.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs. Bit 16 (0x10000) is part of every mask tested in
				// executeBindings, so this one bit forces a full recompute and makes older pending
				// bits irrelevant.
				mDirtyFlags = 0x10000L;
		}
		// The included panels are invalidated too, so they also redraw their own views on the next
		// pass.
		vehiclePanel.invalidateAll();
		hgjVehiclePanel.invalidateAll();
		lkVehiclePanel.invalidateAll();
		llcVehiclePanel.invalidateAll();
		boundsPanel.invalidateAll();
		cameraPanel.invalidateAll();
		weatherPanel.invalidateAll();
		soilPanel.invalidateAll();
		insectPanel.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Reports this binding's own pending bits first, under the lock, then asks each
			// included panel in turn. A single pending panel is enough to return true.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (vehiclePanel.hasPendingBindings()) {
			return true;
		}
		if (hgjVehiclePanel.hasPendingBindings()) {
			return true;
		}
		if (lkVehiclePanel.hasPendingBindings()) {
			return true;
		}
		if (llcVehiclePanel.hasPendingBindings()) {
			return true;
		}
		if (boundsPanel.hasPendingBindings()) {
			return true;
		}
		if (cameraPanel.hasPendingBindings()) {
			return true;
		}
		if (weatherPanel.hasPendingBindings()) {
			return true;
		}
		if (soilPanel.hasPendingBindings()) {
			return true;
		}
		if (insectPanel.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Id 6 is the vm variable, the same id setVm announces through notifyPropertyChanged. Any
		// other id is left alone and reported as not set.
		if (6 == variableId) {
			setVm((com.prinenor.agriculture.ui.fragment.map.MapViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setVm(com.prinenor.agriculture.ui.fragment.map.MapViewModel Vm) {
		this.mVm = Vm;
		synchronized(this) {
			// Bit 15 (0x8000) is part of every mask in executeBindings, so a new view model makes
			// every field be re-read and re-registered.
			mDirtyFlags |= 0x8000L;
		}
		notifyPropertyChanged(6);
		// Schedules executeBindings rather than running it now, so several changes in a row are
		// combined into one pass.
		super.requestRebind();
	}
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// Each included panel gets the same owner as this binding.
		super.setLifecycleOwner(lifecycleOwner);
		vehiclePanel.setLifecycleOwner(lifecycleOwner);
		hgjVehiclePanel.setLifecycleOwner(lifecycleOwner);
		lkVehiclePanel.setLifecycleOwner(lifecycleOwner);
		llcVehiclePanel.setLifecycleOwner(lifecycleOwner);
		boundsPanel.setLifecycleOwner(lifecycleOwner);
		cameraPanel.setLifecycleOwner(lifecycleOwner);
		weatherPanel.setLifecycleOwner(lifecycleOwner);
		soilPanel.setLifecycleOwner(lifecycleOwner);
		insectPanel.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the index a field was registered under. executeBindings registers
		// selectedObject as 0, boundsManagePermission as 1, deptModel as 3, selectedObjectType as
		// 6, showPanel as 7 and menuButtonMargin as 14. Each handler sets the matching bit of
		// mDirtyFlags, and returning true lets the base class schedule a rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeVmSelectedObject((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
			case 1 :
				return onChangeVmBoundsManagePermission((androidx.databinding.ObservableField<com.prinenor.agriculture.model.Permission>) object, fieldId);
			case 2 :
				return onChangeCameraPanel((com.prinenor.agriculture.databinding.LayoutHomePanelCameraBinding) object, fieldId);
			case 3 :
				return onChangeVmDeptModel((androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue>) object, fieldId);
			case 4 :
				return onChangeBoundsPanel((com.prinenor.agriculture.databinding.LayoutHomePanelBoundsBinding) object, fieldId);
			case 5 :
				return onChangeInsectPanel((com.prinenor.agriculture.databinding.LayoutHomePanelInsectBinding) object, fieldId);
			case 6 :
				return onChangeVmSelectedObjectType((com.dalsavia.fastjetpack.extend.databind.IntObservableField) object, fieldId);
			case 7 :
				return onChangeVmShowPanel((com.dalsavia.fastjetpack.extend.databind.BooleanObservableField) object, fieldId);
			case 8 :
				return onChangeLlcVehiclePanel((com.prinenor.agriculture.databinding.LayoutHomePanelVehicleLlcBinding) object, fieldId);
			case 9 :
				return onChangeLkVehiclePanel((com.prinenor.agriculture.databinding.LayoutHomePanelVehicleLkBinding) object, fieldId);
			case 10 :
				return onChangeSoilPanel((com.prinenor.agriculture.databinding.LayoutHomePanelSoilBinding) object, fieldId);
			case 11 :
				return onChangeVehiclePanel((com.prinenor.agriculture.databinding.LayoutHomePanelVehicleBinding) object, fieldId);
			case 12 :
				return onChangeWeatherPanel((com.prinenor.agriculture.databinding.LayoutHomePanelWeatherBinding) object, fieldId);
			case 13 :
				return onChangeHgjVehiclePanel((com.prinenor.agriculture.databinding.LayoutHomePanelVehicleHgjBinding) object, fieldId);
			case 14 :
				return onChangeVmMenuButtonMargin((com.dalsavia.fastjetpack.extend.databind.IntObservableField) object, fieldId);
		}
		return false;
	}
	private boolean onChangeVmSelectedObject(androidx.databinding.ObservableField<java.lang.Object> VmSelectedObject, int fieldId) {
		// fieldId 0 is the whole-object change that ObservableField.set reports. Any other
		// property id is ignored and returns false, so it causes no rebind.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVmBoundsManagePermission(androidx.databinding.ObservableField<com.prinenor.agriculture.model.Permission> VmBoundsManagePermission, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeCameraPanel(com.prinenor.agriculture.databinding.LayoutHomePanelCameraBinding CameraPanel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVmDeptModel(androidx.databinding.ObservableField<com.dalsavia.fastjetpack.model.KeyValue> VmDeptModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeBoundsPanel(com.prinenor.agriculture.databinding.LayoutHomePanelBoundsBinding BoundsPanel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeInsectPanel(com.prinenor.agriculture.databinding.LayoutHomePanelInsectBinding InsectPanel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVmSelectedObjectType(com.dalsavia.fastjetpack.extend.databind.IntObservableField VmSelectedObjectType, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVmShowPanel(com.dalsavia.fastjetpack.extend.databind.BooleanObservableField VmShowPanel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeLlcVehiclePanel(com.prinenor.agriculture.databinding.LayoutHomePanelVehicleLlcBinding LlcVehiclePanel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeLkVehiclePanel(com.prinenor.agriculture.databinding.LayoutHomePanelVehicleLkBinding LkVehiclePanel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeSoilPanel(com.prinenor.agriculture.databinding.LayoutHomePanelSoilBinding SoilPanel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVehiclePanel(com.prinenor.agriculture.databinding.LayoutHomePanelVehicleBinding VehiclePanel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeWeatherPanel(com.prinenor.agriculture.databinding.LayoutHomePanelWeatherBinding WeatherPanel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeHgjVehiclePanel(com.prinenor.agriculture.databinding.LayoutHomePanelVehicleHgjBinding HgjVehiclePanel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Sets bit 14, which masks 0x1c0cb and 0x1c000 test, so only the menu container's bottom
	 * margin is recomputed.
	 */
	private boolean onChangeVmMenuButtonMargin(com.dalsavia.fastjetpack.extend.databind.IntObservableField VmMenuButtonMargin, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Takes the pending bits and clears them under the lock. A change that arrives during
			// this pass sets fresh bits and leads to another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// One local copy of the view model is used for the whole pass.
		MapViewModel vm = mVm;
		java.lang.Object weatherModel = null;
		java.lang.Object hgjVehicleModel = null;
		java.lang.Object soilModel = null;
		java.lang.Object vehicleModel = null;
		java.lang.Object boundsModel = null;
		java.lang.Object insectModel = null;
		java.lang.Object llcVehicleModel = null;
		java.lang.Object lkVehicleModel = null;
		java.lang.Object cameraModel = null;
		// These defaults are what the views receive when vm or a field is null: null models and
		// text, false for every boolean, 0 for the margin.
		boolean boundsPermissionAdd = false;
		java.lang.String deptModelValue = null;
		boolean showPanelGet = false;
		int menuButtonMarginGet = 0;
		boolean hgjVehicleVisible = false;
		boolean weatherVisible = false;
		boolean vehicleVisible = false;
		boolean boundsVisible = false;
		boolean cameraVisible = false;
		boolean llcVehicleVisible = false;
		boolean soilVisible = false;
		boolean insectVisible = false;
		boolean lkVehicleVisible = false;

		// 0x1c0cb covers bits 0, 1, 3, 6, 7, 14, 15 and 16, which is the union of the inner masks
		// below. If none of them are set, every view-model read is skipped.
		if ((dirtyFlags & 0x1c0cbL) != 0) {
			// 0x18001 is selectedObject, vm or full invalidation.
			if ((dirtyFlags & 0x18001L) != 0) {
				// read vm.selectedObject
				ObservableField<Object> vmSelectedObject = null;
				if (vm != null) {
					vmSelectedObject = vm.getSelectedObject();
				}
				// Points listener 0 at whatever field the current vm returns. If vm is null, the
				// field is null and the listener is unregistered.
				updateRegistration(0, vmSelectedObject);
				// read vm.selectedObject.get()
				java.lang.Object selectedObject = null;
				if (vmSelectedObject != null) {
					selectedObject = vmSelectedObject.get();
				}
				// Every panel type is looked up against the same selected object. Without a vm,
				// all nine models stay null and every panel later receives null.
				if (vm != null) {
					// read vm.getModelOrNull(type, vm.selectedObject) for every panel type
					weatherModel = vm.getModelOrNull(101, selectedObject);
					hgjVehicleModel = vm.getModelOrNull(201, selectedObject);
					soilModel = vm.getModelOrNull(102, selectedObject);
					vehicleModel = vm.getModelOrNull(200, selectedObject);
					boundsModel = vm.getModelOrNull(1, selectedObject);
					insectModel = vm.getModelOrNull(103, selectedObject);
					llcVehicleModel = vm.getModelOrNull(203, selectedObject);
					lkVehicleModel = vm.getModelOrNull(202, selectedObject);
					cameraModel = vm.getModelOrNull(3, selectedObject);
				}
			}
			if ((dirtyFlags & 0x18002L) != 0) {
				// read vm.boundsManagePermission
				ObservableField<Permission> boundsPermission = null;
				if (vm != null) {
					boundsPermission = vm.getBoundsManagePermission();
				}
				// Listener 1 follows the permission field, so a later set on it sets bit 1 and
				// re-runs only this read and the drawBounds update.
				updateRegistration(1, boundsPermission);
				// read vm.boundsManagePermission.get()
				Permission permission = null;
				if (boundsPermission != null) {
					permission = boundsPermission.get();
				}
				// If the permission is missing at any level, boundsPermissionAdd stays false.
				if (permission != null) {
					// read vm.boundsManagePermission.get().add
					boundsPermissionAdd = permission.getAdd();
				}
			}
			if ((dirtyFlags & 0x18008L) != 0) {
				// read vm.deptModel
				ObservableField<KeyValue> vmDeptModel = null;
				if (vm != null) {
					vmDeptModel = vm.getDeptModel();
				}
				updateRegistration(3, vmDeptModel);
				// read vm.deptModel.get()
				KeyValue deptModel = null;
				if (vmDeptModel != null) {
					deptModel = vmDeptModel.get();
				}
				// If the view model, the field or its value is null, the text becomes null.
				if (deptModel != null) {
					// read vm.deptModel.get().value
					deptModelValue = deptModel.getValue();
				}
			}
			// 0x180c0 includes bit 6 (selectedObjectType) as well as showPanel, so a type change
			// also re-reads showPanel and recomputes all visibility.
			if ((dirtyFlags & 0x180c0L) != 0) {
				// read vm.showPanel
				BooleanObservableField showPanel = null;
				if (vm != null) {
					showPanel = vm.getShowPanel();
				}
				updateRegistration(7, showPanel);
				// read vm.showPanel.get()
				showPanelGet = ViewDataBinding.safeUnbox(showPanel != null ? showPanel.get() : null);
				if((dirtyFlags & 0x180c0L) != 0) {
					// Records which branch was taken in bits above 16 of the local copy. True sets
					// the even bits 18–34 and false sets the odd bits 17–33. These bits are never
					// stored in mDirtyFlags.
					if(showPanelGet) {
							dirtyFlags |= 0x40000L;
							dirtyFlags |= 0x100000L;
							dirtyFlags |= 0x400000L;
							dirtyFlags |= 0x1000000L;
							dirtyFlags |= 0x4000000L;
							dirtyFlags |= 0x10000000L;
							dirtyFlags |= 0x40000000L;
							dirtyFlags |= 0x100000000L;
							dirtyFlags |= 0x400000000L;
					}
					else {
							dirtyFlags |= 0x20000L;
							dirtyFlags |= 0x80000L;
							dirtyFlags |= 0x200000L;
							dirtyFlags |= 0x800000L;
							dirtyFlags |= 0x2000000L;
							dirtyFlags |= 0x8000000L;
							dirtyFlags |= 0x20000000L;
							dirtyFlags |= 0x80000000L;
							dirtyFlags |= 0x200000000L;
					}
				}
			}
			// A missing field or value unboxes to 0, so the margin becomes 0.
			if ((dirtyFlags & 0x1c000L) != 0) {
				// read vm.menuButtonMargin
				IntObservableField menuButtonMargin = null;
				if (vm != null) {
					menuButtonMargin = vm.getMenuButtonMargin();
				}
				updateRegistration(14, menuButtonMargin);
				// read vm.menuButtonMargin.get()
				menuButtonMarginGet = ViewDataBinding.safeUnbox(menuButtonMargin != null ? menuButtonMargin.get() : null);
			}
		}
		// the type comparisons are only requested while the panel is shown
		if((dirtyFlags & 0x555540000L) != 0) {
			// read vm.selectedObjectType
			IntObservableField selectedObjectType = null;
			// selectedObjectType is registered and read only here, that is, only when the
			// showPanel block ran and read true, because 0x555540000 tests exactly the even branch
			// bits.
			if (vm != null) {
				selectedObjectType = vm.getSelectedObjectType();
			}
			updateRegistration(6, selectedObjectType);
			// read vm.selectedObjectType.get()
			int selectedObjectTypeGet = ViewDataBinding.safeUnbox(selectedObjectType != null ? selectedObjectType.get() : null);
			// Each flag needs its branch bit and one type code. For example, showPanel true and
			// selectedObjectType 202 set 0x1000000, so lkVehicleVisible is true and the other
			// eight stay false.
			hgjVehicleVisible = (dirtyFlags & 0x400000000L) != 0 && selectedObjectTypeGet == 201;
			weatherVisible = (dirtyFlags & 0x100000L) != 0 && selectedObjectTypeGet == 101;
			vehicleVisible = (dirtyFlags & 0x400000L) != 0 && selectedObjectTypeGet == 200;
			boundsVisible = (dirtyFlags & 0x4000000L) != 0 && selectedObjectTypeGet == 1;
			cameraVisible = (dirtyFlags & 0x40000000L) != 0 && selectedObjectTypeGet == 3;
			llcVehicleVisible = (dirtyFlags & 0x10000000L) != 0 && selectedObjectTypeGet == 203;
			soilVisible = (dirtyFlags & 0x100000000L) != 0 && selectedObjectTypeGet == 102;
			insectVisible = (dirtyFlags & 0x40000L) != 0 && selectedObjectTypeGet == 103;
			lkVehicleVisible = (dirtyFlags & 0x1000000L) != 0 && selectedObjectTypeGet == 202;
		}
		// a panel is visible only while vm.showPanel is set and the selected object has its type
		if ((dirtyFlags & 0x180c0L) == 0 || !showPanelGet) {
			// Forces all nine flags to false whenever the showPanel block did not run or read
			// false. The results below then hide every panel, whatever the selected type.
			hgjVehicleVisible = false;
			weatherVisible = false;
			vehicleVisible = false;
			boundsVisible = false;
			cameraVisible = false;
			llcVehicleVisible = false;
			soilVisible = false;
			insectVisible = false;
			lkVehicleVisible = false;
		}
		// batch finished
		if ((dirtyFlags & 0x180c0L) != 0) {
			// Written only when showPanel, selectedObjectType, vm or full invalidation changed. At
			// most one flag can be true, because each compares the same type value to a different
			// code.
			this.boundsPanel.setVisible(boundsVisible);
			this.cameraPanel.setVisible(cameraVisible);
			this.hgjVehiclePanel.setVisible(hgjVehicleVisible);
			this.insectPanel.setVisible(insectVisible);
			this.lkVehiclePanel.setVisible(lkVehicleVisible);
			this.llcVehiclePanel.setVisible(llcVehicleVisible);
			this.soilPanel.setVisible(soilVisible);
			this.vehiclePanel.setVisible(vehicleVisible);
			this.weatherPanel.setVisible(weatherVisible);
		}
		if ((dirtyFlags & 0x18001L) != 0) {
			// Models are pushed whenever the selection changes, even into hidden panels. The casts
			// assume getModelOrNull returns that panel's class or null; any other class would
			// throw ClassCastException.
			this.boundsPanel.setModel((Bounds) boundsModel);
			this.cameraPanel.setModel((OtherDevice) cameraModel);
			this.hgjVehiclePanel.setModel((Vehicle) hgjVehicleModel);
			this.insectPanel.setModel((OtherDevice) insectModel);
			this.lkVehiclePanel.setModel((Vehicle) lkVehicleModel);
			this.llcVehiclePanel.setModel((Vehicle) llcVehicleModel);
			this.soilPanel.setModel((OtherDevice) soilModel);
			this.vehiclePanel.setModel((Vehicle) vehicleModel);
			this.weatherPanel.setModel((OtherDevice) weatherModel);
		}
		if ((dirtyFlags & 0x18008L) != 0) {
			// Applied only for bits 3, 15 or 16, so the text is left alone on other changes.
			TextViewBindingAdapter.setText(this.dept, deptModelValue);
		}
		if ((dirtyFlags & 0x18002L) != 0) {
			// Gets false when the view model, the permission field or its value is missing.
			ViewKt.visible(this.drawBounds, boundsPermissionAdd);
		}
		if ((dirtyFlags & 0x1c000L) != 0) {
			// The value is read only under the same 0x1c000 mask, so the margin is written exactly
			// when it was recomputed.
			ViewKt.marginBottom(this.mboundView3, menuButtonMarginGet);
		}
		// Runs each panel's own pending bindings after this binding has written their visibility
		// and models, so the panels show the new values in the same pass.
		executeBindingsOn(vehiclePanel);
		executeBindingsOn(hgjVehiclePanel);
		executeBindingsOn(lkVehiclePanel);
		executeBindingsOn(llcVehiclePanel);
		executeBindingsOn(boundsPanel);
		executeBindingsOn(cameraPanel);
		executeBindingsOn(weatherPanel);
		executeBindingsOn(soilPanel);
		executeBindingsOn(insectPanel);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): vm.selectedObject
        flag 1 (0x2L): vm.boundsManagePermission
        flag 2 (0x4L): cameraPanel
        flag 3 (0x8L): vm.deptModel
        flag 4 (0x10L): boundsPanel
        flag 5 (0x20L): insectPanel
        flag 6 (0x40L): vm.selectedObjectType
        flag 7 (0x80L): vm.showPanel
        flag 8 (0x100L): llcVehiclePanel
        flag 9 (0x200L): lkVehiclePanel
        flag 10 (0x400L): soilPanel
        flag 11 (0x800L): vehiclePanel
        flag 12 (0x1000L): weatherPanel
        flag 13 (0x2000L): hgjVehiclePanel
        flag 14 (0x4000L): vm.menuButtonMargin
        flag 15 (0x8000L): vm
        flag 16 (0x10000L): null
    flag mapping end*/
}
