/*
 * Shows a vertical list of either PDF files from a fixed subfolder of the shared Documents
 * directory (sourceType 0) or images from a fixed subfolder of Pictures (sourceType 1), read from
 * MediaStore into DocListModel rows. onCreateView builds the list view, runs the first query,
 * hands the list to a DocumentListAdapter, and prepares two bottom-sheet dialogs, one for sorting
 * and one for filtering. Sort choices reorder the shared list in memory, while filter choices
 * clear it and query MediaStore again through loadFiles or loadImages. Both paths end with a full
 * adapter refresh, and updateEmptyState switches between the list and the empty placeholder. The
 * dialogs, bindings and list are created in onCreateView, so every other method relies on it
 * having run first.
 */
package app.doclist;

import android.content.ContentUris;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.documents.DocumentListAdapter;

import com.example.test.Model.DocListModel;
import com.example.test.R;
import com.google.android.gms.internal.ads.zi;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import app.base.BaseFragment;
import app.sorting.SortComparator;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.bindings.DialogBinding;
import colors.ColorResolver;
import app.views.ViewFinder;
import g8.Preconditions;
import app.sortmenu.SortMenuBinding;

/**
 * Registers itself as the single click listener for the toolbar icons and every sort and filter
 * row, so onClick tells the clicks apart by view id.
 */
public final class DocListFragment extends BaseFragment implements View.OnClickListener, screens.DocumentScreen {

    /**
     * Passed to the adapter as its fragment field; onCreateView never assigns it, so whoever
     * creates this fragment must set it beforehand if the adapter needs it.
     */
    public DocListFragment owner;
    /**
     * Chooses the data source: 0 queries PDFs in the Files collection, 1 queries images in the
     * Images collection. Any other value loads no rows, and the sort at onCreateView then touches
     * a null list.
     */
    public int sourceType;
    /**
     * The one list the adapter holds. loadFiles and loadImages clear and refill this same instance
     * rather than replacing it, so the adapter sees new rows after a notify.
     */
    public ArrayList<DocListModel> docListModels;
    /**
     * Created in onCreateView; refreshAdapter calls it, so that method must not run before the
     * view exists.
     */
    public DocumentListAdapter adapter;
    /**
     * Both dialogs are built once in onCreateView and only shown or dismissed afterwards.
     */
    public BottomSheetDialog sortDialog, filterDialog;
    public DialogBinding binding;
    /**
     * Overwritten for every cursor row, so after a load it holds the URI of the last row read;
     * each model also keeps its own copy of its URI.
     */
    public Uri selectedUri;
    public SortMenuBinding sortBinding;
    public zi filterBinding;
    /**
     * sortOrder holds the last sort picked in onClick as a lowercase key such as "a_to_z", and
     * loadFiles reads it to pick the query's ORDER BY. docsFolderPath is rebuilt before each Files
     * query.
     */
    public String sortOrder, docsFolderPath;
    /**
     * Text colors read from the layouts before any row is highlighted, so the reset methods can
     * restore the original look.
     */
    public ColorStateList defaultTextColors, filterTextColors;
    public Uri filesContentUri;
    /**
     * Must be set before onCreateView, which checks it and passes it to the adapter as its filter.
     */
    public String tabName;
    /**
     * Filled lazily by the first dialog that needs an inflater, then reused by the second.
     */
    public LayoutInflater layoutInflater;

