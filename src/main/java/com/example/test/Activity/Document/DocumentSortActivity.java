/*
 * Shows documents under sort tabs and renames documents through MediaStore. onCreate checks that
 * every required view is present, wraps them in AdHolder, fills a ViewPager2 with one entry per
 * sorting_list string, and links a TabLayout to it through TabMediator. While the activity is
 * alive it is published in MyApplication.documentSortActivity. renameDocument saves its arguments,
 * then updates the display name with IS_PENDING set around the change and rescans the file. On
 * Android Q and later, a RecoverableSecurityException launches the consent intent with code 101,
 * and onActivityResult repeats the rename with the saved arguments.
 */
package com.example.test.Activity.Document;

import bindings.DialogBinding;

import observers.GestureListener;

import app.views.ViewFinder;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import app.documents.DocumentListAdapter;
import app.documents.TabsStateAdapter;
import app.insets.AdHolder;
import app.docscanner.ui.DeleteResultCallback;
import app.docscanner.ui.RenameScanListener;
import app.docscanner.ui.TabSelectedListener;
import result.ResultLauncher;
import tabs.TabMediator;
import tabs.TabPageCallback;
import contracts.StartActivityContract;
import app.tabs.CallbackDispatcher;
import transformers.PageAnimation;

import com.example.test.Model.DocListModel;
import com.example.test.MyApplication;
import com.example.test.R;
import com.google.android.material.tabs.TabLayout;

import app.base.BaseActivity;

