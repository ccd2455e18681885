package com.dalsavia.amap.cluster;

import com.amap.api.maps.model.LatLng;
import java.io.Serializable;

/**
 * A point that a ClusterOverlay groups with its neighbours (a field, a vehicle, a device).
 * Java, so that Kotlin callers read getPosition() as item.position.
 */
public interface ClusterItem extends Serializable {

    String id();

    LatLng getPosition();

    Integer getType();

    <T> T getModel();
}
