// Shim for androidx.lifecycle.MutableLiveData (androidx.lifecycle.z_2).
package androidx.lifecycle;

public class z_2 extends MutableLiveData<Object> {
}
