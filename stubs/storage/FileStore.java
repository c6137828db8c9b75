// Stand-in for Firebase Crashlytics' session metadata store (not served): writes each session's
// key and list data as JSON files under a folder.
package storage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FileStore {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public final Files files;

    public FileStore(File root) {
        this.files = new Files(root);
    }

    public void writeKeyData(String sessionId, Map entries, boolean internal) {
        write(files.getSessionFile(sessionId, internal ? "internal-keys" : "keys"), new JSONObject(entries).toString());
    }

    public void writeListData(String sessionId, List items) {
        write(files.getSessionFile(sessionId, "rollouts-state"), new JSONArray(items).toString());
    }

    /**
     * Write failures vanish silently here, while Crashlytics' metadata store logs a warning when
     * writing a session file fails.
     */
    private static void write(File file, String data) {
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file), CHARSET)) {
            w.write(data);
        } catch (IOException ignored) {
        }
    }

    /** The folder of each session's files. */
    public static final class Files {
        private final File root;

        Files(File root) {
            this.root = root;
        }

        public File getSessionFile(String sessionId, String name) {
            File dir = new File(root, sessionId);
            dir.mkdirs();
            return new File(dir, name);
        }
    }
}
