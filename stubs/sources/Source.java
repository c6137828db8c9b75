// Stand-in for a Firebase transport backend source.
package sources;

public class Source {
}
