// Shim: the stamping library's parse cache (entries, count); OpenPDF keeps its own.
package pdf;

public class ObjectCache {
    public CacheEntry[] entries = new CacheEntry[0];
    public int count;
}
