/*
 * Runs one of four jobs on an AsyncTask: building an ad page URL, filtering images into cache
 * files, grouping device images by date and folder, or writing a reorganized PDF. The job is
 * chosen by taskType, and the target object is cast to the matching type in each of the three
 * callbacks. Each job follows the usual AsyncTask order: onPreExecute shows a progress view on the
 * UI thread, doInBackground does the work on a worker thread, and onPostExecute uses the result.
 * The only state the steps share is the target's own fields, which the background step fills in
 * and the post-execute step reads.
 */
package app.background2;

import pdf.DocumentReader;
import pdfdoc.PdfDict;
import pdfdoc.PdfInt;
import pdfdoc.PdfKey;
import pdfdoc.StamperImpl;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.test.Activity.Document.FilterImagesActivity;
import com.example.test.Activity.Document.ShowsImagesActivity;
import com.example.test.PdfToolsData.Activity.OrganizePdfActivity;
import com.google.android.gms.internal.ads.Q4_2;
import com.google.android.gms.internal.ads.R4;
import com.google.android.gms.internal.ads.T7_2;

import app.text.StringUtils;
import app.adlog.AdLog;
import gallery.DateFormatter;
import app.docscanner.ui.EmptyScanListener;
import app.docscanner.ui.FilterScanListener;
import app.doclist.ImageChooserFragment;
import app.bridge.MultiTypeBridge;
import app.pdf.PdfFileRenderer;
import app.pdf.PdfPageRenderer;
import app.runner.DispatchTask;
import app.task.TaskRunnable;
import app.snackbar.ListPresenter;
import app.base.BaseActivity;
import binding.ProgressLayoutBinding;
import chooser.ChooserItem;
import gallery.ImageEntry;
import app.gallery.ImageGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runs one of several background jobs chosen by the task type:
 * 0 builds an ad template URL, 1 filters images, 2 indexes gallery images,
 * any other value saves a reorganized PDF.
 */
public final class BackgroundTask extends AsyncTask {

    /**
     * Its type must match taskType (AdWebLoader, FilterImagesActivity, ImageChooserFragment, or
     * OrganizePdfActivity for any other value), or the first cast throws ClassCastException.
     */
    public final Object target;
    /**
     * Read by every callback to pick a branch. Values other than 0, 1 and 2 all take the PDF
     * branch, and onPreExecute has no case 0, so type 0 takes its default branch.
     */
    public final int taskType;

    /**
     * Stores both values without checking them; a wrong pairing only fails once the task runs.
     */
    public BackgroundTask(Object obj, int type) {
        this.taskType = type;
        this.target = obj;
    }


