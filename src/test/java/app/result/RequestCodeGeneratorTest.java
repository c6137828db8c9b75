package app.result;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Request codes for result launchers are drawn at random above 0xFFFF, so they never collide with
 * the 16-bit codes the app passes to startActivityForResult and requestPermissions itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RequestCodeGeneratorTest {

    @Test
    public void codesLieAbove16BitsWithoutOverflow() {
        for (int i = 0; i < 20000; i++) {
            int code = (Integer) RequestCodeGenerator.INSTANCE.get();
            assertTrue("code " + code, code >= 0x10000);
        }
    }
}
