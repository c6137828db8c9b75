// Stand-in for Crashlytics' custom-keys writer (menus.MenuBinding): the entry store and the session key it writes under.
package menus;

public final class MenuBinding {
    public Object store;
    public Object key;
}
