/*
 * Drives the book capture tab of a DocCreatorActivity on top of PageController. selectPage binds
 * the CameraFocusFragment at page 2, empties both page lists of bookController and wires the click
 * listeners, which clearSelection removes again. A capture tap sets busy and hintShown before
 * asking the activity for a photo. onImageBytes posts a BackgroundTask to the activity's
 * background handler. onImageCleared reopens the tap gate, and onHide empties pending pages and
 * stops bookController's own background looper.
 */
package app.docscanner.ui

import android.os.Parcelable
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import l2.ImageAlignType as ImageAnimationType
import l2.TextAlignType as TextAnimationType
import app.doclist.CameraFocusFragment
import app.background.BackgroundTask
import app.background.DocumentBuildState
import com.example.test.Activity.Document.DocCreatorActivity
import com.example.test.Activity.PageEditor.BatchBooksPreviewerActivity
import com.example.test.R
import com.example.test.Ui.Common.AnimationImageView
import com.example.test.Ui.Common.AnimationTextView
import com.example.test.Ui.Common.LockableViewPager

class BookTabPresenter(activity: DocCreatorActivity) :
    PageController(activity), View.OnClickListener {
    /**
     * Built with this presenter as its second argument; supplies the pages, pendingPages,
     * documentName and backgroundHandler used below.
     */
    @JvmField val bookController = DocumentBuildState(activity, this)
    @JvmField var previewImageView: AnimationImageView? = null
    @JvmField var pageCountView: AnimationTextView? = null
    @JvmField var placeholderView: View? = null
    @JvmField var bookTabFragment: CameraFocusFragment? = null
    /**
     * True from a capture tap until onImageCleared or a failed capture; while it is true onClick
     * ignores every tap.
     */
    @JvmField var busy = false

    override fun initViews() {
        super.initViews()
        val pager = activity.findViewById<LockableViewPager>(2131361820)
        previewImageView = activity.findViewById(R.id.imgThumb)
        pageCountView = activity.findViewById(R.id.thumb_page_size)
        placeholderView = activity.findViewById(R.id.thumb_placeholder)
        val layout = activity.findViewById<RelativeLayout>(R.id.rl_thumb)
        // These !! assume the activity layout holds imgThumb and thumb_page_size; a missing view
        // throws here.
        previewImageView!!.setType(ImageAnimationType.CENTER)
        pageCountView!!.setType(TextAnimationType.CENTER)
    }

    override fun onHide() {
        bookController.pendingPages.clear()
        val looper = bookController.backgroundHandler
        // The null check lets onHide run again with no effect once the handler is gone; quitSafely
        // still delivers messages that are already due before the looper stops.
        if (looper != null) {
            looper.looper.quitSafely()
            bookController.backgroundHandler = null
        }
    }

    override fun onImageBytes(bytes: ByteArray) {
        activity.hintLayout.visibility = View.VISIBLE
        // Keeps onClick blocked until onImageCleared sets hintShown back to false.
        activity.hintShown = true
        // Runs on the looper behind the activity's backgroundHandler, not on bookController's, and
        // throws if that handler is null.
        activity.backgroundHandler!!.post(BackgroundTask(bytes, 10, this))
        overlayLayout.visibility = View.VISIBLE
        previewImageView!!.visibility = View.VISIBLE
        pageCountView!!.visibility = View.VISIBLE
    }

    override fun onImageCleared() {
        busy = false
        activity.hintShown = false
    }

    override fun selectPage(index: Int) {
        super.selectPage(index)
        // Throws ClassCastException if page 2 is not a CameraFocusFragment.
        bookTabFragment = activity.getPageAt(2) as CameraFocusFragment
        iconOne.visibility = View.INVISIBLE
        overlayLayout.visibility = View.INVISIBLE
        bookTabFragment!!.analysisPresenter = this
        bookTabFragment!!.hintLayout.visibility = View.VISIBLE
        bookTabFragment!!.focusView.visibility = View.GONE
        // Both lists are emptied, so each selection of the tab starts a new book.
        bookController.pendingPages.clear()
        bookController.pages.clear()
        overlayLayout.setOnClickListener(this)
        iconOne.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Taps count only when no capture is running, no hint is up and the tab is selected.
        if (!busy && !activity.hintShown && hasSelection) {
            when (view.id) {
                R.id.imgPreview -> {
                    val controller = bookController
                    activity.hintShown = true
                    val intent = Intent(activity, BatchBooksPreviewerActivity::class.java).apply {
                        putParcelableArrayListExtra("DOC_PICTURE_LIST_KEY", controller.pages as ArrayList<out Parcelable>)
                        // Integer division: 6 pages give position 6 / 2 - 1 = 2.
                        putExtra("CURRENT_POSITION_KEY", controller.pages.size / 2 - 1)
                        putExtra("DOC_NAME_KEY", controller.documentName)
                    }
                    activity.startActivityForResult(intent, 1)
                }

                R.id.btn_capture -> {
                    // On a RuntimeException from capturePhoto, both flags are rolled back so the
                    // next tap is accepted.
                    try {
                        activity.hintLayout.visibility = View.VISIBLE
                        activity.hintShown = true
                        busy = true
                        activity.capturePhoto()
                    } catch (e: RuntimeException) {
                        busy = false
                        activity.hintShown = false
                    }
                }
            }
        }
    }

    /**
     * Also drops the listeners on iconThree and iconFour, which other presenters may set.
     */
    override fun clearSelection() {
        super.clearSelection()
        iconOne.visibility = View.INVISIBLE
        overlayLayout.visibility = View.INVISIBLE
        bookTabFragment?.analysisPresenter = null
        placeholderView!!.visibility = View.INVISIBLE
        iconThree.setOnClickListener(null)
        iconFour.setOnClickListener(null)
        overlayLayout.setOnClickListener(null)
        iconOne.setOnClickListener(null)
    }
}
