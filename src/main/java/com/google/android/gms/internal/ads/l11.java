/*
 * Builds an e30 from the Context given by one source and the zzf field of the f82 given by the
 * other, casting each source to its concrete type before reading it.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class l11 implements zb3 {
    private final g11 zza;
    private final ic3 zzb;
    private final ic3 zzc;

    public l11(g11 config, ic3 contextSource, ic3 adInfoSource) {
        this.zza = config;
        this.zzb = contextSource;
        this.zzc = adInfoSource;
    }

    @Override
    public final e30 zzb() {
        Context context = ((jc0) zzb).a();
        f82 adInfo = ((ap0) zzc).a();

        return new e30(context, adInfo.zzf);
    }
}
