/*
 * Builds the tools screen by looking up every required view in the inflated layout, failing with
 * the resource name of the first absent one, and keeping the found views in a static binding that
 * the rest of the class reaches through UiBindings.get(). The header icon, the two dialog options
 * and ten tool rows each get a ToolsMenuClickListener built from this activity and a distinct
 * number, and the bottom banner loads with three key strings. Tool lock badges are hidden from
 * dates kept in shared preferences, or directly by key. showRewardedUnlock prepares a rewarded-ad
 * controller for one tool type, and getFileNameFromUri turns a URI into a name without its
 * extension.
 */
package com.example.test.Activity.Document;

import analytics.Analytics;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.background.LibraryController;

import bindings.UiBindings;

import listeners.StateListener;

import com.example.test.customAd.CustomBanner;

import bindings.DialogBinding;

import app.result.h_2;

import g8.j_2;

import j.g_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import layouts.ToolsBinding;

import app.callbacks.IdCardCallback;

import app.ads.AdController;

import prefs.AppGlobals;

import app.docscanner.ui.ChooserController;
import app.docscanner.ui.ToolsMenuClickListener;

import w0.k;

/**
 * The StateListener callbacks do nothing on this screen; the activity is still passed twice to
 * LibraryController in onCreate, once in the listener role.
 */
public final class ToolsActivity extends g_2 implements StateListener {
    /**
     * Static, assigned in onCreate to the most recently created instance and shared across the
     * whole process.
     */
    public static ToolsActivity instance;

    /**
     * Holds the value returned when the result callback and its contract are registered in
     * onCreate; it stays null until then.
     */
    public h_2 permissionLauncher;
    /**
     * Static and replaced on every onCreate, so all instances share the helper built by the newest
     * activity.
     */
    public static LibraryController toolsHelper;
    /**
     * Replaced on each showRewardedUnlock call; only the latest controller is kept.
     */
    public AdController rewardAdHelper;

    /**
     * Static, set once per onCreate before any view is reached through UiBindings.get().
     */
    public static ToolsBinding binding;

    /**
     * Final fixes only the reference; the list contents can still change, and the list is shared
     * by every instance.
     */
    public static final ArrayList itemList = new ArrayList<>();
    /**
     * Static like itemList but reassignable, so other code may swap in a new list.
     */
    public static ArrayList selectedItems = new ArrayList<>();

    @Override
    public final float getAspectRatio() {
        // Always 0 for this screen.
        return 0.0F;
    }

    /**
     * Empty on this screen; the interface requires it.
     */
    @Override
    public final void updateMode(int mode) {}

    /**
     * Empty on this screen; neither the bitmap nor the position is used.
     */
    @Override
    public final void updatePreview(Bitmap bitmap, int position) {}

