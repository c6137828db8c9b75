// Shim for the image view that editor stickers are drawn in (sticker.StickerView): an AppCompatImageView that onTouch drags across its parent.
package sticker;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class StickerView extends AppCompatImageView implements View.OnTouchListener {
    private float touchOffsetX;
    private float touchOffsetY;

    public StickerView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchOffsetX = getX() - event.getRawX();
                touchOffsetY = getY() - event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setX(event.getRawX() + touchOffsetX);
                setY(event.getRawY() + touchOffsetY);
                return true;
            default:
                return false;
        }
    }
}
