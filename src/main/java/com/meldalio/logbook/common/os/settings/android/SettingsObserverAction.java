/*
 * Wraps one of four flow-closing callbacks as a single no-argument Kotlin function, chosen by the
 * integer kind given at construction. When invoked, kinds 0, 1 and 2 go to their own onFlowClosed
 * helper, and every other value goes to the zone-offset helper. Before the call, target and
 * argument are cast to the types that helper expects.
 */
package com.meldalio.logbook.common.os.settings.android;

public final class SettingsObserverAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    /**
     * Target and argument are cast only when invoke runs. A mismatched pair passed to the
     * constructor therefore fails later, at the call, with ClassCastException.
     */
    public final Object argument;

    public SettingsObserverAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DefaultAutoTimeSettingsProvider$settingChangedFlow$1.onFlowClosed((DefaultAutoTimeSettingsProvider) this.target, (DefaultAutoTimeSettingsProvider$settingChangedFlow$1$contentObserver$1) this.argument);
            case 1:
                return LocaleObserver$localeChanged$1.onFlowClosed((LocaleObserver) this.target, (LocaleChangedReceiver) this.argument);
            case 2:
                return TimezoneObserver$timezoneChanged$1.onFlowClosed((TimezoneObserver) this.target, (TimezoneChangeReceiver) this.argument);
            default:
                return ZoneOffsetObserver$_zoneOffsetChanged$1.onFlowClosed((ZoneOffsetObserver) this.target, (ZoneOffsetChangeReceiver) this.argument);
        }
    }
}
