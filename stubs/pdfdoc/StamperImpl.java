// Shim: the stamping library's writer as the organize task sees it (compressed: full compression asked for).
package pdfdoc;

public class StamperImpl {
    public boolean compressed;
}
