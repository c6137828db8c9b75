/*
 * Handles taps on list rows for several screens, choosing behaviour from the viewType code fixed
 * when the listener is created, together with the row position it was bound to. Each branch casts
 * baseHolder to the adapter type it expects (a mismatch throws ClassCastException), reads or
 * changes that adapter's items or shared filter and preference state, and then calls back into the
 * adapter or its host activity. Codes 0 and 1 toggle DocListModel selection, 2 removes a chosen
 * image, 3 applies a preset color filter, 4 picks a language, and any other code handles a chosen
 * signature image.
 */
package adapters

import O0.I_2

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.provider.MediaStore
import android.view.GestureDetector
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.FileProvider

import com.example.test.Activity.Document.FilterImagesActivity
import com.example.test.Activity.Document.SignatureListActivity
import com.example.test.Model.DocListModel
import com.example.test.Model.SignatureModel
import com.example.test.MyApplication
import com.example.test.PdfToolsData.Activity.PerformPdfListActivity

import filters.FilterColorMatrices as FilterData

import app.doclist.ImageChooserFragment

import app.docscanner.ui.HideOnClickListener
import app.docscanner.ui.TapDetectorListener
import app.docscanner.ui.TouchRouter

import java.io.File
import java.io.IOException

import app.documents.CountryVoiceAdapter

import prefs.AppGlobals as AppPreferences

import sticker.StickerView as StickerImageView

/**
 * position is captured at construction, so the listener acts on the row index it was bound with;
 * MultiTypeAdapter creates a new listener on each bind, which keeps that index current.
 */
