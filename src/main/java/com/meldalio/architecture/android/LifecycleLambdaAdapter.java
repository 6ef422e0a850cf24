/*
 * Wraps a two-argument Kotlin function as a one-argument one. Kind 0 starts a launch observer for
 * the given LifecycleOwner, and any other kind takes the fallback path.
 */
package com.meldalio.architecture.android;

public final class LifecycleLambdaAdapter implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final kotlin.jvm.functions.Function2 block;

    public LifecycleLambdaAdapter(int kind, kotlin.jvm.functions.Function2 block) {
        this.kind = kind;
        this.block = block;
    }

    // kind selects which wrapped lambda body runs.
    @Override
    public final Object invoke(Object argument) {
        final int currentKind = kind;
        switch (currentKind) {
            default:
            {
                z.m1_2 converter = z.d_2.j;
                // Unchecked cast: any other argument type throws ClassCastException. block then
                // gets the key and the value from converter.b, and Unit is returned.
                z.i_2 entry = (z.i_2) argument;
                Object key = entry.e.getValue();
                Object result = converter.b.invoke(entry.f);
                block.invoke(key, result);
                return kotlin.Unit.INSTANCE;
            }
            case 0:
            {
                return LaunchWhenStartedCancelWhenStoppedScopeKt.startLaunchObserver(block, (androidx.lifecycle.LifecycleOwner) argument);
            }
        }
    }
}
