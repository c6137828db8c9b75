/*
 * Checks the order in which LibraryController talks to its StateListener: a page's result callback
 * runs before the preview count is read, and a new state is announced only after pending pages are
 * cleared. The listener writes each call into events together with the pending size or count at
 * that moment, which is what lets the assertions see the order.
 */
package app.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import com.example.test.Model.core.LocalStorageManager;
import com.example.test.Model.db.tables.TableRegister;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.model.DocumentPage;
import listeners.StateListener;

/** The documents tab hears of each captured page and of state changes through LibraryController. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryControllerTest {
    private final List<String> events = new ArrayList<>();
    private LibraryController controller;

    /**
     * updateMode logs the pending size at call time, so a list that was not yet emptied would show
     * up as a non-zero number.
     */
    private final StateListener tab = new StateListener() {
        @Override
        public void updateMode(int mode) {
            events.add("mode " + mode + " pending " + controller.pending.size());
        }

        @Override
        public void updatePreview(Bitmap bitmap, int count) {
            events.add("preview " + bitmap.getWidth() + " count " + count);
        }

        @Override
        public float getAspectRatio() {
            return 0.75f;
        }
    };

    /**
     * JUnit makes a new instance per test, so events and the controller start fresh; the storage
     * and table singletons are created on the test application before the controller.
     */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        LocalStorageManager.create(app);
        TableRegister.create(app);
        controller = new LibraryController(app, tab);
    }

    @Test
    public void capturedPageReachesCallbackBeforeThePreviewCount() {
        DocumentPage first = new DocumentPage();
        DocumentPage second = new DocumentPage();
        controller.pending.add(first);
        controller.pending.add(second);
        List<DocumentPage> results = new ArrayList<>();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(DocumentPage result) {
                results.add(result);
                // The count the preview shows is read after this callback has run.
                controller.pending.remove(first);
            }

            @Override
            public void onFinished() {
            }
        };
        Bitmap scaled = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);

        // run is called directly and the assertions follow at once, so the work must finish inside
        // run. The callback drops first, taking pending from 2 to 1, and "count 1" proves the
        // count was read after it.
        new DispatchTask(controller, callback, second, scaled, 0).run();

        assertEquals(1, results.size());
        assertSame(second, results.get(0));
        assertEquals(List.of("preview 30 count 1"), events);
    }

    @Test
    public void newStateIsAnnouncedOnlyAfterPendingPagesAreDropped() {
        controller.pending.add(new DocumentPage());
        assertEquals(1, controller.state);

        controller.setState(2);

        assertEquals(2, controller.state);
        // "pending 0" shows the list was emptied before updateMode ran, not after.
        assertEquals(List.of("mode 2 pending 0"), events);
        assertTrue(controller.pending.isEmpty());
    }
}
