// Shim for androidx.lifecycle's CreationExtras (A0.b_2).
package A0;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class b_2 extends CreationExtras {
}
