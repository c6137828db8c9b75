// Stand-in for the App Set ID storage failure.
package app.push;

public class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}
