/*
 * Fills a weather panel from an OtherDevice model and shows or hides the panel from a Boolean.
 * Each setter stores its variable, sets dirty bit 0x1 (visibility) or 0x2 (model) under the object
 * lock and requests a rebind, and invalidateAll sets 0x4 for a full refresh. executeBindings takes
 * and clears the bits and builds each reading label from a fixed prefix plus the model's string
 * value. It then writes the visibility group (mask 0x5) and the model group (mask 0x6) separately.
 * mapBindings must fill the bindings array before any view field is read.
 */
package com.prinenor.agriculture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutHomePanelWeatherBindingImpl extends LayoutHomePanelWeatherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts to map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only oneKeyNavigation is found by its view ID, at slot 10, the last of the 11 slots.
        sViewsWithIds.put(com.prinenor.agriculture.R.id.oneKeyNavigation, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Nine TextViews in slots 1 to 9 hold the device name, the time and seven labeled readings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public LayoutHomePanelWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are: 0 for the root, 1 to 9 for the text views and 10 for the ID-mapped
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutHomePanelWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the ImageView from slot 10 and the root LinearLayout from slot 0 become public
        // fields in the base class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each bound view's mapping tag is cleared once the view has been captured.
        this.weatherPanel.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root back to this binding, and then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because both masks in executeBindings contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value that the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a model that is not an OtherDevice fails the cast.
        if (com.prinenor.agriculture.BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (com.prinenor.agriculture.BR.model == variableId) {
            setModel((com.prinenor.agriculture.network.model.OtherDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // The OR keeps a pending model bit. For example, 0x2 becomes 0x3, and one pass updates
            // both groups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinenor.agriculture.BR.visible);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable com.prinenor.agriculture.network.model.OtherDevice Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x2 so every label is rebuilt from the new model on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinenor.agriculture.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the bits under the lock, so a setter that runs during this pass
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the pass uses a single snapshot.
        java.lang.Boolean visible = mVisible;
        com.prinenor.agriculture.network.model.OtherDevice model = mModel;
        java.lang.String modelDeviceName = null;
        java.lang.String modelInfoTime = null;
        java.lang.String modelTemperature = null;
        java.lang.String modelTemperatureText = null;
        java.lang.String modelHumidity = null;
        java.lang.String modelHumidityText = null;
        java.lang.String modelPressure = null;
        java.lang.String modelPressureText = null;
        java.lang.String modelRainfall = null;
        java.lang.String modelRainfallText = null;
        java.lang.String modelWindSpeed = null;
        java.lang.String modelWindSpeedText = null;
        java.lang.String modelWindDirection = null;
        java.lang.String modelWindDirectionText = null;
        java.lang.String modelIllumination = null;
        java.lang.String modelIlluminationText = null;

        // The model group runs on a model change (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            if (model != null) {
                modelDeviceName = model.getDeviceName();
                // The time shown comes from getWeatherSoilTime.
                modelInfoTime = model.getWeatherSoilTime();
                modelTemperature = model.getTemperature();
            }
            // Each label is a fixed prefix concatenated outside the null checks. With a null
            // model, each of the seven labels still shows its prefix followed by the text null,
            // while the device name and time stay null.
            modelTemperatureText = "温度：" + modelTemperature;
            if (model != null) {
                modelHumidity = model.getHumidity();
            }
            modelHumidityText = "湿度：" + modelHumidity;
            if (model != null) {
                modelPressure = model.getPressure();
            }
            modelPressureText = "气压：" + modelPressure;
            if (model != null) {
                modelRainfall = model.getRainfall();
            }
            modelRainfallText = "降雨量：" + modelRainfall;
            if (model != null) {
                modelWindSpeed = model.getWindSpeed();
            }
            modelWindSpeedText = "风速：" + modelWindSpeed;
            if (model != null) {
                modelWindDirection = model.getWindDirection();
            }
            modelWindDirectionText = "风向：" + modelWindDirection;
            if (model != null) {
                modelIllumination = model.getIllumination();
            }
            modelIlluminationText = "光照：" + modelIllumination;
        }
        // The visibility group runs on a visible change (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // The Boolean, possibly null, goes straight to the library's visible adapter for the
            // panel root.
            com.dalsavia.fastjetpack.binding.ViewKt.visible(this.weatherPanel, visible);
        }
        // All texts are computed before this block, so every view gets values from the same model
        // snapshot.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelInfoTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTemperatureText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelHumidityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelPressureText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelRainfallText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelWindSpeedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelWindDirectionText);
            // Slots 3 to 9 show temperature, humidity, pressure, rainfall, wind speed, wind
            // direction and illumination, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelIlluminationText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
