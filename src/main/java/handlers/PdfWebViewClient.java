/*
 * Turns a finished WebView page into a PDF file through the print framework. onPageFinished picks
 * a timestamped file path and lays the page out as A4 at 600 dpi with no margins, and write then
 * streams all pages into that file. Layout must finish before writing, so write is called from the
 * layout callback. Only a finished write posts TaskRunnable 18 to the main thread; a failed or
 * cancelled write just closes the file.
 */
package handlers;

import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.test.PdfToolsData.Activity.TextToPdfActivity;

import java.io.File;
import java.io.IOException;

import app.task.TaskRunnable;

/**
 * When the typed document has loaded as HTML, prints it into a new A4 PDF in Documents/Doc Scanner
 * PDF/Text PDF (the activity's tempFile) and then shows the "saved" message (TaskRunnable 18).
 */
public final class PdfWebViewClient extends WebViewClient {
    public final TextToPdfActivity activity;
    public final int kind;

    public PdfWebViewClient(TextToPdfActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The folder is not created here. If it does not exist, opening the file in write fails
        // and the IOException is only printed.
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS + "/Doc Scanner PDF/Text PDF");
        // Stored on the activity so that later steps, such as the saved message and the View PDF
        // action, read the same file. Each page load replaces it.
        activity.tempFile = new File(folder, "Text PDF " + System.currentTimeMillis() + ".pdf");
        PrintDocumentAdapter adapter = view.createPrintDocumentAdapter(activity.tempFile.getName());
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        // onLayout gets no old attributes, cancellation signal or extras. Every finished layout,
        // changed or not, leads to a write.
        adapter.onLayout(null, attributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                write(adapter);
            }
        }, null);
    }

    private void write(PrintDocumentAdapter adapter) {
        try {
            ParcelFileDescriptor output = ParcelFileDescriptor.open(activity.tempFile,
                    ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE);
            // output must stay open until one of the callbacks fires, which is why each callback
            // closes it.
            adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, output, new CancellationSignal(),
                    new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            try {
                                output.close();
                            } catch (IOException ignored) {
                            }
                            // The write callback may not run on the main thread, so the task is
                            // posted to the main looper.
                            new Handler(Looper.getMainLooper()).post(new TaskRunnable(activity, 18));
                        }

                        @Override
                        public void onWriteFailed(CharSequence error) {
                            try {
                                output.close();
                            } catch (IOException ignored) {
                            }
                        }

                        @Override
                        public void onWriteCancelled() {
                            try {
                                output.close();
                            } catch (IOException ignored) {
                            }
                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
