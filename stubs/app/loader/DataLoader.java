// Stand-in for a library background data loader (internal).
package app.loader;

public interface DataLoader {
    void load();
}
