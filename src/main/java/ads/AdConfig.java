package ads;

/**
 * Ad settings shared by every screen. adMode picks the networks: "0" none, "1" AdMob, "2" Meta,
 * "3" AdMob with Meta as fallback, "4" Meta with AdMob as fallback.
 */
public final class AdConfig {
    public static String adMode = "1";
    public static boolean splashVisited;
}
