// Stand-in for the Facebook SDK request batch; A holds its callbacks.
package com.facebook;

import java.util.ArrayList;

public class A_2 {
    public final ArrayList A = new ArrayList();
}