    /**
     * Runs on a worker thread. The result is a String URL for type 0, the activity's filtered
     * Bitmap for type 1, null for type 2 and a Boolean for the PDF branch, and onPostExecute casts
     * it back by the same type.
     */
    @Override
    public final Object doInBackground(Object[] objects) {
        switch (this.taskType) {
            case 0: {
                AdWebLoader adLoader = (AdWebLoader) target;
                try {
                    // Waits at most one second for the signal future. On interrupt, failure or
                    // timeout the field keeps its earlier value, possibly null, and the URL is
                    // built without that processing.
                    adLoader.signalProcessor = (Q4_2) adLoader.signalFuture.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    AdLog.logException("", e);
                } catch (ExecutionException e) {
                    AdLog.logException("", e);
                } catch (TimeoutException e) {
                    AdLog.logException("", e);
                }
                // appendEncodedPath adds the path as already encoded, so it is not escaped again.
                Uri.Builder builder = new Uri.Builder().scheme("https://").appendEncodedPath((String) T7_2.d.p());
                SettingsBundle settingsBundle = adLoader.settings;
                builder.appendQueryParameter("query", (String) settingsBundle.query);
                builder.appendQueryParameter("pubId", (String) settingsBundle.pubId);
                builder.appendQueryParameter("mappver", (String) settingsBundle.mapVersion);
                // extraParams is a TreeMap, so the extra parameters are appended in sorted key
                // order; keys "b" then "a" come out as a=…&b=…. Each value is cast to String.
                for (String key : (Set<String>) ((TreeMap) settingsBundle.extraParams).keySet()) {
                    builder.appendQueryParameter(key, (String) ((TreeMap) settingsBundle.extraParams).get(key));
                }
                Uri uri = builder.build();
                Q4_2 processor = adLoader.signalProcessor;
                // With no processor the plain URI is used, and if processing throws R4 the error
                // is logged and the unprocessed URI is kept.
                if (processor != null) {
                    try {
                        uri = Q4_2.d(uri, processor.b.c(adLoader.context));
                    } catch (R4 e) {
                        AdLog.logException("Unable to process ad data", e);
                    }
                }
                // The parameters are sent in the fragment, not as a query: base B and query
                // "query=q&pubId=p" give "B#query=q&pubId=p".
                String url = StringUtils.concat(adLoader.baseUrl(), "#", uri.getEncodedQuery());
                return url;
            }
            case 1: {
                FilterImagesActivity filterActivity = (FilterImagesActivity) target;
                // A single image takes the else branch, and its file is written later, in
                // onPostExecute.
                if (filterActivity.imagePaths.size() > 1) {
                    for (int index = 0; index < filterActivity.imagePaths.size(); index++) {
                        Bitmap filterImage = filterActivity.applyFilter((String) filterActivity.imagePaths.get(index));
                        // Each output is named FilterImage plus the current milliseconds and .jpg,
                        // inside the activity's cache directory.
                        String timeStamp = String.valueOf(System.currentTimeMillis());
                        File cacheDir = filterActivity.getCacheDir();
                        cacheDir.mkdirs();
                        String fileName = "FilterImage" + timeStamp + ".jpg";
                        File file = new File(cacheDir, fileName);
                        file.renameTo(file);
                        String filePath = filterActivity.getCacheDir() + "/" + fileName;
                        // outputName and imagePath are overwritten on each pass, so after the loop
                        // both point to the last file written.
                        filterActivity.outputName = filePath;
                        filterActivity.imagePath = filePath;
                        try (FileOutputStream fOut = new FileOutputStream(file)) {
                            // Quality 100 is the highest JPEG setting. If this throws, the path is
                            // not added to savedImages and the loop goes on with the next image.
                            filterImage.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                            fOut.flush();
                            fOut.close();
                            filterActivity.savedImages.add(filePath);
                            // The scan is requested both by a broadcast and by
                            // MediaScannerConnection, which reports back through
                            // FilterScanListener.
                            filterActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(filterActivity.outputName))));
                            MediaScannerConnection.scanFile(filterActivity, new String[]{filterActivity.outputName}, null, new FilterScanListener(filterActivity));
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                } else {
                    // Filters previewPath, not an entry of imagePaths, and keeps the bitmap in
                    // filteredBitmap for the return below.
                    filterActivity.filteredBitmap = filterActivity.applyFilter(filterActivity.previewPath);
                }
                // In the multi-image branch filteredBitmap is not set here, so this returns
                // whatever the activity held; onPostExecute does not use the bitmap in that
                // branch.
                return filterActivity.filteredBitmap;
            }
            case 2: {
                ImageChooserFragment chooserFragment = (ImageChooserFragment) target;
                // Both group maps are cleared first, so a failure partway through leaves empty
                // maps rather than stale ones.
                DateFormatter dateFormatter = chooserFragment.imageLoader;
                ((HashMap) dateFormatter.dateGroups).clear();
                ((HashMap) dateFormatter.folderGroups).clear();
                ArrayList dirsUnchecked = new ArrayList();
                ArrayList folderToSkip = new ArrayList();
                // Each standard public directory is added to the list only when the call returns a
                // non-null File.
                File checkDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS);
                if (checkDir != null) {
                    folderToSkip.add(checkDir);
                }
                checkDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                if (checkDir != null) {
                    folderToSkip.add(checkDir);
                }
                checkDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                if (checkDir != null) {
                    folderToSkip.add(checkDir);
                }
                checkDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                if (checkDir != null) {
                    folderToSkip.add(checkDir);
                }
                checkDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
                if (checkDir != null) {
                    folderToSkip.add(checkDir);
                }
                checkDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
                if (checkDir != null) {
                    folderToSkip.add(checkDir);
                }
                checkDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (checkDir != null) {
                    folderToSkip.add(checkDir);
                }
                checkDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PODCASTS);
                if (checkDir != null) {
                    folderToSkip.add(checkDir);
                }
                // The audiobooks and screenshots directory constants only exist from API 29, hence
                // the version check.
                if (Build.VERSION.SDK_INT >= 29) {
                    checkDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_AUDIOBOOKS);
                    if (checkDir != null) {
                        folderToSkip.add(checkDir);
                    }
                    checkDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_SCREENSHOTS);
                    if (checkDir != null) {
                        folderToSkip.add(checkDir);
                    }
                }
                // For each listed directory, the MediaStore image paths are queried newest first
                // by date_added, gathered into a new list, and handed to scanFolder with that
                // directory.
                Iterator it = folderToSkip.iterator();
                while (it.hasNext()) {
                    File imageList = (File) it.next();
                    dirsUnchecked.size();
                    dirsUnchecked = new ArrayList();
                    Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    String[] projection = {"_data", "date_added", "bucket_display_name"};
                    Cursor cursor = ((BaseActivity) dateFormatter.activity).getContentResolver().query(imagesUri, projection, null, null, "date_added DESC");
                    int dataColumn = cursor.getColumnIndexOrThrow("_data");
                    while (cursor.moveToNext()) {
                        dirsUnchecked.add(cursor.getString(dataColumn));
                    }
                    cursor.close();
                    DateFormatter.scanFolder(imageList, dirsUnchecked);
                }
                // Groups the collected paths by the formatted last-modified date. A file that no
                // longer exists reports 0 from lastModified and is grouped under that date.
                HashMap dateMap = new HashMap();
                Calendar calendar = Calendar.getInstance();
                calendar.roll(6, false);
                calendar.roll(6, false);
                Iterator it2 = dirsUnchecked.iterator();
                while (it2.hasNext()) {
                    File imageFile = new File((String) it2.next());
                    String dateKey = DateFormatter.formatDate(imageFile.lastModified());
                    ImageEntry imageFileInfo = new ImageEntry();
                    imageFileInfo.file = imageFile;
                    ArrayList dateList = new ArrayList();
                    // The first path for a date puts a new list in the map; later paths for that
                    // date append to the stored list.
                    if (dateMap.containsKey(dateKey)) {
                        dateList = (ArrayList) dateMap.get(dateKey);
                    } else {
                        dateMap.put(dateKey, dateList);
                    }
                    dateList.add(imageFileInfo);
                }
                // Wraps each date list in an ImageGroup whose title is the date key and whose
                // count is the list size. HashMap order is unspecified, so groups are not sorted
                // by date.
                HashMap groupMap = new HashMap();
                for (Object key2 : dateMap.keySet()) {
                    List list = (List) dateMap.get(key2);
                    ImageGroup imageGroupInfo = new ImageGroup();
                    imageGroupInfo.title = key2;
                    imageGroupInfo.count = list.size();
                    groupMap.put(imageGroupInfo, list);
                }
                dateFormatter.dateGroups = groupMap;
                // allImages joins the date groups in the map's iteration order, not in date order.
                ArrayList allImages = new ArrayList();
                for (ImageGroup group : (Set<ImageGroup>) ((HashMap) dateFormatter.dateGroups).keySet()) {
                    allImages.addAll((Collection) ((HashMap) dateFormatter.dateGroups).get(group));
                }
                HashMap folderMap = new HashMap();
                HashMap folderLists = new HashMap();
                for (ImageEntry imageItem : (ArrayList<ImageEntry>) allImages) {
                    String folderKey;
                    // Images are grouped by the parent folder's name alone, so same-named folders
                    // in different places share one group. An image whose parent is missing or not
                    // a directory stays in allImages but joins no folder group.
                    File parentFile = imageItem.file.getParentFile();
                    if (parentFile != null && parentFile.isDirectory()) {
                        folderKey = parentFile.getName();
                    } else {
                        folderKey = null;
                    }
                    if (folderKey != null) {
                        ArrayList folderList = new ArrayList();
                        if (folderLists.containsKey(folderKey)) {
                            folderList = (ArrayList) folderLists.get(folderKey);
                        } else {
                            folderLists.put(folderKey, folderList);
                        }
                        folderList.add(imageItem);
                    }
                }
                Iterator it3 = folderLists.keySet().iterator();
                while (it3.hasNext()) {
                    Object key3 = it3.next();
                    List list2 = (List) folderLists.get(key3);
                    // Each folder entry records its name, its image count and, as its path, the
                    // absolute path of its first image.
                    ChooserItem folderInfo = new ChooserItem();
                    folderInfo.name = key3.toString();
                    folderInfo.count = list2.size();
                    if (list2.size() > 0) {
                        folderInfo.path = ((ImageEntry) list2.get(0)).file.getAbsolutePath();
                    }
                    folderMap.put(folderInfo, list2);
                }
                dateFormatter.folderGroups = folderMap;
                // Adds an entry holding every image, named from a string resource, to folderGroups
                // and makes it the selected item.
                ChooserItem allImagesInfo = new ChooserItem();
                dateFormatter.allItem = allImagesInfo;
                allImagesInfo.name = ((BaseActivity) dateFormatter.activity).getString(2131886558);
                ((ChooserItem) dateFormatter.allItem).count = allImages.size();
                ((HashMap) dateFormatter.folderGroups).put((ChooserItem) dateFormatter.allItem, allImages);
                dateFormatter.selectedItem = (ChooserItem) dateFormatter.allItem;
                // Sets the path of every entry, including the all-images entry, to its first
                // image's absolute path.
                for (ChooserItem folderItem : (Set<ChooserItem>) ((HashMap) dateFormatter.folderGroups).keySet()) {
                    List folderImageList = (List) ((HashMap) dateFormatter.folderGroups).get(folderItem);
                    if (folderImageList.size() > 0) {
                        folderItem.path = ((ImageEntry) folderImageList.get(0)).file.getAbsolutePath();
                    }
                }
                ((Handler) dateFormatter.handler).post(new DispatchTask(dateFormatter, 2));
                return null;
            }
            default: {
                OrganizePdfActivity pdfActivity = (OrganizePdfActivity) target;
                DocumentReader baseDoc = null;
                FileOutputStream pdfOut = null;
                try {
                    // A new reader is created for each save, and each page item then adds its
                    // 1-based page number in list order.
                    baseDoc = pdfActivity.pdfDocument.createReader();
                    List pageNumbers = new ArrayList();
                    Iterator it4 = pdfActivity.pageItems.iterator();
                    while (it4.hasNext()) {
                        PdfPageRenderer pageModel = (PdfPageRenderer) it4.next();
                        int pageNumber = pageModel.pageIndex + 1;
                        pageNumbers.add(pageNumber);
                        pageNumbers.size();
                        // Only items with a positive rotation change the page: their rotation is
                        // added to the page's existing Rotate value and written back as that
                        // page's ROTATE entry.
                        if (pageModel.rotation > 0) {
                            PdfDict basePdfPage = baseDoc.getPage(pageNumber);
                            PdfDict nextPageObj = (PdfDict) DocumentReader.resolveObject(baseDoc.pageRefs.getPageRef(pageNumber));
                            // The page reference is released after its dictionary is resolved; the
                            // current rotation is then read from that resolved dictionary.
                            baseDoc.pageRefs.releasePage(pageNumber);
                            int basePageRot = DocumentReader.getPageRotation(nextPageObj);
                            int totalRot = pageModel.rotation + basePageRot;
                            // Brings the sum back into range: -90 + 0 gives 270, and 180 + 270 =
                            // 450 gives 90.
                            if (totalRot < 0) {
                                totalRot += 360;
                            } else if (totalRot > 360) {
                                totalRot -= 360;
                            }
                            basePdfPage.put(PdfKey.ROTATE, new PdfInt(totalRot));
                        }
                    }
                    // Passes the collected page numbers, in the order of pageItems.
                    baseDoc.selectPages(pageNumbers);
                    // Writes to the static selectedFile, replacing its earlier content.
                    pdfOut = new FileOutputStream(OrganizePdfActivity.selectedFile);
                    MultiTypeBridge content = new MultiTypeBridge(baseDoc, pdfOut);
                    boolean save = ((StamperImpl) content.target).compressed;
                    // The file is written by closeDocument. Any exception up to here makes the
                    // task report FALSE.
                    content.closeDocument();
                    baseDoc.close();
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                    try {
                        if (pdfOut != null) {
                            pdfOut.close();
                        }
                    } catch (Exception closeError) {
                        closeError.printStackTrace();
                    }
                    try {
                        if (baseDoc != null) {
                            baseDoc.close();
                        }
                    } catch (Exception closeError) {
                        closeError.printStackTrace();
                    }
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
        }
    }

    /**
     * Runs on the UI thread with the value doInBackground returned for the same task type.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (this.taskType) {
            case 0: {
                String str = (String) result;
                WebView webView = ((AdWebLoader) target).webView;
                // The URL is loaded only when both the WebView and the URL are non-null; otherwise
                // nothing happens.
                if (!(webView == null || str == null)) {
                    webView.loadUrl(str);
                    return;
                }
                return;
            }
            case 1: {
                Bitmap bitmap = (Bitmap) result;
                super.onPostExecute(bitmap);
                FilterImagesActivity filterActivity = (FilterImagesActivity) target;
                ((LinearLayout) filterActivity.binding.bottomBarHolder.root).setVisibility(View.GONE);
                if (filterActivity.imagePaths.size() > 1) {
                    // Passes on only the files written without error in this run, since
                    // onPreExecute cleared savedImages.
                    ArrayList list = filterActivity.savedImages;
                    if (list != null) {
                        Intent i = new Intent(filterActivity, ShowsImagesActivity.class);
                        i.putStringArrayListExtra("stringArrayList", list);
                        i.putExtra("docFolderName", filterActivity.folderName);
                        i.putExtra("isPDFtoImg", filterActivity.isPdfToImg);
                        filterActivity.startActivity(i);
                    }
                } else {
                    File cacheDir = filterActivity.getCacheDir();
                    cacheDir.mkdirs();
                    // A single image always goes to the fixed name FilterImage.jpg, so each
                    // single-image run replaces the previous file.
                    File file = new File(cacheDir, "FilterImage.jpg");
                    file.renameTo(file);
                    filterActivity.imagePath = filterActivity.outputName = filterActivity.getCacheDir() + "/FilterImage.jpg";
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                        fOut.close();
                        filterActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(filterActivity.outputName))));
                        MediaScannerConnection.scanFile(filterActivity, new String[]{filterActivity.outputName}, null, new EmptyScanListener());
                    } catch (Exception exception) {
                        // If the write fails, the method returns before setupAdapter and before
                        // opening the next screen.
                        exception.printStackTrace();
                        return;
                    }
                    filterActivity.setupAdapter();
                    // The one page handed on is the filtered file just written.
                    filterActivity.imagePaths.clear();
                    filterActivity.imagePaths.add(filterActivity.imagePath);
                    if (filterActivity.imagePaths != null) {
                        Intent j = new Intent(filterActivity, ShowsImagesActivity.class);
                        j.putStringArrayListExtra("stringArrayList", filterActivity.imagePaths);
                        j.putExtra("docFolderName", filterActivity.folderName);
                        j.putExtra("isPDFtoImg", filterActivity.isPdfToImg);
                        filterActivity.startActivity(j);
                    }
                }
                return;
            }
            case 2: {
                super.onPostExecute((String) result);
                ((ImageChooserFragment) target).sectionLayout.setVisibility(View.GONE);
                return;
            }
            default: {
                Boolean result2 = (Boolean) result;
                OrganizePdfActivity pdfActivity = (OrganizePdfActivity) target;
                try {
                    // Closes the open page before its renderer, as PdfRenderer requires, then the
                    // file descriptor. An exception stops the remaining closes and is only
                    // printed.
                    PdfFileRenderer pdfDocument1 = pdfActivity.pdfDocument;
                    PdfRenderer.Page page = pdfDocument1.currentPage;
                    if (page != null) {
                        page.close();
                    }
                    PdfRenderer pdfRenderer = pdfDocument1.pdfRenderer;
                    if (pdfRenderer != null) {
                        pdfRenderer.close();
                    }
                    ParcelFileDescriptor parcelFileDescriptor = pdfDocument1.fileDescriptor;
                    if (parcelFileDescriptor != null) {
                        parcelFileDescriptor.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On success a snackbar with an action is shown for 3000 ms; on failure a toast is
                // shown.
                if (result2) {
                    ListPresenter snackBar = ListPresenter.make(pdfActivity.findViewById(16908290), pdfActivity.getString(2131886540), 3000);
                    snackBar.setAction(pdfActivity.getString(2131886658), new com.google.android.material.datepicker.m_2(this, 1));
                    snackBar.show();
                } else {
                    Toast.makeText(pdfActivity, "Unexpected error occurs while saving the document", Toast.LENGTH_LONG).show();
                }
                // The no-argument Handler uses this thread's Looper, which is the UI thread's
                // here, and runs the follow-up after 3000 ms, whatever the result was.
                new Handler().postDelayed(new TaskRunnable(this, 16), 3000L);
                return;
            }
        }
    }

    /**
     * Runs on the UI thread before doInBackground.
     */
    @Override
    public void onPreExecute() {
        switch (this.taskType) {
            case 1: {
                super.onPreExecute();
                FilterImagesActivity filterActivity = (FilterImagesActivity) target;
                // Clearing savedImages makes sure only this run's outputs reach
                // ShowsImagesActivity.
                filterActivity.savedImages.clear();
                ((LinearLayout) filterActivity.binding.bottomBarHolder.root).setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                super.onPreExecute();
                ((ImageChooserFragment) target).sectionLayout.setVisibility(View.VISIBLE);
                return;
            }
            // Used for type 0 and for the PDF branch, neither of which prepares any UI.
            default: {
                super.onPreExecute();
                return;
            }
        }
    }
}
