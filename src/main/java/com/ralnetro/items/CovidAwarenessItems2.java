/*
 * Holds a drawable resource id and a description text, both set once in the constructor and read
 * through getters.
 */
package com.ralnetro.items;

public class CovidAwarenessItems2 {
    private int imgVirus;
    String desc;
    public CovidAwarenessItems2(int imgVirus,String desc){
        this.imgVirus=imgVirus;
        this.desc=desc;
    }

    public int getImgVirus() {
        return imgVirus;
    }

    public String getDesc() {
        return desc;
    }
}
