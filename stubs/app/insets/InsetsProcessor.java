// Shim for androidx.core.view.OnReceiveContentViewBehavior (app.insets.InsetsProcessor): process(payload) is onReceiveContent.
package app.insets;

public interface InsetsProcessor {
    /** Returns the part of the payload left unhandled. */
    Compat process(Compat value);
}
