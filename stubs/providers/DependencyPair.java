// Stand-in for a pair of Firebase transport dependencies.
package providers;

public class DependencyPair {
    public Object first;
    public Object second;
}
