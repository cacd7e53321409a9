// Stand-in for com.google.firebase:firebase-perf's FirebasePerfUrlConnection (not served here): no
// traces are recorded, the plain connection is used as it is.
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
