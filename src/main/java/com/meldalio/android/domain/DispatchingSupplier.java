/*
 * Wraps one target object and a case number so that a single class can serve four different supply
 * calls through ViewModelDelegateProvider. get() picks the call by the number and casts the target
 * to the type that call takes.
 */
package com.meldalio.android.domain;

import com.meldalio.architecture.navigation.destination.DestinationFactoryKt;
import com.meldalio.architecture.viewmodel.android.statesave.SavedState;
import com.meldalio.ui.components.messageview.android.view.MessageFragment;
import kotlin.jvm.functions.Function0;
import providers.ViewModelDelegateProvider;

public final class DispatchingSupplier implements ViewModelDelegateProvider {
    public final int caseIndex;
    public final Object target;

    public DispatchingSupplier(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        // Any number other than 0, 1 or 2 reaches the default branch, so the target must then be a
        // Function0 or the cast throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return PointsProvider.providePoints((PointsProvider)this.target);
            case 1:
                return SavedState.provideSavedState((SavedState)this.target);
            case 2:
                return MessageFragment.createViewModel((MessageFragment)this.target);
            default:
                return DestinationFactoryKt.provideDestination((Function0)this.target);
        }
    }
}
