// Stand-in for the ad SDK's banner-ad provider.
package provide;

public interface Adapter {
    Object a();
}
