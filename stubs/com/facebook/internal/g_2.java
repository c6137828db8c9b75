// Shim for the classes R8 merged into com.facebook.internal.g_2, picked by kind: 3 asks the user to delete a media item (MediaStore.createDeleteRequest through a result launcher), 23 confirms the camera notice of the document creator, and the rest hold their target in y.
package com.facebook.internal;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;

import java.util.Collections;

import app.result.IntentSenderRequest;
import app.result.h_2;

public class g_2 implements dialogs.DialogCallback {
    public final int kind;
    public Object y;

    public g_2(Object target, int kind) {
        this.y = target;
        this.kind = kind;
    }

    public g_2(int kind, boolean unused) {
        this.kind = kind;
    }

    public g_2(int kind) {
        this.kind = kind;
    }

    /** Kind 3: launches the system dialog that asks to delete uri; y is the context, the answer goes to launcher's callback. */
    public final void c(Object launcher, Uri uri) {
        Context context = (Context) y;
        PendingIntent request = MediaStore.createDeleteRequest(context.getContentResolver(), Collections.singletonList(uri));
        ((h_2) launcher).a(new IntentSenderRequest(request.getIntentSender(), null, 0, 0));
    }

    /** Kind 23: the camera notice was confirmed, so the camera permission (request code 1) is asked for again. */
    @Override
    public void onConfirm() {
        if (kind == 23) {
            ActivityCompat.requestPermissions((Activity) y, new String[] {Manifest.permission.CAMERA}, 1);
        }
    }
}
