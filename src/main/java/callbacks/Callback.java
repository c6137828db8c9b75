package callbacks;

/** An action run once a progress dialog has closed. */
public interface Callback {
    void onAction();
}
