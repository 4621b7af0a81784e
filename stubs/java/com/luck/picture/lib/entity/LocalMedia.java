// Stand-in for PictureSelector 2.x's LocalMedia: one picked image, as a local cropped and compressed copy.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