class ClickListener(
        private val baseHolder: I_2,
        private val position: Int,
        private val viewType: Int) : View.OnClickListener {

    override fun onClick(v: View) {

        when (viewType) {
            0 -> {
                val adapter = baseHolder as MultiTypeAdapter
                val selectedData = adapter.items
                val mCurrentSelectedPosition = (position)
                // Selection is stored on the DocListModel itself rather than the view, so it
                // survives view recycling; the cast throws if the item at position is not a
                // DocListModel.
                val isSelected = (selectedData[mCurrentSelectedPosition] as DocListModel).isSelected
                val activity = adapter.context as PerformPdfListActivity
                if (isSelected) {
                    // Deselection is reported before the flag is cleared, and selection only after
                    // it is set, so in both callbacks the item still reads as selected.
                    activity.onItemDeselected()
                    (selectedData[mCurrentSelectedPosition] as DocListModel).isSelected = (false)
                    adapter.d()
                } else {
                    (selectedData[mCurrentSelectedPosition] as DocListModel).isSelected = (true)
                    val path = (selectedData[mCurrentSelectedPosition] as DocListModel).imagePath
                    activity.onItemSelected(mCurrentSelectedPosition, path)
                    adapter.d()
                }
            }
            1 -> {
                val adapter = baseHolder as DocSelectionAdapter
                // selectedPosition is updated on every tap, whether the tap selects or deselects.
                adapter.selectedPosition = (position)
                val selectImageList = adapter.items
                if ((selectImageList.get(position) as DocListModel).isSelected) {
                    adapter.activity.onItemDeselected()
                    (selectImageList.get(position) as DocListModel).isSelected = (false)
                    adapter.d()
                } else {
                    (selectImageList.get(position) as DocListModel).isSelected = (true)
                    // Selecting in this branch notifies no activity; only deselection calls
                    // onItemDeselected.
                    adapter.d()
                }
            }
            2 -> {
                val adapter = baseHolder as MultiTypeAdapter
                // Any exception from the cast or the removal, such as a category that is not an
                // ImageChooserFragment or an out-of-range position, is printed and ignored.
                try {
                    (adapter.category as ImageChooserFragment).removeImageAt(position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            3 -> {
                val adapter = baseHolder as MultiTypeAdapter
                val mContext = adapter.context as FilterImagesActivity

                // The preset at position is rebuilt into a fresh filter and matrix and cached at
                // the same index in both shared lists, keeping colorFilters and colorMatrices
                // aligned; MultiTypeAdapter mode 4 thumbnails read colorFilters at that same
                // index.
                val matrix = FilterData.presetMatrices.get(position).array
                val filter = ColorMatrixColorFilter(ColorMatrix(matrix))
                val matrixC = ColorMatrix(matrix)
                FilterData.colorFilters.set(position, filter)
                FilterData.colorMatrices.set(position, matrixC)
                // filterIndex records which preset is now applied to the main image.
                mContext.filterIndex = position
                mContext.binding.imageView.setColorFilter(FilterData.colorFilters.get(position))
                adapter.e(position)
            }
            4 -> {
                val adapter = baseHolder as CountryVoiceAdapter
                // Marks exactly the tapped index selected and clears all others; with three
                // languages and position 1 the flags become false, true, false. A position outside
                // the list clears every flag and stores nothing.
                for (i in adapter.languages.indices) {
                    adapter.languages[i].isSelected = position == i
                    if (adapter.languages[i].isSelected) {
                        val preferences = AppPreferences.instance
                        // The code comes from the clicked view's tag, not from the language item,
                        // so the row view must carry it; apply() writes the preference
                        // asynchronously.
                        val languageCode = v.tag.toString()
                        (preferences.preferences as SharedPreferences).edit().putString("pref_key_language_code", languageCode).apply()
                    }
                }
                adapter.d()
            }
            else -> {
                val adapter = baseHolder as MultiTypeAdapter
                val checkedPosition = position
                // In this branch items holds plain path strings.
                val imgPath = adapter.items[checkedPosition] as String
                val mContext = adapter.context as SignatureListActivity
                // Publish the chosen signature as a sticky event.
                val bus = T8.c_2.b()
                val model = SignatureModel(imgPath)
                // The model is stored keyed by SignatureModel's class while synchronized on the
                // same object that receives the put, then passed to c.
                synchronized(bus.b) {
                    bus.b.put(SignatureModel::class.java, model)
                }
                bus.c(model)
                // When MyApplication.viewDocumentsActivity is set, the signature is added to its
                // canvas as a sticker; otherwise the image opens in an external viewer.
                if (MyApplication.viewDocumentsActivity != null) {
                    // The file path is read from a new SignatureModel's signature field rather
                    // than used from imgPath directly.
                    val imgFil = SignatureModel(imgPath).signature
                    val uri = Uri.fromFile(File(imgFil))
                    // On IOException no sticker is added and this list stays open.
                    try {
                        // getBitmap decodes the whole image synchronously inside the click
                        // handler.
                        MyApplication.viewDocumentsActivity!!.bitmap = (MediaStore.Images.Media.getBitmap(MyApplication.viewDocumentsActivity!!.contentResolver, uri))
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return
                    }
                    // Each tap replaces the activity's ivSecond reference, so only the newest
                    // sticker is reachable through that field while earlier ones stay on the
                    // canvas.
                    MyApplication.viewDocumentsActivity!!.ivSecond = (StickerImageView(MyApplication.viewDocumentsActivity!!))
                    MyApplication.viewDocumentsActivity!!.ivSecond.setImageBitmap(MyApplication.viewDocumentsActivity!!.bitmap)
                    // LayoutParams sizes and margins are raw pixels, not dp, so the 250 by 250
                    // sticker appears smaller on denser screens.
                    val params = RelativeLayout.LayoutParams(250, 250)
                    params.setMargins(250, 250, 250, 250) // left, top, right, bottom
                    MyApplication.viewDocumentsActivity!!.ivSecond.layoutParams = params
                    MyApplication.viewDocumentsActivity!!.gestureDetector = GestureDetector(MyApplication.viewDocumentsActivity, TapDetectorListener())
                    MyApplication.viewDocumentsActivity!!.ivSecond.setOnTouchListener(TouchRouter(MyApplication.viewDocumentsActivity!!, 0))
                    MyApplication.viewDocumentsActivity!!.editorBinding.canvasLayout.addView(MyApplication.viewDocumentsActivity!!.ivSecond)
                    MyApplication.viewDocumentsActivity!!.ivSecond.setOnClickListener(HideOnClickListener(2))
                    // Only the sticker path finishes this list; the viewer path leaves it open.
                    mContext.finish()
                } else {
                    val intents = Intent()
                    intents.action = Intent.ACTION_VIEW

                    // Open the image through the app's file provider
                    val uri = FileProvider.getUriForFile(mContext, mContext.packageName + ".provider",
                            File(imgPath))
                    intents.setDataAndType(
                            uri, "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    mContext.startActivity(intents)
                }
            }
        }
    }
}
