package com.dalsavia.amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsavia.amap.R;

public abstract class ItemPoiSearchResultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout rootView;

    @Bindable
    protected com.amap.api.services.help.Tip mM;

    protected ItemPoiSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }

    public abstract void setM(@Nullable com.amap.api.services.help.Tip m);

    @Nullable
    public com.amap.api.services.help.Tip getM() {
        return mM;
    }

    @NonNull
    public static ItemPoiSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPoiSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPoiSearchResultBinding>inflateInternal(inflater, R.layout.item_poi_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPoiSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPoiSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPoiSearchResultBinding>inflateInternal(inflater, R.layout.item_poi_search_result, null, false, component);
    }

    public static ItemPoiSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPoiSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPoiSearchResultBinding)bind(component, view, R.layout.item_poi_search_result);
    }

}
