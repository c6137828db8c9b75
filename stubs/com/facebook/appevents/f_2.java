// Stand-in for a Facebook SDK app event.
package com.facebook.appevents;

public class f_2 {
}
