/*
 * Packs the arguments of a composable call, two objects plus the changed and defaults ints, into a
 * function of a Composer and an int, so the same call can be run again each time invoke is called.
 * A numeric id picked at construction chooses among 13 targets: the report tab row, an editable
 * CGM report item, four simplified-settings pages, a selectable buttons list, two test-section
 * views, a progress indicator, an alert dialog, a loading indicator and the toolbar. Each target
 * gets the two stored objects cast to the types it expects, the stored ints unchanged, and the
 * Composer and int passed to invoke.
 */
package com.meldalio.logbook.feature.report;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.logbook.feature.report.cgm.CgmReportViewKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.DiabetesTypePageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.DiabetesTypePageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.InsulinTherapyPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.InsulinTherapyPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.PillsPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.PillsPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.UnitsPageContentKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.UnitsPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.common.SelectableButton;
import com.meldalio.logbook.feature.simplifiedsettings.page.common.SelectableButtonsListKt;
import com.meldalio.logbook.feature.testsection.mdiam.MdiamViewKt;
import com.meldalio.logbook.feature.testsection.mdiam.MdiamViewModel;
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsViewKt;
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsViewModel;
import com.meldalio.ui.base.component.MeldaLioProgressIndicatorKt;
import com.meldalio.ui.base.component.shared.MeldaLioComponentFeedbackState;
import com.meldalio.ui.components.dialog.alert.compose.ComposeAlertDialogData;
import com.meldalio.ui.components.dialog.alert.compose.MeldaLioAlertDialogKt;
import com.meldalio.ui.components.loadingindicator.compose.MeldaLioLoadingIndicatorKt;
import com.meldalio.ui.components.toolbar.ToolbarConfiguration;
import com.meldalio.ui.components.toolbar.compose.ToolbarViewKt;

import callback.Callback;
import callback.EventHandler;

import graphics.ColorValue;

import kotlin.jvm.functions.Function2;

import screen.ScreenScope;

public final class ReportComposeWrapper implements Function2 {
    /**
     * Selects the target in invoke and also fixes which concrete types content and
     * modifierOrHandler must hold, since they are cast only there.
     */
    public final int switching_field;
    /**
     * Holds a Modifier for cases 0, 6, 9, 10 and 11, a Function2 for case 1, and an EventHandler
     * for all other ids.
     */
    public final Object modifierOrHandler;
    /**
     * Holds the target's other object: a screen scope, callback, page or view state, button array,
     * feedback state, dialog data, color or toolbar configuration, depending on the id.
     */
    public final Object content;
    /**
     * Forwarded unaltered to every target next to the int given to invoke.
     */
    public final int changed;
    /**
     * Forwarded unaltered like changed; this class does not interpret it.
     */
    public final int defaults;

