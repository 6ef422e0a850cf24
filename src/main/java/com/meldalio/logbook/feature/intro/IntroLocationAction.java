/*
 * Zero-argument callback that holds a string and an AssumableFutureLocation; invoke passes both to
 * a static IntroCoordinator handler picked by id and returns that handler's result.
 */
package com.meldalio.logbook.feature.intro;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;

import kotlin.jvm.functions.Function0;

public final class IntroLocationAction implements Function0 {
    public final int id;
    public final String value;
    /**
     * Passed to the handler as stored; this class never reads or changes it, so a null location
     * reaches the handler as null.
     */
    public final AssumableFutureLocation location;

    public IntroLocationAction(String str, AssumableFutureLocation assumableFutureLocation, int id) {
        this.id = id;
        this.value = str;
        this.location = assumableFutureLocation;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        AssumableFutureLocation assumableFutureLocation = this.location;
        String str = this.value;
        // Only id 0 calls onMeldaLioWelcomeDismissed. Any other id calls
        // onAccuChekAccountWelcomeDismissed with the same string and location.
        switch (id) {
            case 0:
                return IntroCoordinator.onMeldaLioWelcomeDismissed(str, assumableFutureLocation);
            default:
                return IntroCoordinator.onAccuChekAccountWelcomeDismissed(str, assumableFutureLocation);
        }
    }
}
