/*
 * Supplies a PaediatricClaimFeatureRepository to Dagger by calling
 * PaediatricFeatureModule.getPaediatricFeatureRepo with no arguments. get() passes the stored
 * module to the static method, which throws NullPointerException on a null result. Nothing is
 * cached, so each get() reaches the module again.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.paediatricfeature.repository.PaediatricClaimFeatureRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PaediatricFeatureModule_GetPaediatricFeatureRepoFactory implements Factory {
    private final PaediatricFeatureModule module;

    private PaediatricFeatureModule_GetPaediatricFeatureRepoFactory(PaediatricFeatureModule module) {
        this.module = module;
    }

    public static PaediatricFeatureModule_GetPaediatricFeatureRepoFactory create(PaediatricFeatureModule module) {
        return new PaediatricFeatureModule_GetPaediatricFeatureRepoFactory(module);
    }

    public static PaediatricClaimFeatureRepository getPaediatricFeatureRepo(PaediatricFeatureModule instance) {
        PaediatricClaimFeatureRepository paediatricClaimFeatureRepository = instance.getPaediatricFeatureRepo();
        // Throws NullPointerException when the module returns null, so callers never receive null.
        Preconditions.checkNotNull(paediatricClaimFeatureRepository);
        return paediatricClaimFeatureRepository;
    }

    @Override
    public PaediatricClaimFeatureRepository get() {
        // Whether callers share one repository depends on the module, since this factory returns
        // whatever the module hands back on each call.
        return getPaediatricFeatureRepo(this.module);
    }
}
