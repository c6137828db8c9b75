// The name under which the measurement code calls Play services' Preconditions (see Checks).
package checks;

public final class BaseActivity extends Checks {
}
