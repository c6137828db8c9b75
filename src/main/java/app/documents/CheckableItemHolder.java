/*
 * Holds the checkbox, thumbnail and title views of one list row. The constructor looks each one up
 * once by id, so binding code can reuse them without searching the row again.
 */
package app.documents;

import O0.i0_2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.R;

public final class CheckableItemHolder extends i0_2 {
    public final CheckBox checkBox;

    public final ImageView thumbnail;

    public final TextView titleText;


    public CheckableItemHolder(View view) {
        super(view);


        View findViewById = view.findViewById(R.id.img_document);
        this.thumbnail = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.txt_title);
        this.titleText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.checkbox_docitem);
        this.checkBox = (CheckBox) findViewById3;
    }


}
