/*
 * Assembles the request-parcel stage on top of a signals stage. b() feeds an empty Bundle to the
 * e02 generator and registers the result as the SIGNALS stage on the yb2 executor. c() starts that
 * stage, then chains a REQUEST_PARCEL stage over the signals future and the ub3 future, continued
 * through no0, which receives this object and the signals future. a() is the blocking step that
 * turns a finished Bundle future into a q00.
 */
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzj;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class oo0 {
    private final yb2 zza;
    private final q50 zzb;
    private final ApplicationInfo zzc;
    private final String zzd;
    private final List zze;
    private final PackageInfo zzf;
    private final ub3 zzg;
    private final String zzh;
    private final e02 zzi;
    private final zzg zzj;
    private final f82 zzk;

    public oo0(yb2 requestExecutor, q50 adConfig, ApplicationInfo appInfo, String packageName, ArrayList assetNames, PackageInfo packageInfo, ub3 signalProvider, zzj logger, String sdkVersion, e02 signalsGenerator, f82 adRequestInfo) {
        this.zza = requestExecutor;
        this.zzb = adConfig;
        this.zzc = appInfo;
        this.zzd = packageName;
        this.zze = assetNames;
        this.zzf = packageInfo;
        this.zzg = signalProvider;
        this.zzh = sdkVersion;
        this.zzi = signalsGenerator;
        this.zzj = logger;
        this.zzk = adRequestInfo;
    }

    public final q00 a(pq2 future) throws InterruptedException, ExecutionException {
        // Blocks until the supplied future completes; a failed future surfaces as
        // ExecutionException, and an interrupted wait as InterruptedException.
        Bundle bundle = (Bundle) future.get();
        q50 adConfig = this.zzb;
        ApplicationInfo appInfo = this.zzc;
        String packageName = this.zzd;
        List assetNames = this.zze;
        PackageInfo packageInfo = this.zzf;
        // A second blocking wait, this time on the pq2 that the ub3 produces; its value is cast to
        // String.
        String signalInfo = (String) ((pq2) this.zzg.zzb()).get();

        String sdkVersion = this.zzh;
        ok option = uk.zzgP;
        // True only when the uk.zzgP flag reads true and zzj.zzP() also returns true; the && skips
        // calling zzP() when the flag is off.
        boolean enabled = (Boolean) zzba.zzc().b(option) && this.zzj.zzP();

        boolean flag = zzk.b();

        // Values go in constructor order, and the two nulls sit between sdkVersion and the enabled
        // flag.
        return new q00(bundle, adConfig, appInfo, packageName, assetNames, packageInfo, signalInfo, sdkVersion, null, null, enabled, flag);
    }

    public final gb2 b() {
        yb2 requestExecutor = this.zza;
        sb2 signalType = sb2.SIGNALS;

        return cg.b1(zzi.a(new Bundle()), signalType, requestExecutor).a();
    }

    public final gb2 c() {
        gb2 signalsFuture = b();

        return zza.a(sb2.REQUEST_PARCEL, signalsFuture, (pq2) zzg.zzb()).a(new no0(this, signalsFuture)).a();
    }
}
