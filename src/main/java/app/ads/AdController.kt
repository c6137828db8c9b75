/*
 * Decides whether to load and show a full-screen ad for one placement, and tells `listener` when
 * the ad flow is skipped or finished. `checkNetworkAndShow` checks connectivity, ad-free status
 * and the stored placement state, then calls `loadInterstitial`, which picks a source by
 * `AdConfig.adMode`: "1" requests through `Mc.a`, "2" loads a Meta rewarded video, and anything
 * else only closes the loading dialog. Placement state "4" also starts an `InterstitialAdManager`
 * kept in `adLoader`. `showAd` then uses `interstitialAd`, `rewardedVideoAd` or `adLoader`,
 * whichever is present, and starts loading when none is. The key fields must be set before these
 * calls.
 */
package app.ads

import analytics.Analytics
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.RelativeLayout
import app.docscanner.ui.ChooserController
import com.example.test.Activity.Document.ToolsActivity
import com.example.test.R
import com.facebook.ads.RewardedVideoAd
import com.google.android.gms.internal.ads.Mc
import common.BuilderWrapper
import ads.AdConfig
import listeners.EarnedRewardListener
import request.Request
import app.views.ViewFinder
import worker.TypedHolder

class AdController(@JvmField val activity: ToolsActivity) {
    /**
     * Not assigned in this class; `showAd` prefers it over `adLoader` in mode "1" whenever it is
     * non-null.
     */
    @JvmField var interstitialAd: Mc? = null
    @JvmField var rewardedVideoAd: RewardedVideoAd? = null
    @JvmField var listener: ChooserController? = null
    /** The screen whose action goes on once the second-source interstitial is done. */
    @JvmField var screen: app.base.BaseActivity? = null
    /**
     * Only one dialog is kept: `showLoadingDialog` dismisses the old one before storing the new
     * one.
     */
    var loadingDialog: Dialog? = null
    /**
     * Key into stored strings whose value is the placement state: empty or "0" means no ad, "1" or
     * "4" means load.
     */
    @JvmField var placementKey = ""
    /**
     * Must be non-null before `loadInterstitial` runs in mode "1", because it is dereferenced with
     * `!!`.
     */
    @JvmField var adIdKey: String? = null
    /**
     * Must be non-null when the placement state is "4", because it is dereferenced with `!!`
     * there.
     */
    @JvmField var adUnitKey: String? = null
    var adLoader: InterstitialAdManager? = null


    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    fun loadRewardedAd() {
        val adId = "${Analytics.getStoredString(activity, "meta_reward_ad_id")}"
        // Each call replaces the previous `rewardedVideoAd` reference with a new instance built
        // from the stored "meta_reward_ad_id" value.
        rewardedVideoAd = RewardedVideoAd(activity, adId)

        val rewardedVideoAdLoadConfig = rewardedVideoAd!!.buildLoadAdConfig()
                .withAdListener(RewardedVideoListener(this)).build()
        rewardedVideoAd!!.loadAd(rewardedVideoAdLoadConfig)
    }

    fun loadInterstitial(retry: Boolean) {
        // The dialog is shown before a source is chosen, so the final else branch has to close it
        // again.
        showLoadingDialog()
        if (AdConfig.adMode == "1") {
            val requestKey = "${Analytics.getStoredString(activity, adIdKey!!)}"

            val adRequest = Request(BuilderWrapper(28))
            // The callback gets this controller and the `retry` flag; the result of the request
            // arrives there, not here.
            Mc.a(activity, requestKey, adRequest,
                    RewardedAdLoadCallback(this, retry)
            )
        }
        else if (AdConfig.adMode == "2") {
            loadRewardedAd()
        }
        else {
            dismissLoadingDialog()
        }
    }

    fun checkNetworkAndShow(retry: Boolean){

        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val ni: NetworkInfo? = cm.activeNetworkInfo
        // A null active network means no connection, so the flow is reported as skipped right
        // away.
        if (ni != null) {
            // Check if ads disabled
            if (Analytics.isAdFree(activity)) {
                listener?.onAdLoadSkipped() // Ads are disabled
                return
            }
            // Check if the ad id is set
            val adState = Analytics.getStoredString(activity, placementKey)
            if (adState.isEmpty()) {
                listener?.onAdLoadSkipped() // Ads are disabled
                return
            }

            // Show or load the ad
            when (adState) {
                "1" -> {
                    loadInterstitial(retry)
                }

                "4" -> {
                    // State "4" runs the mode-based load and also the `InterstitialAdManager`
                    // load, so two sources can be loading at once.
                    loadInterstitial(retry)
                    adLoader = InterstitialAdManager(activity, placementKey, adUnitKey!!)
                    adLoader!!.listener = TypedHolder(this, 26)
                    adLoader!!.loadIfNeeded()
                }

            }


        } else {
            listener?.onAdLoadSkipped() // Network not found
        }
    }


    fun showLoadingDialog() {
        loadingDialog?.dismiss()
        val dialog = Dialog(activity)
        // The inflated root must be a `RelativeLayout` (cast below) and must contain
        // `progress_bar`, or an exception is thrown.
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_loading_dialog, null, false)
        // The layout has to contain the progress bar
        if (ViewFinder.findChildView(view, R.id.progress_bar) as ProgressBar? == null) {
            val resourceName = view.resources.getResourceName(R.id.progress_bar)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        dialog.apply {
            setContentView(view as RelativeLayout)
            setCancelable(false)
            // The transparent window background leaves only the layout's own content visible.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        loadingDialog = dialog
        loadingDialog?.setCancelable(false)
        loadingDialog!!.show()
    }

    fun showAd() {
        val adState = Analytics.getStoredString(activity, placementKey)

       // Unlike `checkNetworkAndShow`, "0" ends the flow here with `onAdFlowFinished`.
       if (Analytics.isAdFree(activity) || adState.isEmpty() || adState == "0"){
           listener?.onAdFlowFinished() // Ad is disabled
           return
       }
       if (AdConfig.adMode == "1") {
           if (interstitialAd != null) {
               interstitialAd!!.c.x = com.google.ads.mediation.d_2(this, 2)
               interstitialAd!!.b(activity, EarnedRewardListener(14))
           }
           else if (adLoader != null) {
               adLoader?.showAd()
           } else {
               // Nothing is ready, so a load starts with retry set to true; `loadInterstitial`
               // replaces this dialog with a new one.
               showLoadingDialog()
               checkNetworkAndShow(true)
           }
       } else if (AdConfig.adMode == "2") {
           // Meta Ad show
           if (rewardedVideoAd != null) {
               if (rewardedVideoAd!!.isAdLoaded) {
                   rewardedVideoAd!!.show()
                   return
               }
               // Not loaded yet: with no adLoader, listener must be non-null here and the flow
               // ends; otherwise execution falls through to the adLoader.
               if (adLoader == null) {
                   listener!!.onAdFlowFinished()
                   return
               }
           }
           // Reached in mode "2" when there is no rewarded ad, or when it is not loaded and
           // `adLoader` exists.
           if (adLoader != null) {
               adLoader?.showAd()
           }
           else{
               listener?.onAdFlowFinished()
           }
       }
            else {
            // Ad is disabled
            listener?.onAdFlowFinished()
        }
    }

}
