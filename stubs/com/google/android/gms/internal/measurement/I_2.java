// Stand-in for the Install Referrer service interface.
package com.google.android.gms.internal.measurement;

public interface I_2 {
}
