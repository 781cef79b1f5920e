// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// the colours, cover icons and background pictures a scene can be styled with, read from the
// "sceneAppearance" object of tuya-stub.json.
package com.tuya.smart.home.sdk.bean.scene;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SceneAppearance implements Serializable {
    /** Six hex digits without "#", e.g. "FF6E5C". */
    private List<String> coverColors = new ArrayList<>();
    private List<String> coverIconList = new ArrayList<>();
    private List<String> coverPics = new ArrayList<>();

    public List<String> getCoverColors() { return coverColors; }
    public void setCoverColors(List<String> coverColors) { this.coverColors = coverColors; }
    public List<String> getCoverIconList() { return coverIconList; }
    public void setCoverIconList(List<String> coverIconList) { this.coverIconList = coverIconList; }
    public List<String> getCoverPics() { return coverPics; }
    public void setCoverPics(List<String> coverPics) { this.coverPics = coverPics; }
}
