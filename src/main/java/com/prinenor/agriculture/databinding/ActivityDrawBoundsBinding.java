/*
 * Declares the public view fields and the bound DrawBoundsViewModel for the activity_draw_bounds
 * layout, plus the static methods that inflate it or wrap a view already inflated from it. The
 * views include a MapView, two RecyclerViews, an EditText, five Buttons and a number of image and
 * text views. The constructor only stores the views it is given; a concrete subclass decides which
 * inflated view fills each parameter and implements setVm. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.prinenor.agriculture.R;
import com.prinenor.agriculture.ui.activity.app.bounds.DrawBoundsViewModel;

public abstract class ActivityDrawBoundsBinding extends ViewDataBinding
{
    public final TextView address;

    public final TextView area;

    public final TextView bottomInitTip;

    public final LinearLayout bottomPanel;

    public final TextView cancel;

    /**
     * clickMode and siteMode are typed as plain View, so callers need a cast to use anything
     * beyond View methods.
     */
    public final View clickMode;

    public final ImageView closeTip;

    public final Button confirm;

    public final LinearLayout debugMode;

    public final TextView delete;

    public final Button down;

    public final TextView last;

    public final Button left;

    /**
     * Nothing in this class forwards activity lifecycle events to mapView.
     */
    public final MapView mapView;

    public final ImageView myLocation;

    public final TextView next;

    public final TextView perimeter;

    public final RecyclerView poiListView;

    public final ImageView resetSearch;

    public final Button right;

    /**
     * rootView is the FrameLayout passed in by the subclass. It is a separate field from the _root
     * view given to the parent constructor.
     */
    public final FrameLayout rootView;

    public final ImageView searchBack;

    public final EditText searchEdit;

    public final LinearLayout searchView;

    public final ImageView siteAdd;

    public final RecyclerView siteListView;

    public final View siteMode;

    public final ImageView siteSubmit;

    public final Button up;

    public final TextView useHelp;

    public final LinearLayout useHelpView;

    public final ImageView zoomDown;

    public final ImageView zoomUp;

    /**
     * Written by the subclass's setVm and read by getVm. It is null until a model is set.
     */
    @Bindable
    protected DrawBoundsViewModel mVm;

    /**
     * The 33 view parameters are in alphabetical order and are matched by position. Swapping two
     * of the same type, such as two Buttons, still compiles but points the fields at the wrong
     * views.
     */
    protected ActivityDrawBoundsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, TextView area, TextView bottomInitTip, LinearLayout bottomPanel, TextView cancel, View clickMode, ImageView closeTip, Button confirm, LinearLayout debugMode, TextView delete, Button down, TextView last, Button left, MapView mapView, ImageView myLocation, TextView next, TextView perimeter, RecyclerView poiListView, ImageView resetSearch, Button right, FrameLayout rootView, ImageView searchBack, EditText searchEdit, LinearLayout searchView, ImageView siteAdd, RecyclerView siteListView, View siteMode, ImageView siteSubmit, Button up, TextView useHelp, LinearLayout useHelpView, ImageView zoomDown, ImageView zoomUp)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.area = area;
        this.bottomInitTip = bottomInitTip;
        this.bottomPanel = bottomPanel;
        this.cancel = cancel;
        this.clickMode = clickMode;
        this.closeTip = closeTip;
        this.confirm = confirm;
        this.debugMode = debugMode;
        this.delete = delete;
        this.down = down;
        this.last = last;
        this.left = left;
        this.mapView = mapView;
        this.myLocation = myLocation;
        this.next = next;
        this.perimeter = perimeter;
        this.poiListView = poiListView;
        this.resetSearch = resetSearch;
        this.right = right;
        this.rootView = rootView;
        this.searchBack = searchBack;
        this.searchEdit = searchEdit;
        this.searchView = searchView;
        this.siteAdd = siteAdd;
        this.siteListView = siteListView;
        this.siteMode = siteMode;
        this.siteSubmit = siteSubmit;
        this.up = up;
        this.useHelp = useHelp;
        this.useHelpView = useHelpView;
        this.zoomDown = zoomDown;
        this.zoomUp = zoomUp;
    }

    public abstract void setVm(DrawBoundsViewModel vm);

    public DrawBoundsViewModel getVm()
    {
        return this.mVm;
    }

    @NonNull
    public static ActivityDrawBoundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // The default component may be null, and the four-argument overload accepts that.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDrawBoundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters, and it may be null.
        return ViewDataBinding.<ActivityDrawBoundsBinding>inflateInternal(inflater, R.layout.activity_draw_bounds, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDrawBoundsBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDrawBoundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return ViewDataBinding.<ActivityDrawBoundsBinding>inflateInternal(inflater, R.layout.activity_draw_bounds, null, false, component);
    }

    public static ActivityDrawBoundsBinding bind(@NonNull View view)
    {
        // Uses the default component, the same as the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDrawBoundsBinding bind(@NonNull View view, @Nullable Object component)
    {
        // The result is cast to this type, so the view must come from the activity_draw_bounds
        // layout.
        return (ActivityDrawBoundsBinding) bind(component, view, R.layout.activity_draw_bounds);
    }
}
