// Stand-in for a Google Mobile Ads callback base class with no required members.
package x3;

public abstract class q_2 {
}
