/*
 * Packs thirty unrelated two-argument calls from many screens into one Function2, selected by the
 * index given to the constructor and holding no other state. Most indexes treat the arguments as a
 * Composer and an Integer and forward them to a composable content method. The rest build or fill
 * navigation intents from a Context or Intent plus an args object, or look up an item by position.
 * Because invoke takes plain Objects, the caller must pass argument types that match the chosen
 * index, or the cast throws ClassCastException.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list.item;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.Composer;

import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.logbook.common.pro.ProArgs;
import com.meldalio.logbook.feature.dawntestsection.eventlog.ComposableSingletons$DawnEventLogViewKt;
import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingViewKt;
import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingViewModel;
import com.meldalio.logbook.feature.device.nfc.navigation.NfcSystemSettingsDestination;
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

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListItemSwitchFunction2 implements Function2 {
    // Selects which wrapped call invoke() performs.
    public final int switchIndex;

    /**
     * The index alone decides behaviour, so two instances built with the same index act
     * identically and carry nothing specific to their call site.
     */
    public ListItemSwitchFunction2(int i) {
        this.switchIndex = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                // Composer cases like this one unbox obj2 with intValue(), so a null obj2 throws
                // NullPointerException before the target runs.
                return ComposableSingletons$ListSyncItemKt.primaryContent((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ComposableSingletons$DawnEventLogViewKt.primaryContent((Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // Here obj is the Integer position and obj2 the DataPointItem, the reverse of the
                // Composer cases, and itemKey receives them in that order.
                return DawnPagingViewKt.itemKey(((Integer) obj).intValue(), (DawnPagingViewModel.DataPointItem) obj2);
            case 3:
                // Cases 3 and 4 take a Context first and an args object second and return what the
                // destination method builds; for case 3 the args must be EmptyDestinationArgs.
                return NfcSystemSettingsDestination.getSettingsIntent((Context) obj, (EmptyDestinationArgs) obj2);
            case 4:
                return FieldSafetyNoticeActionDestination.createViewIntent((Context) obj, (FieldSafetyNoticeActionDestination.Args) obj2);
            case 5:
                // Cases 5 and 6 reach two different content methods of the same holder, as do 10
                // to 12, 13 and 14, 15 and 16, 19 and 20, and 23 to 25. Any renumbering must keep
                // each index pointing at the intended method.
                return ComposableSingletons$FullFieldSafetyNoticeViewKt.secondaryContent((Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return ComposableSingletons$FullFieldSafetyNoticeViewKt.quaternaryContent((Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return ComposableSingletons$AccuChekAccountConsentRequiredViewKt.primaryContent((Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return ComposableSingletons$AccuChekAccountPasswordExpiredViewKt.primaryContent((Composer) obj, ((Integer) obj2).intValue());
            case 9:
                // obj is the List and obj2 the Integer position, but itemAt takes the position
                // first, so the two arguments are swapped on the way through.
                List list = (List) obj;
                return ImagesViewPagerAdapter.itemAt(((Integer) obj2).intValue(), list);
            case 10:
                return ComposableSingletons$ActivityDurationAndIntensityRowKt.primaryContent((Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return ComposableSingletons$ActivityDurationAndIntensityRowKt.tertiaryContent((Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return ComposableSingletons$ActivityDurationAndIntensityRowKt.secondaryContent((Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return ComposableSingletons$AccuChekAccountWelcomeViewKt.secondaryContent((Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return ComposableSingletons$AccuChekAccountWelcomeViewKt.primaryContent((Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return ComposableSingletons$MeldaLioWelcomeViewKt.primaryContent((Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return ComposableSingletons$MeldaLioWelcomeViewKt.secondaryContent((Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return ComposableSingletons$LearnMoreRangesViewKt.primaryContent((Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return ComposableSingletons$LearnMoreViewKt.primaryContent((Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return ComposableSingletons$AllowLocationAccessViewKt.tertiaryContent((Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return ComposableSingletons$AllowLocationAccessViewKt.primaryContent((Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return ComposableSingletons$ManualsViewKt.primaryContent((Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return ComposableSingletons$MarketingInAppMessageDialogKt.primaryContent((Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return ComposableSingletons$PenInsulinDawnTestViewKt.tertiaryContent((Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return ComposableSingletons$PenInsulinDawnTestViewKt.primaryContent((Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return ComposableSingletons$PenInsulinDawnTestViewKt.secondaryContent((Composer) obj, ((Integer) obj2).intValue());
            case 26:
                // Cases 26 and 27 take an Intent supplied by the caller plus an args object and
                // return what the companion method returns; no Intent is created here.
                return VirtualPenActivity.Companion.putPenModelExtra((Intent) obj, (VirtualPenArgs) obj2);
            case 27:
                return ProActivity.Companion.putExtras((Intent) obj, (ProArgs) obj2);
            case 28:
                return ComposableSingletons$CountryInformationViewKt.primaryContent((Composer) obj, ((Integer) obj2).intValue());
            // Index 29 and above, and any negative index, fall through to the regulatory list's
            // tertiary content.
            default:
                return ComposableSingletons$RegulatoryListViewKt.tertiaryContent((Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
