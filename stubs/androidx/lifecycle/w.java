// Shim for androidx.lifecycle.LifecycleOwner as the provider of a LifecycleRegistry (androidx.lifecycle.w).
package androidx.lifecycle;

public interface w extends LifecycleOwner {
}
