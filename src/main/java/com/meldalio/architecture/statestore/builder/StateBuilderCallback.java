/*
 * Kotlin one-argument callback in which kind picks one of four actions on the stored value.
 */
package com.meldalio.architecture.statestore.builder;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.feature.settings.adapter.SettingsAdapterItem;

public final class StateBuilderCallback implements Function1 {
    // Selects which of the merged callback bodies this instance runs.
    public final int kind;
    public final Object value;

    public StateBuilderCallback(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.value;
        switch (i) {
            // Kinds 0 and 1 expect a DoAfterBuildContext argument. They pass it, with the stored
            // value, to the on-collect or after-collect dispatch helper and return that helper's
            // result.
            case 0:
                return StateCollectingKt.runDispatchOnStateCollect(obj2, (DoAfterBuildContext) obj);
            case 1:
                return StateCollectingKt.runDispatchAfterStateCollect(obj2, (DoAfterBuildContext) obj);
            // Kind 2 applies the argument to the stored value through
            // SettingsAdapterItem.Setting.applySetting.
            case 2:
                return SettingsAdapterItem.Setting.applySetting(obj2, obj);
            // Any other kind needs an Integer argument, since the cast throws otherwise, and then
            // returns the stored value unchanged. For example, with kind 3, invoke(7) returns
            // value.
            default:
                ((Integer) obj).intValue();
                return obj2;
        }
    }
}
