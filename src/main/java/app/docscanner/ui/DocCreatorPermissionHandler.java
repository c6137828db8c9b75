/*
 * Handles the storage-permission step for DocCreatorActivity. On confirm,
 * IoUtils.shouldOpenSettings decides between sending the user to the app's system settings page
 * and asking for WRITE_EXTERNAL_STORAGE directly. onPermissionResult only reads the activity's
 * static viewPager.
 */
package app.docscanner.ui;

import android.content.Intent;
import android.net.Uri;

import callbacks.CameraCallback;
import com.example.test.Activity.Document.DocCreatorActivity;
import com.example.test.Ui.Common.LockableViewPager;
import com.google.android.gms.internal.measurement.J1_2;

import dialogs.DialogCallback;
import utils.IoUtils;

public final class DocCreatorPermissionHandler implements CameraCallback, DialogCallback {

    public final DocCreatorActivity activity;

    public DocCreatorPermissionHandler(DocCreatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        boolean openSettings = IoUtils.shouldOpenSettings(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        DocCreatorActivity host = this.activity;
        // The settings intent targets this package's details page and is started for result with
        // request code 102. The direct runtime request uses request code 2, so the activity
        // receives the two outcomes under different codes.
        if (openSettings) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", host.getPackageName(), (String) null));
            host.startActivityForResult(intent, 102);
        } else {
            IoUtils.requestPermissions(host, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
        }

    }

    @Override
    public void onPermissionResult(J1_2 message) {
        LockableViewPager viewPager = DocCreatorActivity.viewPager;
        this.activity.getClass();
    }
}
