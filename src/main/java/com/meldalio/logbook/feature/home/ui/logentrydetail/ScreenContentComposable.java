/*
 * Packs one content object and an extra integer into a two-argument Kotlin function that takes a
 * Compose Composer and an Integer of change flags. The kind set at construction picks one of
 * thirty static functions from many feature packages. That function receives the content cast to
 * the type it expects, the stored integer, the composer and the flags, and its return value
 * becomes the result. Kinds 0 to 28 each name one target, and every other value goes to the
 * EditEntryActivity branch. The fields are final, so each instance always renders through the same
 * target.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionViewKt;
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.ChoosePasswordViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.ChoosePasswordViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.ComposeVerifyCodeInputViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.ComposeVerifyCodeInputViewState;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail.EnterEmailViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail.EnterEmailViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code.ResetPasswordCodeViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code.ResetPasswordCodeViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordViewModel;
import com.meldalio.logbook.feature.intro.welcome.WelcomeViewKt;
import com.meldalio.logbook.feature.intro.welcome.WelcomeViewModel;
import com.meldalio.logbook.feature.location.views.EditLocationViewKt;
import com.meldalio.logbook.feature.location.views.EditLocationViewModel;
import com.meldalio.logbook.feature.manual.ManualsViewKt;
import com.meldalio.logbook.feature.manual.ManualsViewModel;
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings.AirshotSettingsViewKt;
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings.AirshotSettingsViewModel;
import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailViewKt;
import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailViewModel;
import com.meldalio.logbook.feature.regulatory.list.RegulatoryListViewKt;
import com.meldalio.logbook.feature.regulatory.list.RegulatoryListViewModel;
import com.meldalio.logbook.feature.report.ReportViewKt;
import com.meldalio.logbook.feature.report.ReportViewModel;
import com.meldalio.logbook.feature.report.cgm.CgmReportViewKt;
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel;
import com.meldalio.logbook.feature.report.dialog.OfflineDialogKt;
import com.meldalio.logbook.feature.report.dialog.OfflineDialogState;
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewKt;
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterAndCgmSensorPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterAndCgmSensorPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.CgmSensorPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.CgmSensorPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.DiabetesTypePageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.DiabetesTypePageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.InsulinTherapyPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.InsulinTherapyPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.PillsPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.PillsPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.UnitsPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.UnitsPageViewModel;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewKt;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewModel;
import com.meldalio.logbook.feature.testsection.mdiam.MdiamViewKt;
import com.meldalio.logbook.feature.testsection.mdiam.MdiamViewModel;
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsViewKt;
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsViewModel;
import com.meldalio.logbook.features.editentry.EditEntryActivity;

import kotlin.jvm.functions.Function2;

public final class ScreenContentComposable implements Function2 {
    /**
     * This extra integer is passed unchanged as the second argument of every target function, and
     * nothing here reads or changes it.
     */
    public final int changed;
    /**
     * This value selects the branch in invoke. Values 0 through 28 map one-to-one onto targets,
     * and any other value, including negatives and 29 or more, selects the EditEntryActivity
     * branch.
     */
    public final int kind;
    /**
     * The target object is checked only when invoke casts it. A content that does not match its
     * kind is accepted by the constructor and then fails with ClassCastException when invoke runs.
     */
    public final Object content;

    /**
     * The parameter order is content, changed, kind, unlike the field order, so callers must pass
     * the selector last; swapping the two ints would quietly route to the wrong target.
     */
    public ScreenContentComposable(Object content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Every path assigns result through exactly one static call taking (target, changed, composer,
     * flags), so the composer argument must be a Composer and the second argument an Integer.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object content = this.content;
        int changed = this.changed;
        // Both locals unbox the same Integer, so viewChangedFlags and changedFlags always hold
        // equal values; only case 0 reads viewChangedFlags. A null second argument throws
        // NullPointerException here, before any branch is chosen.
        int viewChangedFlags = ((Integer) changedArg).intValue();
        int changedFlags = ((Integer) changedArg).intValue();
        Object result;
        // The variable target is only another name for content; no copy or conversion takes place.
        Object target = content;
        Composer composer = (Composer) composerArg;
        // No branch falls through, and none adds logic beyond its cast and call. For example, an
        // instance built with kind 17 and an OfflineDialogState calls
        // OfflineDialogKt.recomposeOfflineDialog with that state, changed, the composer and the
        // flags. With kind 30, the same state would instead be cast to EditEntryActivity and
        // throw.
        switch (kind) {
            // Kind 0 is the only branch whose target type is nested in this package. Its function
            // is a static member of that same PageViewHolder.View type and takes the instance as
            // its first argument.
            case 0:
                PageViewHolder.View view = (PageViewHolder.View) target;
                result = PageViewHolder.View.recomposeView(view, changed, composer, viewChangedFlags);
                break;
            // Kinds 1 through 9 take State objects from the intro feature packages: backend
            // selection, the login and registration screens, and welcome.
            case 1:
                BackendSelectionViewModel.State state = (BackendSelectionViewModel.State) target;
                result = BackendSelectionViewKt.recomposeBackendSelectionView(state, changed, composer, changedFlags);
                break;
            case 2:
                ChoosePasswordViewModel.State state2 = (ChoosePasswordViewModel.State) target;
                result = ChoosePasswordViewKt.choosePasswordContent(state2, changed, composer, changedFlags);
                break;
            // Kind 3 is one of four branches whose target is not a ViewModel.State; it expects a
            // ComposeVerifyCodeInputViewState.
            case 3:
                ComposeVerifyCodeInputViewState composeVerifyCodeInputViewState = (ComposeVerifyCodeInputViewState) target;
                result = ComposeVerifyCodeInputViewKt.renderPreview(composeVerifyCodeInputViewState, changed, composer, changedFlags);
                break;
            case 4:
                EmailVerificationViewModel.State state3 = (EmailVerificationViewModel.State) target;
                result = EmailVerificationViewKt.previewAgain(state3, changed, composer, changedFlags);
                break;
            case 5:
                EnterEmailViewModel.State state4 = (EnterEmailViewModel.State) target;
                result = EnterEmailViewKt.invokePreview(state4, changed, composer, changedFlags);
                break;
            case 6:
                LoginViewModel.State state5 = (LoginViewModel.State) target;
                result = LoginViewKt.invokePreviewWithIndex(state5, changed, composer, changedFlags);
                break;
            case 7:
                ResetPasswordCodeViewModel.State state6 = (ResetPasswordCodeViewModel.State) target;
                result = ResetPasswordCodeViewKt.recomposePreview(state6, changed, composer, changedFlags);
                break;
            case 8:
                NewPasswordViewModel.State state7 = (NewPasswordViewModel.State) target;
                result = NewPasswordViewKt.previewRecomposed(state7, changed, composer, changedFlags);
                break;
            case 9:
                WelcomeViewModel.State state8 = (WelcomeViewModel.State) target;
                result = WelcomeViewKt.previewRecomposed(state8, changed, composer, changedFlags);
                break;
            // Kinds 10 through 14 cover the location, manuals, pen airshot settings and regulatory
            // detail and list packages.
            case 10:
                EditLocationViewModel.State state9 = (EditLocationViewModel.State) target;
                result = EditLocationViewKt.recomposeEditLocationView(state9, changed, composer, changedFlags);
                break;
            case 11:
                ManualsViewModel.State state10 = (ManualsViewModel.State) target;
                result = ManualsViewKt.invokePreviewWithIndex(state10, changed, composer, changedFlags);
                break;
            case 12:
                AirshotSettingsViewModel.State state11 = (AirshotSettingsViewModel.State) target;
                result = AirshotSettingsViewKt.previewAirshotSettings(state11, changed, composer, changedFlags);
                break;
            case 13:
                RegulatoryDetailViewModel.State state12 = (RegulatoryDetailViewModel.State) target;
                result = RegulatoryDetailViewKt.recomposeRegulatoryDetailView(state12, changed, composer, changedFlags);
                break;
            case 14:
                RegulatoryListViewModel.State state13 = (RegulatoryListViewModel.State) target;
                result = RegulatoryListViewKt.recomposeRegulatoryListView(state13, changed, composer, changedFlags);
                break;
            // Kinds 15 through 18 belong to the report packages, covering the general, CGM and
            // logbook report states and the offline dialog.
            case 15:
                ReportViewModel.State state14 = (ReportViewModel.State) target;
                result = ReportViewKt.previewAt(state14, changed, composer, changedFlags);
                break;
            case 16:
                CgmReportViewModel.State state15 = (CgmReportViewModel.State) target;
                result = CgmReportViewKt.invokePreviewWithState(state15, changed, composer, changedFlags);
                break;
            // Kind 17 expects an OfflineDialogState rather than a view-model State, so a caller
            // that builds the dialog state separately must still pair it with this exact kind.
            case 17:
                OfflineDialogState offlineDialogState = (OfflineDialogState) target;
                result = OfflineDialogKt.recomposeOfflineDialog(offlineDialogState, changed, composer, changedFlags);
                break;
            case 18:
                LogbookReportViewModel.State state16 = (LogbookReportViewModel.State) target;
                result = LogbookReportViewKt.previewWithIndexBridge(state16, changed, composer, changedFlags);
                break;
            // Kinds 19 through 25 map one-to-one onto the simplified settings pages, each casting
            // to that page view model's State.
            case 19:
                BgMeterAndCgmSensorPageViewModel.State state17 = (BgMeterAndCgmSensorPageViewModel.State) target;
                result = BgMeterAndCgmSensorPageContentKt.previewProviderLambda(state17, changed, composer, changedFlags);
                break;
            case 20:
                BgMeterPageViewModel.State state18 = (BgMeterPageViewModel.State) target;
                result = BgMeterPageContentKt.previewProviderContent(state18, changed, composer, changedFlags);
                break;
            case 21:
                CgmSensorPageViewModel.State state19 = (CgmSensorPageViewModel.State) target;
                result = CgmSensorPageContentKt.recomposeCgmSensorPageContent(state19, changed, composer, changedFlags);
                break;
            case 22:
                DiabetesTypePageViewModel.State state20 = (DiabetesTypePageViewModel.State) target;
                result = DiabetesTypePageContentKt.recomposeDiabetesTypePageContent(state20, changed, composer, changedFlags);
                break;
            case 23:
                InsulinTherapyPageViewModel.State state21 = (InsulinTherapyPageViewModel.State) target;
                result = InsulinTherapyPageContentKt.recomposeInsulinTherapyPageContent(state21, changed, composer, changedFlags);
                break;
            case 24:
                PillsPageViewModel.State state22 = (PillsPageViewModel.State) target;
                result = PillsPageContentKt.recomposePillsPageContent(state22, changed, composer, changedFlags);
                break;
            case 25:
                UnitsPageViewModel.State state23 = (UnitsPageViewModel.State) target;
                result = UnitsPageContentKt.invokePreviewUnitsPageContent(state23, changed, composer, changedFlags);
                break;
            // Kinds 26 through 28 take states from the test section packages for enabled features
            // search, mdiam and monitoring logs.
            case 26:
                EnabledFeaturesSearchViewModel.State state24 = (EnabledFeaturesSearchViewModel.State) target;
                result = EnabledFeaturesSearchViewKt.renderEnabledFeaturesSearchViewPreview(state24, changed, composer, changedFlags);
                break;
            case 27:
                MdiamViewModel.State state25 = (MdiamViewModel.State) target;
                result = MdiamViewKt.recomposeMdiamView(state25, changed, composer, changedFlags);
                break;
            case 28:
                MonitoringLogsViewModel.State state26 = (MonitoringLogsViewModel.State) target;
                result = MonitoringLogsViewKt.invokePreview(state26, changed, composer, changedFlags);
                break;
            // This branch handles 29 and every value outside 0 to 28. The target must be an
            // EditEntryActivity, passed explicitly to that class's static recomposeContent.
            default:
                EditEntryActivity editEntryActivity = (EditEntryActivity) target;
                result = EditEntryActivity.recomposeContent(editEntryActivity, changed, composer, changedFlags);
                break;
        }
        // The switch has a default, so result is assigned on every path before it is returned. Its
        // value is whatever the chosen function produced, with no change.
        return result;
    }
}
