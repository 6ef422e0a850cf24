/*
 * A Provider that supplies nothing: every call to get throws IllegalStateException.
 */
package com.meldalio.architecture.viewmodel.android.statesave;

import javax.inject.Provider;

public final class FragmentRestartReconnectorProvider implements Provider {
    @Override
    public final Object get() {
        throw new IllegalStateException("this must never happen");
    }
}
