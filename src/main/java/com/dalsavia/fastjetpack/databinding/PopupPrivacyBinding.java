/*
 * Exposes the three id'd views of the popup_privacy layout and the static ways to get a binding
 * for it. Inflation goes through ViewDataBinding.inflateInternal with R.layout.popup_privacy, and
 * bind wraps a view already inflated from that layout. A subclass passes agree, refuse and
 * webView, in that order, to the protected constructor.
 */
package com.dalsavia.fastjetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsavia.fastjetpack.R;

public abstract class PopupPrivacyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView agree;

    @NonNull
    public final android.widget.TextView refuse;

    /**
     * Typed as a LinearLayout, so it is used as a container of views.
     */
    @NonNull
    public final android.widget.LinearLayout webView;

    /**
     * Each argument is stored once in a final field; _localFieldCount goes to the base class for
     * observable tracking.
     */
    protected PopupPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView agree
        , android.widget.TextView refuse
        , android.widget.LinearLayout webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agree = agree;
        this.refuse = refuse;
        this.webView = webView;
    }

    @NonNull
    public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null until set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root gives layout params even when the view is left detached because
        // attachToRoot is false.
        return ViewDataBinding.<PopupPrivacyBinding>inflateInternal(inflater, R.layout.popup_privacy, root, attachToRoot, component);
    }

    @NonNull
    public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the returned root is detached and the caller must add it.
        return ViewDataBinding.<PopupPrivacyBinding>inflateInternal(inflater, R.layout.popup_privacy, null, false, component);
    }

    public static PopupPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from popup_privacy; the cast expects this type from the
        // lookup.
        return (PopupPrivacyBinding)bind(component, view, R.layout.popup_privacy);
    }

}
