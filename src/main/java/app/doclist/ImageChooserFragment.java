/*
 * Shows images grouped by date in a four-column grid and keeps a horizontal strip of picked
 * thumbnails with a count label. It hands picked file paths back to the hosting
 * ImageChooserActivity as its result. onViewBound wires the views, starts a BackgroundTask with
 * this fragment and hides the import button. showImagesByDate turns a group-to-images map into the
 * grid adapter, which must exist before updateSelectedImages, removeImageAt or the import click
 * run, since all three read gridAdapter. The count label always reports the size of chosenPaths,
 * the same list the thumbnail adapter holds. An optional page limit from the arguments changes
 * both the grid's selection flags and the label format.
 */
package app.doclist;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.test.Activity.Document.ImageChooserActivity;
import com.example.test.R;

import app.background2.BackgroundTask;
import app.docscanner.ui.ChooserController;
import app.docscanner.ui.ImageImportTask;
import app.ui.BaseViewFragment;
import app.documents.ImageListAdapter;
import adapters.MultiTypeAdapter;
import worker.TypedHolder;
import analytics.Analytics;
import app.base.BaseActivity;
import compare.DateOrderComparator;
import gallery.DateFormatter;
import chooser.ChooserItem;
import app.gallery.GalleryItem;
import gallery.ImageEntry;
import app.gallery.ImageGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ImageChooserFragment extends BaseViewFragment implements View.OnClickListener {
    public ImageListAdapter gridAdapter;
    /**
     * Cast from the activity in onCreate; the import click casts it again to ImageChooserActivity,
     * so the fragment only works inside that activity.
     */
    public ChooserCallbacks hostActivity;
    /**
     * Its selectedItem, when set, is read as a ChooserItem whose name becomes the activity title
     * in showImagesByDate.
     */
    public DateFormatter imageLoader;

    public LinearLayout importButton;
    public RecyclerView gridView;
    public TextView countLabel;

    public LinearLayout sectionLayout;
    public RecyclerView thumbnailList;

    /**
     * Page limit from the "key_max_page" argument; -1 means no limit and stays so without
     * arguments, but arguments lacking the key make getInt return 0, which counts as a limit.
     */
    public int maxPages = -1;
    public MultiTypeAdapter thumbnailAdapter;
    /**
     * The list last passed to updateSelectedImages; removeImageAt removes by index from it.
     */
    public ArrayList selectedPaths;
    /**
     * Backs the thumbnail strip: onViewBound gives this same list to the thumbnail adapter as its
     * items, and both label formats report its size.
     */
    public final ArrayList chosenPaths = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.hostActivity = (ChooserCallbacks) getActivity();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.image_chooser_fragment;
    }

    @Override
    public final void onViewBound(View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.maxPages = arguments.getInt("key_max_page");
        }

        BaseActivity hostActivity = (BaseActivity) this.getActivity();

        // Builds the loader by hand with empty date and folder maps and a main-looper handler, so
        // anything it posts runs on the UI thread; it also keeps this fragment and the host
        // activity.
        DateFormatter dateFormatter = new DateFormatter();
        dateFormatter.selectedItem = null;
        dateFormatter.allItem = null;
        dateFormatter.dateGroups = new HashMap<>();
        dateFormatter.folderGroups = new HashMap<>();
        dateFormatter.handler = new Handler(Looper.getMainLooper());
        dateFormatter.fragment = this;
        dateFormatter.activity = hostActivity;

        this.imageLoader = dateFormatter;

        gridView = view.findViewById(R.id.recyclerView);
        sectionLayout = view.findViewById(R.id.imagechooserSection);
        thumbnailList = view.findViewById(R.id.imageSelectedThumbnailRecyclerView);
        importButton = view.findViewById(R.id.imagechooserSaveButton);
        importButton.setOnClickListener(this);

        countLabel = view.findViewById(R.id.imagechooserPage);

        BackgroundTask task = new BackgroundTask(this, 2);
        task.execute();

        // Stays hidden until updateSelectedImages receives at least one image.
        importButton.setVisibility(View.INVISIBLE);

        MultiTypeAdapter adapter;
        Context context = getContext();

        ArrayList chosen = this.chosenPaths;
        // The adapter gets chosenPaths itself rather than a copy, so changes to that list show in
        // the strip once the adapter is notified.
        adapter = new MultiTypeAdapter(3);
        adapter.context = context;
        adapter.items = chosen;
        adapter.category = this;
        thumbnailAdapter = adapter;

        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so thumbnails run left to
        // right in list order.
        thumbnailList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        thumbnailList.setAdapter(thumbnailAdapter);

    }

    /**
     * Rebuilds the grid from a map whose keys are ImageGroup headers and whose values are that
     * group's image lists. The adapter's items become header, its images, next header, and so on.
     * The same map also becomes selectionMap keyed by group.
     */
    public final void showImagesByDate(HashMap imagesByDate) {
        FragmentActivity activity = this.getActivity();

        int maxPages = this.maxPages;
        ImageListAdapter imageListAdapter = new ImageListAdapter();
        // The listener comes from TypedHolder.getInstance() and is initialised below with a
        // controller for the host activity.
        imageListAdapter.listener = TypedHolder.getInstance();
        imageListAdapter.pendingItems = new ArrayList();
        ArrayList items = new ArrayList();
        imageListAdapter.items = items;
        imageListAdapter.boundHolders = new ArrayList();
        imageListAdapter.activity = activity;

        imageListAdapter.items.clear();

        Set keys = imagesByDate.keySet();
        ArrayList dateList = new ArrayList<>(keys);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // Sorting with the comparator and then reversing puts groups in the opposite of the
        // comparator's order: a sort giving A, B, C shows C, B, A.
        dateList.sort(new DateOrderComparator(dateFormat, 1));
        Collections.reverse(dateList);
        HashMap groupMap = new HashMap();

        Iterator<ImageGroup> groupIterator = dateList.iterator();
        while (groupIterator.hasNext()) {
            ImageGroup group = groupIterator.next();
            items.add(group);
            // Every key must map to a non-null list, since addAll(null) throws
            // NullPointerException.
            items.addAll((List) imagesByDate.get(group));
            groupMap.put(group, (List) imagesByDate.get(group));
        }

        imageListAdapter.selectionMap = groupMap;
        imageListAdapter.fragment = this;
        // viewMode carries the page limit, -1 when there is none.
        imageListAdapter.viewMode = maxPages;
        imageListAdapter.host = this;
        new BitmapFactory.Options();
        imageListAdapter.listener.initialize(ChooserController.createController(imageListAdapter.activity));

        this.gridAdapter = imageListAdapter;

        // A second flattened list built the same way but sorted with DateComparator; only the span
        // lookup reads it. GridLayoutManager asks for span sizes by adapter position, so positions
        // here match the adapter's items only while both sorts give the same group order.
        ArrayList flatItems = new ArrayList();
        Set entries = imagesByDate.keySet();
        ArrayList sortedDate = new ArrayList(entries);
        sortedDate.sort(new DateComparator(new SimpleDateFormat("dd/MM/yyyy")));
        Collections.reverse(sortedDate);

        Iterator<ImageGroup> sortedIterator = sortedDate.iterator();
        while (sortedIterator.hasNext()) {
            ImageGroup sortedGroup = sortedIterator.next();
            flatItems.add(sortedGroup);
            flatItems.addAll((List) imagesByDate.get(sortedGroup));
        }

        gridView.setHasFixedSize(true);
        // Four columns per row; the span lookup decides how many of the four each position takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new ItemViewTypeAdapter(flatItems));
        gridView.setLayoutManager(gridLayoutManager);
        gridView.setAdapter(gridAdapter);

        this.gridAdapter.notifyDataSetChanged();

        DateFormatter imageLoader = this.imageLoader;
        // When an album has been chosen, its name becomes the activity title; otherwise the title
        // is left unchanged.
        ChooserItem album = (ChooserItem) imageLoader.selectedItem;

        if (album != null) {
            ((TextView)((ImageChooserActivity) hostActivity).binding.titleView).setText(album.name);
            return;
        }
    }

    /**
     * Keeps the caller's list as selectedPaths, in the order the images were picked, as the
     * thumbnail strip shows them.
     */
    public final void updateSelectedImages(ArrayList images) {
        // Import is offered only while the list is non-empty; INVISIBLE keeps the button's space
        // in the layout.
        if (images.size() > 0) {
            importButton.setVisibility(View.VISIBLE);
        } else {
            importButton.setVisibility(View.INVISIBLE);
        }

        selectedPaths = images;
        images.toString();
        // With a page limit, reaching it clears selected on every grid item not marked disabled,
        // and staying under it sets selected on every item. Headers are cast to GalleryItem too,
        // so each entry in items must be one.
        if (this.maxPages != -1) {
            ArrayList chosen = this.chosenPaths;
            if (images.size() >= this.maxPages) {
                ImageListAdapter imageListAdapter = this.gridAdapter;
                Iterator iterator = imageListAdapter.items.iterator();
                while (iterator.hasNext()) {
                    GalleryItem galleryItem = (GalleryItem) iterator.next();
                    if (!galleryItem.disabled) {
                        galleryItem.selected = false;
                    }
                }
                imageListAdapter.notifyDataSetChanged();
            } else {
                ImageListAdapter imageListAdapter = this.gridAdapter;
                Iterator iterator = imageListAdapter.items.iterator();
                while (iterator.hasNext()) {
                    ((GalleryItem) iterator.next()).selected = true;
                }
                imageListAdapter.notifyDataSetChanged();
            }

            // The count comes from chosenPaths, not from the list just passed in: with 3 chosen
            // and a limit of 5 the label reads (3/5); with no limit it reads (3).
            StringBuilder sb = new StringBuilder();
            sb.append("(");
            sb.append(chosen.size());
            sb.append("/");
            sb.append(this.maxPages);
            sb.append(")");
            countLabel.setText(sb.toString());
        } else {
            ArrayList chosen = this.chosenPaths;
            StringBuilder sb = new StringBuilder();
            sb.append("(");
            sb.append(chosen.size());
            sb.append(")");
            countLabel.setText(sb.toString());
        }
        this.hostActivity.getClass();
    }

    /**
     * Removes the entry at index from selectedPaths and from the thumbnail adapter's items, which
     * is chosenPaths. It then rewrites the label and refreshes both lists. The index must be valid
     * for each list it is removed from, or ArrayList.remove throws IndexOutOfBoundsException.
     */
    public final void removeImageAt(int index) {
        this.selectedPaths.remove(index);
        this.thumbnailAdapter.notifyItemRemoved(index);
        MultiTypeAdapter adapter = this.thumbnailAdapter;
        adapter.items.remove(index);
        ArrayList chosen = this.chosenPaths;
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(chosen.size());
        // The limit is appended only when one is set, giving (2/5) or (2).
        if (this.maxPages != -1) {
            sb.append("/");
            sb.append(this.maxPages);
        }
        sb.append(")");
        countLabel.setText(sb.toString());
        this.thumbnailAdapter.notifyDataSetChanged();
        this.gridAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onClick(View view) {
        // Only the import button is handled. It logs an analytics event and returns the paths of
        // the grid adapter's pendingItems, not selectedPaths, with RESULT_OK (-1).
        int id = view.getId();
        if (id == R.id.imagechooserSaveButton) {
            Context context = getContext();
            String eventName = "image_chooser_import_click";

            Analytics.logEvent(context, eventName);
            ChooserCallbacks chooserCallbacks = this.hostActivity;
            ArrayList pendingItems = this.gridAdapter.pendingItems;
            ImageChooserActivity imageChooserActivity = (ImageChooserActivity) chooserCallbacks;
            imageChooserActivity.getClass();
            ArrayList paths = new ArrayList();
            String pathListKey = "KEY_IMAGE_PATH_LIST";
            // More than one image returns just the path list. One image, or none, also switches
            // auto-crop off and sends a colour mode name chosen from the activity's initialMode.
            if (pendingItems.size() > 1) {
                pendingItems.size();
                Intent intent = new Intent();
                Iterator iterator = pendingItems.iterator();
                while (iterator.hasNext()) {
                    paths.add(((ImageEntry) iterator.next()).file.getAbsolutePath());
                }
                intent.putStringArrayListExtra(pathListKey, paths);
                imageChooserActivity.setResult(-1, intent);
            } else {
                Intent intent = new Intent();
                Iterator iterator = pendingItems.iterator();
                while (iterator.hasNext()) {
                    paths.add(((ImageEntry) iterator.next()).file.getAbsolutePath());
                }
                intent.putStringArrayListExtra(pathListKey, paths);
                intent.putExtra("KEY_AUTO_CROP", false);
                String colorMode;
                switch (imageChooserActivity.initialMode) {
                    case 1:
                        colorMode = "ORIGINAL";
                        break;
                    case 2:
                        colorMode = "LIGHTEN";
                        break;
                    case 3:
                        colorMode = "MAGIC_COLOR";
                        break;
                    case 4:
                        colorMode = "GRAY_MODE";
                        break;
                    case 5:
                        colorMode = "BW1";
                        break;
                    case 6:
                        colorMode = "BW2";
                        break;
                    // An initialMode outside 1 to 6 reaches throw null, which throws
                    // NullPointerException, so no result is set and no import starts.
                    default:
                        throw null;
                }

                intent.putExtra("KEY_PAGE_COLOR_MODE", colorMode);
                imageChooserActivity.setResult(-1, intent);
            }
            // The paths are also stored on the activity before ImageImportTask runs with it;
            // setResult alone does not close the activity.
            imageChooserActivity.selectedPages = paths;
            paths.toString();
            ImageImportTask imageImportTask = new ImageImportTask(imageChooserActivity);
            imageImportTask.execute(new Void[0]);
        }
    }
}
