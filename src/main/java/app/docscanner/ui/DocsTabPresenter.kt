/*
 * Drives the document tab, where docsController.state selects between two flows. In state 1 each
 * captured page arrives at onResult and opens SinglePageRegionAdjustmentActivity. In state 2 pages
 * build up, and updatePreview shows a thumbnail with the page count that opens
 * BatchDocsPreviewActivity. A capture tap calls capturePhoto, and onImageBytes posts a
 * BackgroundTask with code 11. The busy and hintShown flags gate onClick. updatePreview also locks
 * tab swiping while pages are held.
 */
package app.docscanner.ui

import android.os.Parcelable
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import l2.ImageAlignType as ImageAnimationType
import l2.TextAlignType as TextAnimationType
import app.background.BackgroundTask
import app.background.LibraryController
import app.background.ResultCallback
import listeners.StateListener as ChooserSelectionListener
import app.doclist.CameraFocusFadeFragment
import app.model.DocumentPage
import app.util.CaptureModeHelper
import com.example.test.Activity.Document.DocCreatorActivity
import com.example.test.Activity.PageEditor.BatchDocsPreviewActivity
import com.example.test.Activity.PageEditor.SinglePageRegionAdjustmentActivity
import com.example.test.R
import com.example.test.Ui.Common.AnimationImageView
import com.example.test.Ui.Common.AnimationTextView

class DocsTabPresenter(activity: DocCreatorActivity) : PageController(activity), View.OnClickListener, ChooserSelectionListener, ResultCallback {
    /**
     * Must be assigned before selectPage, onClick, updatePreview or onImageCleared run, or an
     * UninitializedPropertyAccessException follows.
     */
    lateinit var docsController: LibraryController
    /**
     * Set by a capture tap and cleared as soon as the bytes are posted, so afterwards only
     * hintShown blocks taps.
     */
    @JvmField var busy = false
    @JvmField var docsTabFragment: CameraFocusFadeFragment? = null
    @JvmField var previewImageView: AnimationImageView? = null
    @JvmField var pageCountView: AnimationTextView? = null
    override fun initViews() {
        super.initViews()
        previewImageView = activity.findViewById(R.id.imgThumb)
        pageCountView = activity.findViewById(R.id.thumb_page_size)
        previewImageView!!.setType(ImageAnimationType.CENTER)
        pageCountView!!.setType(TextAnimationType.CENTER)
        // iconTwo is made invisible, then GONE at the end, so it takes no layout space until a
        // state change shows it.
        iconTwo.visibility = View.INVISIBLE
        iconThree.setOnClickListener(this)
        iconFour.setOnClickListener(this)
        overlayLayout.setOnClickListener(this)
        iconOne.setOnClickListener(this)
        iconTwo.setOnClickListener(this)
        overlayLayout.visibility = View.VISIBLE
        iconTwo.visibility = View.GONE
    }

