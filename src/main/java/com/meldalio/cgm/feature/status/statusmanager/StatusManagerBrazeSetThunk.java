package com.meldalio.cgm.feature.status.statusmanager;

import com.braze.managers.c0_2;
import com.braze.storage.SdkMetadataDataStoreProvider;

import kotlin.jvm.functions.Function0;

import java.util.Set;

// Runs one of several set-only lambda bodies, chosen by kind.
public final class StatusManagerBrazeSetThunk
implements Function0<Object> {
    public final Set set;
    public final int kind;

    /**
     * Unlike the other status-manager eldania, this one captures no manager. The set is passed on
     * unchanged.
     */
    public StatusManagerBrazeSetThunk(Set set, int n) {
        this.kind = n;
        this.set = set;
    }

    @Override
    public final Object invoke() {
        // Kind 0 filters card providers and kind 1 uses the companion's b. Every other value runs
        // c0_2.a.
        switch (this.kind) {
            case 0: {
                Object object = DefaultCgmStatusManager.filterCgmCardProviders$lambda$2(this.set);
                return object;
            }
            case 1: {
                Object object = ((SdkMetadataDataStoreProvider.Companion) null).b(this.set);
                return object;
            }
        }
        Object object = c0_2.a(this.set);
        return object;
    }
}
