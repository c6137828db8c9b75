/*
 * Host contract for fragments to add and remove Runnable layout listeners.
 */
package app.doclist;

public interface BookPageView {
   void addLayoutListener(Runnable listener);

   void removeLayoutListener(Runnable listener);
}
