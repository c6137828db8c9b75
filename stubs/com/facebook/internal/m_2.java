// Stand-in for an obfuscated Facebook SDK internal task (not served): has nothing to do.
package com.facebook.internal;

public class m_2 {
    public static void g(m_2 task) {
    }
}
