// Stand-in for Play services' parcel codec constants.
package codec;

public final class Parcel2 {
    public static final int flags = 0;
}