import analytics.Analytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class DocumentSortActivity extends BaseActivity implements View.OnClickListener {

    public DocListModel docModel;
    public Uri docUri;
    public String filePath;
    public int position;
    public DocumentListAdapter docItem;
    /**
     * This field and the ones around it are saved by renameDocument so that onActivityResult can
     * repeat the call.
     */
    public ArrayList selectedDocs;
    public AdHolder binding;
    public static final int SORT_DEFAULT = 0;
    public ArrayList sortOptions;
    public final ArrayList pendingItems = new ArrayList<>();
    public int selectedIndex;
    public String documentName, folderName;
    public DialogBinding progressIndicator;
    public boolean renameInProgress;
    public TabsStateAdapter DocSort;
    /**
     * Registered as a field initializer, so registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires.
     */
    public final ResultLauncher permissionLauncher = (ResultLauncher) registerForResult(new DeleteResultCallback(this), new StartActivityContract(4));

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.btnClose) {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_document_sort, null, false);
        int i = R.id.btnClose;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findById(root, R.id.btnClose);
        if(appCompatImageView != null) {
            i = R.id.head;
            // The header and title are only checked for presence and are not kept.
            if((RelativeLayout) ViewFinder.findById(root, R.id.head) != null) {
                i = R.id.tabLayout;
                TabLayout TABLAY = (TabLayout) ViewFinder.findById(root, R.id.tabLayout);
                if(TABLAY != null) {
                    i = R.id.title;
                    if((AppCompatTextView) ViewFinder.findById(root, R.id.title) != null) {
                        i = R.id.viewPager;
                        ViewPager2 vp2 = (ViewPager2) ViewFinder.findById(root, R.id.viewPager);
                        if(vp2 != null) {
                            // As used below, second is the close button, third the tab layout and
                            // fourth the pager.
                            binding = new AdHolder(( RelativeLayout) root,appCompatImageView,TABLAY, vp2, 20);
                            overridePendingTransition(R.anim.fade_in_slow, R.anim.fade_out_slow);
                            setContentView(root);
                            Analytics.logScreen(this, "doc_sort_screen");
                            MyApplication.documentSortActivity= this;
                            // One sort option per string in sorting_list; the adapter builds its
                            // pages from this list.
                            sortOptions = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.sorting_list)));
                            DocSort = new TabsStateAdapter(this, sortOptions);
                            ((ViewPager2) binding.fourth).setOffscreenPageLimit(2);
                            ((ViewPager2) binding.fourth).setPageTransformer(new PageAnimation(6));
                            ((ViewPager2) binding.fourth).setAdapter(DocSort);
                            ((ViewPager2)binding.fourth).setCurrentItem(MyApplication.currentSortTab, false);
                            // Attach the tab layout to the pager and keep both in sync
                            TabLayout tabLayout = (TabLayout) binding.third;
                            ViewPager2 tabPager = (ViewPager2) binding.fourth;
                            TabMediator mediator = new TabMediator(tabLayout, tabPager, new DeleteResultCallback(this));
                            // These checks need setAdapter above to have run; the mediator takes
                            // its adapter from the pager.
                            if (mediator.attached) {
                                throw new IllegalStateException("TabLayoutMediator is already attached");
                            }
                            if ((mediator.adapter = tabPager.getAdapter()) == null) {
                                throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                            }
                            // The pager updates the tabs, tab selection moves the pager, and an
                            // adapter observer repopulates the tabs when the data changes.
                            mediator.attached = true;
                            tabPager.registerOnPageChangeCallback(new TabPageCallback(tabLayout));
                            tabLayout.addOnTabSelectedListener(new TabSelectedListener(tabPager, 2));
                            ((TabLayout) binding.third).addOnTabSelectedListener(new TabSelectedListener(this, 0));
                            mediator.adapter.registerAdapterDataObserver(new GestureListener(mediator, 2));
                            mediator.populateTabs();
                            // Moves the tab indicator to the pager item restored from
                            // MyApplication.currentSortTab.
                            tabLayout.setScrollPosition(tabPager.getCurrentItem(), 0.0F, true, true);
                            ((ViewPager2) binding.fourth).registerOnPageChangeCallback(new CallbackDispatcher(this, 1));
                            ((AppCompatImageView) binding.second).setOnClickListener(this);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The exit animation is set after super.onBackPressed and before finish.
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
        finish();
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only if it still points to this instance, so a newer
        // instance keeps its registration.
        if (MyApplication.documentSortActivity == this) {
            MyApplication.documentSortActivity = null;
        }
        super.onDestroy();
    }

    public File tempFile;

    /**
     * Copies in 1 KB chunks, overwriting dst; try-with-resources closes both streams even when a
     * read or write throws, and the loop ends when read returns -1.
     */
    public static void copyFile(File src, File dst) throws IOException {
        try (FileInputStream myInput = new FileInputStream(src);
             FileOutputStream myOutput = new FileOutputStream(dst)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
        }
    }

    /**
     * IS_PENDING is set to 1 in one update and cleared in the same update that sets the new name;
     * a scan then runs with RenameScanListener. A non-recoverable SecurityException on Q or later
     * is rethrown as a RuntimeException; below Q it is dropped and no rename happens.
     */
    public final void renameDocument(Uri uri, DocListModel model, int index, ArrayList list, DocumentListAdapter item, String filePath) {
        this.docUri = uri;
        this.filePath = filePath;
        this.position = index;
        this.docModel = model;
        this.selectedDocs = list;
        this.docItem = item;
        try {
            ContentValues contentValues = new ContentValues();
            ContentResolver contentResolver = getContentResolver();
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
            contentResolver.update(uri, contentValues, null, null);
            contentValues.clear();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, model.getEditable().toString());
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
            contentResolver.update(uri, contentValues, null, null);
            // The new name is read from the model again and passed to the scan listener.
            String newName = model.getEditable().toString();
            MediaScannerConnection.scanFile(this, new String[]{filePath}, null, new RenameScanListener(this, list, index, newName, item));
        } catch (SecurityException securityException) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (securityException instanceof RecoverableSecurityException) {
                    IntentSender intentSender = ((RecoverableSecurityException) securityException).getUserAction()
                            .getActionIntent()
                            .getIntentSender();
                    try {
                        // Code 101 is the one onActivityResult checks before repeating the rename.
                        startIntentSenderForResult(intentSender, 101, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else {
                    throw new RuntimeException(securityException.getMessage(), securityException);
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                renameDocument(this.docUri, this.docModel, this.position, this.selectedDocs, this.docItem, this.filePath);
            }
        }
    }
}
