/*
 * Exercises several roles of the merged classes: AES-CBC encryption checked against the JDK
 * cipher, app-set id reuse and renewal, one-time clearing of restored app-id data, text-array
 * merging, completion signalling on failure, and ARGB colour text. The preference-backed tests
 * write the state they need before acting.
 */
package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import app.measurement.tasks.DispatchRunnable;
import app.push.MultiPurposeHelper;

import appset.AppSetInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sync.CompletionSignal;
import tasks.Promise;
import worker.TypedHolder;

/** Jobs of the merged classes: PDF AES cipher, app-set id, restore marker, TJ array, colour text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MergedClassesTest {
    /**
     * Sixteen ASCII bytes each, the sizes an AES-128 key and a CBC IV need.
     */
    private static final byte[] KEY = "0123456789abcdef".getBytes();
    private static final byte[] IV = "fedcba9876543210".getBytes();

    /**
     * Feeds all input through drainBuffer, then appends drainRemaining; a null head means nothing
     * was released yet, and the whole output comes from the tail.
     */
    private static byte[] run(MultiTypeBridge cipher, byte[] input) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] head = cipher.drainBuffer(input, 0, input.length);
        if (head != null) {
            out.write(head, 0, head.length);
        }
        byte[] tail = cipher.drainRemaining();
        out.write(tail, 0, tail.length);
        return out.toByteArray();
    }

    @Test
    public void cipherRoleEncryptsAsAesCbcWithPaddingAndDecryptsBack() throws Exception {
        // The lengths cover empty, short, exactly one block, and several blocks with a partial
        // last block. With PKCS5 padding even 0 and 16 bytes gain a full padding block, so those
        // outputs are 16 and 32 bytes.
        for (int length : new int[] {0, 5, 16, 41}) {
            byte[] plain = Arrays.copyOf("A PDF stream that is encrypted, then read back".getBytes(), length);
            byte[] encrypted = run(new MultiTypeBridge(true, KEY, IV), plain);
            Cipher reference = Cipher.getInstance("AES/CBC/PKCS5Padding");
            reference.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            assertArrayEquals(reference.doFinal(plain), encrypted);
            assertArrayEquals(plain, run(new MultiTypeBridge(false, KEY, IV), encrypted));
        }
    }

    @Test
    public void appSetIdIsKeptWhileFreshAndReplacedOnceExpired() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MultiPurposeHelper helper = new MultiPurposeHelper(context, null, null, 0);
        String first = requestAppSetId(helper);
        assertEquals(first, requestAppSetId(helper));

        SharedPreferences storage = context.getSharedPreferences("app_set_id_storage", 0);
        // Moves the stored last-used time back past the age the helper accepts, so the next
        // request must make and save a new id.
        storage.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 33696000001L).commit();
        String renewed = requestAppSetId(helper);
        assertNotEquals(first, renewed);
        assertEquals(renewed, storage.getString("app_set_id", null));
    }

    private static String requestAppSetId(MultiPurposeHelper helper) throws Exception {
        Promise promise = new Promise();
        // The result is read right after run returns, so this relies on run completing the promise
        // on the calling thread.
        new DispatchRunnable(helper, 10, promise).run();
        return ((AppSetInfo) promise.getTask().getResult()).id;
    }

    @Test
    public void restoredAppDataIsClearedOnlyOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // Without the no-backup marker, the first construction treats the preferences as restored
        // and empties them. The later token survives a second construction, so the clearing
        // happens only once.
        new File(ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup").delete();
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        preferences.edit().putString("token", "restored").commit();

        new MultiTypeBridge(context);
        assertTrue(preferences.getAll().isEmpty());

        preferences.edit().putString("token", "fresh").commit();
        new MultiTypeBridge(context);
        assertEquals("fresh", preferences.getString("token", null));
    }

    @Test
    public void textArrayJoinsTextsAndSumsOffsets() {
        MultiPurposeHelper array = new MultiPurposeHelper(17);
        array.appendText("a");
        array.appendText("b");
        array.addFloatValue(2f);
        array.addFloatValue(-2f);
        array.appendText("c");
        array.addFloatValue(0f);
        array.addFloatValue(3f);
        // "a" and "b" join into "ab". Then 2 and -2 sum to 0, which leaves no entry yet still ends
        // the text run, so "c" stands alone. Finally 0 and 3 sum to 3.
        assertEquals(Arrays.asList("ab", "c", 3f), array.payload);
    }

    @Test
    public void completionIsSignalledEvenWhenTheTaskThrows() {
        CompletionSignal signal = new CompletionSignal();
        Runnable failing = () -> {
            throw new IllegalStateException("task failed");
        };
        try {
            // The catch does not require the throw; the test only needs the latch to have reached
            // zero either way.
            new DispatchRunnable(signal, 13, failing).run();
        } catch (IllegalStateException expected) {
            // The failure still reaches the caller.
        }
        assertEquals(0, signal.latch.getCount());
    }

    @Test
    public void colourTextPutsAlphaFirst() {
        // -1 has every bit set, giving FFFFFFFF. Alpha 0x80 stays in front of FF0000, and an alpha
        // of 00 is not turned into FF.
        assertEquals("0xFFFFFFFF", TypedHolder.argbToHex(-1));
        assertEquals("0x80FF0000", TypedHolder.argbToHex(0x80FF0000));
        assertFalse(TypedHolder.argbToHex(0x00000001).startsWith("0xFF"));
    }
}
