// Stand-in for a Firebase component dependency.
package core;

public class Dependency {
}
