// Shim: an entry of the stamping library's parse cache.
package pdf;

public class CacheEntry {
}
