/*
 * Exposes the views of the popup_map_menu layout as typed public fields: a close icon, two
 * map-type containers each with an icon and a label, a selectAll text, online and offline text
 * pairs for several prefixes, three LinearLayout containers and four further text views. Instances
 * come from inflating the layout or binding an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which give the
 * layout id to ViewDataBinding. A concrete subclass locates every view and hands them to the
 * constructor in field order.
 */
package com.prinenor.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinenor.agriculture.R;

/**
 * Binding for popup_map_menu.
 */
public abstract class PopupMapMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityBounds;

  @NonNull
  public final TextView camera;

  /**
   * close is an ImageView, unlike the text views around it, so it carries no text of its own.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView cyjOffline;

  @NonNull
  public final TextView cyjOnline;

  @NonNull
  public final TextView dryBounds;

  @NonNull
  public final TextView hgjOffline;

  @NonNull
  public final TextView hgjOnline;

  /**
   * lkLlcView, lkView and llcView are LinearLayouts rather than text views, so they act as
   * containers whose visibility or state can be handled apart from the online and offline labels.
   */
  @NonNull
  public final LinearLayout lkLlcView;

  @NonNull
  public final TextView lkOffline;

  @NonNull
  public final TextView lkOnline;

  @NonNull
  public final LinearLayout lkView;

  @NonNull
  public final TextView llcOffline;

  @NonNull
  public final TextView llcOnline;

  @NonNull
  public final LinearLayout llcView;

  /**
   * normalMap and satelliteMap are each a LinearLayout with a separate icon and text field, so the
   * container, its icon and its label can be styled independently.
   */
  @NonNull
  public final LinearLayout normalMap;

  @NonNull
  public final ImageView normalMapIcon;

  @NonNull
  public final TextView normalMapText;

  @NonNull
  public final LinearLayout satelliteMap;

  @NonNull
  public final ImageView satelliteMapIcon;

  @NonNull
  public final TextView satelliteMapText;

  /**
   * selectAll is a plain TextView field; any selection behaviour must be wired by the code that
   * holds the binding.
   */
  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView sensor;

  @NonNull
  public final TextView tljOffline;

  @NonNull
  public final TextView tljOnline;

  @NonNull
  public final TextView waterBounds;

  @NonNull
  public final TextView zdjsOffline;

  @NonNull
  public final TextView zdjsOnline;

  /**
   * The 28 views arrive in the same alphabetical order as the fields; because most parameters
   * share the TextView type, two swapped arguments would still compile, so each must be passed in
   * exactly this position.
   */
  protected PopupMapMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityBounds,
      TextView camera,
      ImageView close,
      TextView cyjOffline,
      TextView cyjOnline,
      TextView dryBounds,
      TextView hgjOffline,
      TextView hgjOnline,
      LinearLayout lkLlcView,
      TextView lkOffline,
      TextView lkOnline,
      LinearLayout lkView,
      TextView llcOffline,
      TextView llcOnline,
      LinearLayout llcView,
      LinearLayout normalMap,
      ImageView normalMapIcon,
      TextView normalMapText,
      LinearLayout satelliteMap,
      ImageView satelliteMapIcon,
      TextView satelliteMapText,
      TextView selectAll,
      TextView sensor,
      TextView tljOffline,
      TextView tljOnline,
      TextView waterBounds,
      TextView zdjsOffline,
      TextView zdjsOnline) {
    // _localFieldCount is forwarded as given; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBounds = activityBounds;
    this.camera = camera;
    this.close = close;
    this.cyjOffline = cyjOffline;
    this.cyjOnline = cyjOnline;
    this.dryBounds = dryBounds;
    this.hgjOffline = hgjOffline;
    this.hgjOnline = hgjOnline;
    this.lkLlcView = lkLlcView;
    this.lkOffline = lkOffline;
    this.lkOnline = lkOnline;
    this.lkView = lkView;
    this.llcOffline = llcOffline;
    this.llcOnline = llcOnline;
    this.llcView = llcView;
    this.normalMap = normalMap;
    this.normalMapIcon = normalMapIcon;
    this.normalMapText = normalMapText;
    this.satelliteMap = satelliteMap;
    this.satelliteMapIcon = satelliteMapIcon;
    this.satelliteMapText = satelliteMapText;
    this.selectAll = selectAll;
    this.sensor = sensor;
    this.tljOffline = tljOffline;
    this.tljOnline = tljOnline;
    this.waterBounds = waterBounds;
    this.zdjsOffline = zdjsOffline;
    this.zdjsOnline = zdjsOnline;
  }

  @NonNull
  public static PopupMapMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters to the inflated
    // menu and does not receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMapMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.popup_map_menu and returns the binding created for that
    // layout, cast to this type.
    return ViewDataBinding.<PopupMapMenuBinding>inflateInternal(inflater, R.layout.popup_map_menu, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMapMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMapMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent leaves the menu detached and without container layout parameters.
    return ViewDataBinding.<PopupMapMenuBinding>inflateInternal(inflater, R.layout.popup_map_menu, null, false, component);
  }

  public static PopupMapMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMapMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from popup_map_menu, because the binding is resolved by that layout id
    // before the cast.
    return (PopupMapMenuBinding)bind(component, view, R.layout.popup_map_menu);
  }
}
