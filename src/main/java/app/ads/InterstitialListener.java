package app.ads;

/**
 * InterstitialListener interface for showing interstitial ads
 */
public interface InterstitialListener {
    /**
     * Callbacks from InterstitialAdManager; onInterstitialFailed also fires when no ad can be
     * shown.
     */
    void onInterstitialClosed();
    void onInterstitialLoaded();
    void onInterstitialFailed();
}
