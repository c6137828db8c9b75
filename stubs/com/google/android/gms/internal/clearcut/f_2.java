// Stand-in for a Gservices value reader.
package com.google.android.gms.internal.clearcut;

public interface f_2 {
    Object r();
}
