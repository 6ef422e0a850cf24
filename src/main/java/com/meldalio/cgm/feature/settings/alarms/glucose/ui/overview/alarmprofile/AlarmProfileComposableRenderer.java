/*
 * Turns one captured string into composable content. The index given at construction selects which
 * of twenty-three branches invoke runs with the Composer and int it receives. Most branches hand
 * the string, Composer and int straight to a static composable function in a feature or component
 * package. Five branches emit content themselves: they first check the int and the composer, and
 * otherwise skip the group. Branch 21 nests a second instance of this class with index 22, so it
 * depends on the default branch.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.meldalio.logbook.feature.boluscalculatorsettings.BolusCalculatorSettingsItemsKt;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;
import com.meldalio.logbook.feature.report.cgm.CgmReportViewKt;
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewKt;
import com.meldalio.ui.base.component.MeldaLioDialogKt;
import com.meldalio.ui.base.component.MeldaLioListItemSectionKt;
import com.meldalio.ui.base.component.MeldaLioTopAppBarKt;

import container.ContainerComponent;

import app.feature.support.x9_2;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import h3.n0_2;

import app.util2.AppHelpers;

import input.InputKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.datepicker.LambdaDispatcher;

import locals.LocalButtonDimens;
import locals.LocalThemeProvider;

import app.theme.ButtonPalette;

import selector.ComposeSelector;

import theme.ThemeProvider;

public final class AlarmProfileComposableRenderer implements Function2 {
    public final int index;
    /**
     * This is the only content data, and every branch passes it on unchanged as the text to show.
     */
    public final String text;

    public AlarmProfileComposableRenderer(String str, int i) {
        this.index = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Indexes 0 to 15, 19 and 20 only cast the arguments and delegate, and the delegate's
        // return value is returned as is.
        switch (index) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return AlarmProfileDisableDialogKt.invokeAlarmProfileDisableDialog(text, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return AlarmSettingListItemKt.invokeAlarmSettingListItemDescription(text, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return AlarmSettingListItemKt.invokeAlarmSettingListItemSubtitle(text, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return BolusCalculatorSettingsItemsKt.invokeBolusCalculatorSettingsItems(text, composer, intValue);
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return BolusCalculatorSettingsItemsKt.invokeBolusCalculatorSettingsItemTitle(text, composer, intValue);
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return CgmReportViewKt.reportTypeDetailContent(text, composer, intValue);
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return CgmReportViewKt.fromDateLabelContent(text, composer, intValue);
            }
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return CgmReportViewKt.untilDateLabelContent(text, composer, intValue);
            }
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return LogbookReportViewKt.invokeCustomReportFormatText(text, composer, intValue);
            }
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return LogbookReportViewKt.invokeFromDateText(text, composer, intValue);
            }
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return LogbookReportViewKt.invokeUntilDateText(text, composer, intValue);
            }
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return LogbookReportViewKt.invokeCurrentPeriodText(text, composer, intValue);
            }
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return MeldaLioDialogKt.invokePreviewListItemText(text, composer, intValue);
            }
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return MeldaLioListItemSectionKt.invokePreviewItemTitle(text, composer, intValue);
            }
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return MeldaLioListItemSectionKt.invokePreviewItemDescription(text, composer, intValue);
            }
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return MeldaLioTopAppBarKt.invokeTitleText(text, composer, intValue);
            }
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Changed is false only when the low two bits equal 2, and flags keeps bit 0. For
                // intValue 2 this gives changed false and flags 0, for 3 changed true and flags 1,
                // and for 0 changed true and flags 0.
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                // When p0 returns false, nothing is emitted and skipToGroupEnd is called instead,
                // so the content below runs only on a true result.
                if (composerImpl.p0(flags, changed)) {
                    Object value = composerImpl.rememberedValue();

                    // The rememberedValue call yields Composer.Companion.getEmpty() until a value
                    // is stored. The d0.c_2 instance is therefore created on the first
                    // composition, and the same instance is reused on later ones.
                    if (value == Composer.Companion.getEmpty()) {
                        value = new d0.c_2(9);
                        composerImpl.updateRememberedValue(value);
                    }

                    Function1 action = (Function1) value;
                    // The clearAndSetSemantics call drops the semantics of the child content and
                    // keeps only what the remembered function sets, so the text is exposed to
                    // accessibility services as that function defines.
                    Modifier modifier = SemanticsModifierKt.clearAndSetSemantics(Modifier.Companion, action);

                    x9_2.d(text, modifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 0x3FFFC);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Cases 17 and 18 use the same check as case 16, but emit the text with no
                // modifier and no remembered value. The two cases make identical calls.
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.p0(flags, changed)) {
                    x9_2.d(text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 0x3FFFE);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.p0(flags, changed)) {
                    x9_2.d(text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 0x3FFFE);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return QueryModifiedSinceFilterViewKt.invokeFilterTitle(text, composer, intValue);
            }
            case 20: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return QueryModifiedSinceFilterViewKt.invokeFilterText(text, composer, intValue);
            }
            case 21: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.p0(flags, changed)) {
                    // The content given to the container is a new instance of this class with
                    // index 22, which falls to the default branch. This branch therefore shows the
                    // same pointer-handling styled text, wrapped by ContainerComponent.
                    ContainerComponent.render(0.0f, r1.k.d(-243042424,
                            new AlarmProfileComposableRenderer(text, 22), composer), composer, 48);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Reached by index 22, which case 21 creates, and by any index above 22 or below 0.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.p0(flags, changed)) {
                    // Both values are read from composition locals through consume, so the style
                    // and colour follow whatever theme and button palette are provided above this
                    // point in the tree.
                    n0_2 bodyStyle = ((ThemeProvider) composerImpl.consume(LocalThemeProvider.local)).bodyStyle();
                    long linkColor = ((ButtonPalette) composerImpl.consume(LocalButtonDimens.local)).linkColor();
                    // As in case 16, the LambdaDispatcher is built once and then reused, so the
                    // pointer-input modifier gets the same handler object on every recomposition.
                    Object value = composerImpl.rememberedValue();

                    if (value == Composer.Companion.getEmpty()) {
                        value = new LambdaDispatcher(2);
                        composerImpl.updateRememberedValue(value);
                    }

                    Function1 onTapAction = (Function1) value;
                    // InputKey.INSTANCE is a single shared object, so the key passed here is the
                    // same on every composition.
                    Modifier pointerInput = AppHelpers.withDragPointerInput(
                            Modifier.Companion, InputKey.INSTANCE, onTapAction, 2);

                    // The text is drawn with the theme's body style and the link colour from the
                    // button palette.
                    ComposeSelector.render(text, pointerInput, linkColor, 0, false, 0, 0,
                            null, bodyStyle, composer, 0, 0, 0x3F8);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
