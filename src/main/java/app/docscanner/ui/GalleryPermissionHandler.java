/*
 * Lets GalleryActivity use one object as result handler, permission callback and pull-to-refresh
 * listener. The two dialog methods give a PermissionScope's builder the denied permissions
 * together with message texts. onResult reloads the empty state once every permission is granted,
 * and opens the camera screen when pendingAction is 1. b removes an item from docList when the
 * result's x is -1. onRefresh schedules a RefreshRunnable in mode 1 one second later on the main
 * thread.
 */
package app.docscanner.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.test.Activity.Document.DocCreatorActivity;
import com.permissionx.guolindev.callback.RequestCallback;

import g8.Preconditions;
import com.example.test.Activity.Document.GalleryActivity;
import permissions.PermissionScope;
import rationale.RationaleCallback;

import app.result.a_2;
import app.result.b_2;

import java.util.ArrayList;
import java.util.List;

public final class GalleryPermissionHandler implements b_2, RationaleCallback, RequestCallback, SwipeRefreshLayout.OnRefreshListener {
    public final GalleryActivity activity;

    public GalleryPermissionHandler(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    /**
     * Passes true as the second argument, where requestPermissions passes false. The button labels
     * are the literal texts Allow and Deny instead of string resources.
     */
    public void showRationale(PermissionScope scope, List deniedList) {
        int noAction = GalleryActivity.NO_ACTION;
        Preconditions.checkParameter(scope, "scope");
        String message = this.activity.getString(2131886245);
        Preconditions.checkExpression(message, "getString(...)");
        scope.builder.showPermissionDialog(scope.task, true, deniedList, message, "Allow", "Deny");
    }

    @Override
    public void b(Object resultObj) {
        a_2 result = (a_2) resultObj;
        Preconditions.checkParameter(result, "result");
        int noAction = GalleryActivity.NO_ACTION;
        // x of -1 removes the entry at pageCount from docList and shows a toast. Any other value
        // changes nothing.
        if (result.x == -1) {
            this.activity.docList.remove(this.activity.pageCount);
            Toast.makeText(this.activity, this.activity.getString(2131886223), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Takes all three dialog texts from string resources, checks the message and the positive
     * label with checkExpression, and passes false as the second argument.
     */
    public void requestPermissions(PermissionScope scope, ArrayList deniedList) {
        int noAction = GalleryActivity.NO_ACTION;
        Preconditions.checkParameter(scope, "scope");
        String message = this.activity.getString(2131886564);
        Preconditions.checkExpression(message, "getString(...)");
        GalleryActivity host = this.activity;
        String positiveText = host.getString(2131886113);
        Preconditions.checkExpression(positiveText, "getString(...)");
        String negativeText = host.getString(2131886224);
        scope.builder.showPermissionDialog(scope.task, false, deniedList, message, positiveText, negativeText);
    }

    /** Once everything is granted the list reloads, and after the camera button the camera opens. */
    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // When only some permissions are granted, nothing happens: the list is not refreshed and
        // the camera is not opened.
        if (allGranted) {
            this.activity.updateEmptyState();
            if (this.activity.pendingAction == 1) {
                // Scan opens the document camera (the tools screen's position 1).
                this.activity.startActivity(new Intent(this.activity, DocCreatorActivity.class).putExtra("viewpager_position", 1));
            }
        }
    }

    @Override
    public void onRefresh() {
        // Uses a new main-looper Handler, so the refresh runs on the UI thread 1000 ms later
        // whatever thread calls onRefresh.
        new Handler(Looper.getMainLooper()).postDelayed(new RefreshRunnable(this.activity, 1), 1000L);
    }
}
