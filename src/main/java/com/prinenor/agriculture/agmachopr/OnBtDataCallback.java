/*
 * Receives each chunk of text that OprApp's reader decodes from the Bluetooth stream.
 */
package com.prinenor.agriculture.agmachopr;

public interface OnBtDataCallback {
        void onBtDataCallback(String data);
}
