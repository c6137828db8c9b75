package app.documents;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import O0.I_2;
import O0.i0_2;

import adapters.ClickListener;

import com.example.test.Model.LanguageItem;
import com.example.test.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import prefs.AppGlobals;

/**
 * Two lists share this adapter: the languages of the language screen (built with the list) and the
 * image grid of ShowsImagesActivity (context and arrayList set after construction).
 */
public final class CountryVoiceAdapter extends I_2 {
    public Context context;
    public ArrayList arrayList;
    public List<LanguageItem> languages;

    public CountryVoiceAdapter() {
    }

    public CountryVoiceAdapter(Context context, List<LanguageItem> languages) {
        this.context = context;
        this.languages = languages;
    }

    @Override
    public int a() {
        if (languages != null) {
            return languages.size();
        }
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public void g(i0_2 holder, int position) {
        if (languages != null) {
            LanguageItem item = languages.get(position);
            ((TextView) holder.a.findViewById(R.id.language_flag)).setText(item.getFlag());
            ((TextView) holder.a.findViewById(R.id.language_name)).setText(item.getDisplayLang());
            String stored = AppGlobals.instance.preferences.getString("pref_key_language_code", "en");
            holder.a.findViewById(R.id.language_check).setVisibility(item.getLangCode().equals(stored) ? View.VISIBLE : View.INVISIBLE);
            // ClickListener action 4 stores the tag as the language code.
            holder.a.setTag(item.getLangCode());
            holder.a.setOnClickListener(new ClickListener(this, position, 4));
        } else {
            // Decoded on each bind: setImageURI skips a URI it already shows, so an edited file would not reload.
            ((ImageView) holder.a.findViewById(R.id.image_view)).setImageBitmap(BitmapFactory.decodeFile((String) arrayList.get(position)));
            holder.a.setOnClickListener(new DocumentClickListener(this, position, 0));
        }
    }

    @Override
    public i0_2 h(ViewGroup parent, int viewType) {
        int layout = languages != null ? R.layout.item_language : R.layout.img_pdf;
        return new i0_2(LayoutInflater.from(context).inflate(layout, parent, false));
    }
}
