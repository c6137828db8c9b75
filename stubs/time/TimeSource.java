// Stand-in for Google datatransport's Clock (time.TimeSource).
package time;

public interface TimeSource {
    long getTime();
}
