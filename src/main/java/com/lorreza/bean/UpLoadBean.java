/*
 * Holds a version string, a must-update flag and a download path, with Gson's @SerializedName
 * mapping the hyphenated JSON keys onto the fields mustupdate and downloadpath.
 */
package com.lorreza.bean;

import com.google.gson.annotations.SerializedName;

public class UpLoadBean {

    private String version;
    /**
     * Hyphens are not allowed in Java names, so without this annotation Gson would match a key
     * named mustupdate instead; when never set, the flag is false.
     */
    @SerializedName("must-update")
    private boolean mustupdate;
    @SerializedName("download-path")
    private String downloadpath;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isMustupdate() {
        return mustupdate;
    }

    public void setMustupdate(boolean mustupdate) {
        this.mustupdate = mustupdate;
    }

    public String getDownloadpath() {
        return downloadpath;
    }

    public void setDownloadpath(String downloadpath) {
        this.downloadpath = downloadpath;
    }
}
