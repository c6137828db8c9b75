package pdf;

import com.example.test.Model.PDFSettings;

/**
 * The export screen's PDF settings: the app's PDFSettings.
 */
public class PdfSettings extends PDFSettings {
}
