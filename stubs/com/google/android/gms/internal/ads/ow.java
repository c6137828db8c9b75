// Stand-in for an ads SDK callback interface with no members the app calls.
package com.google.android.gms.internal.ads;

public interface ow {
}
