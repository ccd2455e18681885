/*
 * Declares the binding type for the activity_job_check_list layout: nine view fields for the list
 * screen, a bindable JobCheckListViewModel, and static factories. The inflate overloads without a
 * component fall back to the default component and delegate to the deprecated overloads, which
 * call inflateInternal with the layout id. bind wraps a view that is already inflated. Subclasses
 * supply setVm.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.prinenor.agriculture.ui.activity.app.jobcheck.list.JobCheckListViewModel;

public abstract class ActivityJobCheckListBinding extends ViewDataBinding {
    @NonNull
    public final TextView endTime;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final PageRefreshLayout refreshLayout;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final ImageView vehicleType;
    @NonNull
    public final TextView workName;
    @NonNull
    public final TextView workNameLeft;
    @NonNull
    public final TextView workNameRight;
    /**
     * Bindable, so getVm is exposed as a bindable property. Since setVm is abstract, the concrete
     * binding decides how a new vm is stored and how it triggers rebinding.
     */
    @Bindable
    protected JobCheckListViewModel mVm;

    /**
     * The local field count is the number of observables a subclass may register. The views arrive
     * already cast by the subclass and are stored here as public fields.
     */
    protected ActivityJobCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView endTime
        , RecyclerView listView
        , PageRefreshLayout refreshLayout
        , EditText searchEdit
        , TextView startTime
        , ImageView vehicleType
        , TextView workName
        , TextView workNameLeft
        , TextView workNameRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endTime = endTime;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.searchEdit = searchEdit;
        this.startTime = startTime;
        this.vehicleType = vehicleType;
        this.workName = workName;
        this.workNameLeft = workNameLeft;
        this.workNameRight = workNameRight;
    }
    public abstract void setVm(@Nullable JobCheckListViewModel vm);
    @Nullable
    public JobCheckListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityJobCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJobCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates under the given parent, attaching only when attachToRoot is true, and casts the
        // result to this type.
        return (ActivityJobCheckListBinding)ViewDataBinding.inflateInternal(inflater, com.prinenor.agriculture.R.layout.activity_job_check_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityJobCheckListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJobCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is created detached and its root layout
        // params come from no parent.
        return (ActivityJobCheckListBinding)ViewDataBinding.inflateInternal(inflater, com.prinenor.agriculture.R.layout.activity_job_check_list, null, false, bindingComponent);
    }
    public static ActivityJobCheckListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJobCheckListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding built for the view against this layout id, cast to this type.
        return (ActivityJobCheckListBinding)bind(bindingComponent, view, com.prinenor.agriculture.R.layout.activity_job_check_list);
    }
}
