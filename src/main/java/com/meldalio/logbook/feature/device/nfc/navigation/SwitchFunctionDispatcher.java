/*
 * Puts many unrelated two-argument calls behind a single Function2 type. The int passed to the
 * constructor fixes which target an instance calls. invoke casts its two untyped arguments to what
 * that target expects and then forwards them. The targets fall into three groups: intents built
 * from a Context and destination args, args written into an existing Intent, and composable
 * lambdas that take a Composer and an Integer. Because selector is final, each instance keeps the
 * same target for its whole life, so callers choose behaviour by the number they pass at
 * construction.
 */
package com.meldalio.logbook.feature.device.nfc.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.Composer;

import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.logbook.common.pro.ProArgs;
import com.meldalio.logbook.feature.fieldsafetynotice.FieldSafetyNoticeActionDestination;
import com.meldalio.logbook.feature.fieldsafetynotice.full.ComposableSingletons$FullFieldSafetyNoticeViewKt;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired.ComposableSingletons$AccuChekAccountConsentRequiredViewKt;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired.ComposableSingletons$AccuChekAccountPasswordExpiredViewKt;
import com.meldalio.logbook.feature.home.ui.logentrydetail.ImagesViewPagerAdapter;
import com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder.ComposableSingletons$ActivityDurationAndIntensityRowKt;
import com.meldalio.logbook.feature.intro.accuchekaccount.ComposableSingletons$AccuChekAccountWelcomeViewKt;
import com.meldalio.logbook.feature.intro.meldalio.ComposableSingletons$MeldaLioWelcomeViewKt;
import com.meldalio.logbook.feature.learnmore.ComposableSingletons$LearnMoreRangesViewKt;
import com.meldalio.logbook.feature.learnmore.ComposableSingletons$LearnMoreViewKt;
import com.meldalio.logbook.feature.location.views.ComposableSingletons$AllowLocationAccessViewKt;
import com.meldalio.logbook.feature.manual.ComposableSingletons$ManualsViewKt;
import com.meldalio.logbook.feature.marketinginappmessage.ComposableSingletons$MarketingInAppMessageDialogKt;
import com.meldalio.logbook.feature.pen.generic.ui.testsection.ComposableSingletons$PenInsulinDawnTestViewKt;
import com.meldalio.logbook.feature.pen.virtual.ui.VirtualPenActivity;
import com.meldalio.logbook.feature.pen.virtual.ui.VirtualPenArgs;
import com.meldalio.logbook.feature.pro.ProActivity;
import com.meldalio.logbook.feature.regulatory.detail.ComposableSingletons$CountryInformationViewKt;
import com.meldalio.logbook.feature.regulatory.list.ComposableSingletons$RegulatoryListViewKt;
import com.meldalio.logbook.feature.report.cgm.CgmReportViewKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

// Forwards a two-argument call to one of several functions, chosen by the selector.
public final class SwitchFunctionDispatcher implements Function2 {

