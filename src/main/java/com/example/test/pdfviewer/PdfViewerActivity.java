/*
 * Shows the PDF at Analytics.pdfUri in a PdfRendererView that fills the screen. onCreate first
 * loads the message strings and registers the permission launcher, then builds the view and calls
 * loadDocument. On any failure, loadDocument shows a dialog whose retry button is handled by
 * PdfDialogClickListener and whose cancel button finishes the activity. onDestroy closes the
 * renderer.
 */
package com.example.test.pdfviewer;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.example.test.R;

import analytics.Analytics;
import pdfviewer.callbacks.PdfDialogClickListener;
import pdfviewer.callbacks.PdfViewerResultHandler;

/**
 * Shows the PDF whose URI the opening screen put in Analytics.pdfUri. When it cannot be opened, a
 * dialog offers to try again.
 */
public class PdfViewerActivity extends AppCompatActivity {
    public static int initMarker;
    public static int STATE;

    /** Launches the storage permission request; the answer goes to PdfViewerResultHandler. */
    public final class PermissionLauncher {
        private final ActivityResultLauncher<String> launcher;

        PermissionLauncher(ActivityResultLauncher<String> launcher) {
            this.launcher = launcher;
        }

        /**
         * The argument must be a permission name String; any other object fails the cast.
         */
        public void a(Object permission) {
            launcher.launch((String) permission);
        }
    }

    public PermissionLauncher requestPermissionLauncher;
    public String file_not_downloaded_yet;
    public String file_saved_successfully;
    public String permission_required;
    public String permission_required_title;
    public String pdf_viewer_grant;
    public String pdf_viewer_cancel;
    public String pdf_viewer_retry;
    public String error_pdf_corrupted;
    public PdfRendererView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The strings are read before loadDocument runs, because its error dialog uses them.
        file_not_downloaded_yet = getString(R.string.file_not_downloaded_yet);
        file_saved_successfully = getString(R.string.file_saved_successfully);
        permission_required = getString(R.string.permission_required);
        permission_required_title = getString(R.string.permission_required_title);
        pdf_viewer_grant = getString(R.string.pdf_viewer_grant);
        pdf_viewer_cancel = getString(R.string.pdf_viewer_cancel);
        pdf_viewer_retry = getString(R.string.pdf_viewer_retry);
        error_pdf_corrupted = getString(R.string.error_pdf_corrupted);
        // registerForActivityResult has to be called before the activity is started, which is why
        // it runs in onCreate; each answer builds a new PdfViewerResultHandler.
        requestPermissionLauncher = new PermissionLauncher(registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                granted -> new PdfViewerResultHandler(this, 0).b(granted)));
        pdfView = new PdfRendererView(this);
        setContentView(pdfView);
        loadDocument();
    }

    public void loadDocument() {
        Uri uri = Analytics.pdfUri;
        // Any exception while opening or parsing the document ends in the dialog, and the title is
        // set only after the document has opened.
        try {
            ParcelFileDescriptor descriptor = getContentResolver().openFileDescriptor(uri, "r");
            pdfView.open(descriptor);
            setTitle(uri.getLastPathSegment());
        } catch (Exception e) {
            new AlertDialog.Builder(this)
                    .setMessage(error_pdf_corrupted)
                    .setPositiveButton(pdf_viewer_retry, new PdfDialogClickListener(this, 0))
                    .setNegativeButton(pdf_viewer_cancel, (dialog, which) -> finish())
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        // Closing the renderer also closes the descriptor it took over in open.
        pdfView.close();
        super.onDestroy();
    }
}
