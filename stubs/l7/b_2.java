// Stand-in for the Firebase JSON data encoder (l7.b_2); reports are never encoded here.
package l7;

public final class b_2 {
}
