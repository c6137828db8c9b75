// Stand-in for uCrop's UCropActivity (not served): no crop UI; it copies the input image to the output URI and reports RESULT_OK with that URI.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra("com.yalantis.ucrop.InputUri");
        Uri output = getIntent().getParcelableExtra("com.yalantis.ucrop.OutputUri");
        try {
            // When both URIs are equal, no bytes are copied and only RESULT_OK is sent, whereas
            // uCrop would still write a cropped image to the output.
            if (!input.equals(output)) {
                try (InputStream in = getContentResolver().openInputStream(input);
                     OutputStream out = getContentResolver().openOutputStream(output)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
            }
            setResult(RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        } catch (Exception e) {
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }
}
