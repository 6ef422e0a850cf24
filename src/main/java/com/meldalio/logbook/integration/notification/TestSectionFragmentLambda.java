/*
 * Wraps a RemoteNotificationTestSection as a Function1 over Fragment. Kind 0 forwards the fragment
 * to createTestSectionFragment, and any other kind forwards it to dismissTestSectionFragment.
 */
package com.meldalio.logbook.integration.notification;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class TestSectionFragmentLambda
implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ RemoteNotificationTestSection section;

    public /* synthetic */ TestSectionFragmentLambda(RemoteNotificationTestSection remoteNotificationTestSection, int n) {
        this.kind = n;
        this.section = remoteNotificationTestSection;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        RemoteNotificationTestSection remoteNotificationTestSection = this.section;
        // The argument is cast before the switch, so a non-Fragment input fails with
        // ClassCastException whatever the kind.
        Fragment fragment = (Fragment)object;
        switch (n) {
            default: {
                return RemoteNotificationTestSection.dismissTestSectionFragment(remoteNotificationTestSection, fragment);
            }
            // Case 0 falls out of the switch to the create call.
            case 0: 
        }
        return RemoteNotificationTestSection.createTestSectionFragment(remoteNotificationTestSection, fragment);
    }
}
