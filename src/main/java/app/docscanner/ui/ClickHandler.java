/*
 * A single click listener serves many unrelated buttons: the int action picks a branch in onClick,
 * and target and payload carry the objects that branch casts and works on. Each constructor must
 * therefore pair an action with objects of the types its branch expects, or the cast throws
 * ClassCastException on click. The branches dismiss dialogs, reset the effect editor, forward a
 * click, scroll a slider, regroup a folder's images by date, toggle image and group selection,
 * load an effect asset and open a PDF viewer. Several branches share state through static fields
 * such as EffectAdapter.selectedPosition, ImageListAdapter.currentPath and the Analytics PDF
 * fields.
 */
package app.docscanner.ui;

import recycler.Holder;
import app.recycler.RecyclerHolder;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.documents.DocumentAdapter;
import app.documents.DocumentViewHolder;
import app.documents.EffectAdapter;
import app.documents.ImageListAdapter;
import app.documents.ListAdapterHolder;
import app.doclist.ImageChooserFragment;

import com.example.test.Activity.Document.GalleryActivity;
import com.example.test.Activity.Document.ImageChooserActivity;
import com.example.test.Activity.Document.ViewDocumentsActivity;
import com.example.test.Model.EffectModel;
import com.example.test.Ui.Common.slider.SliderView;
import com.example.test.pdfviewer.PdfViewerActivity;

