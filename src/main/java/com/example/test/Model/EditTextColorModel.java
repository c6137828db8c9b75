/*
 * Wraps a single int given to the constructor and returned unchanged by getImages.
 */
package com.example.test.Model;

public class EditTextColorModel {
    int images;

    public EditTextColorModel(int images) {
        this.images=images;
    }

    public int getImages() {
        return images;
    }

}
