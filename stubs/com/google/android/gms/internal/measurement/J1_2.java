// Stand-in for a Play services status message.
package com.google.android.gms.internal.measurement;

public class J1_2 {
}
