/*
 * Inflates the menu layout and gives each of its seven entries its own MenuClickListener, built
 * with this activity and an index from 0 to 6. The listeners differ only by that index, which
 * selects the entry's action.
 */
package com.example.test.Activity.Document;

import android.os.Bundle;

import app.base.BaseActivity;
import app.docscanner.ui.MenuClickListener;

import com.example.test.R;

/**
 * Menu screen opened from the home screen: language, home, store page, policy page, publisher
 * search, share and signatures, each served by MenuClickListener.
 */
public final class MenuActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.activity_menu);
        findViewById(R.id.menu_language).setOnClickListener(new MenuClickListener(this, 0));
        findViewById(R.id.menu_back).setOnClickListener(new MenuClickListener(this, 1));
        findViewById(R.id.menu_rate).setOnClickListener(new MenuClickListener(this, 2));
        findViewById(R.id.menu_privacy).setOnClickListener(new MenuClickListener(this, 3));
        findViewById(R.id.menu_more_apps).setOnClickListener(new MenuClickListener(this, 4));
        findViewById(R.id.menu_share).setOnClickListener(new MenuClickListener(this, 5));
        findViewById(R.id.menu_signatures).setOnClickListener(new MenuClickListener(this, 6));
    }
}
