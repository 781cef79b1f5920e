/*
 * A serializable colour piece with red, green, blue and white ints, its own id and the id of the
 * builder it belongs to, all read and written through plain getters and setters.
 */
package com.inuker.bluetooth.library.bean;

import java.io.Serializable;

/**
 * One colour piece of a builder (BuilderPieceSqlHelper), linked to it by formBuilderId.
 */
public class BuilderPieceBean implements Serializable {
    private int id;
    private int formBuilderId;
    private int red;
    private int green;
    private int blue;
    private int white;

    /**
     * Leaves every field 0, formBuilderId included, until it is set.
     */
    public BuilderPieceBean() {
    }

    /**
     * Sets only the builder link; the id and all four colour channels stay 0.
     */
    public BuilderPieceBean(int formBuilderId) {
        this.formBuilderId = formBuilderId;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getFormBuilderId() { return formBuilderId; }
    public void setFormBuilderId(int formBuilderId) { this.formBuilderId = formBuilderId; }
    public int getRed() { return red; }
    public void setRed(int red) { this.red = red; }
    public int getGreen() { return green; }
    public void setGreen(int green) { this.green = green; }
    public int getBlue() { return blue; }
    public void setBlue(int blue) { this.blue = blue; }
    public int getWhite() { return white; }
    public void setWhite(int white) { this.white = white; }
}
