/*
 * Runs PdfPageRenderer.render on the IO dispatcher with the same Uri and three callbacks, so
 * callers suspend instead of blocking while pages are copied and drawn.
 */
package app.pdf2

import android.net.Uri
import app.docscanner.ui.AddToListAction
import app.docscanner.ui.ShowLayoutAction
import app.docscanner.ui.StartTaskAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PdfLoader {

       suspend fun load(uri: Uri, scope:AddToListAction, callback:ShowLayoutAction, onDone:StartTaskAction) {
           withContext(Dispatchers.IO) {
               PdfPageRenderer.render(uri, scope,callback,onDone)
           }
        }
    }
