package com.obbenix.gemstonehub.Activity.playDevice.gemstone.bean;

import com.inuker.bluetooth.library.bean.StaticBean;

import java.io.Serializable;
import java.util.List;

/**
 * A saved custom (CustomSqlHelper): its name and the colour of each of the light's gemstones, in
 * order.
 */
public class CustomBean implements Serializable {
    private int id;
    private String name;
    private List<StaticBean> colors;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<StaticBean> getColors() { return colors; }
    public void setColors(List<StaticBean> colors) { this.colors = colors; }
}
