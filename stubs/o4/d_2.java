// Stand-in for the App Set ID storage failure thrown by the preference helpers.
package o4;

public class d_2 extends app.push.AppSetIdException {
    public d_2(String message) {
        super(message);
    }
}
