/*
 * Abstract binding for the item_person layout. It holds a Person model and exposes the root
 * LinearLayout and three TextViews named delete, edit and reset. The static inflate and bind
 * overloads fill in the default binding component when none is given, and all end at
 * R.layout.item_person. Subclasses implement setM to store the person and refresh the views.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.Person;

public abstract class ItemPersonBinding extends ViewDataBinding {

    /**
     * Public final view references, set once in the constructor, let callers reach these views
     * without looking them up.
     */
    public final TextView delete;
    public final TextView edit;
    public final TextView reset;
    public final LinearLayout rootView;
    /**
     * Current Person; getM returns it and setM implementations replace it.
     */
    @Bindable
    protected Person mM;

    protected ItemPersonBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,

                                TextView delete,
                                TextView edit,
                                TextView reset,
                                LinearLayout rootView) {
        // _localFieldCount is the number of observed fields, chosen by the subclass.
        super(_bindingComponent, _root, _localFieldCount);

        this.delete = delete;
        this.edit = edit;
        this.reset = reset;
        this.rootView = rootView;
    }

    /**
     * Uses the default component; with attachToRoot false the parent only supplies layout params.
     */
    public static ItemPersonBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemPersonBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemPersonBinding>inflateInternal(inflater, R.layout.item_person, root, attachToRoot, bindingComponent);
    }

    public static ItemPersonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemPersonBinding inflate(LayoutInflater inflater,
                                            Object bindingComponent) {
        // A null parent with false inflates the row detached.
        return ViewDataBinding.<ItemPersonBinding>inflateInternal(inflater, R.layout.item_person, null, false, bindingComponent);
    }

    public static ItemPersonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemPersonBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated item_person view with the given component and casts the result
        // to this class.
        return (ItemPersonBinding) bind(bindingComponent, view, R.layout.item_person);
    }

    /**
     * Returns the last model passed to setM, or null if none was set.
     */
    public Person getM() {
        return mM;
    }

    /**
     * Implementations store the person and schedule a rebind; the views update on the next binding
     * pass.
     */
    public abstract void setM(@Nullable Person m);
}
