// Shim for the colour picker library's ColorPickerDialog (colorpicker.ColorChooserDialog) with the views and palette its transparency bar updates.
package colorpicker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

public class ColorChooserDialog extends ColorPickerDialog {
    public TextView transparencyText;
    public LinearLayout shadesLayout;
    public Palette paletteAdapter;
    public int selectedColor;

    public static final class Palette extends BaseAdapter {
        public final int[] colors;

        public Palette(int[] colors) {
            this.colors = colors;
        }

        @Override
        public int getCount() {
            return colors.length;
        }

        @Override
        public Object getItem(int position) {
            return colors[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ColorPanelView panel = convertView instanceof ColorPanelView
                    ? (ColorPanelView) convertView : new ColorPanelView(parent.getContext());
            panel.setColor(colors[position]);
            return panel;
        }
    }
}
