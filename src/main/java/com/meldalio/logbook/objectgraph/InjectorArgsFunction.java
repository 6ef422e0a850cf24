/*
 * Maps a single InjectorArgs argument to one of thirty injectors, chosen by the case number fixed
 * when the instance is built. Unlike AppComponentInjectorFunction, it keeps no component
 * reference, so every Injector method here receives only the arguments object. invoke casts its
 * argument inside each branch and returns whatever the selected Injector method produces.
 */
package com.meldalio.logbook.objectgraph;

import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.injector.InjectorArgs;

// Dispatches to one of several merged lambda bodies, selected by index.
public final class InjectorArgsFunction implements Function1 {
    /**
     * The only state of the instance: indices 0 to 28 each name one injector, and every other
     * value, negative or above 28, falls through to the settings injector.
     */
    public final int index;

    public InjectorArgsFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts the argument to InjectorArgs, so a non-InjectorArgs argument throws
        // ClassCastException whichever index is set. A null argument passes the cast and reaches
        // the Injector method.
        switch (this.index) {
            case 0:
                // Indices map one-to-one onto the Injector methods in the order listed; for
                // example, index 0 gives the basal settings activity injector and index 12 gives
                // provideMoreInjector.
                return Injector.provideBasalSettingsActivityInjector((InjectorArgs) obj);
            case 1:
                return Injector.provideConnectionFlowSharedInjector((InjectorArgs) obj);
            case 2:
                return Injector.provideConnectionFlowSharedDeviceInjector((InjectorArgs) obj);
            case 3:
                return Injector.provideConnectionFlowSharedServiceInjector((InjectorArgs) obj);
            case 4:
                return Injector.provideConsentsConnectionFlowInjector((InjectorArgs) obj);
            case 5:
                return Injector.provideEditEntryActivityInjector((InjectorArgs) obj);
            case 6:
                return Injector.provideConfidenceFlowInjector((InjectorArgs) obj);
            case 7:
                return Injector.provideGoogleFitConnectionFlowInjector((InjectorArgs) obj);
            case 8:
                return Injector.provideDiabetesCarePlatformConnectionFlowInjector((InjectorArgs) obj);
            case 9:
                return Injector.provideNavigationFlowFragmentInjector((InjectorArgs) obj);
            case 10:
                return Injector.provideBlockingScreenInjector((InjectorArgs) obj);
            case 11:
                return Injector.provideMandatoryConsentInjector((InjectorArgs) obj);
            case 12:
                return Injector.provideMoreInjector((InjectorArgs) obj);
            case 13:
                return Injector.provideMedicationInjector((InjectorArgs) obj);
            case 14:
                return Injector.provideChallengesInjector((InjectorArgs) obj);
            case 15:
                return Injector.provideDawnTestSectionInjector((InjectorArgs) obj);
            case 16:
                return Injector.provideBlockingPopupInjector((InjectorArgs) obj);
            case 17:
                return Injector.provideEventLogTestSectionInjector((InjectorArgs) obj);
            case 18:
                return Injector.provideSimpleLogEntryAdapterTestSectionInjector((InjectorArgs) obj);
            case 19:
                return Injector.provideNavigationInjector((InjectorArgs) obj);
            case 20:
                return Injector.provideRemotePatientMonitoringInjector((InjectorArgs) obj);
            case 21:
                return Injector.provideVirtualPenFragmentInjector((InjectorArgs) obj);
            case 22:
                return Injector.provideRalneNexActivityInjector((InjectorArgs) obj);
            case 23:
                // Index 23 forwards to the generic provideInjectorWithArgs rather than to one of
                // the feature-named methods around it.
                return Injector.provideInjectorWithArgs((InjectorArgs) obj);
            case 24:
                return Injector.provideEnableNfcInjector((InjectorArgs) obj);
            case 25:
                return Injector.provideHealthConnectInjector((InjectorArgs) obj);
            case 26:
                return Injector.provideHomeFragmentInjector((InjectorArgs) obj);
            case 27:
                return Injector.provideTestSectionFragmentInjector((InjectorArgs) obj);
            case 28:
                return Injector.provideSearchInjector((InjectorArgs) obj);
            // Catches index 29 and any out-of-range value; for example, 30 and -1 both produce the
            // settings injector, so a mistyped index is not reported.
            default:
                return Injector.provideSettingsInjector((InjectorArgs) obj);
        }
    }
}