    /**
     * Builds the whole screen in one pass: it looks up the required views, loads the first data
     * set for sourceType, attaches the adapter, and builds both dialogs with their click
     * listeners. If any required view is missing it throws a NullPointerException naming that
     * view, from one of three throw sites depending on which layout failed. requireContext throws
     * if the fragment is not attached, so this runs only while the fragment is attached.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.doc_list_fragment, container, false);

        // id always holds the id of the lookup in progress. Each nested check falls through to the
        // code after the if-chain on failure, where id then names the view that was missing.
        int id = R.id.docSort;
        AppCompatImageView docSort = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
        if (docSort != null) {
            id = R.id.docFilter;
            AppCompatImageView docFilter = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (docFilter != null) {
                id = R.id.noFileLayout;
                LinearLayout noFileLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                if (noFileLayout != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.topLayout;
                        RelativeLayout topLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
                        if (topLayout != null) {
                            // The root is cast to FrameLayout, so the layout's root element must
                            // be a FrameLayout or this cast throws ClassCastException.
                            binding = new DialogBinding(((FrameLayout) view), docSort, docFilter, noFileLayout, recyclerView, 27);
                            // Loads the first data set inline. The filter reloads below repeat the
                            // same queries through loadFiles and loadImages, with filterName "ALL"
                            // keeping every row.
                            if (sourceType == 0) {
                                docListModels = new ArrayList<>();

                                String[] projection;
                                // DISPLAY_NAME, DATE_ADDED and MIME_TYPE are requested but never
                                // read below; the name shown comes from the DATA path, and the
                                // date comes from the file's modification time.
                                projection = new String[]{
                                        MediaStore.Files.FileColumns._ID,
                                        MediaStore.Files.FileColumns.DISPLAY_NAME,
                                        MediaStore.Files.FileColumns.DATE_ADDED,
                                        MediaStore.Files.FileColumns.DATA,
                                        MediaStore.Files.FileColumns.MIME_TYPE,
                                        MediaStore.Files.FileColumns.SIZE};

                                // Both branches query the same "external" Files URI; they differ
                                // only in the folder text matched against DATA. From Android Q the
                                // pattern is a relative path such as "Documents/<folder>", and
                                // before Q it is the full absolute path.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    filesContentUri = MediaStore.Files.getContentUri("external");
                                    docsFolderPath = Environment.DIRECTORY_DOCUMENTS + "/Doc Scanner PDF";

                                } else {
                                    filesContentUri = MediaStore.Files.getContentUri("external");
                                    docsFolderPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOCUMENTS + "/Doc Scanner PDF";

                                }

                                // Two bound parameters: a LIKE pattern on the file path and an
                                // exact MIME type, so only rows whose MIME type equals the PDF
                                // type are returned.
                                String selection = MediaStore.Files.FileColumns.DATA + " like ? and " + MediaStore.Files.FileColumns.MIME_TYPE + " = ?";
                                // Looks up the MIME type for the "pdf" extension from the platform
                                // table instead of hard-coding the string.
                                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");
                                // This local shadows the sortOrder field, so the field is left
                                // unchanged here. This first query always orders by size
                                // descending.
                                String sortOrder = MediaStore.Files.FileColumns.SIZE + " DESC";
                                // try-with-resources closes the cursor. This branch has no catch,
                                // so a query or column error propagates out of onCreateView,
                                // unlike the image branch below.
                                try (Cursor cursor = requireContext().getContentResolver().query(
                                        filesContentUri,
                                        projection,
                                        selection,
                                        new String[]{"%" + docsFolderPath + "%", mimeType},
                                        sortOrder
                                )) {
                                    // moveToNext returns false when the cursor is empty, so an
                                    // empty result leaves docListModels empty rather than null.
                                    while (cursor.moveToNext()) {
                                        long id1 = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                                        String fileName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                                        long fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                                        // Builds a per-row content URI by appending the row id to
                                        // the same collection URI that was queried.
                                        selectedUri = ContentUris.withAppendedId(filesContentUri, id1);
                                        File file = new File(fileName);
                                        // The date shown is the file's last-modified time on disk,
                                        // not MediaStore's DATE_ADDED. A missing file reports 0,
                                        // but such rows are skipped by the exists check below.
                                        Date date = new Date(file.lastModified());
                                        // Formats as the full month name, a two-digit day and a
                                        // four-digit year in the device locale. A new formatter is
                                        // built for each row.
                                        String formatDate = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(date);

                                        try {
                                            if (file.exists()) {
                                                long fileSize1;
                                                // Falls back to the on-disk length when MediaStore
                                                // reports a size of 0 or less. For example, a row
                                                // with SIZE 0 for a 2048-byte file gets size 2048.
                                                if (fileSize > 0) {
                                                    fileSize1 = fileSize;
                                                } else {
                                                    fileSize1 = file.length();
                                                }
                                                DocListModel model = new DocListModel();
                                                model.setImagePath(fileName);
                                                model.setFileName(file.getName());
                                                model.setDate(formatDate);
                                                model.setUri(selectedUri);
                                                model.setSize(fileSize1);
                                                docListModels.add(model);

                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else if (sourceType == 1) {
                                // Same flow as the PDF branch, but over the Images collection and
                                // without a MIME filter, so every image row under the Pictures
                                // subfolder qualifies.
                                docListModels = new ArrayList<>();
                                Uri externalUri;
                                // From Q the Images URI is taken for the external volume by name;
                                // before Q the EXTERNAL_CONTENT_URI constant is used.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    externalUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
                                } else {
                                    externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                }
                                String[] projection = {
                                        MediaStore.Images.Media._ID,
                                        MediaStore.Images.Media.DISPLAY_NAME,
                                        MediaStore.Images.Media.DATE_ADDED,
                                        MediaStore.Images.Media.DATA,

                                        MediaStore.Images.Media.SIZE
                                };
                                // to filter only images
                                String selection;
                                String[] selectionArgs;

                                String dcmPath;
                                // From Q the folder is matched against RELATIVE_PATH; before Q it
                                // is matched against the absolute DATA path, so dcmPath must be
                                // built in the matching form.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    dcmPath = Environment.DIRECTORY_PICTURES + "/Doc Scanner PDF";
                                    selection = MediaStore.Images.Media.RELATIVE_PATH + " like ? ";

                                } else {
                                    dcmPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + "/Doc Scanner PDF";
                                    selection = MediaStore.Images.Media.DATA + " like ?";
                                }

                                // One LIKE argument with % on both sides, the same substring match
                                // as the PDF query.
                                selectionArgs = new String[]{"%" + dcmPath + "%"};

                                // Newest-added images come first from the query; the in-memory
                                // sort below may still reorder them.
                                String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";

                                try (Cursor cursor = requireContext().getContentResolver().query(externalUri, projection, selection, selectionArgs, sortOrder)) {
                                    while (cursor.moveToNext()) {
                                        // The id is read with getInt here, while the PDF branch
                                        // uses getLong.
                                        int id1 = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                                        String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                                        String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                                        long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                                        File file = new File(data);
                                        Date date = new Date(file.lastModified());
                                        String formatDate = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(date);
                                        // The row URI is always built on EXTERNAL_CONTENT_URI,
                                        // even on Q and later where the query used the
                                        // volume-named URI.
                                        selectedUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id1);
                                        try {
                                            // Rows whose path no longer exists on disk are
                                            // dropped, so the list shows only files that are
                                            // actually present.
                                            if (new File(data).exists()) {
                                                DocListModel model = new DocListModel();
                                                model.setSize(size);
                                                model.setFileName(name);
                                                model.setUri(selectedUri);
                                                model.setDate(formatDate);
                                                model.setImagePath(data);
                                                docListModels.add(model);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            String message = e.getMessage();
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    String message = e.getMessage();

                                }
                            }
                            // Collections.sort is stable, so rows the comparator ranks as equal
                            // keep the order the query returned. The starting order shown comes
                            // from this comparator, not only from the query's ORDER BY.
                            Collections.sort(docListModels, new SortComparator(5));
                            Context c = requireContext();
                            // The adapter receives this same list instance, which is why later
                            // loads clear and refill it instead of replacing it.
                            ArrayList<DocListModel> docListModelArrayList = this.docListModels;
                            Preconditions.checkNotNull(c, "context");
                            Preconditions.checkNotNull(docListModelArrayList, "docListModelArrayList");
                            // The tab name is checked before it is handed to the adapter, along
                            // with the context and the list.
                            String str4 = tabName;
                            Preconditions.checkNotNull(str4, "getTabName");
                            // The adapter's fields are assigned directly after construction,
                            // including a field that points back to the adapter itself, so it must
                            // not be used before these assignments finish.
                            DocumentListAdapter documentListAdapter = new DocumentListAdapter();
                            documentListAdapter.adapter = documentListAdapter;
                            documentListAdapter.context = c;
                            documentListAdapter.documents = docListModelArrayList;
                            documentListAdapter.fragment = owner;
                            documentListAdapter.filter = str4;
                            adapter = documentListAdapter;
                            // An orientation of 1 is LinearLayoutManager.VERTICAL, and false means
                            // items are not laid out in reverse.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
                            ((RecyclerView) binding.recyclerView).setLayoutManager(linearLayoutManager);
                            ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                            Context c2 = requireContext();

                            // The sort sheet is built once here; onClick only shows and dismisses
                            // it.
                            sortDialog = new BottomSheetDialog(c2, R.style.NewDialog);
                            // A transparent window background lets the sheet's own layout
                            // background show through.
                            sortDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // Reuses the cached inflater, or gets one from onGetLayoutInflater on
                            // first use and caches it for the filter dialog below.
                            LayoutInflater sortInflater = this.layoutInflater;
                            if (sortInflater == null) {
                                sortInflater = onGetLayoutInflater(null);
                                this.layoutInflater = sortInflater;
                            }
                            // A null parent and attachToRoot false; the view is attached later
                            // through setContentView.
                            View sortView = sortInflater.inflate(R.layout.sort_menu, null, false);
                            int sortId;
                            // A labeled block takes the place of deep nesting. Each failed lookup
                            // breaks out to the throw placed just after the block, and a fully
                            // successful pass returns from inside the nested filter block, so
                            // normal flow never reaches that throw.
                            sortMenu:
                            {
                                // sortId is updated before each lookup, so when a break happens it
                                // names the view that was missing.
                                sortId = 2131362380;
                                AppCompatImageView largestCheck = (AppCompatImageView) ViewFinder.findChildViewById(sortView, sortId);
                                if (largestCheck == null) {
                                    break sortMenu;
                                }
                                sortId = 2131362383;
                                AppCompatImageView aToZCheck = (AppCompatImageView) ViewFinder.findChildViewById(sortView, sortId);
                                if (aToZCheck == null) {
                                    break sortMenu;
                                }
                                sortId = 2131362384;
                                AppCompatImageView zToACheck = (AppCompatImageView) ViewFinder.findChildViewById(sortView, sortId);
                                if (zToACheck == null) {
                                    break sortMenu;
                                }
                                sortId = 2131362385;
                                AppCompatImageView newestCheck = (AppCompatImageView) ViewFinder.findChildViewById(sortView, sortId);
                                if (newestCheck == null) {
                                    break sortMenu;
                                }
                                sortId = 2131362386;
                                AppCompatImageView oldestCheck = (AppCompatImageView) ViewFinder.findChildViewById(sortView, sortId);
                                if (oldestCheck == null) {
                                    break sortMenu;
                                }
                                sortId = 2131362401;
                                AppCompatImageView smallestCheck = (AppCompatImageView) ViewFinder.findChildViewById(sortView, sortId);
                                if (smallestCheck == null) {
                                    break sortMenu;
                                }
                                sortId = R.id.largestFirst;
                                RelativeLayout largestLayout = (RelativeLayout) ViewFinder.findChildViewById(sortView, sortId);
                                if (largestLayout == null) {
                                    break sortMenu;
                                }
                                sortId = R.id.a_to_z;
                                RelativeLayout aToZLayout = (RelativeLayout) ViewFinder.findChildViewById(sortView, sortId);
                                if (aToZLayout == null) {
                                    break sortMenu;
                                }
                                sortId = R.id.z_to_a;
                                RelativeLayout zToALayout = (RelativeLayout) ViewFinder.findChildViewById(sortView, sortId);
                                if (zToALayout == null) {
                                    break sortMenu;
                                }
                                sortId = R.id.newestFirst;
                                RelativeLayout newestLayout = (RelativeLayout) ViewFinder.findChildViewById(sortView, sortId);
                                if (newestLayout == null) {
                                    break sortMenu;
                                }
                                sortId = R.id.oldestFirst;
                                RelativeLayout oldestLayout = (RelativeLayout) ViewFinder.findChildViewById(sortView, sortId);
                                if (oldestLayout == null) {
                                    break sortMenu;
                                }
                                sortId = R.id.smallestFirst;
                                RelativeLayout smallestLayout = (RelativeLayout) ViewFinder.findChildViewById(sortView, sortId);
                                if (smallestLayout == null) {
                                    break sortMenu;
                                }
                                sortId = 2131362913;
                                AppCompatTextView largestText = (AppCompatTextView) ViewFinder.findChildViewById(sortView, sortId);
                                if (largestText == null) {
                                    break sortMenu;
                                }
                                sortId = 2131362914;
                                AppCompatTextView aToZText = (AppCompatTextView) ViewFinder.findChildViewById(sortView, sortId);
                                if (aToZText == null) {
                                    break sortMenu;
                                }
                                sortId = 2131362915;
                                AppCompatTextView zToAText = (AppCompatTextView) ViewFinder.findChildViewById(sortView, sortId);
                                if (zToAText == null) {
                                    break sortMenu;
                                }
                                sortId = 2131362916;
                                AppCompatTextView newestText = (AppCompatTextView) ViewFinder.findChildViewById(sortView, sortId);
                                if (newestText == null) {
                                    break sortMenu;
                                }
                                sortId = 2131362919;
                                AppCompatTextView oldestText = (AppCompatTextView) ViewFinder.findChildViewById(sortView, sortId);
                                if (oldestText == null) {
                                    break sortMenu;
                                }
                                sortId = 2131362923;
                                if ((AppCompatTextView) ViewFinder.findChildViewById(sortView, sortId) == null) {
                                    break sortMenu;
                                }
                                sortId = 2131362928;
                                AppCompatTextView smallestText = (AppCompatTextView) ViewFinder.findChildViewById(sortView, sortId);
                                if (smallestText == null) {
                                    break sortMenu;
                                }
                                // The sort layout's root must be a LinearLayout, since it is cast
                                // here and given to the dialog.
                                LinearLayout sortRoot = (LinearLayout) sortView;
                                sortBinding = new SortMenuBinding(sortRoot, largestCheck, aToZCheck, zToACheck,
                                        newestCheck, oldestCheck, smallestCheck, largestLayout, aToZLayout,
                                        zToALayout, newestLayout, oldestLayout, smallestLayout,
                                        largestText, aToZText, zToAText, newestText, oldestText,
                                        smallestText);
                                sortDialog.setContentView(sortRoot);
                                // Captured once, right after binding and before any sort is
                                // picked, so it holds the unhighlighted color for resetSortViews.
                                defaultTextColors = sortBinding.newestText.getTextColors();

                                Context c3 = requireContext();
                                filterDialog = new BottomSheetDialog(c3, R.style.NewDialog);
                                // A color value of 0 is Color.TRANSPARENT, so this matches the
                                // sort dialog's background.
                                filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                LayoutInflater filterInflater = this.layoutInflater;
                                if (filterInflater == null) {
                                    filterInflater = onGetLayoutInflater(null);
                                    this.layoutInflater = filterInflater;
                                }
                                // Uses the same lazily cached inflater as the sort dialog.
                                View filterView = filterInflater.inflate(R.layout.doumnet_filter_bar, null, false);
                                int filterId;
                                // Nested inside the sortMenu block. Failures here break to the
                                // filter-specific throw; success returns the view before either
                                // throw.
                                filterBar:
                                {
                                    filterId = 2131362335;
                                    AppCompatImageView allCheck = (AppCompatImageView) ViewFinder.findChildViewById(filterView, filterId);
                                    if (allCheck == null) {
                                        break filterBar;
                                    }
                                    filterId = 2131362337;
                                    AppCompatImageView bookCheck = (AppCompatImageView) ViewFinder.findChildViewById(filterView, filterId);
                                    if (bookCheck == null) {
                                        break filterBar;
                                    }
                                    filterId = 2131362354;
                                    AppCompatImageView docsCheck = (AppCompatImageView) ViewFinder.findChildViewById(filterView, filterId);
                                    if (docsCheck == null) {
                                        break filterBar;
                                    }
                                    filterId = 2131362368;
                                    AppCompatImageView idCardCheck = (AppCompatImageView) ViewFinder.findChildViewById(filterView, filterId);
                                    if (idCardCheck == null) {
                                        break filterBar;
                                    }
                                    filterId = 2131362388;
                                    AppCompatImageView pdfCheck = (AppCompatImageView) ViewFinder.findChildViewById(filterView, filterId);
                                    if (pdfCheck == null) {
                                        break filterBar;
                                    }
                                    filterId = R.id.filterLayAll;
                                    RelativeLayout allLayout = (RelativeLayout) ViewFinder.findChildViewById(filterView, filterId);
                                    if (allLayout == null) {
                                        break filterBar;
                                    }
                                    filterId = R.id.filterLayBookImages;
                                    RelativeLayout bookLayout = (RelativeLayout) ViewFinder.findChildViewById(filterView, filterId);
                                    if (bookLayout == null) {
                                        break filterBar;
                                    }
                                    filterId = R.id.filterLayDocs;
                                    RelativeLayout docsLayout = (RelativeLayout) ViewFinder.findChildViewById(filterView, filterId);
                                    if (docsLayout == null) {
                                        break filterBar;
                                    }
                                    filterId = R.id.filterLayIdImages;
                                    RelativeLayout idCardLayout = (RelativeLayout) ViewFinder.findChildViewById(filterView, filterId);
                                    if (idCardLayout == null) {
                                        break filterBar;
                                    }
                                    filterId = R.id.filterLayPdf;
                                    RelativeLayout pdfLayout = (RelativeLayout) ViewFinder.findChildViewById(filterView, filterId);
                                    if (pdfLayout == null) {
                                        break filterBar;
                                    }
                                    filterId = 2131362893;
                                    AppCompatTextView allText = (AppCompatTextView) ViewFinder.findChildViewById(filterView, filterId);
                                    if (allText == null) {
                                        break filterBar;
                                    }
                                    filterId = 2131362894;
                                    AppCompatTextView bookText = (AppCompatTextView) ViewFinder.findChildViewById(filterView, filterId);
                                    if (bookText == null) {
                                        break filterBar;
                                    }
                                    filterId = 2131362903;
                                    AppCompatTextView docsText = (AppCompatTextView) ViewFinder.findChildViewById(filterView, filterId);
                                    if (docsText == null) {
                                        break filterBar;
                                    }
                                    filterId = 2131362910;
                                    AppCompatTextView idCardText = (AppCompatTextView) ViewFinder.findChildViewById(filterView, filterId);
                                    if (idCardText == null) {
                                        break filterBar;
                                    }
                                    filterId = 2131362921;
                                    AppCompatTextView pdfText = (AppCompatTextView) ViewFinder.findChildViewById(filterView, filterId);
                                    if (pdfText == null) {
                                        break filterBar;
                                    }
                                    filterId = 2131362923;
                                    if ((AppCompatTextView) ViewFinder.findChildViewById(filterView, filterId) == null) {
                                        break filterBar;
                                    }
                                    LinearLayout filterRoot = (LinearLayout) filterView;
                                    filterBinding = new zi(filterRoot, allCheck, bookCheck, docsCheck,
                                            idCardCheck, pdfCheck, allLayout, bookLayout,
                                            docsLayout, idCardLayout, pdfLayout, allText,
                                            bookText, docsText, idCardText, pdfText);
                                    filterDialog.setContentView(filterRoot);
                                    // Read before any filter click recolors a label, so
                                    // resetFilterViews restores the layout's original colors.
                                    filterTextColors = ((AppCompatTextView) filterBinding.k).getTextColors();


                                    ((AppCompatImageView) binding.docSort).setOnClickListener(this);
                                    ((AppCompatImageView) binding.docFilter).setOnClickListener(this);

                                    // All six sort rows share this fragment as listener; onClick
                                    // tells them apart by id.
                                    sortBinding.newestLayout.setOnClickListener(this);
                                    sortBinding.oldestLayout.setOnClickListener(this);
                                    sortBinding.largestLayout.setOnClickListener(this);
                                    sortBinding.smallestLayout.setOnClickListener(this);
                                    sortBinding.aToZLayout.setOnClickListener(this);
                                    sortBinding.zToALayout.setOnClickListener(this);

                                    ((RelativeLayout) filterBinding.f).setOnClickListener(this);
                                    ((RelativeLayout) filterBinding.i).setOnClickListener(this);
                                    ((RelativeLayout) filterBinding.h).setOnClickListener(this);
                                    ((RelativeLayout) filterBinding.g).setOnClickListener(this);
                                    ((RelativeLayout) filterBinding.j).setOnClickListener(this);


                                    // Normal exit: every required view in all three layouts was
                                    // found.
                                    return view;
                                }
                                // Reached only through a break out of filterBar; filterId holds
                                // the id of the view that was missing.
                                throw new NullPointerException("Missing required view with ID: "
                                        .concat(filterView.getResources().getResourceName(filterId)));
                            }
                            // Reached only through a break out of sortMenu, after the filterBar
                            // block has either returned or thrown.
                            throw new NullPointerException("Missing required view with ID: "
                                    .concat(sortView.getResources().getResourceName(sortId)));
                        }
                    }
                }
            }
        }

        // Reached when one of the nested main-layout checks failed; id holds the id of the view
        // that was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Empty-state visibility is first set here, not in onCreateView, so it also reflects any
     * change to the list made while the fragment was paused.
     */
    @Override
    public final void onResume() {
        super.onResume();
        updateEmptyState();

    }


