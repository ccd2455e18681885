// Stand-in for the AMap SDK's marker Animation (com.amap.api.maps.model.animation): a duration and its listener type.
package com.amap.api.maps.model.animation;

public abstract class Animation {
    private long duration;

    public long getDuration() { return duration; }

    public void setDuration(long duration) { this.duration = duration; }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
