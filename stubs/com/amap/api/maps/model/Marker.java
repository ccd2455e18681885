// Stand-in for the AMap SDK's Marker (com.amap.api.maps.model): a point overlay with an icon, kept by the map
// that added it; nothing is drawn. The map hit-tests it (hitTest) to report taps and drags on the map view.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import com.amap.api.maps.model.animation.Animation;
import java.util.List;

public final class Marker extends BasePointOverlay {
    private final Context context;
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU, anchorV;
    private float zIndex;
    private float rotateAngle;
    private boolean draggable;
    private boolean clickable = true;
    private boolean visible = true;
    private boolean infoWindowShown;
    private String title;
    private String snippet;
    private Object object;
    private Animation animation;
    private Animation.AnimationListener animationListener;

    /** Made by AMap.addMarker, which adds it to {@code owner}. */
    public Marker(MarkerOptions options, List<BaseOverlay> owner, Context context) {
        super(owner);
        this.context = context;
        position = options.position;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        zIndex = options.zIndex;
        rotateAngle = options.rotateAngle;
        draggable = options.draggable;
        title = options.title;
        snippet = options.snippet;
    }

    @Override public LatLng getPosition() { return position; }

    @Override public void setPosition(LatLng position) { this.position = position; }

    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public float getRotateAngle() { return rotateAngle; }

    public void setRotateAngle(float rotateAngle) { this.rotateAngle = rotateAngle; }

    public float getZIndex() { return zIndex; }

    public void setZIndex(float zIndex) { this.zIndex = zIndex; }

    public boolean isClickable() { return clickable; }

    public void setClickable(boolean clickable) { this.clickable = clickable; }

    public boolean isDraggable() { return draggable; }

    public void setDraggable(boolean draggable) { this.draggable = draggable; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public Object getObject() { return object; }

    public void setObject(Object object) { this.object = object; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getSnippet() { return snippet; }

    public void setSnippet(String snippet) { this.snippet = snippet; }

    public void showInfoWindow() { infoWindowShown = true; }

    public void hideInfoWindow() { infoWindowShown = false; }

    public boolean isInfoWindowShown() { return infoWindowShown; }

    /** Moves the marker to the end of its map's list, above the others of the same z-index. */
    public void setToTop() {
        synchronized (owner) {
            if (owner.remove(this)) owner.add(this);
        }
    }

    public void setAnimation(Animation animation) { this.animation = animation; }

    public void setAnimationListener(Animation.AnimationListener listener) { animationListener = listener; }

    /** Nothing is rendered, so an animation starts and never reaches its end. */
    public boolean startAnimation() {
        if (animation == null) return false;
        if (animationListener != null) animationListener.onAnimationStart();
        return true;
    }

    /** Stand-in plumbing for AMap: whether screen point (x, y) falls on the icon drawn with its anchor at {@code at}. */
    public boolean hitTest(Point at, float x, float y) {
        Bitmap bitmap = icon == null ? null : icon.resolve(context);
        int w = bitmap == null ? 0 : bitmap.getWidth(), h = bitmap == null ? 0 : bitmap.getHeight();
        float left = at.x - anchorU * w, top = at.y - anchorV * h;
        return x >= left && x <= left + w && y >= top && y <= top + h;
    }
}
