// Stand-in for CameraX extensions' session processor holder (not served).
package tasks;

public class SessionHolder {
}