import app.snackbar.ListPresenter;
import presenter.Presenter;
import g8.Preconditions;
import app.text.StringUtils;
import gallery.DateFormatter;
import adapters.MultiTypeAdapter;
import dialogs.ProgressDialog;
import callbacks.Callback;
import common.BuilderWrapper;
import chooser.ChooserItem;
import app.gallery.GalleryItem;
import gallery.ImageEntry;
import app.gallery.ImageGroup;
import analytics.Analytics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Branch selector read by onClick; values 0 to 7 have their own cases and every other value
     * opens a PDF.
     */
    public final int action;
    /**
     * Read as r in onClick: the dialog, presenter, adapter or PDF file the chosen branch acts on.
     */
    public final Object target;
    /**
     * Read as t in onClick: the activity, item, callback or adapter the branch needs alongside
     * target.
     */
    public final Object payload;

    /**
     * Stores mainLayout as the action and does not keep sampleVH1; the holder becomes target and
     * position becomes payload.
     */
    public ClickHandler(Holder sampleVH, Object position, int sampleVH1, int mainLayout) {
        this.action = mainLayout;
        this.target = sampleVH;
        this.payload = position;
    }

    /**
     * Fixes action 1, the effect-editor reset, with the activity as payload and the dialog as
     * target.
     */
    public ClickHandler(ViewDocumentsActivity activity, Dialog dialog) {
        this.action = 1;
        this.payload = activity;
        this.target = dialog;
    }

    public ClickHandler(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Set only by case 6, when it finds the date group that holds the clicked image.
        GalleryItem selectedGroup = null;
        Object t = payload;
        Object r = target;
        switch (action) {
            case 0: {
                // The dialog is dismissed before finishAffinity closes the gallery activity
                // together with the activities below it in the same task.
                int noAction = GalleryActivity.NO_ACTION;

                ((Dialog) r).dismiss();
                ((GalleryActivity) t).finishAffinity();
                break;
            }
            case 1: {
                ViewDocumentsActivity target1 = (ViewDocumentsActivity) t;

                // Shows the action bar again, clears the preview bitmap and hides the effect
                // layout, then resets the static selected effect index so the effect list starts
                // from position 0 again.
                target1.editorBinding.actionLayout.setVisibility(View.VISIBLE);
                target1.editorBinding.effectPreview.setImageBitmap(null);
                target1.editorBinding.effectLayout.setVisibility(View.INVISIBLE);
                EffectAdapter.selectedPosition = 0;
                ((Dialog) r).dismiss();
                break;
            }
            case 2: {
                Presenter listPresenter = (ListPresenter) r;

                // getClass() throws NullPointerException if the cast presenter is null; the
                // wrapped listener handles the click first and only then is the presenter's state
                // set to 1.
                listPresenter.getClass();
                ((View.OnClickListener) t).onClick(v);
                listPresenter.setState(1);
                break;
            }
            case 3: {
                DocumentAdapter documentsAdapter = (DocumentAdapter) r;

                documentsAdapter.getClass();
                RecyclerHolder sampleVH = (ListAdapterHolder) t;
                // The click listener is optional; when present its target is the slider, which
                // animates to this holder's position unless it is already scrolling, so taps made
                // during a scroll are dropped.
                BuilderWrapper bw = documentsAdapter.getClickListener();
                if (bw != null) {
                    SliderView slider = (SliderView) bw.target;
                    if (!slider.isScrolling) {
                        slider.scrollToItem(sampleVH.getAbsoluteAdapterPosition(), true);
                    }
                }
                break;
            }
            case 4: {
                ProgressDialog progressDialog = (ProgressDialog) r;
                // The progress dialog is closed before the callback runs.
                progressDialog.dismiss();
                ((Callback) t).onAction();

                break;
            }

            case 5: {
                // The adapter's category holds the hosting chooser activity, whose fragment and
                // date formatter carry the folder state.
                ImageChooserActivity imageChooserActivity = (ImageChooserActivity) ((MultiTypeAdapter) r).category;
                imageChooserActivity.getClass();
                Analytics.logEvent(imageChooserActivity, "image_chooser_folder_click");
                ImageChooserFragment imageChooserFragment = imageChooserActivity.pageColorFragment;
                ChooserItem chooserItem = (ChooserItem) t;
                DateFormatter dateFormatter = imageChooserFragment.imageLoader;
                // Regrouping runs only when a different folder is picked; clicking the current
                // folder just clears the selection and hides the folder list below.
                if (!((ChooserItem) dateFormatter.selectedItem).equals(chooserItem)) {
                    List list = (List) ((HashMap) dateFormatter.folderGroups).get(chooserItem);
                    // Clears the selected flag on every image of the newly picked folder before
                    // its images are regrouped and shown.
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((ImageEntry) it.next()).selected = false;
                    }
                    dateFormatter.selectedItem = chooserItem;

                    // Builds today's date as day/month/year: Calendar field 5 is DAY_OF_MONTH, 2
                    // is MONTH counted from 0 so 1 is added (month index 2 becomes March), and 1
                    // is YEAR. Day and month go through DateFormatter.twoDigits, and these strings
                    // must match DateFormatter.formatDate's output for the labels below to apply.
                    Calendar calendarDate = java.util.Calendar.getInstance();
                    StringBuilder sb = new StringBuilder();
                    sb.append(DateFormatter.twoDigits(calendarDate.get(5)));
                    sb.append("/");
                    sb.append(DateFormatter.twoDigits(calendarDate.get(2) + 1));
                    sb.append("/");
                    sb.append(calendarDate.get(1));
                    String date1 = sb.toString();
                    // roll on field 6, DAY_OF_YEAR, moves one day back and, unlike add, leaves the
                    // year field unchanged; this gives yesterday's string.
                    calendarDate.roll(6, false);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(DateFormatter.twoDigits(calendarDate.get(5)));
                    sb2.append("/");
                    sb2.append(DateFormatter.twoDigits(calendarDate.get(2) + 1));
                    sb2.append("/");
                    sb2.append(calendarDate.get(1));
                    String date2 = sb2.toString();
                    // A second roll gives the string for the day before yesterday.
                    calendarDate.roll(6, false);
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(DateFormatter.twoDigits(calendarDate.get(5)));
                    sb3.append("/");
                    sb3.append(DateFormatter.twoDigits(calendarDate.get(2) + 1));
                    sb3.append("/");
                    sb3.append(calendarDate.get(1));
                    String date3 = sb3.toString();
                    HashMap hashMap = new HashMap();
                    HashMap hashMap2 = new HashMap();
                    // Buckets the folder's images by label: the last-modified date string,
                    // replaced by Today, Yesterday or Two day ago when it equals one of the three
                    // strings built above.
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        ImageEntry imageEntry = (ImageEntry) it2.next();
                        String lastModified = DateFormatter.formatDate(imageEntry.file.lastModified());
                        if (lastModified.equals(date1)) {
                            lastModified = "Today";
                        }
                        if (lastModified.equals(date2)) {
                            lastModified = "Yesterday";
                        }
                        if (lastModified.equals(date3)) {
                            lastModified = "Two day ago";
                        }
                        // A fresh list is made on each pass but kept only when the label is new;
                        // otherwise the existing bucket for that label is reused.
                        ArrayList arrayList = new ArrayList();
                        if (hashMap2.containsKey(lastModified)) {
                            arrayList = (ArrayList) hashMap2.get(lastModified);
                        } else {
                            hashMap2.put(lastModified, arrayList);
                        }
                        arrayList.add(imageEntry);
                    }
                    // Wraps each bucket in an ImageGroup carrying its label and image count, then
                    // hands the group-to-images map to the fragment; HashMap iteration order is
                    // not defined, so the groups arrive in no fixed order.
                    Iterator it3 = hashMap2.keySet().iterator();
                    while (it3.hasNext()) {
                        String str = (String) it3.next();
                        List list5 = (List) hashMap2.get(str);
                        ImageGroup imageGroup = new ImageGroup();
                        imageGroup.title = str;
                        imageGroup.count = list5.size();
                        hashMap.put(imageGroup, list5);
                    }
                    ((ImageChooserFragment) dateFormatter.fragment).showImagesByDate(hashMap);
                }
                // Runs on every folder click, whether or not the folder changed: empties the
                // selection strip and hides the folder list.
                imageChooserFragment.updateSelectedImages(new ArrayList());
                ((RecyclerView) imageChooserActivity.binding.folderList).setVisibility(View.INVISIBLE);
                break;
            }

            case 6: {
                ImageListAdapter imageListAdapter = (ImageListAdapter) r;
                imageListAdapter.getClass();
                ImageEntry imageEntry = (ImageEntry) t;
                // The selected flag is flipped first; every step below reads the new value.
                imageEntry.selected = !imageEntry.selected;
                String absolutePath = imageEntry.file.getAbsolutePath();

                // Static path shared with other code, set to the clicked image.
                ImageListAdapter.currentPath = absolutePath;
                ImageChooserFragment imageChooserFragment = imageListAdapter.host;
                ArrayList arrayList = imageChooserFragment.chosenPaths;
                // chosenPaths toggles by membership rather than by the flag: a path already
                // present is removed and the grid refreshed, otherwise it is appended.
                if (arrayList.contains(absolutePath)) {
                    arrayList.remove(absolutePath);
                    imageChooserFragment.gridAdapter.d();
                } else {
                    arrayList.add(absolutePath);
                }
                arrayList.size();
                imageChooserFragment.thumbnailAdapter.d();
                // Scrolls the thumbnail strip to the list's new size, one past its last index.
                imageChooserFragment.thumbnailList.smoothScrollToPosition(arrayList.size());

                imageListAdapter.d();
                Analytics.logEvent(imageListAdapter.activity, "image_chooser_photo_click");
                boolean isSelected = imageEntry.selected;
                // pendingItems follows the flag: the entry is added when now selected, with
                // currentPath set again, or removed otherwise, and the list becomes the fragment's
                // selection.
                ArrayList arrayList2 = imageListAdapter.pendingItems;
                if (!isSelected) {
                    arrayList2.remove(imageEntry);
                } else {
                    arrayList2.add(imageEntry);
                    ImageListAdapter.currentPath = imageEntry.file.getAbsolutePath();
                }

                imageChooserFragment.updateSelectedImages(arrayList2);

                // find the date group that holds the clicked image
                List list = null;
                // Scans groups in HashMap order and stops at the first whose list contains the
                // entry; if none does, selectedGroup stays null and the group update below is
                // skipped.
                Iterator it = imageListAdapter.selectionMap.keySet().iterator();
                while (it.hasNext()) {
                    GalleryItem group = (ImageGroup) it.next();
                    list = (List) imageListAdapter.selectionMap.get(group);
                    if (list.contains(imageEntry)) {
                        selectedGroup = group;
                        break;
                    }
                }
                // Group tick state: 1 while every entry so far is selected, 2 while none is, and
                // 3 once they differ, which stops the loop. So a group is marked selected only
                // when all of its images are selected.
                if (selectedGroup != null) {
                    Iterator it2 = list.iterator();
                    ImageEntry entry = null;
                    // Starts at 0 and takes 1 or 2 from the first entry; for example flags true,
                    // true, false move the state 1, 1, 3.
                    int state = 0;
                    while (true) {
                        if (it2.hasNext()) {
                            entry = (ImageEntry) it2.next();
                            if (state == 3) {
                                break;
                            }
                            if (state != 0) {
                                if (state != 1) {
                                    if (state == 2) {
                                        boolean entrySelected = entry.selected;
                                        if (entrySelected) state = 3;
                                    }
                                } else {
                                    boolean entrySelected = entry.selected;
                                    if (!entrySelected) state = 3;
                                }
                            } else if (entry.selected) {
                                state = 1;
                            } else {
                                state = 2;
                            }
                        } else {
                            break;
                        }
                    }
                    // States 2 and 3 both clear the group tick; an empty group leaves the state at
                    // 0 and the group flag unchanged.
                    if (state == 1) {
                        selectedGroup.selected = true;
                    } else if (state == 2) {
                        selectedGroup.selected = false;
                    } else if (state == 3) {
                        selectedGroup.selected = false;
                    }
                    // Updates the menu icon of every bound holder showing this group, so the tick
                    // changes without rebinding the list.
                    Iterator it3 = imageListAdapter.boundHolders.iterator();
                    while (it3.hasNext()) {
                        DocumentViewHolder documentViewHolder = (DocumentViewHolder) it3.next();
                        if (documentViewHolder.boundItem == selectedGroup) {
                            if (selectedGroup.selected) {
                                documentViewHolder.menuIcon.setImageResource(2131231056);
                            } else {
                                documentViewHolder.menuIcon.setImageResource(2131230863);
                            }
                        }
                    }
                }
                break;
            }

            case 7: {
                EffectAdapter effectAdapter = (EffectAdapter) r;
                // Asset path is the listener's asset folder and the effect model's string joined
                // by a slash.
                String tmpPath = effectAdapter.listener.assetFolder + "/" + ((EffectModel) t).getStr();
                AssetManager asset = effectAdapter.listener.getAssets();

                try {
                    // A failed asset open is only printed; control still reaches the throw below.
                    BitmapFactory.decodeStream(asset.open(tmpPath));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // the decoded effect is never delivered; this click always ends in a NullPointerException
                throw new NullPointerException();
            }

            default: {
                // Any action outside 0 to 7 lands here: the view must be non-null, target is the
                // PDF file and payload the adapter whose context is the gallery activity.
                Preconditions.checkParameterNotNull(v, "view");
                File downloadedPdfFile = (File) r;
                // The intent started below carries no extras, so the file name and content URI
                // stored in these static Analytics fields are the only data this branch sets for
                // the viewer.
                Analytics.pdfName = downloadedPdfFile.getName();
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) t;
                Analytics.logEvent((GalleryActivity) multiTypeAdapter.context, "home_screen_pdf_list_item_click");
                GalleryActivity homeActivity = (GalleryActivity) multiTypeAdapter.context;
                // The authority is the package name plus .provider; getUriForFile throws
                // IllegalArgumentException unless a FileProvider with that authority covers the
                // file.
                Analytics.pdfUri = FileProvider.getUriForFile(homeActivity, StringUtils.concat(homeActivity.getPackageName(), ".provider"), downloadedPdfFile.getAbsoluteFile());
                v.getContext().startActivity(new Intent(v.getContext(), PdfViewerActivity.class));
                break;
            }
        }
    }
}
