package com.example.test.Activity.Document;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.docscanner.ui.CountryVoiceLoader;
import app.docscanner.ui.LanguageClickListener;

import databinding.LanguageBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Language screen: lists the languages of the countries voice asset; back returns to the menu, done
 * applies the chosen language and returns to the menu.
 */
public final class LanguageSelectionActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    public LanguageBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageBinding languageBinding = LanguageBinding.inflate(getLayoutInflater());
        setContentView(languageBinding.root);
        languageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        languageBinding.backButton.setOnClickListener(new LanguageClickListener(this, 0));
        languageBinding.doneButton.setOnClickListener(new LanguageClickListener(this, 1));
        this.binding = languageBinding;
        // The asset is read off the main thread; the loader binds the adapter on Main.
        CountryVoiceLoader loader = new CountryVoiceLoader(this);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> loader.load(continuation));
    }
}
