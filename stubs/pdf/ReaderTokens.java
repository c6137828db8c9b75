// Shim: the stamping library's parser state of a document (source, cache).
package pdf;

public class ReaderTokens {
    public final RandomAccessSource source;
    public ObjectCache cache = new ObjectCache();
    public boolean cacheCleared;

    public ReaderTokens(RandomAccessSource source) {
        this.source = source;
    }
}
