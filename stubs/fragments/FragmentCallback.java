// Stand-in for a fragment transition's completion callback.
package fragments;

public interface FragmentCallback extends callbacks.CameraCallback {
    void onCompleted();

    void onCancelled();
}
