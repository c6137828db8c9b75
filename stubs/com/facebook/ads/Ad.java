// Stand-in for the Meta Audience Network Ad interface.
package com.facebook.ads;

public interface Ad {
}
