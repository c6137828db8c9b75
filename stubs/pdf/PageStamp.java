// Shim: the stamping library's per-page stamp (no page is stamped when the app saves a page order).
package pdf;

public class PageStamp {
}
