/*
 * Abstract binding for the item_multi_select layout, whose root is a CheckBox. It keeps the bound
 * Item for the subclass and exposes the CheckBox to callers. Static inflate and bind overloads
 * default the binding component when it is omitted and all resolve to R.layout.item_multi_select.
 * The subclass decides how the model reaches the box.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.dalsavia.fastjetpack.model.Item;

public abstract class ItemMultiSelectBinding extends ViewDataBinding {

    /**
     * Model shown by the CheckBox; it is read by getM and by the subclass's binding and inverse
     * listener.
     */
    @Bindable
    protected Item mM;
    /**
     * The root view itself; ItemMultiSelectBindingImpl passes bindings[0] here.
     */
    public final CheckBox checkBox;

    protected ItemMultiSelectBinding(Object _bindingComponent,
                                     View _root,
                                     int _localFieldCount,

                                     CheckBox checkBox) {
        // ItemMultiSelectBindingImpl passes 0 for _localFieldCount, so no model property is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);

        this.checkBox = checkBox;
    }

    public Item getM() {
        return mM;
    }

    /**
     * Implementations replace the model and schedule a rebind; the box updates on the next binding
     * pass.
     */
    public abstract void setM(@Nullable Item m);

    public static ItemMultiSelectBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false the parent only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemMultiSelectBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, Object bindingComponent) {
        // Layout id item_multi_select decides which binding class is created.
        return ViewDataBinding.<ItemMultiSelectBinding>inflateInternal(inflater, R.layout.item_multi_select, root, attachToRoot, bindingComponent);
    }

    public static ItemMultiSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemMultiSelectBinding inflate(LayoutInflater inflater,
                                                 Object bindingComponent) {
        // Inflates with no parent, so the view comes back detached.
        return ViewDataBinding.<ItemMultiSelectBinding>inflateInternal(inflater, R.layout.item_multi_select, null, false, bindingComponent);
    }

    public static ItemMultiSelectBinding bind(View view) {
        // Wraps an already inflated item_multi_select view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemMultiSelectBinding bind(View view, Object bindingComponent) {
        // Binds with the given component and returns the result typed as this class.
        return (ItemMultiSelectBinding)bind(bindingComponent, view, R.layout.item_multi_select);
    }
}
