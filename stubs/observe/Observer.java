// Stand-in for a javax.inject-style Provider.
package observe;

public interface Observer {
    Object get();
}
