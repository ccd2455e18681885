// Stand-in for the AMap SDK's BaseHoleOptions (com.amap.api.maps.model): the type of a hole cut out of a polygon.
package com.amap.api.maps.model;

public abstract class BaseHoleOptions {
}
