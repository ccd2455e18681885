// Stand-in for the AMap SDK's CustomMapStyleOptions (com.amap.api.maps.model): the style files a map is given.
package com.amap.api.maps.model;

public final class CustomMapStyleOptions {
    private boolean enable;
    private String styleDataPath;
    private String styleExtraPath;

    public boolean isEnable() { return enable; }

    public CustomMapStyleOptions setEnable(boolean enable) { this.enable = enable; return this; }

    public String getStyleDataPath() { return styleDataPath; }

    public CustomMapStyleOptions setStyleDataPath(String path) { styleDataPath = path; return this; }

    public String getStyleExtraPath() { return styleExtraPath; }

    public CustomMapStyleOptions setStyleExtraPath(String path) { styleExtraPath = path; return this; }
}
