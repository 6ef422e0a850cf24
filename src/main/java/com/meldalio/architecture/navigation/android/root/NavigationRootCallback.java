/*
 * Kotlin one-argument callback that finishes the held AndroidNavigationRoot and returns Unit,
 * whatever argument it is given.
 */
package com.meldalio.architecture.navigation.android.root;

import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.navigation.internal.location.MutableLocation;
import com.meldalio.architecture.navigation.location.Location;
import kotlin.Unit;

public final class NavigationRootCallback implements Function1 {
    // Selects which of the merged callback bodies this instance runs.
    public final int kind;
    public final AndroidNavigationRoot root;

    public NavigationRootCallback(AndroidNavigationRoot androidNavigationRoot, int kind) {
        this.kind = kind;
        this.root = androidNavigationRoot;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        AndroidNavigationRoot androidNavigationRoot = this.root;
        // Kind 0 and every other value end in the same finish() call, so a caller can pass any
        // kind without changing the effect.
        switch (i) {
            case 0:
                androidNavigationRoot.finish();
                return Unit.INSTANCE;
            default:
                androidNavigationRoot.finish();
                return Unit.INSTANCE;
        }
    }
}
