/*
 * A checked exception that carries only a message string.
 */
package com.google.android.gms.internal.appset;

public final class h_2 extends Exception {
    public h_2(String str) {
        super(str);
    }
}
