/*
 * Data holder for a selectable item with ids, a name and two int picture values; each constructor
 * sets only some fields, leaving the others at Java defaults.
 */
package com.valtedor.fortune.bean;

import lombok.Data;

@Data
public class FenleiModel {

    public boolean chose;
    private int id;
    private int nameId;
    private int mesageCount = 0;
    private int pic1;
    private int pic2;

    private String name;
    private String title;
    private String icon;

    public FenleiModel() {
    }

    public FenleiModel(String name, int pic1) {
        this.name = name;
        this.pic1 = pic1;
    }

    public FenleiModel(int id, int nameId, int pic1) {
        this.id = id;
        this.nameId = nameId;
        this.pic1 = pic1;
    }

    public FenleiModel(String name, int pic1, int pic2) {
        this.name = name;
        this.pic1 = pic1;
        this.pic2 = pic2;
    }


    public FenleiModel(int nameId, int pic1) {
        this.nameId = nameId;
        this.pic1 = pic1;
    }

    /**
     * This takes the place of Lombok's toString and returns only name, which stays null for
     * objects built with the nameId constructors.
     */
    @Override
    public String toString() {
        return name;
    }
}
