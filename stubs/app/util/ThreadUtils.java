// Stand-in for OkHttp's okhttp3.internal.Util (app.util.ThreadUtils): the empty byte array and a quiet socket close.
package app.util;

import java.io.IOException;
import java.net.Socket;

public final class ThreadUtils {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private ThreadUtils() {
    }

    public static void closeQuietly(Socket socket) {
        if (socket == null) {
            return;
        }
        try {
            socket.close();
        } catch (IOException | RuntimeException ignored) {
        }
    }
}
