// Stand-in for the Facebook SDK graph response.
package com.facebook;

public class B_2 {
}
