/*
 * Sets up app-wide singletons, database tables and default tags at process start, deletes leftover
 * image folders and cache entries, then creates an AdManager and asks it to load. The application
 * registers itself for activity lifecycle callbacks: onActivityStarted records the current
 * activity while no ad is showing, and e uses that activity with adManager to show a stored
 * app-open ad or load another. currentActivity is only recorded once adManager is non-null, and
 * adManager is assigned last in onCreate. The companion object holds static activity references,
 * counters and flags shared with other classes.
 */
package com.example.test

import ads.AdManager
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.D_2
import androidx.lifecycle.e_2
import androidx.lifecycle.t_2
import app.crop.DocumentSaver
import app.crop.ImageProcessor
import com.example.test.Activity.Document.DocumentSortActivity
import com.example.test.Activity.Document.GalleryActivity
import com.example.test.Activity.Document.ViewDocumentsActivity
import com.example.test.Model.core.Authentication
import com.example.test.Model.core.GarbageCollector
import com.example.test.Model.core.LocalStorageManager
import com.example.test.Model.db.tables.TableRegister
import com.example.test.Model.db.tables.TagTable
import com.example.test.Model.entities.Tag
import com.example.test.PdfToolsData.Activity.MergePdfActivity
import com.example.test.PdfToolsData.Activity.PerformPdfListActivity
import com.example.test.PdfToolsData.Activity.SplitPdfActivity
import com.google.android.gms.internal.ads.a6
import ads.AppOpenShowCallback
import prefs.AppGlobals
import org.opencv.android.a_2
import java.io.File

