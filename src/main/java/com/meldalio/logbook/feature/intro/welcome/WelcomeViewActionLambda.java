/*
 * Binds an event callback to one of three click handlers in WelcomeViewKt and exposes the pair as
 * a no-argument function. The handler is chosen by an integer stored at construction, and the
 * callback is passed through unchanged on every invoke.
 */
package com.meldalio.logbook.feature.intro.welcome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WelcomeViewActionLambda implements Function0 {
    public final int $r8$classId;
    public final Function1 f$0;

    public WelcomeViewActionLambda(Function1 onEvent, int classId) {
        this.$r8$classId = classId;
        this.f$0 = onEvent;
    }

    @Override
    public final Object invoke() {
        // 0 runs onSelectBackendClick and 1 runs onContinueClick. Any other value, not just 2,
        // runs onManageAccountClick.
        switch (this.$r8$classId) {
            case 0:
                return WelcomeViewKt.onSelectBackendClick(this.f$0);
            case 1:
                return WelcomeViewKt.onContinueClick(this.f$0);
            default:
                return WelcomeViewKt.onManageAccountClick(this.f$0);
        }
    }
}
