package com.inuker.bluetooth.library.bean;

import java.io.Serializable;

/**
 * One swatch of the colour library (StaticSqlHelper): an enabled swatch is sent as it is, a
 * disabled one is still to be edited.
 */
public class StaticBean implements Serializable {
    private int id;
    private int red;
    private int green;
    private int blue;
    private int white;
    private boolean enable;

    public StaticBean() {
    }

    /**
     * Copies the colour of a builder piece; the id stays 0, which matches no library row.
     */
    public StaticBean(BuilderPieceBean pieceBean) {
        this.red = pieceBean.getRed();
        this.green = pieceBean.getGreen();
        this.blue = pieceBean.getBlue();
        this.white = pieceBean.getWhite();
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getRed() { return red; }
    public void setRed(int red) { this.red = red; }
    public int getGreen() { return green; }
    public void setGreen(int green) { this.green = green; }
    public int getBlue() { return blue; }
    public void setBlue(int blue) { this.blue = blue; }
    public int getWhite() { return white; }
    public void setWhite(int white) { this.white = white; }
    public boolean isEnable() { return enable; }
    public void setEnable(boolean enable) { this.enable = enable; }
}