class MyApplication : Application(),
    Application.ActivityLifecycleCallbacks,
    e_2 {
    /**
     * Set in onActivityStarted only while adManager exists and shows no ad; while it is null, e
     * neither shows nor loads.
     */
    var currentActivity: Activity? = null
    var adManager: AdManager? = null

    // Shows the loaded app-open ad when the app comes to the foreground, otherwise loads one
    override fun e(owner: t_2) {
        currentActivity?.let { activity ->
            val manager = adManager!!
            // showAdsOnStart defaults to false, so unless other code sets it, e falls through to
            // load.
            if (showAdsOnStart && !manager.isShowingAd) {
                val appOpenAd = manager.appOpenAd as a6?
                if (appOpenAd != null) {
                    // Marked before showing so that activities started during the ad do not
                    // replace currentActivity in onActivityStarted.
                    manager.isShowingAd = true
                    val showCallback = AppOpenShowCallback(manager, activity)
                    // The show callback is attached before c(activity) runs, and the return skips
                    // the load call below.
                    appOpenAd.b.x = showCallback
                    appOpenAd.c(activity)
                    return
                }
            }
            // Reached when the flag is off, an ad is already showing, or no app-open ad is stored.
            manager.load(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // While adManager is still null the safe call yields null, which is not equal to false, so
        // starts before onCreate finishes are not recorded.
        if (adManager?.isShowingAd == false) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}



    companion object {
        lateinit var instance: MyApplication
        @JvmField var startedActivityCount = 0
        @JvmField var resumedActivityCount = 0
        @JvmField var viewDocumentsActivity: ViewDocumentsActivity? = null
        @JvmField var galleryActivity: GalleryActivity? = null
        @JvmField var documentSortActivity: DocumentSortActivity? = null
        @JvmField var mergePdfActivity: MergePdfActivity? = null
        @JvmField var performPdfListActivity: PerformPdfListActivity? = null
        @JvmField var splitPdfActivity: SplitPdfActivity? = null
        @JvmField var showAdsOnStart: Boolean = false
        @JvmField var currentSortTab = 0
        @JvmField var counter = 0
        @JvmStatic fun openGalleryAndFinish(activity: Activity) {
            // Start the gallery and finish the current activity.
            val intent = Intent(activity, GalleryActivity::class.java)
            activity.startActivity(intent)
            activity.finish() // Finish the current activity and dismiss it from the back stack.
        }

        /**
         * Deletes depth first, removing each child before its directory, since File.delete fails
         * on a non-empty directory. A null file does nothing and a missing one returns at once;
         * for a folder holding x.jpg, x.jpg goes first, then the folder. Exceptions are printed,
         * not thrown, and the result of delete is ignored.
         */
        fun deleteRecursively(file: File?) {
            try {
                if (file != null) {
                    if (!file.exists()) {
                        return
                    }

                    if (file.isDirectory) {
                        val childFiles = file.listFiles()
                        if (childFiles != null) {
                            for (childFile in childFiles) {
                                deleteRecursively(childFile)
                            }
                        }
                    }
                }
            } catch (onlyForTry: Exception) {
                onlyForTry.printStackTrace()
            }

            try {
                file?.delete()
            } catch (onlyForTry: Exception) {
                onlyForTry.printStackTrace()
            }

        }
    }

    override fun onCreate() {
        super<Application>.onCreate()
        // Registered first so onActivityStarted sees every later activity start.
        registerActivityLifecycleCallbacks(this)

        instance = this
        a_2.a()
        System.loadLibrary("page_detection")
        // Must run before TableRegister.get() below, which looks up the tag table.
        TableRegister.create(applicationContext)
        val globalsContext = applicationContext
        // Created only if no AppGlobals exists yet; mode 0 is Context.MODE_PRIVATE.
        if (AppGlobals.instance == null) {
            val appGlobals = AppGlobals()
            appGlobals.preferences = globalsContext.getSharedPreferences("camscannerpref", 0)
            AppGlobals.instance = appGlobals
        }
        LocalStorageManager.create(applicationContext)
        ImageProcessor.instance = ImageProcessor(applicationContext)
        DocumentSaver.instance = DocumentSaver(applicationContext)
        GarbageCollector.create(applicationContext)

        applicationContext
        Authentication.getInstance().setRole(Authentication.Role.VIP)

        //for default tag
        val tagTable = TableRegister.get().getTable("tbl_tag") as TagTable
        // The tag table is cleared and refilled only when the UNGROUPED default tag is found; if
        // the lookup returns null, existing tags stay untouched.
        val defaultTag = tagTable.getTagByName(tagTable.getDefaultTagName(TagTable.DefaultTag.UNGROUPED))
        if (defaultTag != null) {
            tagTable.clear()

            var tag = Tag()
            tag.setName(tagTable.getDefaultTagName(TagTable.DefaultTag.UNGROUPED))
            tagTable.insert(tag)

            tag = Tag()
            tag.setName(tagTable.getDefaultTagName(TagTable.DefaultTag.BUSINESS_CARD))
            tagTable.insert(tag)

            tag = Tag()
            tag.setName(tagTable.getDefaultTagName(TagTable.DefaultTag.ID_CARD))
            tagTable.insert(tag)

            tag = Tag()
            tag.setName(tagTable.getDefaultTagName(TagTable.DefaultTag.NOTE))
            tagTable.insert(tag)

            tag = Tag()
            tag.setName(tagTable.getDefaultTagName(TagTable.DefaultTag.PPT))
            tagTable.insert(tag)

            tag = Tag()
            tag.setName(tagTable.getDefaultTagName(TagTable.DefaultTag.XXX))
            tagTable.insert(tag)

            tag = Tag()
            tag.setName(tagTable.getDefaultTagName(TagTable.DefaultTag.WHITEBOARD))
            tagTable.insert(tag)

            tag.setName(tagTable.getDefaultTagName(TagTable.DefaultTag.DOCUMENT))
            tagTable.insert(tag)
        }

        //for garbage deletion of split_pdf
        if (splitPdfImagesDir.equals("/Split PDF Images/")) {
            val folder = getExternalFilesDir(splitPdfImagesDir)
            val path: String = folder!!.absolutePath
            val file = File(path)
            deleteRecursively(file)

        }

        //for garbage deletion of Organize_pdf
        if (organizePdfImagesDir.equals("/Organize PDF Images/")) {
            val folder = getExternalFilesDir(organizePdfImagesDir)
            val path: String = folder!!.absolutePath
            val file = File(path)
            deleteRecursively(file)
        }

        //for garbage deletion of original
        if (originalImagesDir.equals("/original/")) {
            val folder = getExternalFilesDir(originalImagesDir)
            val path: String = folder!!.absolutePath
            val file = File(path)
            deleteRecursively(file)
        }

        val cacheDIr = cacheDir
        if (cacheDIr.exists()) {
            val fileList = cacheDIr.listFiles()!!
            // Cache entries are deleted only when there are at least two: a single entry is kept,
            // while three entries are all removed.
            if (fileList.size > 1) {
                for (f in fileList) {
                    deleteRecursively(f)
                }
            }
        }

        D_2.F.C.a(this)
        // Assigned only here, after all other setup, so from now on onActivityStarted can record
        // activities; the first load receives the Application, not an activity.
        adManager = AdManager(0)
        adManager!!.load(this)
    }


    /**
     * Property initializers run during construction, so these paths are set before onCreate uses
     * them even though they are declared below it.
     */
    val splitPdfImagesDir = "/Split PDF Images/"
    val organizePdfImagesDir = "/Organize PDF Images/"
    val originalImagesDir = "/original/"


}
