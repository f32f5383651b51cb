/*
 * Stand-in for the picture-select library's SelectMediaEntity (not served here): one media file of
 * the device's media index, by path and content uri.
 */
package com.stark.picselect.entity;

public class SelectMediaEntity {
    private final String path;
    private final String uri;

    public SelectMediaEntity(String path, String uri) {
        this.path = path;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }
}
