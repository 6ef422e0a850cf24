/*
 * Dagger factory that supplies a Fragment from a ViewModelModule: create() binds the module and
 * get() forwards to the static providesFragment. That static method can also be called directly
 * with any module.
 */
package com.meldalio.architecture.viewmodel.android.dagger;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ViewModelModule_ProvidesFragmentFactory implements Factory {
    private final ViewModelModule module;

    private ViewModelModule_ProvidesFragmentFactory(ViewModelModule viewModelModule) {
        this.module = viewModelModule;
    }

    public static ViewModelModule_ProvidesFragmentFactory create(ViewModelModule viewModelModule) {
        return new ViewModelModule_ProvidesFragmentFactory(viewModelModule);
    }

    /**
     * The module is asked every time, and the fragment is passed to Preconditions before it is
     * returned.
     */
    public static Fragment providesFragment(ViewModelModule viewModelModule) {
        Fragment fragment = viewModelModule.providesFragment();
        // If the module returns null, Dagger's checkNotNull throws a NullPointerException, so no
        // null fragment is handed out.
        Preconditions.checkNotNull(fragment);
        return fragment;
    }

    @Override
    public Fragment get() {
        return providesFragment(this.module);
    }
}
