/*
 * Two callbacks that OprApp fires when its handshake completes or its link closes.
 */
package com.prinenor.agriculture.agmachopr;

public interface ConnectCallback {
    void onConnected();

    void disConnected();
}