    /**
     * Prefers the display name the content provider reports, falls back to the URI path trimmed at
     * '/', and in both cases cuts the name at '.'.
     */
    public final String getFileNameFromUri(Uri uri) {
        String result = null;
        // Only content URIs are queried; any other scheme goes straight to the path fallback.
        if (j_2.a(uri.getScheme(), "content")) {
            // try-with-resources closes the cursor even if reading throws, and the null check
            // below lets a provider return no cursor.
            try (Cursor cursor = this.getContentResolver().query(uri, null, null, null, null)) {
                // Only the first row is read; an empty cursor leaves the result null, which
                // triggers the path fallback.
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            }
        }
        // Also reached when the provider row holds no display name.
        if (result == null) {
            result = uri.getPath();
            int cut = o8.j_2.G('/', result);
            // When G returns -1 the path is kept whole; otherwise everything up to and including
            // that position is dropped.
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        int dot = o8.j_2.G('.', result);
        // A position of 0 is not cut, so this step never reduces the name to an empty string; any
        // position above 0 keeps only the characters before it.
        if (dot > 0) {
            result = result.substring(0, dot);
        }
        return result;
    }

    // Hides the lock badge of the given tool, or of every tool unlocked today when the key matches none
    public static void hideUnlockedTools(String value) {
        // Matching on hashCode and then confirming with equals selects the three keys exactly;
        // another string sharing one of these hashes fails equals and falls through to the full
        // check below. The empty string hashes to 0, which matches no case, so it also takes the
        // full check.
        switch (value.hashCode()) {
            case -532833365:
                // A matching key hides its badge immediately without reading any stored date, then
                // returns.
                if (value.equals("pref_unlock_organize_date")) {
                    UiBindings.get().organizeUnlock.setVisibility(View.GONE);
                    return;
                }
                break;
            case -1827252143:
                if (value.equals("pref_unlock_sign_date")) {
                    UiBindings.get().signUnlock.setVisibility(View.GONE);
                    return;
                }
                break;
            case 460661961:
                if (value.equals("pref_unlock_txt_pdf_date")) {
                    UiBindings.get().txtPdfUnlock.setVisibility(View.GONE);
                    return;
                }
                break;
        }
        // Each value defaults to "", which never equals a formatted date, so a tool with no stored
        // unlock keeps its badge.
        String signdate = ((SharedPreferences) AppGlobals.instance.preferences).getString("pref_unlock_sign_date", "");
        // The three checks are independent: any number of badges can be hidden in one call, and
        // none are made visible again here.
        if (isDateToday(signdate)) {
            UiBindings.get().signUnlock.setVisibility(View.GONE);
        }
        String organizeDate = ((SharedPreferences) AppGlobals.instance.preferences).getString("pref_unlock_organize_date", "");
        if (isDateToday(organizeDate)) {
            UiBindings.get().organizeUnlock.setVisibility(View.GONE);
        }
        String pdfdate = ((SharedPreferences) AppGlobals.instance.preferences).getString("pref_unlock_txt_pdf_date", "");
        if (isDateToday(pdfdate)) {
            UiBindings.get().txtPdfUnlock.setVisibility(View.GONE);
        }
    }

    public static boolean isDateToday(String date) {
        // The formatter is built on each call with the default locale and time zone, giving a
        // zero-padded month/day/four-digit-year string. A stored value from another day or in
        // another layout compares unequal. The argument must not be null, since equals is called
        // on it.
        return date.equals(new SimpleDateFormat("MM/dd/yyyy").format(new Date()));
    }

    /**
     * The tool type goes only to the ChooserController listener; the controller itself gets this
     * activity and three key strings.
     */
    public final void showRewardedUnlock(final String type) {
        AdController helper = new AdController(this);
        this.rewardAdHelper = helper;
        // The listener and all three keys are set before checkNetworkAndShow, so the controller
        // has them when it starts.
        helper.listener = new ChooserController(this, 2, type);
        rewardAdHelper.placementKey = "unlock_tools_reward_type";
        rewardAdHelper.adIdKey = "unlock_tools_reward_rewarded_id";
        rewardAdHelper.adUnitKey = "unlock_tools_reward_intr_id";
        rewardAdHelper.checkNetworkAndShow(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root must be a RelativeLayout, because it is cast to one
        // both for the binding and for the content view.
        View rootView = getLayoutInflater().inflate(2131558449, null, false);
        // missingId is always set to the id about to be looked up, so when any lookup yields null,
        // the throw after the nested checks reports exactly that id. It starts at the first id
        // because the first lookup can fail before any reassignment.
        int missingId = 2131361940;
        // Wrapped in a DialogBinding, which later supplies the two option views and two icons used
        // below.
        View dialogView = a.a_2.d(rootView, 2131361940);
        if (dialogView != null) {
            DialogBinding dialogBinding = DialogBinding.bind(dialogView);
            missingId = 2131361956;
            AppCompatButton actionButton = (AppCompatButton) a.a_2.d(rootView, 2131361956);
            if (actionButton != null) {
                missingId = 2131362010;
                // Some views are only checked for presence and not kept; the layout must still
                // contain them or the screen fails to build.
                if ((RelativeLayout) a.a_2.d(rootView, 2131362010) != null) {
                    missingId = 2131362070;
                    CustomBanner banner = (CustomBanner) a.a_2.d(rootView, 2131362070);
                    if (banner != null) {
                        missingId = 2131362274;
                        AppCompatImageView headerIcon = (AppCompatImageView) a.a_2.d(rootView, 2131362274);
                        if (headerIcon != null) {
                            missingId = 2131362275;
                            AppCompatImageView secondaryIcon = (AppCompatImageView) a.a_2.d(rootView, 2131362275);
                            if (secondaryIcon != null) {
                                missingId = 2131362279;
                                ImageView organizeUnlock = (ImageView) a.a_2.d(rootView, 2131362279);
                                if (organizeUnlock != null) {
                                    missingId = 2131362280;
                                    ImageView signUnlock = (ImageView) a.a_2.d(rootView, 2131362280);
                                    if (signUnlock != null) {
                                        missingId = 2131362281;
                                        ImageView txtPdfUnlock = (ImageView) a.a_2.d(rootView, 2131362281);
                                        if (txtPdfUnlock != null) {
                                            missingId = 2131362282;
                                            if ((ImageView) a.a_2.d(rootView, 2131362282) != null) {
                                                missingId = 2131362286;
                                                if ((ImageView) a.a_2.d(rootView, 2131362286) != null) {
                                                    missingId = 2131362289;
                                                    if ((ImageView) a.a_2.d(rootView, 2131362289) != null) {
                                                        missingId = 2131362426;
                                                        LinearLayout rowOne = (LinearLayout) a.a_2.d(rootView, 2131362426);
                                                        if (rowOne != null) {
                                                            missingId = 2131362427;
                                                            if ((LinearLayout) a.a_2.d(rootView, 2131362427) != null) {
                                                                missingId = 2131362428;
                                                                LinearLayout rowTwo = (LinearLayout) a.a_2.d(rootView,
                                                                        2131362428);
                                                                if (rowTwo != null) {
                                                                    missingId = 2131362431;
                                                                    LinearLayout rowThree = (LinearLayout) a.a_2.d(rootView,
                                                                            2131362431);
                                                                    if (rowThree != null) {
                                                                        missingId = 2131362432;
                                                                        LinearLayout rowFour = (LinearLayout) a.a_2.d(rootView,
                                                                                2131362432);
                                                                        if (rowFour != null) {
                                                                            missingId = 2131362434;
                                                                            LinearLayout rowFive = (LinearLayout) a.a_2.d(rootView,
                                                                                    2131362434);
                                                                            if (rowFive != null) {
                                                                                missingId = 2131362435;
                                                                                if ((LinearLayout) a.a_2.d(rootView, 2131362435)
                                                                                        != null) {
                                                                                    missingId = 2131362437;
                                                                                    RelativeLayout rowSix = (RelativeLayout) a.a_2.d(rootView,
                                                                                            2131362437);
                                                                                    if (rowSix != null) {
                                                                                        missingId = 2131362438;
                                                                                        LinearLayout rowSeven = (LinearLayout) a.a_2.d(rootView,
                                                                                                2131362438);
                                                                                        if (rowSeven != null) {
                                                                                            missingId = 2131362440;
                                                                                            View includedView = a.a_2.d(rootView, 2131362440);
                                                                                            if (includedView != null) {
                                                                                                // Cast to LinearLayout and wrapped in k before being
                                                                                                // passed to the binding.
                                                                                                k includedRow = new k((LinearLayout) includedView);
                                                                                                missingId = 2131362441;
                                                                                                LinearLayout rowEight = (LinearLayout) a.a_2.d(rootView,
                                                                                                        2131362441);
                                                                                                if (rowEight != null) {
                                                                                                missingId = 2131362442;
                                                                                                RelativeLayout rowNine = (RelativeLayout) a.a_2.d(rootView,
                                                                                                        2131362442);
                                                                                                if (rowNine != null) {
                                                                                                missingId = 2131362443;
                                                                                                LinearLayout rowTen = (LinearLayout) a.a_2.d(rootView,
                                                                                                        2131362443);
                                                                                                if (rowTen != null) {
                                                                                                missingId = 2131362444;
                                                                                                RelativeLayout rowEleven = (RelativeLayout) a.a_2.d(rootView,
                                                                                                        2131362444);
                                                                                                if (rowEleven != null) {
                                                                                                missingId = 2131362878;
                                                                                                // These text views are required to be present but
                                                                                                // are not passed to the binding.
                                                                                                if ((AppCompatTextView) a.a_2.d(rootView,
                                                                                                        2131362878) != null) {
                                                                                                missingId = 2131362879;
                                                                                                if ((AppCompatTextView) a.a_2.d(rootView,
                                                                                                        2131362879) != null) {
                                                                                                missingId = 2131362885;
                                                                                                if ((TextView) a.a_2.d(rootView, 2131362885) != null) {
                                                                                                // The binding is built from the kept views in
                                                                                                // constructor order and stored in the static field
                                                                                                // before any UiBindings.get() call below.
                                                                                                binding = new ToolsBinding((RelativeLayout) rootView, dialogBinding,
                                                                                                        actionButton, banner, headerIcon, secondaryIcon,
                                                                                                        organizeUnlock, signUnlock, txtPdfUnlock, rowOne,
                                                                                                        rowTwo, rowThree, rowFour, rowFive, rowSix,
                                                                                                        rowSeven, includedRow, rowEight, rowNine, rowTen,
                                                                                                        rowEleven);
                                                                                                setContentView(UiBindings.get().root);
                                                                                                Analytics.logScreenView(this, "tools_screen");
                                                                                                // Assigned only after the content view is in place
                                                                                                // and the screen view is logged.
                                                                                                instance = this;
                                                                                                // Each dialog icon is tinted with a single color
                                                                                                // resolved against this activity from a color
                                                                                                // resource.
                                                                                                k0.f_2.c((ImageView) UiBindings.get().dialog.firstIcon,
                                                                                                        ColorStateList.valueOf(T.b_2.a(this,
                                                                                                        2131099811)));
                                                                                                k0.f_2.c((ImageView) UiBindings.get().dialog.secondIcon,
                                                                                                        ColorStateList.valueOf(T.b_2.a(this,
                                                                                                        2131100281)));
                                                                                                h.a_2 contract = new h.a_2(3);
                                                                                                // Registered during onCreate; the returned object is
                                                                                                // cast to h_2 and kept in permissionLauncher.
                                                                                                permissionLauncher = (h_2) C(new IdCardCallback(this, 11), contract);
                                                                                                // Receives this activity in both constructor roles
                                                                                                // and is stored statically, replacing any helper
                                                                                                // from an earlier instance.
                                                                                                toolsHelper = new LibraryController(this, this);
                                                                                                ToolsBinding headerHost = UiBindings.get();
                                                                                                // The numbers 0 through 12 are each used once,
                                                                                                // across the header icon, the two dialog options and
                                                                                                // ten rows; rowEight and the included row get no
                                                                                                // listener here.
                                                                                                ToolsMenuClickListener headerClick = new ToolsMenuClickListener(this, 4);
                                                                                                headerHost.headerIcon.setOnClickListener(headerClick);
                                                                                                ((LinearLayout) UiBindings.get().dialog.firstOption)
                                                                                                        .setOnClickListener(new ToolsMenuClickListener(this, 8));
                                                                                                ((LinearLayout) UiBindings.get().dialog.secondOption)
                                                                                                        .setOnClickListener(new ToolsMenuClickListener(this, 9));
                                                                                                ToolsBinding rowThreeHost = UiBindings.get();
                                                                                                ToolsMenuClickListener rowThreeClick = new ToolsMenuClickListener(this, 10);
                                                                                                rowThreeHost.rowThree.setOnClickListener(rowThreeClick);
                                                                                                ToolsBinding rowTwoHost = UiBindings.get();
                                                                                                ToolsMenuClickListener rowTwoClick = new ToolsMenuClickListener(this, 11);
                                                                                                rowTwoHost.rowTwo.setOnClickListener(rowTwoClick);
                                                                                                ToolsBinding rowOneHost = UiBindings.get();
                                                                                                ToolsMenuClickListener rowOneClick = new ToolsMenuClickListener(this, 12);
                                                                                                rowOneHost.rowOne.setOnClickListener(rowOneClick);
                                                                                                ToolsBinding rowNineHost = UiBindings.get();
                                                                                                ToolsMenuClickListener rowNineClick = new ToolsMenuClickListener(this, 0);
                                                                                                rowNineHost.rowNine.setOnClickListener(rowNineClick);
                                                                                                ToolsBinding rowFiveHost = UiBindings.get();
                                                                                                ToolsMenuClickListener rowFiveClick = new ToolsMenuClickListener(this, 1);
                                                                                                rowFiveHost.rowFive.setOnClickListener(rowFiveClick);
                                                                                                ToolsBinding rowTenHost = UiBindings.get();
                                                                                                ToolsMenuClickListener rowTenClick = new ToolsMenuClickListener(this, 2);
                                                                                                rowTenHost.rowTen.setOnClickListener(rowTenClick);
                                                                                                ToolsBinding rowSixHost = UiBindings.get();
                                                                                                ToolsMenuClickListener rowSixClick = new ToolsMenuClickListener(this, 3);
                                                                                                rowSixHost.rowSix.setOnClickListener(rowSixClick);
                                                                                                ToolsBinding rowElevenHost = UiBindings.get();
                                                                                                ToolsMenuClickListener rowElevenClick = new ToolsMenuClickListener(this, 5);
                                                                                                rowElevenHost.rowEleven.setOnClickListener(rowElevenClick);
                                                                                                ToolsBinding rowFourHost = UiBindings.get();
                                                                                                ToolsMenuClickListener rowFourClick = new ToolsMenuClickListener(this, 6);
                                                                                                rowFourHost.rowFour.setOnClickListener(rowFourClick);
                                                                                                ToolsBinding rowSevenHost = UiBindings.get();
                                                                                                ToolsMenuClickListener rowSevenClick = new ToolsMenuClickListener(this, 7);
                                                                                                rowSevenHost.rowSeven.setOnClickListener(rowSevenClick);
                                                                                                // Loads with this activity and three key strings for
                                                                                                // type, banner id and native id settings.
                                                                                                UiBindings.get().banner
                                                                                                        .loadAd(this, "tools_act_bottom_bnr_type",
                                                                                                        "tools_act_bottom_bnr_id",
                                                                                                        "tools_act_bottom_ntv_id");
                                                                                                // The empty string matches none of the three keys,
                                                                                                // so every tool's stored date is checked once when
                                                                                                // the screen is created.
                                                                                                hideUnlockedTools("");
                                                                                                // Returning here is the only path that skips the
                                                                                                // throw below.
                                                                                                return;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the numeric id to its resource name, so the message names the missing view
        // instead of showing a raw number.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