    /**
     * Types the first argument as Modifier and stores it in modifierOrHandler, with content
     * second, which fits ids whose targets read a Modifier from that field.
     */
    public ReportComposeWrapper(Modifier modifier, Object content, int changed, int defaults, int i) {
        this.switching_field = i;
        this.modifierOrHandler = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts at call time, so an id paired with objects of other types fails here
        // with ClassCastException instead of at construction; a null obj2 fails when it is
        // unboxed.
        switch (this.switching_field) {
            case 0: {
                ScreenScope screenScope = (ScreenScope) this.content;
                Modifier modifier = (Modifier) this.modifierOrHandler;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The screen scope goes first and the Modifier second, then the stored ints, then
                // the Composer and int from invoke.
                return ReportTabRowKt.restartReportTabRow(screenScope, modifier, this.changed, this.defaults, composer, intValue);
            }
            case 1: {
                Callback callback = (Callback) this.content;
                Function2 function2 = (Function2) this.modifierOrHandler;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return CgmReportViewKt.invokeEditableItem(callback, function2, this.changed, this.defaults, composer, intValue);
            }
            case 2: {
                DiabetesTypePageViewModel.State state = (DiabetesTypePageViewModel.State) this.content;
                EventHandler handler = (EventHandler) this.modifierOrHandler;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return DiabetesTypePageContentKt.renderDiabetesTypePageContent(state, handler, this.changed, this.defaults, composer, intValue);
            }
            case 3: {
                InsulinTherapyPageViewModel.State state = (InsulinTherapyPageViewModel.State) this.content;
                EventHandler handler = (EventHandler) this.modifierOrHandler;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return InsulinTherapyPageContentKt.renderInsulinTherapyPageContent(state, handler, this.changed, this.defaults, composer, intValue);
            }
            case 4: {
                PillsPageViewModel.State state = (PillsPageViewModel.State) this.content;
                EventHandler handler = (EventHandler) this.modifierOrHandler;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return PillsPageContentKt.renderPillsPageContent(state, handler, this.changed, this.defaults, composer, intValue);
            }
            case 5: {
                UnitsPageViewModel.State state = (UnitsPageViewModel.State) this.content;
                EventHandler handler = (EventHandler) this.modifierOrHandler;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return UnitsPageContentKt.invokeUnitsPageContent(state, handler, this.changed, this.defaults, composer, intValue);
            }
            case 6: {
                SelectableButton[] buttons = (SelectableButton[]) this.content;
                Modifier modifier = (Modifier) this.modifierOrHandler;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The whole array is passed as one argument, and an empty array goes through as
                // is.
                return SelectableButtonsListKt.recomposeSelectableButtonsList(buttons, modifier, this.changed, this.defaults, composer, intValue);
            }
            case 7: {
                MdiamViewModel.State state = (MdiamViewModel.State) this.content;
                EventHandler handler = (EventHandler) this.modifierOrHandler;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return MdiamViewKt.renderMdiamView(state, handler, this.changed, this.defaults, composer, intValue);
            }
            case 8: {
                MonitoringLogsViewModel.State state = (MonitoringLogsViewModel.State) this.content;
                EventHandler handler = (EventHandler) this.modifierOrHandler;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return MonitoringLogsViewKt.invokeMonitoringLogsView(state, handler, this.changed, this.defaults, composer, intValue);
            }
            case 9: {
                Modifier modifier = (Modifier) this.modifierOrHandler;
                MeldaLioComponentFeedbackState feedbackState = (MeldaLioComponentFeedbackState) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Cases 9 and 11 pass the Modifier first and the other object second, the reverse
                // of most branches, to follow each target's parameter order.
                return MeldaLioProgressIndicatorKt.progressIndicatorContent(modifier, feedbackState, this.changed, this.defaults, composer, intValue);
            }
            case 10: {
                ComposeAlertDialogData dialogData = (ComposeAlertDialogData) this.content;
                Modifier modifier = (Modifier) this.modifierOrHandler;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return MeldaLioAlertDialogKt.renderAlertDialog(dialogData, modifier, this.changed, this.defaults, composer, intValue);
            }
            case 11: {
                Modifier modifier = (Modifier) this.modifierOrHandler;
                ColorValue color = (ColorValue) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return MeldaLioLoadingIndicatorKt.invokeLoadingIndicatorContent(modifier, color, this.changed, this.defaults, composer, intValue);
            }
            // Any id other than 0 to 11, negative included, renders the toolbar, so an
            // out-of-range id does not throw unless the stored objects fail these casts.
            default: {
                ToolbarConfiguration.Visible configuration = (ToolbarConfiguration.Visible) this.content;
                EventHandler handler = (EventHandler) this.modifierOrHandler;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ToolbarViewKt.renderToolbarView(configuration, handler, this.changed, this.defaults, composer, intValue);
            }
        }
    }

    /**
     * Takes content first, the reverse of the Modifier-typed constructor, and accepts any object
     * for modifierOrHandler, so a Function2 or EventHandler can be stored there without also being
     * a Modifier.
     */
    public ReportComposeWrapper(Object content, Object modifierOrHandler, int changed, int defaults, int i) {
        this.switching_field = i;
        this.content = content;
        this.modifierOrHandler = modifierOrHandler;
        this.changed = changed;
        this.defaults = defaults;
    }
}
