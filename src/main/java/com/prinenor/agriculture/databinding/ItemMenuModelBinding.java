/*
 * Abstract binding for the item_menu_model layout. It holds the bound MenuItem and the root
 * LinearLayout, and offers static factories that inflate that layout or bind an existing view.
 * Each factory without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one. Every path therefore ends in inflateInternal or bind
 * with R.layout.item_menu_model, and subclasses supply setM and the view updates.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.prinenor.agriculture.network.model.MenuItem;

public abstract class ItemMenuModelBinding extends ViewDataBinding {

    /**
     * The current model. getM returns it and the subclass reads it when writing the views; it is
     * written through setM.
     */
    @Bindable
    protected MenuItem mM;
    /**
     * The layout's root view, stored once by the constructor.
     */
    public final LinearLayout rootView;

    protected ItemMenuModelBinding(Object _bindingComponent,
                                   View _root,
                                   int _localFieldCount,

                                   LinearLayout rootView) {
        // _localFieldCount is the number of observed fields the subclass tracks;
        // ItemMenuModelBindingImpl passes 1 for the model.
        super(_bindingComponent, _root, _localFieldCount);

        this.rootView = rootView;
    }

    public MenuItem getM() {
        return mM;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind. The views change on
     * the next binding pass, not inside this call.
     */
    public abstract void setM(@Nullable MenuItem m);

    public static ItemMenuModelBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemMenuModelBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot, Object bindingComponent) {
        // The layout id fixes which binding class inflateInternal builds; the generic type only
        // sets the declared return type.
        return ViewDataBinding.<ItemMenuModelBinding>inflateInternal(inflater, R.layout.item_menu_model, root, attachToRoot, bindingComponent);
    }

    public static ItemMenuModelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemMenuModelBinding inflate(LayoutInflater inflater,
                                               Object bindingComponent) {
        // A null parent with false inflates the view detached, with no parent to resolve its
        // layout params against.
        return ViewDataBinding.<ItemMenuModelBinding>inflateInternal(inflater, R.layout.item_menu_model, null, false, bindingComponent);
    }

    public static ItemMenuModelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemMenuModelBinding bind(View view, Object bindingComponent) {
        // Binds a view that was already inflated from item_menu_model and returns it typed as this
        // class.
        return (ItemMenuModelBinding)bind(bindingComponent, view, R.layout.item_menu_model);
    }
}
