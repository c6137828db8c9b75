// Stand-in for Crashlytics' UserMetadata (menu.MenuBinding): the user id reference and the file store its user data is written to.
package menu;

public final class MenuBinding {
    public Object userIdReference;
    public Object fileStore;
}
