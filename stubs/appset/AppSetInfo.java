// Stand-in for the App Set ID result: the id and its scope.
package appset;

public class AppSetInfo {
    public final String id;
    public final int scope;

    public AppSetInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
