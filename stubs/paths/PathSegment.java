// Stand-in for one segment of a path expression; kind 1 and 2 are segments that follow a '/'.
package paths;

public class PathSegment {
    public int kind;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
