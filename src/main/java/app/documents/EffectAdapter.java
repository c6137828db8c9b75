/*
 * Shows one preview tile per EffectModel. Every tile loads the same previewBitmap, and the tile at
 * selectedPosition gets a highlight background. Tapping a tile passes the adapter, model and
 * position to a ClickHandler with mode 7. selectedPosition is static, so every instance of this
 * adapter shares it.
 */
package app.documents;

import O0.I_2;
import O0.i0_2;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.test.Activity.Document.ViewDocumentsActivity;
import com.example.test.Model.EffectModel;

import app.docscanner.ui.ClickHandler;

import java.util.ArrayList;

public final class EffectAdapter extends I_2 {
    public ViewDocumentsActivity activity;
    public static int           selectedPosition;
    public ArrayList effects;
     public ViewDocumentsActivity listener;
    public Bitmap previewBitmap;



    @Override
    public final int a() {
        return this.effects.size();
    }






    @Override
    public final void g(i0_2 recyclerHolder, int i) {
        ImageView imageView = ( (ImageHolder) recyclerHolder).image;


        // A failed load is only printed, so the tile still gets its click handler and highlight
        // below.
        try {
            y1.g_2 baseRequestBuilder = (y1.g_2) ((y1.g_2) y1.b_2.e(this.activity).
                    m(this.previewBitmap).u())
                    .e(E1.n_2.c);
            baseRequestBuilder.F(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Object obj = this.effects.get(i);

        EffectModel effectModel = (EffectModel) obj;

        imageView.setOnClickListener(new ClickHandler(this, effectModel, i, 7));


        // The else branch clears the background, so a holder that is bound again for another
        // position loses an earlier highlight.
        if (selectedPosition == i) {
            imageView.setBackgroundResource(2131230935);
        } else {
            imageView.setBackground(null);
        }
    }

    @Override
    public final i0_2 h(ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false, and its image view is then found by a fixed
        // id and stored on the ImageHolder.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558501, viewGroup, false);
        ImageHolder viewHolder = new ImageHolder(inflate);

        View findViewById = inflate.findViewById(2131362363);
        viewHolder.image = (ImageView) findViewById;

        return viewHolder;
    }



}
