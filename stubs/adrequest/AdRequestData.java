// Stand-in for the ad SDK's request data.
package adrequest;

public class AdRequestData {
}
