package com.example.test.Model;

/** One sticker effect of the editor: the name of its image in the effects asset folder. */
public class EffectModel {
    private String str;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
