package com.example.test.Model;

import android.net.Uri;

/**
 * Mutable holder for one Uri, null until setUri is called, read back through getUri.
 */
public class SignatureListModel {
    Uri uri;
    public SignatureListModel() {
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
