/*
 * Wraps another kl1. a() passes the delegate's pq2 result through cg.J2 together with the stored
 * ik2 and x50.zza, while b() forwards to the delegate unchanged.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements kl1 {

    public final kl1 zza;

    private final ik2 zzb;

    public ll1(kl1 delegate, ik2 executor) {
        this.zza = delegate;
        this.zzb = executor;
    }

    @Override
    public final pq2 a(x72 request, m72 sdkConfig) {
        return cg.J2(zza.a(request, sdkConfig), zzb, x50.zza);
    }

    @Override
    public final boolean b(x72 request, m72 sdkConfig) {
        return zza.b(request, sdkConfig);
    }

}
