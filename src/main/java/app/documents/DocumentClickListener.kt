/*
 * Opens `ViewDocumentsActivity` for the path stored at `position` in `adapter.arrayList`. Both
 * `clickMode` branches do the same thing and pass the path under the "imagePath" extra, so video
 * paths use that key too.
 */
package app.documents

import android.content.Intent
import android.view.View
import com.example.test.Activity.Document.ShowsImagesActivity
import com.example.test.Activity.Document.ViewDocumentsActivity

class DocumentClickListener(
    val adapter: CountryVoiceAdapter,
    val position: Int,
    val clickMode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickMode) {
            0 -> {
                // `adapter.context` must be a `ShowsImagesActivity` and the element must be a
                // `String`, or the casts throw `ClassCastException`.
                val activity = adapter.context as ShowsImagesActivity
                val imagePath = adapter.arrayList[position] as String

                var intent = Intent(activity, ViewDocumentsActivity::class.java)
                intent.putExtra("imagePath", imagePath)
                activity.startActivity(intent)
            }
            else -> {
                val activity = adapter.context as ShowsImagesActivity
                val videoPath = adapter.arrayList[position] as String
                var intent = Intent(activity, ViewDocumentsActivity::class.java)
                intent.putExtra("imagePath", videoPath)
                activity.startActivity(intent)
            }

        }
    }
}
