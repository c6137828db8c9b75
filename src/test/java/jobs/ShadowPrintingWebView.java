// Stand-in for the WebView's HTML engine and its print adapter under Robolectric (whose WebView renders nothing and has no print adapter): a load finishes at once, and printing writes the loaded HTML's text, tags and styles dropped, onto A4 pages with OpenPDF.
package jobs;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;
import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import java.io.FileOutputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * Extending ShadowWebView keeps its record of loads and of the WebView client, which both methods
 * below read back.
 */
@Implements(WebView.class)
public class ShadowPrintingWebView extends ShadowWebView {
    /**
     * The real WebView this shadow belongs to, handed to onPageFinished.
     */
    @RealObject private WebView view;

    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        // The parent records the load, which createPrintDocumentAdapter reads back later.
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        // Posted to the main looper, so onPageFinished runs only when the test idles the looper,
        // after this call returns; the client is looked up when the task runs, not at load time.
        new Handler(Looper.getMainLooper()).post(() -> getWebViewClient().onPageFinished(view, baseUrl));
    }

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
        // (?s) lets the dot cross newlines so a multi-line style block goes whole, and .*? stops
        // at the first closing tag; every other tag becomes a space, e.g. "<p>Hi</p><b>x</b>"
        // gives "Hi  x". The text is taken when the adapter is made, so a later load is not seen.
        String text = getLastLoadDataWithBaseURL().data.replaceAll("(?s)<style>.*?</style>|<[^>]+>", " ").trim();
        return new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal signal,
                    LayoutResultCallback callback, Bundle extras) {
                // Reports a document with no page count set, marked as changed.
                callback.onLayoutFinished(new PrintDocumentInfo.Builder(documentName).build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal signal,
                    WriteResultCallback callback) {
                Document document = new Document(PageSize.A4);
                PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(destination.getFileDescriptor()));
                // Keeps the descriptor's stream open after document.close, leaving the destination
                // to its owner.
                writer.setCloseStream(false);
                document.open();
                // All text goes into one paragraph, which OpenPDF wraps onto as many A4 pages as
                // it needs.
                document.add(new Paragraph(text));
                document.close();
                // Reports all pages, whatever range was asked for.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        };
    }
}
