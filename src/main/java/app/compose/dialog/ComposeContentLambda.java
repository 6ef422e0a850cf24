/*
 * Adapts about thirty different three-argument content functions to the single Function3 type, so
 * one class can serve as a composable slot (padding, row, item or content scope), an insets
 * listener, or a contract wrapper. The index chosen at construction fixes which branch invoke
 * runs, and first and second carry the captured values that branch needs, usually a screen state
 * plus a callback. invoke casts the captured fields and the three call arguments to the types its
 * branch expects, so a mismatch between index and captured values surfaces as a ClassCastException
 * at call time. Only branch 0 renders inline, and every branch returns the callee's result or
 * Unit.INSTANCE.
 */
package app.compose.dialog;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;

import com.google.android.material.appbar.AppBarLayout;
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder;
import com.meldalio.architecture.navigation.destination.contract.OnlyIfActiveKt;
import com.meldalio.architecture.navigation.destination.contract.OnlyOnceContract;
import com.meldalio.architecture.navigation.destination.contract.OnlyOnceKt;
import com.meldalio.cgm.feature.nightlow.android.enable.flow.NightLowEnableFragmentExtensionKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore.LearnMoreArticleDetailViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore.LearnMoreArticleDetailViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsUiState;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.AlarmTimeBlockViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.AlarmTimeBlockViewModel;
import com.meldalio.logbook.common.targetrange.TargetRangeUiState;
import com.meldalio.logbook.common.targetrange.TargetRangeViewKt;
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekAccountMigrationDetailsViewKt;
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekAccountMigrationDetailsViewModel;
import com.meldalio.logbook.feature.boluscalculator.previousinjections.PreviousInjectionViewModel;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.DataPointListViewKt;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.DataPointListViewModel;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListDataPointItemKt;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListDataPointItemState;
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogViewKt;
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogViewModel;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewKt;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilter;
import com.meldalio.logbook.feature.fieldsafetynotice.full.FullFieldSafetyNoticeViewKt;
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionViewKt;
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.ChoosePasswordViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.ChoosePasswordViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code.ResetPasswordCodeViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code.ResetPasswordCodeViewModel;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordViewModel;
import com.meldalio.logbook.feature.location.views.EditLocationViewKt;
import com.meldalio.logbook.feature.location.views.EditLocationViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.DiabetesTypePageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.DiabetesTypePageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.InsulinTherapyPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.InsulinTherapyPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.PillsPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.PillsPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.UnitsPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.UnitsPageViewModel;
import com.meldalio.logbook.feature.testsection.ondeviceai.FoodTypeAiTaggerViewModel;
import com.meldalio.logbook.feature.testsection.ondeviceai.FoodTypeTagAiTaggerScreenKt;
import com.meldalio.logbook.features.editentry.PreviousInjectionsActivity;
import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionViewKt;
import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionViewModel;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeContent;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeEntryKt;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.ui.components.web.MeldaLioWebView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import layout.ContentPadding;
import layout.ContentScope;
import androidx.compose.foundation.layout.RowScope;

import app.dispatch6.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;

import scope.CardScope;
import scope.ItemScope;

public final class ComposeContentLambda implements Function3 {

    /**
     * Second captured value, most often a screen state object; its expected type depends entirely
     * on index.
     */
    public final Object second;
    /**
     * First captured value, most often a Function1 event callback, but a state, scope, view or
     * contract in several branches.
     */
    public final Object first;
    /**
     * Branch selector read by invoke; values 0 to 28 pick a named case and any other value,
     * negatives included, falls into the default branch.
     */
    public final int index;

