/*
 * Declares the typed handle for the action_bar_default layout. It exposes four public view fields
 * for the action icon, action text, back icon and title, and a bindable BaseViewModel slot that a
 * concrete subclass fills through setVm. Every static inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.action_bar_default. The shorter forms only
 * supply DataBindingUtil's default component.
 */
package com.dalsavia.fastjetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsavia.fastjetpack.R;

public abstract class ActionBarDefaultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView action;

    @NonNull
    public final android.widget.TextView actionText;

    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.TextView title;

    /**
     * Written only through the subclass's setVm; getVm returns it as stored, and it stays null
     * until a view model is set.
     */
    @Bindable
    protected com.dalsavia.fastjetpack.base.BaseViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register; the
     * views arrive already cast from the mapBindings slots.
     */
    protected ActionBarDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView action
        , android.widget.TextView actionText
        , android.widget.ImageView back
        , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.actionText = actionText;
        this.back = back;
        this.title = title;
    }

    public abstract void setVm(@Nullable com.dalsavia.fastjetpack.base.BaseViewModel vm);

    @Nullable
    public com.dalsavia.fastjetpack.base.BaseViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActionBarDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActionBarDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActionBarDefaultBinding>inflateInternal(inflater, R.layout.action_bar_default, root, attachToRoot, component);
    }

    @NonNull
    public static ActionBarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActionBarDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached view that the caller must add to
        // a hierarchy itself.
        return ViewDataBinding.<ActionBarDefaultBinding>inflateInternal(inflater, R.layout.action_bar_default, null, false, component);
    }

    public static ActionBarDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionBarDefaultBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view should be the root of an action_bar_default
        // layout.
        return (ActionBarDefaultBinding)bind(component, view, R.layout.action_bar_default);
    }

}
