// Stand-in for the ads SDK's app-set-id client handle kept by MultiPurposeHelper.
package com.google.android.gms.internal.ads;

public class O7_2 {
}
