package pdfviewer.callbacks;

import androidx.lifecycle.S_2;
import androidx.lifecycle.z_2;

public final class PdfViewerViewModel extends S_2 {
   public PdfViewerViewModel() {
      // The created z_2 is not kept, so this view model holds no state.
      new z_2();
   }
}
