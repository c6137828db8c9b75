/*
 * Handles Meta native ad callbacks for a `CustomBanner` and draws the loaded ad into `adLayout`.
 * `clickMode` picks the format: 0 treats `nativeAd` as a `NativeAd` and inflates
 * `layout_meta_banner`, with media, icon and body. Any other value treats it as a `NativeBannerAd`
 * and inflates the smaller `layout_meta_banner_4`. On load it checks that the callback is for its
 * own ad, clears the earlier view registration, fills the text views and registers the advertiser
 * and call-to-action views as clickable. When `AdConfig.adMode` is "4", an error falls back to
 * `banner.loadGoogleNative` with the same placement ID. Loads, failures and impressions are all
 * logged through `Analytics`.
 */
package app.ads

import analytics.Analytics
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.test.R
import com.example.test.customAd.CustomBanner
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import ads.AdConfig

/**
 * `clickMode` must match the runtime type of `nativeAd`: 0 needs a `NativeAd` and any other value
 * a `NativeBannerAd`, or the cast in `onAdLoaded` throws `ClassCastException`.
 */
class MetaBannerAdListener(
    val banner: CustomBanner,
    val placementId: String,
    val nativeAd : NativeAdBase,
    val adLayout : NativeAdLayout,
    val clickMode : Int
) : NativeAdListener {

    private fun onAdWarmed(ad: Ad?) {
        // Do nothing
    }

    private fun onAdCompleted(ad: Ad?) {
        // Do nothing
    }

    private fun onAdExpired(ad: Ad?) {
        // Do nothing
    }

    private fun onAdPaused(ad: Ad?) {
        // Do nothing
    }

    override fun onAdLoaded(ad: Ad?) {

        when (clickMode) {
            0 -> {
                Analytics.logEvent(banner.activity, "ad_loaded_meta_banner")
                // Throws `ClassCastException` if this listener was built with a `NativeBannerAd`
                // while `clickMode` is 0.
                val nativeAd = this.nativeAd as NativeAd
                // A callback for another ad object (compared with equals) is ignored, so only the
                // ad this listener was built for is drawn.
                if (nativeAd != ad) {
                    return
                }
                // Unregister last ad
                nativeAd.unregisterView()

                // Inflated with attachToRoot false so `adLayout` supplies the layout params, then
                // added explicitly on the next line.
                val bandageView = LayoutInflater.from(banner.activity).inflate(R.layout.layout_meta_banner,
                    adLayout, false
                ) as LinearLayout

                // Nothing here removes earlier children of `adLayout`, so each accepted load adds
                // one more view to it.
                adLayout.addView(bandageView)

                // Every lookup below uses `!!`, so the layout must contain each of these IDs or a
                // `NullPointerException` is thrown.
                val adChoicesContainer = bandageView.findViewById<LinearLayout>(R.id.ad_choices_container)!!
                val adOptionsView = AdOptionsView(banner.activity, nativeAd, adLayout)
                adChoicesContainer.apply {
                    // Clearing first keeps exactly one `AdOptionsView` in the container, at index
                    // 0.
                    removeAllViews()
                    addView(adOptionsView, 0)
                }

                val bandageMedia: MediaView = bandageView.findViewById(R.id.ad_media)!!
                val bandageAdvertiser: TextView = bandageView.findViewById(R.id.ad_advertiser)!!
                val bandageIcon: MediaView = bandageView.findViewById(R.id.ad_app_icon)!!
                val bandageSocialCtx: TextView = bandageView.findViewById(R.id.ad_social_context)!!
                val bandageBody: TextView = bandageView.findViewById(R.id.ad_body)!!
                val bandageSponsoredLabel: TextView = bandageView.findViewById(R.id.ad_sponsored_label)!!
                val bandageCallToAction: Button = bandageView.findViewById(R.id.ad_call_to_action)!!

                bandageAdvertiser.text = nativeAd.advertiserName
                bandageBody.text = nativeAd.adBodyText
                bandageSocialCtx.text = nativeAd.adSocialContext

                // `INVISIBLE` rather than `GONE` keeps the button's space, so the rest of the row
                // does not shift when there is no call to action.
                bandageCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                bandageCallToAction.text = nativeAd.adCallToAction
                bandageSponsoredLabel.text = nativeAd.sponsoredTranslation

                // Only the advertiser name and the button take clicks; media and icon are passed
                // separately to the registration.
                val clickableViews = arrayListOf<View>(
                    bandageAdvertiser,
                    bandageCallToAction
                )
                nativeAd.registerViewForInteraction(
                    bandageView,
                    bandageIcon,
                    bandageMedia,
                    clickableViews
                )
            }
            else -> {
                Analytics.logEvent(banner.activity, "ad_loaded_meta_banner")
                // Any `clickMode` other than 0 reaches here, so `nativeAd` must be a
                // `NativeBannerAd`.
                val nativeAd = this.nativeAd as NativeBannerAd
                if (nativeAd != ad) {
                    return
                }
                // Unregister last ad
                nativeAd.unregisterView()

                val adView =
                    LayoutInflater.from(banner.activity).inflate(R.layout.layout_meta_banner_4, adLayout, false) as LinearLayout
                adLayout.addView(adView)
                // In this layout the choices container is a `RelativeLayout`, not the
                // `LinearLayout` used by the mode 0 layout.
                val adChoicesContainer = adView.findViewById<RelativeLayout>(R.id.ad_choices_container)!!
                val adOptionsView = AdOptionsView(banner.activity, nativeAd, adLayout)
                adChoicesContainer.removeAllViews()
                adChoicesContainer.addView(adOptionsView, 0)
                // Create native UI using the ad metadata.
                val nativeAdTitle = adView.findViewById<TextView>(R.id.ad_advertiser)!!
                val nativeAdSocialContext = adView.findViewById<TextView>(R.id.ad_social_context)!!
                val sponsoredLabel = adView.findViewById<TextView>(R.id.ad_sponsored_label)!!
                // The banner layout uses `ad_banner_icon` and has no media or body view, so less
                // ad metadata is shown than in mode 0.
                val nativeAdIconView = adView.findViewById<MediaView>(R.id.ad_banner_icon)!!
                val nativeAdCallToAction = adView.findViewById<Button>(R.id.ad_call_to_action)!!
                nativeAdCallToAction.text = nativeAd.adCallToAction
                nativeAdCallToAction.visibility = when (nativeAd.hasCallToAction()) {
                    true -> View.VISIBLE
                    false -> View.INVISIBLE
                }
                // Setting the Text
                nativeAdTitle.text = nativeAd.advertiserName
                nativeAdSocialContext.text = nativeAd.adSocialContext
                sponsoredLabel.text = nativeAd.sponsoredTranslation
                // Register the Title and CTA button to listen for clicks.
                val clickableViews = arrayListOf<View>(
                    nativeAdTitle,
                    nativeAdCallToAction
                )
                // The banner registration takes only the icon view, with no `MediaView`.
                nativeAd.registerViewForInteraction(
                    adView, nativeAdIconView, clickableViews
                )
            }
        }
    }

    /**
     * Both branches behave the same: fall back to a Google native load only in ad mode "4", and
     * log the failure in every mode.
     */
    override fun onError(ad: Ad?, error: AdError?) {
        val bannerId = placementId
        when (clickMode) {
            0 -> {
                // Ad failed to load
                if (AdConfig.adMode == "4") {
                    banner.loadGoogleNative(bannerId)
                }
                Analytics.logEvent(banner.activity, "ad_failed_meta_banner")
            }
            else -> {
                // Ad failed to load
                if (AdConfig.adMode == "4") {
                    banner.loadGoogleNative(bannerId)
                }
                Analytics.logEvent(banner.activity, "ad_failed_meta_banner")
            }
        }
    }

    /**
     * Clicks cause no action here in either mode.
     */
    override fun onAdClicked(ad: Ad?) {
        when (clickMode) {
            0 -> {
            }
            else -> {
            }
        }
    }


    /**
     * An impression is logged under the same event name whatever the `clickMode`.
     */
    override fun onLoggingImpression(ad: Ad?) {
        when (clickMode) {
            0 -> {
                Analytics.logEvent(banner.activity, "ad_impression_meta_banner")
            }

            else -> {
                Analytics.logEvent(banner.activity, "ad_impression_meta_banner")
            }
        }
    }

    override fun onMediaDownloaded(ad: Ad?) {
        when (clickMode) {
            0 -> {}
            else -> {}
        }
    }

}
