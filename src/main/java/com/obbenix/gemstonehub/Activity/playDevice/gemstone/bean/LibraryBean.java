/*
 * LibraryBean is Serializable so GmMainActivity can pass it to BuilderActivity as an extra. Its id
 * is what builders store as formLibraryId when created there and what BuilderActivity later
 * queries them by.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.bean;

import java.io.Serializable;

/**
 * A builder library folder (LibrarySqlHelper): libraryIcon is a position in Common.libraryIcons.
 */
public class LibraryBean implements Serializable {
    private int id;
    private int libraryIcon;
    private String libraryName;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getLibraryIcon() { return libraryIcon; }
    public void setLibraryIcon(int libraryIcon) { this.libraryIcon = libraryIcon; }
    public String getLibraryName() { return libraryName; }
    public void setLibraryName(String libraryName) { this.libraryName = libraryName; }
}
