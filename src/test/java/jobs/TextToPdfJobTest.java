/*
 * Runs the text-to-PDF tool from its tools row to a saved file, with the WebView replaced by
 * ShadowPrintingWebView so printing writes real PDF text. The test types into the editor's first
 * EditText, presses save, idles the main looper so posted work such as the page-finished callback
 * runs, and reads the written file back with OpenPDF to find the typed words.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.example.test.Activity.Document.ToolsActivity;
import com.example.test.PdfToolsData.Activity.TextToPdfActivity;
import com.example.test.R;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Tools -> text to PDF row (ads off, so no unlock needed) -> type a line -> save: a new PDF in Documents/Doc Scanner PDF/Text PDF. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPrintingWebView.class)
public class TextToPdfJobTest {

    /**
     * Depth-first search that checks the view before its children and returns the first EditText,
     * or null if there is none.
     */
    private static EditText firstInput(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The instanceof test ends the loop at once for a view that has no children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText input = firstInput(((ViewGroup) view).getChildAt(i));
            if (input != null) {
                return input;
            }
        }
        return null;
    }

    @Test
    public void savesTheTypedTextAsANewPdf() throws Exception {
        Robolectric.buildActivity(ToolsActivity.class).setup();
        ToolsActivity.binding.rowEleven.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TextToPdfActivity.class.getName(), next.getComponent().getClassName());

        TextToPdfActivity text = Robolectric.buildActivity(TextToPdfActivity.class, next).setup().get();
        // The insert-image action opens a system chooser rather than a screen of this app.
        text.findViewById(R.id.action_insert_image).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(text).getNextStartedActivity().getAction());
        firstInput((View) text.binding.editor).setText("Hello PDF");
        ((View) text.binding.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // tempFile is the file the save wrote; null means no PDF was produced.
        assertNotNull("no PDF written", text.tempFile);
        PdfReader saved = new PdfReader(text.tempFile.getAbsolutePath());
        assertEquals(1, saved.getNumberOfPages());
        // The shadow strips the HTML tags, so the typed words appear in the page text as plain
        // text.
        assertTrue(new PdfTextExtractor(saved).getTextFromPage(1).contains("Hello PDF"));
    }
}
