package com.meldalio.architecture.viewmodel.android.statesave;

import inject.ViewModelDelegateProvider;

/**
 * Delegates every get() to SavedState.FragmentRestartReconnector.a(); holds no state.
 */
public final class RestartReconnectorProvider implements ViewModelDelegateProvider {
    @Override // inject.ViewModelDelegateProvider
    public final Object get() {
        return SavedState.FragmentRestartReconnector.a();
    }
}
