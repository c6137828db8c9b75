package pdfviewer.callbacks;

import androidx.lifecycle.S_2;
import androidx.lifecycle.MutableLiveData;

public final class PdfViewerViewModel extends S_2 {
   public PdfViewerViewModel() {
      // The created MutableLiveData is not kept, so this view model holds no state.
      new MutableLiveData<>();
   }
}
