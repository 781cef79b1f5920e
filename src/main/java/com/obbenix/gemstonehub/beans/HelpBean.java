package com.obbenix.gemstonehub.beans;

/**
 * One page of a help banner: an image (image != -1), or a title and message with a link.
 */
public class HelpBean {
    private String title;
    private String message;
    private String url;
    private int image;

    public HelpBean(String title, String message, String url, int image) {
        this.title = title;
        this.message = message;
        this.url = url;
        this.image = image;
    }

    public String getTitle() { return title; }
    public String getMessage() { return message; }
    public String getUrl() { return url; }
    public int getImage() { return image; }
}
