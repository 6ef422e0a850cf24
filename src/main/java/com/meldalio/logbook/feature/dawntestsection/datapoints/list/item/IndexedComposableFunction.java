/*
 * Wraps one of thirty composable functions in a single Kotlin Function2 and picks the target by an
 * integer selector fixed at construction. When invoked with a Compose Composer and an Integer of
 * change flags, it unboxes the flags and forwards them, together with the stored position value,
 * to the chosen top-level function, and returns whatever that function returns. Both fields are
 * final and there is no other state, so one instance can be invoked repeatedly and always calls
 * the same target with the same position.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list.item;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingViewKt;
import com.meldalio.logbook.feature.fieldsafetynotice.full.FullFieldSafetyNoticeViewKt;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired.AccuChekAccountConsentRequiredViewKt;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired.AccuChekAccountPasswordExpiredViewKt;
import com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder.ActivityDurationAndIntensityRowKt;
import com.meldalio.logbook.feature.intro.accuchekaccount.AccuChekAccountWelcomeViewKt;
import com.meldalio.logbook.feature.intro.meldalio.MeldaLioWelcomeViewKt;
import com.meldalio.logbook.feature.intro.welcome.WelcomeOrSeparatorViewKt;
import com.meldalio.logbook.feature.learnmore.LearnMoreRangesViewKt;
import com.meldalio.logbook.feature.learnmore.LearnMoreViewKt;
import com.meldalio.logbook.feature.location.views.AllowLocationAccessViewKt;
import com.meldalio.logbook.feature.location.views.EditLocationViewKt;
import com.meldalio.logbook.feature.manual.ManualsViewKt;
import com.meldalio.logbook.feature.marketinginappmessage.MarketingInAppMessageDialogKt;
import com.meldalio.logbook.feature.regulatory.detail.CountryInformationViewKt;
import com.meldalio.logbook.feature.report.ReportTabRowKt;
import com.meldalio.logbook.feature.report.cgm.CgmReportViewKt;
import com.meldalio.logbook.feature.report.dialog.OfflineDialogKt;
import com.meldalio.logbook.feature.report.dialog.ReportTimeSpanPickerDialogKt;
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewKt;
import com.meldalio.logbook.feature.settings.SettingsFragmentTabRowKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.RangesPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.WelcomePageContentKt;
import com.meldalio.logbook.feature.testsection.ondeviceai.FoodTypeTagAiTaggerScreenKt;

import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2 type, so both arguments arrive as Object and are cast inside invoke
 * instead of being checked by the compiler.
 */
public final class IndexedComposableFunction implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 28 map to the explicit cases, and any other value,
     * negative ones included, reaches the default branch.
     */
    public final int selector;
    /**
     * Passed unchanged as the first argument to whichever target is called; nothing else in this
     * class reads it.
     */
    public final int position;

    /**
     * The parameters come in the order position, selector, the reverse of the field declarations,
     * so new IndexedComposableFunction(5, 3) stores position 5 and selector 3, and a later invoke
     * calls rerunPreviewNotScrolled(5, composer, changed).
     */
    public IndexedComposableFunction(int position, int selector) {
        this.selector = selector;
        this.position = position;
    }

    /**
     * The first argument is cast to Composer and the second is cast to Integer and unboxed before
     * any target runs: a second argument that is not an Integer throws ClassCastException, a null
     * one throws NullPointerException, and a first argument that is neither a Composer nor null
     * throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Each branch returns directly, so exactly one target runs per call and no case falls
        // through to the next.
        switch (this.selector) {
            case 0:
                // Selector 0 calls renderBackground from the same ListDataPointItemKt class whose
                // other functions ListDataPointItemStateFunction calls.
                return ListDataPointItemKt.renderBackground(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ListSyncItemKt.PreviewDelegate(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return DawnPagingViewKt.dawnPagingViewPreviewComposable(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                // Selectors 3 and 4 both go to FullFieldSafetyNoticeViewKt and differ only in the
                // not-scrolled and scrolled variant.
                return FullFieldSafetyNoticeViewKt.rerunPreviewNotScrolled(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return FullFieldSafetyNoticeViewKt.rerunPreviewScrolled(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return AccuChekAccountConsentRequiredViewKt.invokeConsentRequiredPreview(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return AccuChekAccountPasswordExpiredViewKt.invokePasswordExpiredPreview(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                // Selectors 7, 8 and 9 share ActivityDurationAndIntensityRowKt and differ only in
                // which of its three functions is called.
                return ActivityDurationAndIntensityRowKt.invokeDurationPreview(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                return ActivityDurationAndIntensityRowKt.invokeIntensityPreview(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 9:
                return ActivityDurationAndIntensityRowKt.invokeDurationAndIntensityPreview(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 10:
                return AccuChekAccountWelcomeViewKt.invokeAccuChekAccountWelcomePreview(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 11:
                return MeldaLioWelcomeViewKt.invokeMeldaLioWelcomePreview(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 12:
                return WelcomeOrSeparatorViewKt.invokeWelcomeOrSeparatorPreview(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 13:
                return LearnMoreRangesViewKt.invokePreview(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 14:
                return LearnMoreViewKt.invokeLearnMorePreview(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 15:
                return AllowLocationAccessViewKt.invokeAllowLocationAccessPreview(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 16:
                return EditLocationViewKt.invokeEditLocationPreview(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 17:
                return ManualsViewKt.invokeManualListItemTitle(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 18:
                return MarketingInAppMessageDialogKt.invokePreviewContent(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 19:
                return CountryInformationViewKt.invokeCountryInformationPreview(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 20:
                return ReportTabRowKt.restartPreviewReportTabs(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 21:
                // Selectors 21 and 22 both call into CgmReportViewKt.
                return CgmReportViewKt.invokeEditableItemPreview(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 22:
                return CgmReportViewKt.invokeTwoWeeksReportPeriod(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 23:
                return OfflineDialogKt.invokeOfflineDialogPreview(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 24:
                return ReportTimeSpanPickerDialogKt.invokeTimeSpanPickerPreview(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 25:
                // Selector 25 calls editableItemPreviewBridge in LogbookReportViewKt, a different
                // class from the CgmReportViewKt function with a similar name at selector 21.
                return LogbookReportViewKt.editableItemPreviewBridge(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 26:
                return SettingsFragmentTabRowKt.invokeTabRowPreview(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 27:
                return RangesPageContentKt.updatePreviewRangesContent(this.position, (Composer) composer, ((Integer) changed).intValue());
            case 28:
                return WelcomePageContentKt.invokePreviewWelcomePageContent(this.position, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Also reached for selector 29 and every value above it, so a new target needs its
                // own case above default or its selector lands here.
                return FoodTypeTagAiTaggerScreenKt.invokeAiTaggerScreenPreview(this.position, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
