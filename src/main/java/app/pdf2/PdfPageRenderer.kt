/*
 * Copies the PDF behind a content Uri into a cache file, opens it with PdfRenderer and draws each
 * page onto a white bitmap that LocalStorageManager saves. Each saved path goes to scope.e on the
 * main thread, multi-page files also report progress through callback.d, and onDone.a runs once
 * all pages are done. Any exception hides the shared loading layout and shows a toast instead.
 */
package app.pdf2

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import bindings.UiBindings
import com.example.test.R
import com.example.test.Model.core.LocalStorageManager
import app.docscanner.ui.AddToListAction
import app.docscanner.ui.ShowLayoutAction
import app.docscanner.ui.StartTaskAction
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.imaging.ImageContext

object PdfPageRenderer {
    suspend fun render(uri: Uri, scope:AddToListAction, callback: ShowLayoutAction, onDone: StartTaskAction) {
        // Each handle is stored right after opening and set back to null right after a normal
        // close, so the finally block closes only what an exception left open.
        var openFd: ParcelFileDescriptor? = null
        var openRenderer: PdfRenderer? = null
        var openPage: PdfRenderer.Page? = null
        try {
            val contentResolver: ContentResolver = ImageContext.appContext().getContentResolver()
            var stream: InputStream? = contentResolver.openInputStream(uri)
            val file = File(ImageContext.appContext().getCacheDir(), "temp_pdf.pdf")
            // When the stream is null the copy is skipped and any earlier copy at this path
            // is deleted, so nothing stale is read.
            if (stream != null) {
                stream.use { input ->
                    FileOutputStream(file).use { fileOutputStream ->
                        input.copyTo(fileOutputStream)
                    }
                }
            } else {
                file.delete()
            }
            // 268435456 is the read-only open mode
            val fileDescriptor = ParcelFileDescriptor.open(file, 268435456)
            openFd = fileDescriptor
            val pdfRenderer = PdfRenderer(fileDescriptor)
            openRenderer = pdfRenderer
            // A file with zero pages takes the else branch, where repeat does nothing, so only
            // onDone.a is called.
            var pageCount = pdfRenderer.pageCount

            // A single page is saved without a callback.d call.
            if (pageCount == 1) {
                val page = pdfRenderer.openPage(0)
                openPage = page
                val bitmap =
                    Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                // -1 is opaque white, so transparent parts of the page end up white in the saved
                // image.
                Canvas(bitmap).drawColor(-1)
                page.render(bitmap, null, null, 1)
                val savedPath = LocalStorageManager.get().saveImageToFolderPDF(bitmap)
                // PdfRenderer allows one open page at a time, so each page is closed before the
                // next openPage.
                page.close()
                openPage = null
                withContext(Dispatchers.Main) {
                    scope.e(savedPath)
                }
            } else
                repeat(pageCount) {
                    val page = pdfRenderer.openPage(it)
                    openPage = page
                    var bitmap =
                        Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    Canvas(bitmap).drawColor(-1)
                    page.render(bitmap, null, null, 1)
                    val savedPath = LocalStorageManager.get().saveImageToFolderPDF(bitmap)
                    page.close()
                    openPage = null

                    // For 3 pages callback.d gets (0, 3), (1, 3) and (2, 3), each after that
                    // page's path is passed to scope.e.
                    withContext(Dispatchers.Main) {
                        scope.e(savedPath)
                        callback.d(it, pageCount)
                    }
                }
            pdfRenderer.close()
            openRenderer = null
            fileDescriptor.close()
            openFd = null
            withContext(Dispatchers.Main) {onDone.a()}
        } catch (e: Exception) {
            e.message
            // A PDF that can't be copied, opened or rendered is reported, and a shown loader is hidden.
            withContext(Dispatchers.Main) {
                (UiBindings.getInstance().loadingLayout.root as LinearLayout).visibility = View.GONE
                Toast.makeText(ImageContext.appContext(), R.string.error_pdf_corrupted, Toast.LENGTH_SHORT).show()
            }
        } finally {
            // After success all three are already null, so nothing is closed twice.
            openPage?.close()
            openRenderer?.close()
            openFd?.close()
        }
    }
}
