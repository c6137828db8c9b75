// Stand-in for the Facebook SDK's access-token/app-id pair.
package com.facebook.appevents;

public class b_2 {
}
