/*
 * Stand-in for OkGo's Progress (not served): how far a download is.
 */
package com.lzy.okgo.model;

public class Progress {
    public long totalSize;
    public long currentSize;
    public float fraction;
}
