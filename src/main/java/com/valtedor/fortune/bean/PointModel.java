/*
 * Holds a chosen flag and two color values, one for the chosen state and one for the normal state,
 * with hand-written accessors.
 */
package com.valtedor.fortune.bean;

public class PointModel {
    /**
     * Starts false; neither constructor sets it.
     */
    private boolean chose;
    private int choseColor, normalColor;


    /**
     * Leaves both colors at 0 and chose at false.
     */
    public PointModel() {
    }

    /**
     * Goes through the setters rather than assigning the fields directly.
     */
    public PointModel(int choseColor, int normalColor) {
        this.setChoseColor(choseColor);
        this.setNormalColor(normalColor);
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }

    public int getChoseColor() {
        return choseColor;
    }

    public void setChoseColor(int choseColor) {
        this.choseColor = choseColor;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }
}