    /**
     * Positional constructor: obj becomes first and obj2 becomes second, with no type checking
     * until invoke runs.
     */
    public ComposeContentLambda(int i, Object obj, Object obj2) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are never checked against index, so callers must pair each index
        // with the argument shapes its branch casts to.
        switch (this.index) {
            case 0:
                Function1 function1 = (Function1) this.first;
                ContextMenuColors contextMenucolors = (ContextMenuColors) this.second;
                // Branch 0 ignores obj, the scope argument, and reads only the composer and the
                // change flags.
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Masking with 17 keeps bit 0 and bit 4 of the flags; a masked value of exactly 16
                // means bit 4 is set and bit 0 is clear, for example flags 16 give 16 and pass
                // false, while flags 17 give 17 and pass true.
                int i = intValue & 17;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the composer reports that this group need not run again, the else branch
                // skips to the group end and keeps the earlier output.
                if (composerImpl.shouldExecute(intValue & 1, i != 16)) {
                    // A freshly created slot reads back the ComposerEmpty.VALUE sentinel, so the
                    // holder is built once and then reused on every later recomposition of this
                    // slot.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == ComposerEmpty.VALUE) {
                        remembered = new ContentHolder();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ContentHolder contentHolder = (ContentHolder) remembered;
                    // The reused holder still has the previous pass's items, so clearing before
                    // function1 runs stops entries from piling up across recompositions.
                    contentHolder.items.clear();
                    // function1 fills the holder with this pass's items; it must add them before
                    // Content draws them below.
                    function1.invoke(contentHolder);
                    // Renders the collected items with the captured colors, passing 0 as the
                    // change flags.
                    contentHolder.Content(contextMenucolors, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Returned for both the rendered and the skipped path.
                return Unit.INSTANCE;
            case 1:
                // Branches 1 and 2 forward all three call arguments unchanged to a contract
                // helper, which decides from the captured builder or contract whether the wrapped
                // Function3 runs.
                return OnlyIfActiveKt.invokeIfActive(
                    (ArgsContractBuilder) this.first, (Function3) this.second, obj, obj2, obj3);
            case 2:
                return OnlyOnceKt.invokeOnce((OnlyOnceContract) this.first, (Function3) this.second, obj, obj2, obj3);
            case 3:
                // Here the arguments are not composer values: obj and obj2 must be Integers and
                // obj3 a Boolean, which are passed with the captured app bar and container views.
                return NightLowEnableFragmentExtensionKt.applyInsetsPadding((AppBarLayout) this.first,
                    (ViewGroup) this.second, (Integer) obj, (Integer) obj2, (Boolean) obj3);
            case 4:
                // Unlike most branches, this one passes first before second, so first must hold
                // the state and second the resource provider.
                return LearnMoreArticleDetailViewKt.articleContent(
                    (LearnMoreArticleDetailViewModel.State) this.first, (ResourceProvider) this.second,
                    (ContentPadding) obj, (Composer) obj2, (Integer) obj3);
            case 5:
                // Typical shape of the remaining slot branches: captured state or text, captured
                // callback, then padding, composer and change flags from the caller.
                return NutritionPatternDetailsViewKt.contentLayout(
                    (CharSequence) this.second, (Function1) this.first, (ContentPadding) obj, (Composer) obj2,
                    (Integer) obj3);
            case 6:
                return AlarmSettingsViewKt.alarmSettingsContent((AlarmSettingsUiState) this.second,
                    (Function1) this.first, (ContentPadding) obj, (Composer) obj2,
                    (Integer) obj3);
            case 7:
                return AlarmTimeBlockViewKt.alarmTimeBlockContent((AlarmTimeBlockViewModel.State) this.second,
                    (Function1) this.first, (ContentPadding) obj, (Composer) obj2,
                    (Integer) obj3);
            case 8:
                // Argument order is callback first, then state, the reverse of neighbouring
                // branches, so the captured fields must match that order.
                return TargetRangeViewKt.targetRangeButtonsContent((Function1) this.first, (TargetRangeUiState) this.second,
                    (ContentPadding) obj, (Composer) obj2,
                    (Integer) obj3);
            case 9:
                return AccuChekAccountMigrationDetailsViewKt.migrationDetailsContent(
                    (AccuChekAccountMigrationDetailsViewModel.State) this.second,
                    (Function1) this.first, (ContentPadding) obj,
                    (Composer) obj2, (Integer) obj3);
            case 10:
                return DataPointListViewKt.dataPointListContent((DataPointListViewModel.State) this.second,
                    (Function1) this.first,
                    (ContentPadding) obj,
                    (Composer) obj2, (Integer) obj3);
            case 11:
                // Fills a RowScope swipe area rather than a padded content slot, with a state from
                // first and a no-argument action from second.
                return ListDataPointItemKt.renderSwipeContent(
                    (ListDataPointItemState) this.first, (Function0) this.second,
                    (RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 12:
                // first must be a CardScope here, not a callback.
                return DawnEventLogViewKt.eventLogContent(
                    (CardScope) this.first, (DawnEventLogViewModel.State) this.second, (ContentPadding) obj,
                    (Composer) obj2, (Integer) obj3);
            case 13:
                // first holds the filter and second a no-argument action, again the reverse of the
                // state-then-callback pattern.
                return QueryModifiedSinceViewKt.queryModifiedSinceContent(
                    (QueryModifiedSinceFilter) this.first,
                    (Function0) this.second, (ContentPadding) obj, (Composer) obj2, (Integer) obj3);
            case 14:
                // Produces top bar actions in a RowScope using a callback from first and a web
                // view from second.
                return FullFieldSafetyNoticeViewKt.topAppBarActions((Function1) this.first,
                    (MeldaLioWebView) this.second, (RowScope) obj, (Composer) obj2,
                    (Integer) obj3);
            case 15:
                return BackendSelectionViewKt.backendSelectionContent((BackendSelectionViewModel.State) this.second, (Function1) this.first, (ContentPadding) obj, (Composer) obj2, (Integer) obj3);
            case 16:
                return ChoosePasswordViewKt.choosePasswordContent(
                    (ChoosePasswordViewModel.State) this.second, (Function1) this.first, (ContentPadding) obj, (Composer) obj2,
                    (Integer) obj3);
            case 17:
                return EmailVerificationViewKt.emailVerificationContent(
                    (EmailVerificationViewModel.State) this.second, (Function1) this.first, (ContentPadding) obj, (Composer) obj2,
                    (Integer) obj3);
            case 18:
                return LoginViewKt.loginContent((LoginViewModel.State) this.second, (Function1) this.first,
                    (ContentPadding) obj, (Composer) obj2, (Integer) obj3);
            case 19:
                return ResetPasswordCodeViewKt.resetPasswordCodeContent((ResetPasswordCodeViewModel.State) this.second, (Function1) this.first,
                    (ContentPadding) obj, (Composer) obj2,
                    (Integer) obj3);
            case 20:
                return NewPasswordViewKt.newPasswordContent((NewPasswordViewModel.State) this.second, (Function1) this.first, (ContentPadding) obj, (Composer) obj2, (Integer) obj3);
            case 21:
                // Receives an ItemScope instead of ContentPadding as the first call argument.
                return EditLocationViewKt.editLocationContent((EditLocationViewModel.State) this.second, (Function1) this.first,
                    (ItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 22:
                return DiabetesTypePageContentKt.diabetesTypePageContent((DiabetesTypePageViewModel.State) this.second,
                    (Function1) this.first, (ContentPadding) obj, (Composer) obj2,
                    (Integer) obj3);
            case 23:
                return InsulinTherapyPageContentKt.insulinTherapyPageContent((InsulinTherapyPageViewModel.State) this.second, (Function1) this.first,
                    (ContentPadding) obj, (Composer) obj2, (Integer) obj3);
            case 24:
                return PillsPageContentKt.pillsPageContent((PillsPageViewModel.State) this.second, (Function1) this.first,
                    (ContentPadding) obj, (Composer) obj2,
                    (Integer) obj3);
            case 25:
                return UnitsPageContentKt.unitsPageColumnContent((UnitsPageViewModel.State) this.second, (Function1) this.first, (ContentPadding) obj, (Composer) obj2, (Integer) obj3);
            case 26:
                // State comes from first and a no-argument action from second in this branch.
                return FoodTypeTagAiTaggerScreenKt.foodTypeTaggerContent((FoodTypeAiTaggerViewModel.State) this.first, (Function0) this.second,
                    (ContentPadding) obj, (Composer) obj2, (Integer) obj3);
            case 27:
                // Calls back into the activity held in second to build a save button in a
                // RowScope, using the state held in first.
                return PreviousInjectionsActivity.composeSaveButton((PreviousInjectionViewModel.State) this.first,
                    (PreviousInjectionsActivity) this.second, (RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 28:
                return ActivityTypeSelectionViewKt.activityTypeSelectionView((ActivityTypeSelectionViewModel.State) this.second, (Function1) this.first, (ContentPadding) obj, (Composer) obj2, (Integer) obj3);
            default:
                // Also reached by any unlisted index, and receives a ContentScope as the first
                // call argument.
                return FoodTypeEntryKt.foodTypeEntryContent((FoodTypeContent) this.second, (Function1) this.first, (ContentScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }

    /**
     * Alternate constructor for callback-first call sites: function1 becomes first and obj becomes
     * second, with the index in the middle position.
     */
    public ComposeContentLambda(Function1 function1, int i, Object obj) {
        this.index = i;
        this.second = obj;
        this.first = function1;
    }
}
