package com.meldalio.architecture.viewmodel.android.statesave;

import util.supplier.a_2;

public final class FragmentRestartReconnectorProvider implements a_2 {
    @Override
    public final Object get() {
        // Each get() delegates to missingInstance again. This supplier holds no reference of its
        // own.
        return SavedState.FragmentRestartReconnector.missingInstance();
    }
}
