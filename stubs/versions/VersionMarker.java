// Stand-in for the PDF writer's version marker.
package versions;

public class VersionMarker {
}
