// Stand-in for the ad SDK's banner ad manager.
package banner;

public class BannerAd {
}
