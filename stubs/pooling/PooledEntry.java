// Stand-in for a pooled two-slot entry.
package pooling;

public class PooledEntry {
    public Object first;
    public Object second;
}
