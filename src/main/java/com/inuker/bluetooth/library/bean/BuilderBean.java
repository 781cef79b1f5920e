/*
 * A serializable record of one builder: its name, a four-channel background colour, animation,
 * speed, direction, brightness and a star flag, plus the list of its pieces. Every value has a
 * getter and a setter except the piece list, which has only a getter, so callers fill or clear the
 * list that getter returns.
 */
package com.inuker.bluetooth.library.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A builder (BuilderSqlHelper) with its colour pieces; a new one has id -1 until it is saved.
 */
public class BuilderBean implements Serializable {
    private int id = -1;
    private int formLibraryId;
    private String builderName = "";
    /**
     * The background colour is kept as four plain int channels: red, green, blue and white. No
     * range is enforced here, so any clamping is left to the caller.
     */
    private int backgroundRed;
    private int backgroundGreen;
    private int backgroundBlue;
    private int backgroundWhite;
    private int animation;
    private int animationSpeed;
    private int direction;
    private int brightness;
    private boolean star;
    /**
     * Created empty and never null, so a new builder can be iterated or appended to at once. No
     * setter replaces it, so this one list lives as long as the bean.
     */
    private List<BuilderPieceBean> pieceBeans = new ArrayList<>();

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getFormLibraryId() { return formLibraryId; }
    public void setFormLibraryId(int formLibraryId) { this.formLibraryId = formLibraryId; }
    public String getBuilderName() { return builderName; }
    public void setBuilderName(String builderName) { this.builderName = builderName; }
    public int getBackgroundRed() { return backgroundRed; }
    public void setBackgroundRed(int backgroundRed) { this.backgroundRed = backgroundRed; }
    public int getBackgroundGreen() { return backgroundGreen; }
    public void setBackgroundGreen(int backgroundGreen) { this.backgroundGreen = backgroundGreen; }
    public int getBackgroundBlue() { return backgroundBlue; }
    public void setBackgroundBlue(int backgroundBlue) { this.backgroundBlue = backgroundBlue; }
    public int getBackgroundWhite() { return backgroundWhite; }
    public void setBackgroundWhite(int backgroundWhite) { this.backgroundWhite = backgroundWhite; }
    public int getAnimation() { return animation; }
    public void setAnimation(int animation) { this.animation = animation; }
    public int getAnimationSpeed() { return animationSpeed; }
    public void setAnimationSpeed(int animationSpeed) { this.animationSpeed = animationSpeed; }
    public int getDirection() { return direction; }
    public void setDirection(int direction) { this.direction = direction; }
    public int getBrightness() { return brightness; }
    public void setBrightness(int brightness) { this.brightness = brightness; }
    public boolean isStar() { return star; }
    public void setStar(boolean star) { this.star = star; }
    /**
     * Returns the list itself rather than a copy, so adding a piece through it changes this
     * builder directly.
     */
    public List<BuilderPieceBean> getPieceBeans() { return pieceBeans; }
}
