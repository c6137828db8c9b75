// Stand-in for androidx.core's DisplayCutoutCompat.
package app.insets;

public class DialogBinding {
}
