package app.background;

import app.model.DocumentPage;

/**
 * Hands a single captured page to the documents tab's callback; BackgroundTask case 11 posts it
 * when the controller is in single-page state.
 */
public final class Job implements Runnable {
    public final LibraryController controller;
    public final ResultCallback callback;
    public final DocumentPage page;
    public final int kind;

    public Job(LibraryController controller, ResultCallback callback, DocumentPage page, int kind) {
        this.controller = controller;
        this.callback = callback;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onResult(page);
    }
}