    /**
     * Clears the highlight from all six sort rows by restoring the captured text color and hiding
     * each check mark. onClick calls it before highlighting the chosen row, so only one row looks
     * selected at a time.
     */
    public final void resetSortViews() {
        sortBinding.newestText.setTextColor(defaultTextColors);
        sortBinding.oldestText.setTextColor(defaultTextColors);
        sortBinding.largestText.setTextColor(defaultTextColors);
        sortBinding.smallestText.setTextColor(defaultTextColors);
        sortBinding.aToZText.setTextColor(defaultTextColors);
        sortBinding.zToAText.setTextColor(defaultTextColors);

        sortBinding.newestCheck.setVisibility(View.INVISIBLE);
        sortBinding.oldestCheck.setVisibility(View.INVISIBLE);
        sortBinding.largestCheck.setVisibility(View.INVISIBLE);
        sortBinding.smallestCheck.setVisibility(View.INVISIBLE);
        sortBinding.aToZCheck.setVisibility(View.INVISIBLE);
        sortBinding.zToACheck.setVisibility(View.INVISIBLE);
    }

    /**
     * The filter counterpart of resetSortViews: five labels go back to filterTextColors and five
     * check images become invisible, so the next highlight leaves a single filter marked.
     */
    public final void resetFilterViews() {
        ((AppCompatTextView) filterBinding.k).setTextColor(filterTextColors);
        ((AppCompatTextView) filterBinding.n).setTextColor(filterTextColors);
        ((AppCompatTextView) filterBinding.m).setTextColor(filterTextColors);
        ((AppCompatTextView) filterBinding.l).setTextColor(filterTextColors);
        ((AppCompatTextView) filterBinding.o).setTextColor(filterTextColors);

        ((AppCompatImageView) filterBinding.a).setVisibility(View.INVISIBLE);
        ((AppCompatImageView) filterBinding.d).setVisibility(View.INVISIBLE);

        ((AppCompatImageView) filterBinding.c).setVisibility(View.INVISIBLE);
        ((AppCompatImageView) filterBinding.b).setVisibility(View.INVISIBLE);
        ((AppCompatImageView) filterBinding.e).setVisibility(View.INVISIBLE);
    }

