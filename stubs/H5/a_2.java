// Stand-in for Firebase Crashlytics' HTTP response: status code and body.
package H5;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String body) {
        this.a = code;
        this.b = body;
    }
}
