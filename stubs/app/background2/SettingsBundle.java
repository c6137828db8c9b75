// Stand-in for an SDK settings tuple (ad search settings, transport dependencies): untyped slots read by the merged classes.
package app.background2;

public class SettingsBundle {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object encoder;
    public Object helper;
    public Object query;
    public Object pubId;
    public Object mapVersion;
    public Object extraParams;
}
