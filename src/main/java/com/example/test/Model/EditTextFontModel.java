package com.example.test.Model;

import android.graphics.Typeface;

/**
 * Wraps a single Typeface given at construction and returned unchanged by getFont; there is no
 * setter.
 */
public class EditTextFontModel {
    Typeface font;

    public EditTextFontModel(Typeface font) {
        this.font=font;
    }

    public Typeface getFont() {
        return font;
    }


}
