package app.doclist;

import app.gallery.ImageGroup;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public final class DateComparator implements Comparator {
   public final SimpleDateFormat dateFormat;

   public DateComparator(SimpleDateFormat dateFormat) {
      this.dateFormat = dateFormat;
   }

   @Override
   public final int compare(Object first, Object second) {
      DateFormat format = this.dateFormat;
      ImageGroup obj1 = (ImageGroup) first;
      ImageGroup obj2 = (ImageGroup) second;
      String firstString = obj1.title.toString();

      Date firstDate;
      Date secondDate;
      // A title that is not a date (a relative label such as "Today") counts as newer than any
      // date, as in the chooser's other sort of the same groups.
      try {
         firstDate = format.parse(firstString);
      } catch (ParseException e) {
         firstDate = new Date(Long.MAX_VALUE);
      }
      String secondString = obj2.title.toString();
      try {
         secondDate = format.parse(secondString);
      } catch (ParseException e) {
         secondDate = new Date(Long.MAX_VALUE);
      }

      return firstDate.compareTo(secondDate);
   }
}