    /**
     * A null list counts as empty, so this is safe before any load. GONE, not INVISIBLE, removes
     * the list from layout so the placeholder takes its space.
     */
    public final void updateEmptyState() {
        boolean isEmpty = docListModels == null || docListModels.size() == 0;
        if (isEmpty) {
            ((LinearLayout) binding.noFileLayout).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.noFileLayout).setVisibility(View.GONE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-queries the Images collection and refills the shared list, keeping only rows that match
     * filterName. "ALL" keeps every row, and "PDF" keeps rows whose path has none of the three
     * category folder names. Any other value keeps rows whose DATA path contains filterName as a
     * substring. The order is always newest-added first, whatever sortOrder holds. The caller must
     * still notify the adapter; this method only updates the empty state.
     */
    public final void loadImages(String filterName) {
        // Cleared in place because the adapter holds this exact list.
        docListModels.clear();
        Uri externalUri;
        // The same URI choice as the onCreateView image branch, so filtered results come from the
        // same collection as the first load.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            externalUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else {
            externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE
        };

        String selection;
        String dcmPath;
        // Q and later match RELATIVE_PATH against a relative folder, and older versions match DATA
        // against an absolute path; the argument below must use the matching form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dcmPath = Environment.DIRECTORY_PICTURES + "/Doc Scanner PDF";
            selection = MediaStore.Images.Media.RELATIVE_PATH + " like ? ";

        } else {
            dcmPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + "/Doc Scanner PDF";
            selection = MediaStore.Images.Media.DATA + " like ?";
        }

        // A substring LIKE, as in onCreateView.
        String[] selectionArgs = {"%" + dcmPath + "%"};

        // The query order is fixed here, so a reload after a filter click shows newest first even
        // if the user had picked another sort.
        String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";

        try (Cursor cursor = requireContext().getContentResolver().query(externalUri, projection, selection, selectionArgs, sortOrder)) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));

                // filterName.equals throws on null, so callers must pass a non-null name. onClick
                // passes only fixed strings.
                if (filterName.equals("ALL")) {

                    Date date = new Date(new File(data).lastModified());
                    String formatDate = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(date);
                    // Each kept row gets a URI built on EXTERNAL_CONTENT_URI with its id appended.
                    selectedUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);

                    try {
                        if (new File(data).exists()) {
                            DocListModel model = new DocListModel();
                            model.setSize(size);
                            model.setFileName(name);
                            model.setUri(selectedUri);
                            model.setDate(formatDate);
                            model.setImagePath(data);
                            docListModels.add(model);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        String message = e.getMessage();
                    }
                } else {
                    // "PDF" works as "none of the three categories": a path containing "IdCard
                    // Images", "Doc Images" or "Book Images" is excluded, and any other path is
                    // kept.
                    if (filterName.equals("PDF")) {
                        if (!data.contains("IdCard Images") && !data.contains("Doc Images") && !data.contains("Book Images")) {

                            Date date = new Date(new File(data).lastModified());
                            String formatDate = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(date);
                            selectedUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);

                            try {
                                if (new File(data).exists()) {
                                    DocListModel model = new DocListModel();
                                    model.setSize(size);
                                    model.setFileName(name);
                                    model.setUri(selectedUri);
                                    model.setDate(formatDate);
                                    model.setImagePath(data);
                                    docListModels.add(model);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                String message = e.getMessage();
                            }
                        }
                    } else {
                        // A plain substring test on the full path. For example, with filterName
                        // "Doc Images", ".../Doc Images/p1.jpg" is kept and ".../Book
                        // Images/p1.jpg" is not.
                        if (data.contains(filterName)) {

                            Date date = new Date(new File(data).lastModified());
                            String formatDate = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(date);
                            selectedUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);

                            try {
                                if (new File(data).exists()) {
                                    DocListModel model = new DocListModel();
                                    model.setSize(size);
                                    model.setFileName(name);
                                    model.setUri(selectedUri);
                                    model.setDate(formatDate);
                                    model.setImagePath(data);
                                    docListModels.add(model);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                String message = e.getMessage();
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();

        }
        // Runs even when the query threw and was caught, so the placeholder appears if nothing was
        // loaded.
        updateEmptyState();
    }


    /**
     * Re-queries PDFs from the Files collection into the shared list, with the same filterName
     * rules as loadImages but matched against the DATA path. Unlike loadImages, the ORDER BY
     * follows the sortOrder field. It has no catch, so a query failure propagates to the click
     * handler.
     */
    public final void loadFiles(String filterName) {

        // Cleared in place so the adapter keeps pointing at the refilled list.
        docListModels.clear();

        String[] projection;
        projection = new String[]{
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE};


        String orderBy;

        // toLowerCase throws if sortOrder is null. Within this class, sortOrder is assigned only
        // by the sort branches of onClick, so it is still unset until a sort has been picked.
        String order = sortOrder.toLowerCase();

        // Maps the stored sort key to an ORDER BY clause. For example, "largest_first" gives
        // "_size DESC"; the column name comes from MediaColumns.SIZE.
        switch (order) {
            case "newest_first":
                orderBy = MediaStore.MediaColumns.DATE_ADDED + " DESC";
                break;
            case "oldest_first":
                orderBy = MediaStore.MediaColumns.DATE_ADDED + " ASC";
                break;
            case "a_to_z":
                orderBy = MediaStore.MediaColumns.DISPLAY_NAME + " ASC";
                break;
            case "z_to_a":
                orderBy = MediaStore.MediaColumns.DISPLAY_NAME + " DESC";
                break;
            case "largest_first":
                orderBy = MediaStore.MediaColumns.SIZE + " DESC";
                break;
            case "smallest_first":
                orderBy = MediaStore.MediaColumns.SIZE + " ASC";
                break;
            // Any unrecognised key falls back to oldest-added first.
            default:
                orderBy = MediaStore.MediaColumns.DATE_ADDED + " ASC";
                break;
        }

        // The URI and folder path are recomputed on each call in the same two forms as
        // onCreateView, which keeps those fields current.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            filesContentUri = MediaStore.Files.getContentUri("external");
            docsFolderPath = Environment.DIRECTORY_DOCUMENTS + "/Doc Scanner PDF";

        } else {
            filesContentUri = MediaStore.Files.getContentUri("external");
            docsFolderPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOCUMENTS + "/Doc Scanner PDF";

        }

        // The same two-parameter selection as the first PDF load: a path LIKE match plus an exact
        // PDF MIME type.
        String selection = MediaStore.Files.FileColumns.DATA + " like ? and " + MediaStore.Files.FileColumns.MIME_TYPE + " = ?";
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");

        // try-with-resources closes the cursor even if a row throws.
        try (Cursor cursor = requireContext().getContentResolver().query(
                filesContentUri,
                projection,
                selection,
                new String[]{"%" + docsFolderPath + "%", mimeType},
                orderBy
        )) {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                String fileName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                long fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                // Every row gets a URI here, including rows the filter then skips, so selectedUri
                // ends on the last row read, not the last row kept.
                selectedUri = ContentUris.withAppendedId(filesContentUri, id);

                if (filterName.equals("ALL")) {


                    File file = new File(fileName);
                    Date date = new Date(file.lastModified());
                    String formatDate = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(date);

                    try {
                        if (file.exists()) {

                            DocListModel model = new DocListModel();
                            model.setImagePath(fileName);
                            model.setFileName(file.getName());
                            model.setDate(formatDate);
                            model.setUri(selectedUri);
                            // The same size fallback as the other branches: a stored size of 0 or
                            // less is replaced by the file's length on disk.
                            model.setSize(fileSize > 0 ? fileSize : file.length());
                            docListModels.add(model);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (filterName.equals("PDF")) {
                        // The same exclusion rule as loadImages: "PDF" keeps only files whose path
                        // names none of the three category folders.
                        if (!fileName.contains("IdCard Images") && !fileName.contains("Doc Images") && !fileName.contains("Book Images")) {

                            File file = new File(fileName);
                            Date date = new Date(file.lastModified());
                            String formatDate = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(date);

                            try {
                                if (file.exists()) {
                                    long fileSize1;
                                    if (fileSize > 0) {
                                        fileSize1 = fileSize;
                                    } else {
                                        fileSize1 = file.length();
                                    }
                                    DocListModel model = new DocListModel();
                                    model.setImagePath(fileName);
                                    model.setFileName(file.getName());
                                    model.setDate(formatDate);
                                    model.setUri(selectedUri);
                                    model.setSize(fileSize1);
                                    docListModels.add(model);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // A substring test on the path. Because every row already passed the PDF
                        // MIME check, this keeps PDFs stored under a folder whose path contains
                        // filterName.
                        if (fileName.contains(filterName)) {

                            File file = new File(fileName);
                            Date date = new Date(file.lastModified());
                            String formatDate = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(date);

                            try {
                                if (file.exists()) {
                                    long fileSize1;
                                    if (fileSize > 0) {
                                        fileSize1 = fileSize;
                                    } else {
                                        fileSize1 = file.length();
                                    }
                                    DocListModel model = new DocListModel();
                                    model.setImagePath(fileName);
                                    model.setFileName(file.getName());
                                    model.setDate(formatDate);
                                    model.setUri(selectedUri);
                                    model.setSize(fileSize1);
                                    docListModels.add(model);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }


        // Updates only the placeholder; the click handler calls refreshAdapter afterwards to
        // redraw the rows.
        updateEmptyState();
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which is needed after the in-place sorts and
     * reloads because neither reports which items changed.
     */
    public final void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Lets code that holds this fragment as a DocumentScreen ask it to redraw its list.
     */
    @Override
    public final void refreshList() {
        refreshAdapter();
    }

    /**
     * Dispatches on the clicked view's id. The two toolbar icons open their dialogs. Sort rows
     * store a sort key, move the highlight, sort the current list in memory, refresh and close the
     * sheet. Filter rows move the filter highlight, reload from MediaStore for the current
     * sourceType, refresh and close the sheet. Ids that match no branch are ignored.
     */
    @Override
    public final void onClick(View v) {
        // Both dialogs must already exist, which holds once onCreateView has returned normally.
        if (v.getId() == R.id.docSort) {
            sortDialog.show();
        } else if (v.getId() == R.id.docFilter) {
            filterDialog.show();
        } else if (v.getId() == R.id.newestFirst) {
            // Storing the key lets a later loadFiles call pick the matching ORDER BY. loadImages
            // ignores it.
            sortOrder = "newest_first";
            resetSortViews();
            sortBinding.newestText.setTextColor(ColorResolver.getColor(requireContext(), R.color.colorAccent));
            sortBinding.newestCheck.setVisibility(View.VISIBLE);
            // Sorts the current rows in place without a new query; the adapter sees the result
            // because it holds the same list.
            Collections.sort(docListModels, new DocListModel.ByDateNew());
            refreshAdapter();
            sortDialog.dismiss();

        } else if (v.getId() == R.id.oldestFirst) {
            sortOrder = "oldest_first";
            resetSortViews();
            sortBinding.oldestText.setTextColor(ColorResolver.getColor(requireContext(), R.color.colorAccent));
            sortBinding.oldestCheck.setVisibility(View.VISIBLE);
            Collections.sort(docListModels, new DocListModel.ByDateOld());

            refreshAdapter();
            sortDialog.dismiss();

        } else if (v.getId() == R.id.largestFirst) {
            sortOrder = "largest_first";
            resetSortViews();
            sortBinding.largestText.setTextColor(ColorResolver.getColor(requireContext(), R.color.colorAccent));
            sortBinding.largestCheck.setVisibility(View.VISIBLE);
            Collections.sort(docListModels, new DocListModel.BySizeLarge());
            refreshAdapter();
            sortDialog.dismiss();

        } else if (v.getId() == R.id.smallestFirst) {
            sortOrder = "smallest_first";
            resetSortViews();
            sortBinding.smallestText.setTextColor(ColorResolver.getColor(requireContext(), R.color.colorAccent));
            sortBinding.smallestCheck.setVisibility(View.VISIBLE);
            Collections.sort(docListModels, new DocListModel.BySizeSmall());
            refreshAdapter();
            sortDialog.dismiss();

        } else if (v.getId() == R.id.a_to_z) {
            sortOrder = "a_to_z";
            resetSortViews();
            sortBinding.aToZText.setTextColor(ColorResolver.getColor(requireContext(), R.color.colorAccent));
            sortBinding.aToZCheck.setVisibility(View.VISIBLE);
            Collections.sort(docListModels, new DocListModel.ByAtoZ());
            refreshAdapter();
            sortDialog.dismiss();

        } else if (v.getId() == R.id.z_to_a) {
            sortOrder = "z_to_a";
            resetSortViews();
            sortBinding.zToAText.setTextColor(ColorResolver.getColor(requireContext(), R.color.colorAccent));
            sortBinding.zToACheck.setVisibility(View.VISIBLE);
            Collections.sort(docListModels, new DocListModel.ByZtoA());
            refreshAdapter();
            sortDialog.dismiss();

        } else if (v.getId() == R.id.filterLayAll) {
            // Filters do not clear the sort highlight, so the sort sheet keeps its last mark even
            // though a reload may use a different order.
            resetFilterViews();

            ((AppCompatTextView) filterBinding.k).setTextColor(ColorResolver.getColor(requireContext(), R.color.colorAccent));
            ((AppCompatImageView) filterBinding.a).setVisibility(View.VISIBLE);
            // With sourceType neither 0 nor 1, nothing is reloaded, but the highlight changes and
            // the adapter is still refreshed.
            if (sourceType == 0) {
                loadFiles("ALL");
            } else if (sourceType == 1) {
                loadImages("ALL");
            }

            // Needed because the load methods only toggle empty-state visibility and do not notify
            // the adapter.
            refreshAdapter();
            filterDialog.dismiss();

        } else if (v.getId() == R.id.filterLayIdImages) {
            resetFilterViews();

            ((AppCompatTextView) filterBinding.n).setTextColor(ColorResolver.getColor(requireContext(), R.color.colorAccent));
            ((AppCompatImageView) filterBinding.d).setVisibility(View.VISIBLE);
            // Each category filter passes the folder name to match as a substring of the stored
            // path.
            if (sourceType == 0) {
                loadFiles("IdCard Images");
            } else if (sourceType == 1) {
                loadImages("IdCard Images");
            }
            refreshAdapter();
            filterDialog.dismiss();

        } else if (v.getId() == R.id.filterLayDocs) {
            resetFilterViews();
            ((AppCompatTextView) filterBinding.m).setTextColor(ColorResolver.getColor(requireContext(), R.color.colorAccent));
            ((AppCompatImageView) filterBinding.c).setVisibility(View.VISIBLE);
            if (sourceType == 0) {
                loadFiles("Doc Images");
            } else if (sourceType == 1) {
                loadImages("Doc Images");
            }
            refreshAdapter();
            filterDialog.dismiss();

        } else if (v.getId() == R.id.filterLayBookImages) {
            resetFilterViews();

            ((AppCompatTextView) filterBinding.l).setTextColor(ColorResolver.getColor(requireContext(), R.color.colorAccent));
            ((AppCompatImageView) filterBinding.b).setVisibility(View.VISIBLE);
            if (sourceType == 0) {
                loadFiles("Book Images");
            } else if (sourceType == 1) {
                loadImages("Book Images");
            }
            refreshAdapter();
            filterDialog.dismiss();

        } else if (v.getId() == R.id.filterLayPdf) {
            resetFilterViews();

            ((AppCompatTextView) filterBinding.o).setTextColor(ColorResolver.getColor(requireContext(), R.color.colorAccent));
            ((AppCompatImageView) filterBinding.e).setVisibility(View.VISIBLE);
            if (sourceType == 0) {
                loadFiles("PDF");
            } else if (sourceType == 1) {
                loadImages("PDF");
            }
            refreshAdapter();
            filterDialog.dismiss();
        }
    }
}
