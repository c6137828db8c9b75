/*
 * Drives the ID card tab, with capture results handled through the ImageComposer in presenter.
 * selectPage binds the CameraCaptureFragment at page 0, clears the stored pictures, sets state 1
 * and installs an IdCardCallback with code 9. A capture tap starts capturePhoto, and onImageBytes
 * posts a BackgroundTask with code 12. onImageCleared empties the storage folders, moves to state
 * 2 and reopens taps.
 */
package app.docscanner.ui

import android.view.View
import app.background.BackgroundTask
import app.background.ImageComposer
import app.doclist.CameraCaptureFragment
import app.callbacks.IdCardCallback
import com.example.test.Activity.Document.DocCreatorActivity
import com.example.test.Model.core.LocalStorageManager
import com.example.test.R

class IdCardTabPresenter(activity: DocCreatorActivity) :
    PageController(activity), View.OnClickListener {
    @JvmField var idCardFragment: CameraCaptureFragment? = null
    /**
     * Must be assigned before selectPage or onImageCleared run.
     */
    lateinit var presenter: ImageComposer
    @JvmField var busy = false
    override fun initViews() {
        super.initViews()
        iconOne.setOnClickListener(this)
        iconTwo.setOnClickListener(this)
    }

    override fun onImageBytes(bytes: ByteArray) {
        activity.hintLayout.visibility = View.VISIBLE
        activity.hintShown = true
        activity.backgroundHandler.post(BackgroundTask(this, 12, bytes))
        busy = false
    }

    override fun onImageCleared() {
        // The tmp, original and small folders are all emptied before the state change.
        LocalStorageManager.get().clearTmpFolder()
        LocalStorageManager.get().clearOriginalFolder()
        LocalStorageManager.get().clearSmallFolder()
        presenter.setState(2)
        busy = false
        activity.hintShown = false
    }

    override fun selectPage(index: Int) {
        super.selectPage(index)
        idCardFragment = activity.getPageAt(0) as CameraCaptureFragment
        presenter.pictures.clear()
        presenter.setState(1)
        iconTwo.visibility = View.INVISIBLE
        iconOne.visibility = View.INVISIBLE
        iconOne.setOnClickListener(this)
        iconTwo.setOnClickListener(this)
        idCardFragment!!.showDeferredCapture()
        idCardFragment!!.idCardCallback = IdCardCallback(this, 9)
    }

    override fun onClick(view: View) {
        // Only the capture button reacts, and only when no capture or hint is active and the tab
        // is selected.
        if (!busy && !activity.hintShown && hasSelection && view.id == R.id.btn_capture) {
            iconTwo.visibility = View.INVISIBLE
            busy = true
            activity.capturePhoto()
        }
    }

    override fun clearSelection() {
        super.clearSelection()
        iconOne.setOnClickListener(null)
        iconTwo.setOnClickListener(null)
    }
}
