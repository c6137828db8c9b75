// Shim for androidx.activity.result.ActivityResultLauncher (app.result.c_2): a(input) is launch.
package app.result;

public abstract class c_2 {
    public abstract void a(Object input);
}
