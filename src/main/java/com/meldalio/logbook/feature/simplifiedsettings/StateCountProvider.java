/*
 * No-argument callback that computes a count from a captured State: the page count for kind 0, the
 * indicator count for any other kind.
 */
package com.meldalio.logbook.feature.simplifiedsettings;

public final class StateCountProvider implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged bodies runs.
    public final int kind;
    public final SimplifiedSettingsViewModel.State state;

    public StateCountProvider(SimplifiedSettingsViewModel.State state, int i) {
        this.kind = i;
        this.state = state;
    }

    /**
     * The int result is boxed with Integer.valueOf because Function0 returns Object.
     */
    @Override
    public final Object invoke() {
        SimplifiedSettingsViewModel.State state = this.state;
        switch (this.kind) {
            case 0:
                return Integer.valueOf(SimplifiedSettingsPagerViewKt.pageCount(state));
            default:
                return Integer.valueOf(SimplifiedSettingsPagerViewKt.indicatorCount(state));
        }
    }
}
