// Stand-in for the Facebook SDK's FacebookException.
package com.facebook;

public class l extends RuntimeException {
    public l(String message) {
        super(message);
    }
}
