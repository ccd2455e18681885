// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib.entity): a picked file and its paths.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String realPath;
    private String compressPath;

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public String getRealPath() { return realPath; }

    public void setRealPath(String realPath) { this.realPath = realPath; }

    public String getCompressPath() { return compressPath; }

    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
}
