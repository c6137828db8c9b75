package compare;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

import app.gallery.ImageGroup;

/**
 * Orders the image chooser's date groups by the day in their title, oldest first. A title that is
 * not a date in the given format (a relative label such as "Today") counts as newer than any date.
 */
public final class DateOrderComparator implements Comparator<Object> {
    public final SimpleDateFormat format;
    public final int kind;

    public DateOrderComparator(SimpleDateFormat format, int kind) {
        this.format = format;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(dayOf((ImageGroup) first), dayOf((ImageGroup) second));
    }

    private long dayOf(ImageGroup group) {
        try {
            return format.parse(String.valueOf(group.title)).getTime();
        } catch (ParseException e) {
            return Long.MAX_VALUE;
        }
    }
}
