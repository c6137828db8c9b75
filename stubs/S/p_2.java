// Stand-in for NotificationCompat.BigPictureStyle: y is the picture, z the large icon, A whether the icon is hidden when expanded.
package S;

import androidx.core.graphics.drawable.IconCompat;

public class p_2 {
    public IconCompat y;
    public IconCompat z;
    public boolean A;
}
