// Stand-in for the AMap SDK's AMapException (com.amap.api.services.core): a search error and the success code.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