    @SuppressWarnings("ConstantConditions")
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selectors 0 to 28 each have their own case; any other value, including negatives, falls
        // to default.
        switch (selector) {

            // Cases 0 and 1 take a Context first and destination args second, and return the
            // intent that the target builds.
            case 0: {
                return NfcSystemSettingsDestination
                    .createSettingsIntent((Context) obj, (EmptyDestinationArgs) obj2);
            }

            // The second argument must be FieldSafetyNoticeActionDestination.Args; any other args
            // type throws ClassCastException before the target runs.
            case 1: {
                return FieldSafetyNoticeActionDestination.createActionIntent((Context) obj,
                        (FieldSafetyNoticeActionDestination.Args) obj2);
            }

            // Cases 2 to 5, 7 to 22 and 25 to 28 all forward a Composer and an Integer unchanged.
            // A mismatched argument throws ClassCastException at the cast, before the target is
            // reached.
            case 2: {
                return ComposableSingletons$FullFieldSafetyNoticeViewKt
                    .getLambda$746724042$1((Composer) obj, (Integer) obj2);
            }

            // Takes the same two arguments as case 2 but is routed to a different lambda of the
            // same holder class.
            case 3: {
                return ComposableSingletons$FullFieldSafetyNoticeViewKt
                    .getLambda$1013070751$1((Composer) obj, (Integer) obj2);
            }

            case 4: {
                return ComposableSingletons$AccuChekAccountConsentRequiredViewKt
                    .getLambda$534901923$1((Composer) obj, (Integer) obj2);
            }

            case 5: {
                return ComposableSingletons$AccuChekAccountPasswordExpiredViewKt
                    .getLambda$863942027$1((Composer) obj, (Integer) obj2);
            }

            case 6: {
                // This is the only case whose target takes its arguments in the opposite order.
                // obj is the List and obj2 the Integer, but the call passes the Integer first.
                List list = (List) obj;
                Integer i = (Integer) obj2;
                // Its return value goes straight back to the caller; nothing here inspects it.
                return ImagesViewPagerAdapter.ignoreItemsChange(i, list);
            }

            case 7: {
                // Cases 7, 8 and 9 share one holder class, and each selects a different lambda
                // from it.
                return ComposableSingletons$ActivityDurationAndIntensityRowKt
                    .getLambda$306478424$1((Composer) obj, (Integer) obj2);
            }

            case 8: {
                return ComposableSingletons$ActivityDurationAndIntensityRowKt
                    .getLambda$631013715$1((Composer) obj, (Integer) obj2);
            }

            case 9: {
                return ComposableSingletons$ActivityDurationAndIntensityRowKt
                    .getLambda$1572380216$1((Composer) obj, (Integer) obj2);
            }

            case 10: {
                return ComposableSingletons$AccuChekAccountWelcomeViewKt
                    .getLambda$788613157$1((Composer) obj, (Integer) obj2);
            }

            case 11: {
                return ComposableSingletons$AccuChekAccountWelcomeViewKt
                    .getLambda$2075593472$1((Composer) obj, (Integer) obj2);
            }

            case 12: {
                return ComposableSingletons$MeldaLioWelcomeViewKt
                    .getLambda$285656438$1((Composer) obj, (Integer) obj2);
            }

            case 13: {
                return ComposableSingletons$MeldaLioWelcomeViewKt
                    .getLambda$77847323$1((Composer) obj, (Integer) obj2);
            }

            case 14: {
                return ComposableSingletons$LearnMoreRangesViewKt
                    .getLambda$296745040$1((Composer) obj, (Integer) obj2);
            }

            case 15: {
                return ComposableSingletons$LearnMoreViewKt
                    .getLambda$312189593$1((Composer) obj, (Integer) obj2);
            }

            case 16: {
                return ComposableSingletons$AllowLocationAccessViewKt
                    .getLambda$244127868$1((Composer) obj, (Integer) obj2);
            }

            case 17: {
                return ComposableSingletons$AllowLocationAccessViewKt
                    .getLambda$1107079204$1((Composer) obj, (Integer) obj2);
            }

            case 18: {
                return ComposableSingletons$ManualsViewKt
                    .getLambda$1020970962$1((Composer) obj, (Integer) obj2);
            }

            case 19: {
                return ComposableSingletons$MarketingInAppMessageDialogKt
                    .getLambda$955877539$1((Composer) obj, (Integer) obj2);
            }

            case 20: {
                return ComposableSingletons$PenInsulinDawnTestViewKt
                    .getLambda$507033786$1((Composer) obj, (Integer) obj2);
            }

            case 21: {
                return ComposableSingletons$PenInsulinDawnTestViewKt
                    .getLambda$1479193561$1((Composer) obj, (Integer) obj2);
            }

            case 22: {
                return ComposableSingletons$PenInsulinDawnTestViewKt
                    .getLambda$1885733640$1((Composer) obj, (Integer) obj2);
            }

            // Cases 23 and 24 take an existing Intent first and the args to put into it second,
            // and return the target's result.
            case 23: {
                return VirtualPenActivity.Companion.putVirtualPenArgs(
                        (Intent) obj, (VirtualPenArgs) obj2);
            }

            // Same shape as case 23, but the target writes ProArgs into the Intent for
            // ProActivity.
            case 24: {
                return ProActivity.Companion.putProArgs(
                        (Intent) obj, (ProArgs) obj2);
            }

            case 25: {
                return ComposableSingletons$CountryInformationViewKt
                    .getLambda$1494624708$1((Composer) obj, (Integer) obj2);
            }

            case 26: {
                return ComposableSingletons$RegulatoryListViewKt
                    .getLambda$419011432$1((Composer) obj, (Integer) obj2);
            }

            case 27: {
                return ComposableSingletons$RegulatoryListViewKt
                    .getLambda$861279389$1((Composer) obj, (Integer) obj2);
            }

            case 28: {
                return ComposableSingletons$RegulatoryListViewKt
                    .getLambda$1649326238$1((Composer) obj, (Integer) obj2);
            }

            // Covers every selector outside 0 to 28, so 29 and -1 both reach
            // invokeTwoWeeksPeriodText; an unknown selector raises no error.
            default: {
                return CgmReportViewKt
                    .invokeTwoWeeksPeriodText((Composer) obj, (Integer) obj2);
            }
        }
    }

    /**
     * Any int is accepted; values outside 0 to 28 select the default target.
     */
    public SwitchFunctionDispatcher(int i) {
        this.selector = i;
    }

    /**
     * Read on every invoke call; because it is final, an existing instance cannot be redirected to
     * another target.
     */
    public final int selector;
}
