/*
 * Wraps one target object and an int kind so that a single ku.a_2 implementation can stand in for
 * several different suppliers. get() reads kind, casts target to the type that kind expects, and
 * passes it to one static provider method.
 */
package com.meldalio.android.domain;

import com.meldalio.architecture.navigation.destination.DestinationFactoryKt;
import com.meldalio.architecture.viewmodel.android.statesave.SavedState;
import com.meldalio.ui.components.messageview.android.view.MessageFragment;

public final /* synthetic */ class DelegatingSupplier implements ku.a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    /**
     * The argument order is target then kind. A target whose type doesn't match its kind is not
     * caught here; the cast fails with ClassCastException only when get() runs.
     */
    public /* synthetic */ DelegatingSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.target;
        // Each call dispatches on kind again and calls the provider afresh, and nothing is cached
        // in this class.
        switch (i) {
            case 0:
                return PointsProvider.providePoints((PointsProvider) obj);
            case 1:
                return SavedState.selfOf((SavedState) obj);
            case 2:
                return MessageFragment.provideValue((MessageFragment) obj);
            // Any kind outside 0 to 2 treats target as a kotlin.jvm.functions.Function0.
            default:
                return DestinationFactoryKt.createCoordinator((kotlin.jvm.functions.Function0) obj);
        }
    }
}
