/*
 * Abstract binding for the item_param_filter layout, whose root is a single TextView. It stores
 * the bound Item and exposes that TextView as rootView. Static inflate and bind overloads fill in
 * the default binding component when it is not given and all resolve to
 * R.layout.item_param_filter. The subclass turns the model into text and styling.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinenor.agriculture.R;
import com.dalsavia.fastjetpack.model.Item;

public abstract class ItemParamFilterBinding extends ViewDataBinding {

    /**
     * Model whose title and checked flag the subclass shows; it is replaced only through setM.
     */
    @Bindable
    protected Item mM;
    /**
     * Both the layout's root and its only bound view.
     */
    public final TextView rootView;

    protected ItemParamFilterBinding(Object _bindingComponent,
                                     View _root,
                                     int _localFieldCount,

                                     TextView rootView) {
        // ItemParamFilterBindingImpl passes 0 for _localFieldCount, so the Item's properties are
        // not observed.
        super(_bindingComponent, _root, _localFieldCount);

        this.rootView = rootView;
    }

    public Item getM() {
        return mM;
    }

    /**
     * Implementations store the model and schedule a rebind; the text and style follow on the next
     * binding pass.
     */
    public abstract void setM(@Nullable Item m);

    public static ItemParamFilterBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot false the parent only provides
        // layout params.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemParamFilterBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemParamFilterBinding>inflateInternal(inflater, R.layout.item_param_filter, root, attachToRoot, bindingComponent);
    }

    public static ItemParamFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemParamFilterBinding inflate(LayoutInflater inflater,
                                                 Object bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemParamFilterBinding>inflateInternal(inflater, R.layout.item_param_filter, null, false, bindingComponent);
    }

    public static ItemParamFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemParamFilterBinding bind(View view, Object bindingComponent) {
        // Binds an existing item_param_filter view and returns it typed as this class.
        return (ItemParamFilterBinding)bind(bindingComponent, view, R.layout.item_param_filter);
    }
}
