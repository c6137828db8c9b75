package screens;

/** A screen that shows the document list and reloads it after a change. */
public interface DocumentScreen {
    void refreshList();
}
