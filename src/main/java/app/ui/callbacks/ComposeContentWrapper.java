/*
 * Packs two captured values and a case number into a three-argument Function3, so one class can
 * serve as many different content lambdas whose body is chosen by which at invoke time. In most
 * cases the three arguments arrive as a layout scope, the Composer and Integer change flags, and
 * they go with the captured state and callback to a static content function. Case 0 builds and
 * renders content itself, and cases 1 and 2 gate another Function3. Case 3 and the default branch
 * are view callbacks instead. Every cast is unchecked, so a which that does not match the captured
 * values throws ClassCastException.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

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
import com.meldalio.numberinput.NumberInputEditTextCoordinator;
import com.meldalio.resources.tools.ResourceProvider;

import layout.ColumnScopeContent;
import layout.ContentScope;
import layout.DialogScope;
import layout.RowContentScope;

import composition.ComposerEmpty;
import composition.ComposerHandle;

import lists.ListItemScope;
import lists.ListState;

import kotlin.Unit;

/**
 * Three-argument lambda that dispatches to one of several bodies, selected by {@code which}.
 */
public final class ComposeContentWrapper implements Function3 {
    /**
     * Selects the body in invoke. Values 0 to 28 are explicit cases, and any other value falls to
     * the number-input text handler in the default branch.
     */
    public final int which;
    /**
     * Its role depends on the case. Many cases treat it as a Function1 callback, while others hold
     * a state, contract, view, list state, filter or coordinator here.
     */
    public final Object first;
    /**
     * Also depends on the case. It is often the screen state passed ahead of the callback, but
     * each case's cast fixes the type it must have.
     */
    public final Object second;

