/*
 * Composable body that provides the stored HandleConfig through handleConfigLocal and composes
 * HandleContent inside that scope. When the runtime says nothing changed and skipping is allowed,
 * it skips the whole group instead.
 */
package selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import platform.CompositionLocals;
import platform.HandleConfig;

import runtime.ComposeHelpersKt;
import androidx.compose.runtime.ComposerImpl;

public final class SelectionHandleRoot implements Function2 {
    public final HandleConfig fourth;
    public final long first;
    public final boolean isStartHandle;
    public final Modifier third;
    public final HandlePositionProvider second;

    public SelectionHandleRoot(final HandleConfig fourth, final long n, final boolean b, final Modifier modifier, final HandlePositionProvider provider) {
        this.fourth = fourth;
        this.first = n;
        this.isStartHandle = b;
        this.third = modifier;
        this.second = provider;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        final Composer composer = (Composer) composable;
        final int intValue = (Integer) changed;
        // shouldRun is false only when the low two bits equal 2. For example, changed=2 gives
        // shouldRun false, while changed=3 gives shouldRun true and force 1.
        final boolean shouldRun = (intValue & 3) != 2;
        final int force = intValue & 1;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, shouldRun)) {
            // HandleContent receives the position, the start flag, the modifier and the provider,
            // and runs where handleConfigLocal resolves to fourth.
            ComposeHelpersKt.provide(CompositionLocals.handleConfigLocal.provides(this.fourth),
                    ComposableLambdas.composableLambda(1260045569, new HandleContent(this.first, this.isStartHandle, this.third, this.second), composer),
                    composer, 56);
        } else {
            // Skipping keeps the previously composed handle content in place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