    /**
     * Hides the hint and shows a short toast.
     */
    override fun onPictureTakenFailed() {
        activity.hideHint()
        Toast.makeText(
            activity,
            "onPictureTakenFailed",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onImageBytes(bytes: ByteArray) {
        bytes.toString()
        activity.hintLayout.visibility = View.VISIBLE
        activity.hintShown = true
        activity.backgroundHandler.post(BackgroundTask(this, 11, bytes))
        // hintShown stays true here; it is reset by onImageCleared or onResult.
        busy = false
    }

    override fun onImageCleared() {
        busy = false
        activity.hintShown = false
        // Only state 1 unlocks swiping here; in state 2 the lock set by updatePreview is kept.
        if (docsController.state == 1) {
            activity.unlockSwipe()
        }
    }

    override fun selectPage(index: Int) {
        super.selectPage(index)
        // Throws ClassCastException if page 1 is not a CameraFocusFadeFragment.
        docsTabFragment = activity.getPageAt(1) as CameraFocusFadeFragment
        val focusView = docsTabFragment!!.getFocusView()
        focusView?.visibility = View.INVISIBLE
        docsController.setState(1)
        iconThree.visibility = View.VISIBLE
        iconFour.visibility = View.VISIBLE
        // With state 1 and count 0, this takes the non-2 branch: it unlocks swiping, shows
        // iconTwo, iconThree and iconFour, and hides the overlay and thumbnail.
        updatePreview(null, 0)
        iconOne.visibility = View.VISIBLE
        iconThree.setOnClickListener(this)
        iconFour.setOnClickListener(this)
        overlayLayout.setOnClickListener(this)
        iconOne.setOnClickListener(this)
        iconTwo.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (!busy && !activity.hintShown && hasSelection) {
            val controller = docsController
            // Switches to state 2, the flow that collects pages.
            if (view.id == 2131362681) {
                controller.setState(2)
            } else if (view.id == R.id.imgPreview) {
                activity.hintShown = true
                val intent = Intent(activity, BatchDocsPreviewActivity::class.java).apply {
                    putParcelableArrayListExtra("DOC_PICTURE_LIST_KEY", controller.pages as ArrayList<out Parcelable>)
                    putExtra("CURRENT_POSITION_KEY", controller.pages.size - 1)
                    putExtra("scan_type", "Document")
                    putExtra("DOC_NAME_KEY", controller.documentName)
                    putExtra("isPDFtoImg", false)
                }
                activity.startActivity(intent)
            } else if (view.id == R.id.iconOne) {
                return
            } else if (view.id == R.id.btn_capture) {
                busy = true
                activity.hintShown = false
                activity.hideHint()
                activity.capturePhoto()
            } else if (view.id == R.id.iconTwo) {
                // Returns to state 1 and hides the control that led back to it.
                controller.setState(1)
                iconTwo.visibility = View.GONE
            }
        }
    }

    override fun clearSelection() {
        super.clearSelection()
        iconThree.visibility = View.INVISIBLE
        iconFour.visibility = View.INVISIBLE
        iconTwo.visibility = View.INVISIBLE
        iconThree.setOnClickListener(null)
        iconFour.setOnClickListener(null)
        overlayLayout.setOnClickListener(null)
        iconOne.setOnClickListener(null)
        iconTwo.setOnClickListener(null)
    }

    /**
     * count > 0 locks swiping on both the shared viewPager and the activity slider, so the tab
     * cannot change while pages are held. In state 2 with count 3, the thumbnail and overlay are
     * shown, and the label takes controller.pages.size, not count.
     */
    override fun updatePreview(bitmap: Bitmap?, count: Int) {
        activity.let {
            if (count > 0) {
                DocCreatorActivity.viewPager.setSwipeLocked(true)
                it.slider.setSwipeLocked(true)
            } else {
                it.unlockSwipe()
            }
            val controller = docsController
            if (controller.state == 2) {
                iconFour.visibility = View.INVISIBLE
                iconThree.visibility = View.INVISIBLE
                if (count > 0) {
                    previewImageView!!.visibility = View.VISIBLE
                    pageCountView!!.visibility = View.VISIBLE
                    iconTwo.visibility = View.INVISIBLE
                    overlayLayout.visibility = View.VISIBLE
                    previewImageView!!.setImageBitmap(bitmap)
                    pageCountView!!.setText(controller.pages.size.toString())
                    previewImageView!!.updateLayout()
                    // The label text stays hidden until showTask runs from the view's message
                    // queue, after this layout update.
                    pageCountView!!.textView.visibility = View.INVISIBLE
                    pageCountView!!.post(pageCountView!!.showTask)
                } else {
                    previewImageView!!.visibility = View.INVISIBLE
                    pageCountView!!.visibility = View.INVISIBLE
                    overlayLayout.visibility = View.INVISIBLE
                    iconTwo.visibility = View.VISIBLE
                }
            } else {
                iconTwo.visibility = View.VISIBLE
                iconFour.visibility = View.VISIBLE
                iconThree.visibility = View.VISIBLE
                overlayLayout.visibility = View.INVISIBLE
                previewImageView!!.visibility = View.INVISIBLE
                pageCountView!!.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The mode hint is shown only while the fragment is resumed; the colour change below runs
     * either way. The !! throws if selectPage has not yet set docsTabFragment.
     */
    override fun updateMode(mode: Int) {
        if (docsTabFragment!!.isResumed()) {
            // Briefly show a hint naming the selected capture mode
            val fragment = docsTabFragment!!
            var hintText = fragment.getString(2131886249)
            val modeIndex = CaptureModeHelper.mode(mode)
            // modeIndex 1 picks the other string; 2 and every other value keep the default.
            if (modeIndex == 1) {
                hintText = fragment.getString(2131886248)
            } else if (modeIndex == 2) {
                hintText = fragment.getString(2131886249)
            }
            fragment.fadeHintView.visibility = View.VISIBLE
            fragment.fadeHintView.text = hintText
            // Clearing first restarts the fade even if an earlier one is still running.
            fragment.fadeHintView.clearAnimation()
            fragment.fadeHintView.startAnimation(fragment.fadeAnimationSet)
        }
        activity.let {
            // Mode 0 tints iconThree with gundamPink and hides iconTwo; any other mode tints
            // iconFour and shows iconTwo.
            if (CaptureModeHelper.mode(mode) == 0) {
                iconThree.setColorFilter(ContextCompat.getColor(it.applicationContext, R.color.gundamPink))
                iconFour.setColorFilter(ContextCompat.getColor(it.applicationContext, R.color.markedText))
                iconTwo.visibility = View.INVISIBLE
            } else {
                iconFour.setColorFilter(ContextCompat.getColor(it.applicationContext, R.color.gundamPink))
                iconThree.setColorFilter(ContextCompat.getColor(it.applicationContext, R.color.markedText))
                iconTwo.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides the hint each time. In state 2 with stored pages it shows iconTwo. In state 1 it opens
     * the region editor for the page, and sets hintShown so taps stay blocked until
     * onImageCleared.
     */
    override fun onResult(page: DocumentPage) {
        activity.let {
            it.hideHint()
            it.hintShown = false
            val controller = docsController
            if (controller.state == 2 && controller.pages.size > 0) {
                iconTwo.visibility = View.VISIBLE
            }
            if (controller.state == 1) {
                it.hideHint()
                it.hintShown = true
                val intent = Intent(it, SinglePageRegionAdjustmentActivity::class.java).apply {
                    putExtra("PICTURE_TAKEN_KEY", page)
                    putExtra("scan_type", "Document")
                    putExtra("isPDFtoImg", false)
                }
                it.startActivity(intent)
            }
        }
    }
}
