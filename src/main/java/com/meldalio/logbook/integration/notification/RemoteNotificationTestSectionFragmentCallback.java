/*
 * Wraps two RemoteNotificationTestSection item-click handlers as one Function1 that receives the
 * host Fragment and picks the handler by kind.
 */
package com.meldalio.logbook.integration.notification;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class RemoteNotificationTestSectionFragmentCallback implements Function1 {
    public final int kind;
    public final RemoteNotificationTestSection section;

    public RemoteNotificationTestSectionFragmentCallback(RemoteNotificationTestSection remoteNotificationTestSection, int i) {
        this.kind = i;
        this.section = remoteNotificationTestSection;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        RemoteNotificationTestSection remoteNotificationTestSection = this.section;
        // The cast runs before the switch, so every kind needs an Fragment argument. A wrong type
        // throws before either handler runs.
        Fragment host = (Fragment) obj;
        // Kind 0 calls onShowGoProItemClick. Every other value, negatives included, falls through
        // to onShowTitleDialogItemClick, so only 0 reaches the first handler.
        switch (i) {
            case 0:
                return RemoteNotificationTestSection.onShowGoProItemClick(remoteNotificationTestSection, host);
            default:
                return RemoteNotificationTestSection.onShowTitleDialogItemClick(remoteNotificationTestSection, host);
        }
    }
}
