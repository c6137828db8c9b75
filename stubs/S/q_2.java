// Stand-in for NotificationCompat.BigTextStyle: y is the big text.
package S;

public class q_2 {
    public CharSequence y;
}
