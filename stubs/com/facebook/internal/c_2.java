// Stand-in for the Facebook SDK's attribution identifiers.
package com.facebook.internal;

public class c_2 {
}