    /**
     * Stores the pair as given. Nothing is checked until invoke casts both values for the chosen
     * case.
     */
    public ComposeContentWrapper(int which, Object first, Object second) {
        this.which = which;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input, Object secondInput, Object thirdInput) {
        Object unit;
        switch (this.which) {
            case 0:
                {
                    Function1 builderAction = (Function1) this.first;
                    ContentSlot contentSlot = (ContentSlot) this.second;
                    ContentScope contentScope = (ContentScope) input;
                    Composer composer = (Composer) secondInput;
                    // Compose change flags arrive as the third argument. The next two lines use
                    // them to work out whether this call may be skipped.
                    int changed = (Integer) thirdInput;
                    // With mask 0x11 (17), shouldRun is false only when bit 4 is set and bit 0 is
                    // clear. For changed = 16, 16 & 17 = 16, so shouldRun is false. For 17 the
                    // result is 17, and for 0 it is 0, so both give true.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    ComposerHandle composerHandle = (ComposerHandle) composer;
                    // When the handle reports that execution is not needed, the else branch skips
                    // to the group end, so the content emitted earlier is kept rather than
                    // rebuilt.
                    if (composerHandle.shouldExecute(skipFlag, shouldRun)) {
                        Object remembered = composerHandle.rememberedValue();
                        // The sentinel ComposerEmpty.VALUE marks the first run, when a new builder
                        // is created and stored. Later runs get the same remembered instance back.
                        if (remembered == ComposerEmpty.VALUE) {
                            remembered = new ContentSlotBuilder();
                            composerHandle.updateRememberedValue(remembered);
                        }
                        ContentSlotBuilder contentSlotBuilder = (ContentSlotBuilder) remembered;
                        // The builder is reused across compositions, so clearing it before the
                        // action runs stops old entries from piling up. Without this, each
                        // recomposition would append another copy of every entry.
                        contentSlotBuilder.entries.clear();
                        // The action fills the cleared builder with entries, and render then reads
                        // them into the captured slot with change flags 0.
                        builderAction.invoke(contentSlotBuilder);
                        contentSlotBuilder.render(contentSlot, composer, 0);
                    } else {
                        composerHandle.skipToGroupEnd();
                    }
                    unit = Unit.INSTANCE;
                    break;
                }
            case 1:
                // Forwards all three arguments unchanged to the Function3 held in second, through
                // the active-only helper, and returns its result. Case 2 does the same through the
                // once-only helper with a contract in first.
                unit = OnlyIfActiveKt.invokeIfActive((ArgsContractBuilder) this.first, (Function3) this.second, input, secondInput, thirdInput);
                break;
            case 2:
                unit = OnlyOnceKt.invokeOnlyOnce((OnlyOnceContract) this.first, (Function3) this.second, input, secondInput, thirdInput);
                break;
            case 3:
                // A view callback rather than composable content. The arguments are read as two
                // Integers and a Boolean, alongside the app bar and view group captured at
                // construction.
                unit = NightLowEnableFragmentExtensionKt.onAppBarOffsetChanged((AppBarLayout) this.first, (ViewGroup) this.second, (Integer) input, (Integer) secondInput, (Boolean) thirdInput);
                break;
            case 4:
                unit = LearnMoreArticleDetailViewKt.renderArticleContent((LearnMoreArticleDetailViewModel.State) this.first, (ResourceProvider) this.second, (ColumnScopeContent) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 5:
                // From here on, most cases pass a captured state and a Function1 callback, in
                // whatever order each static function takes them, followed by the column scope,
                // the Composer and the change flags.
                unit = NutritionPatternDetailsViewKt.nutritionDetailsContent((CharSequence) this.second, (Function1) this.first, (ColumnScopeContent) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 6:
                unit = AlarmSettingsViewKt.bottomBarContent((AlarmSettingsUiState) this.second, (Function1) this.first, (ColumnScopeContent) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 7:
                unit = AlarmTimeBlockViewKt.renderPaddedContent((AlarmTimeBlockViewModel.State) this.second, (Function1) this.first, (ColumnScopeContent) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 8:
                unit = TargetRangeViewKt.targetRangeContent((Function1) this.first, (TargetRangeUiState) this.second, (ColumnScopeContent) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 9:
                unit = AccuChekAccountMigrationDetailsViewKt.migrationDetailsContent((AccuChekAccountMigrationDetailsViewModel.State) this.second, (Function1) this.first, (ColumnScopeContent) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 10:
                unit = DataPointListViewKt.dataPointListContent((DataPointListViewModel.State) this.second, (Function1) this.first, (ColumnScopeContent) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 11:
                // Uses a dialog scope instead of a column scope, and the callback in second is a
                // Function0, not a Function1.
                unit = ListDataPointItemKt.swipeToDismissContent((ListDataPointItemState) this.first, (Function0) this.second, (DialogScope) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 12:
                // Here first is a list state, not a callback; both captured values go to the
                // content function ahead of the column scope.
                unit = DawnEventLogViewKt.renderContent((ListState) this.first, (DawnEventLogViewModel.State) this.second, (ColumnScopeContent) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 13:
                unit = QueryModifiedSinceViewKt.filterSummaryContent((QueryModifiedSinceFilter) this.first, (Function0) this.second, (ColumnScopeContent) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 14:
                unit = BackendSelectionViewKt.Content((BackendSelectionViewModel.State) this.second, (Function1) this.first, (ColumnScopeContent) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 15:
                unit = ChoosePasswordViewKt.ChoosePasswordViewContent((ChoosePasswordViewModel.State) this.second, (Function1) this.first, (ColumnScopeContent) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 16:
                unit = EmailVerificationViewKt.emailVerificationContent((EmailVerificationViewModel.State) this.second, (Function1) this.first, (ColumnScopeContent) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 17:
                unit = LoginViewKt.loginViewInsetsLambda((LoginViewModel.State) this.second, (Function1) this.first, (ColumnScopeContent) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 18:
                unit = ResetPasswordCodeViewKt.resetPasswordCodeContent((ResetPasswordCodeViewModel.State) this.second, (Function1) this.first, (ColumnScopeContent) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 19:
                unit = NewPasswordViewKt.newPasswordContent((NewPasswordViewModel.State) this.second, (Function1) this.first, (ColumnScopeContent) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 20:
                // Takes a list item scope, so this wrapper must be given to a list item slot
                // rather than a column.
                unit = EditLocationViewKt.LocationHeaderItem((EditLocationViewModel.State) this.second, (Function1) this.first, (ListItemScope) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 21:
                unit = DiabetesTypePageContentKt.buttonsContent((DiabetesTypePageViewModel.State) this.second, (Function1) this.first, (ColumnScopeContent) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 22:
                unit = InsulinTherapyPageContentKt.buildTherapyButtons((InsulinTherapyPageViewModel.State) this.second, (Function1) this.first, (ColumnScopeContent) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 23:
                unit = PillsPageContentKt.pillsButtonsContent((PillsPageViewModel.State) this.second, (Function1) this.first, (ColumnScopeContent) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 24:
                unit = UnitsPageContentKt.unitsPageUnitSelectors((UnitsPageViewModel.State) this.second, (Function1) this.first, (ColumnScopeContent) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 25:
                unit = FoodTypeTagAiTaggerScreenKt.FoodTypeAiTaggerScreenBody((FoodTypeAiTaggerViewModel.State) this.first, (Function0) this.second, (ColumnScopeContent) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 26:
                // First holds the state and second the activity instance, and both are passed with
                // a dialog scope.
                unit = PreviousInjectionsActivity.previousInjectionsContent((PreviousInjectionViewModel.State) this.first, (PreviousInjectionsActivity) this.second, (DialogScope) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 27:
                unit = ActivityTypeSelectionViewKt.invokeActivityTypeSelectionContent((ActivityTypeSelectionViewModel.State) this.second, (Function1) this.first, (ColumnScopeContent) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            case 28:
                // Takes a row scope, unlike the column-scoped cases around it.
                unit = FoodTypeEntryKt.drawSelectedFoodTypeItems((FoodTypeContent) this.second, (Function1) this.first, (RowContentScope) input, (Composer) secondInput, (Integer) thirdInput);
                break;
            default:
                // Catches every which outside 0 to 28 and is not composable. It passes the
                // coordinator, an Editable, an EditText and two Integers to the selection handler,
                // so input must be an EditText here.
                unit = NumberInputEditTextCoordinator.afterTextChangedSelection((NumberInputEditTextCoordinator) this.first, (Editable) this.second, (EditText) input, (Integer) secondInput, (Integer) thirdInput);
                break;
        }
        // Every branch assigns unit exactly once before leaving the switch, so the caller receives
        // whatever the selected static function or branch produced.
        return unit;
    }

    /**
     * Sets the same fields as the other constructor, with the parameter order changed. The
     * function is stored as first, matching the cases that cast first to Function1.
     */
    public ComposeContentWrapper(Function1 oneArgFunction, int which, Object second) {
        // Callers that hold a Function1 can use this signature without placing it in an Object
        // slot, but which alone still decides how first is used.
        this.which = which;
        this.second = second;
        this.first = oneArgFunction;
    }
}
