package com.obbenix.gemstonehub.Activity.playDevice.gemstone.bean;

/**
 * One file the download server offers: its name, size in bytes and where to fetch it.
 */
public class DownloadFilesBean {
    private String name;
    private long size;
    private String url;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
