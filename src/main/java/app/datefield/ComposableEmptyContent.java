/*
 * A shared Compose lambda that emits nothing: when the low two bits of changed equal 2 and the
 * composer can skip, it skips to the group end; in every case it returns Unit.
 */
package app.datefield;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableEmptyContent implements Function2 {
    public static final ComposableEmptyContent INSTANCE = new ComposableEmptyContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        if ((((Number) changed).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
