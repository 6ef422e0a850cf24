/*
 * Wraps one captured string as a Compose content slot of the (Composer, changed) shape, and the
 * kind set at construction picks which text renderer runs. Kinds 0 to 15, 19 and 20 forward the
 * string and the caller's changed flags to a function in another Kotlin file and return its
 * result. Kinds 16, 17, 18, 21 and the default branch make their own skip decision through
 * ComposerImpl.shouldExecute and return Unit. Kind 21 builds a nested instance of kind 22, which
 * reaches the default branch, so those two kinds work as a pair.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.logbook.feature.boluscalculatorsettings.BolusCalculatorSettingsItemsKt;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;
import com.meldalio.logbook.feature.report.cgm.CgmReportViewKt;
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewKt;
import com.meldalio.ui.base.component.MeldaLioDialogKt;
import com.meldalio.ui.base.component.MeldaLioListItemSectionKt;
import com.meldalio.ui.base.component.MeldaLioTopAppBarKt;

import lambdas.TextModifierLambda;

import kotlin.jvm.functions.Function1;

import app.picker.y9_2;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import app.dispatch6.k;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;

import theme.TypographyStylesLocal;
import theme.TypographyLocal;

import preview.PreviewLambda;

import app.theme.Typography;

import app.motion.TypographyStyles;

import app.converters.DispatchingConverter;

import app.ui.compose2.StyledTextComposables;

import sheet.ComposableSheet;

import app.common.CoreUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both fields are final and set once in the constructor, so a single instance gives the same
 * branch on every recomposition that invokes it.
 */
public final class AlarmProfileComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 21 have their own case, and any other value,
     * including the 22 that kind 21 creates, takes the default branch.
     */
    public final int kind;
    /**
     * The only data handed to the renderer; no null check is made here, so the value goes as it is
     * to whichever function the kind selects.
     */
    public final String text;

    public AlarmProfileComposableLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    /**
     * composerArg must be a Composer and changedArg a boxed Integer; each case casts both, so a
     * wrong type throws ClassCastException and a null changedArg throws NullPointerException on
     * unboxing.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Direct delegations like this one return whatever the target returns, and leave
                // the skip decision to that target, which receives the caller's changed value
                // unaltered.
                return AlarmProfileDisableDialogKt.titleText(this.text, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return AlarmSettingListItemKt.titleContent(this.text, composer, changed);
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return AlarmSettingListItemKt.thresholdContent(this.text, composer, changed);
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return BolusCalculatorSettingsItemsKt.renderToggleItemLabel(this.text, composer, changed);
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return BolusCalculatorSettingsItemsKt.renderTextItemLabel(this.text, composer, changed);
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return CgmReportViewKt.invokeReportTypeContent(this.text, composer, changed);
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return CgmReportViewKt.invokeFromDateText(this.text, composer, changed);
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return CgmReportViewKt.invokeUntilDateText(this.text, composer, changed);
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return LogbookReportViewKt.reportFormatSelectorTextContent(this.text, composer, changed);
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return LogbookReportViewKt.pdfCustomDateRangeFromText(this.text, composer, changed);
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return LogbookReportViewKt.pdfCustomDateRangeToText(this.text, composer, changed);
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return LogbookReportViewKt.currentPeriodText(this.text, composer, changed);
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return MeldaLioDialogKt.callPreviewListItemText(this.text, composer, changed);
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return MeldaLioListItemSectionKt.sectionTextContent(this.text, composer, changed);
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return MeldaLioListItemSectionKt.itemTextContent(this.text, composer, changed);
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return MeldaLioTopAppBarKt.titleTextContent(this.text, composer, changed);
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // mustCompose is false only when the low two bits of changed are exactly 2; for
                // example changed = 6 gives 6 & 3 = 2, so shouldExecute may skip, while changed =
                // 1 gives 1, so mustCompose is true.
                boolean mustCompose = (changed & 3) != 2;
                // Bit 0 of changed is passed on separately so shouldExecute can see it on its own.
                int forceFlag = changed & 1;
                // This cast needs the runtime Composer to be an ComposerImpl. Any other implementation
                // fails here with a ClassCastException.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute is false, skipToGroupEnd keeps what the previous composition
                // emitted for this group instead of running the body again.
                if (composerImpl.shouldExecute(mustCompose, forceFlag)) {
                    Object remembered = composerImpl.rememberedValue();
                    // When rememberedValue returns k.a, a new TextModifierLambda(18) is created
                    // and stored with updateRememberedValue, so later passes at this slot get the
                    // same object back rather than a new one each time.
                    if (remembered == k.a) {
                        remembered = new TextModifierLambda(18);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // clearAndSetSemantics drops the semantics of the content beneath it and
                    // applies only what the remembered lambda sets; apart from this modifier, the
                    // call matches kinds 17 and 18 except for its last argument, 262140 instead of
                    // 262142.
                    y9_2.d(this.text, SemanticsModifierKt.clearAndSetSemantics(Modifier.Companion, (Function1) remembered), 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 17 and 18 run identical bodies: the text goes to y9_2.d with a null modifier
            // and the same remaining arguments.
            case 17: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                boolean mustCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mustCompose, forceFlag)) {
                    y9_2.d(this.text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                boolean mustCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mustCompose, forceFlag)) {
                    y9_2.d(this.text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return QueryModifiedSinceFilterViewKt.textInputDialogText(this.text, composer, changed);
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return QueryModifiedSinceFilterViewKt.sourceFilterTypeLabel(this.text, composer, changed);
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                boolean mustCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mustCompose, forceFlag)) {
                    // A new kind-22 instance is allocated each time this branch runs, and it takes
                    // the default branch, so the content passed through r1.k.d into
                    // CoreUtils.scaledContent is the headline-styled text with the same string.
                    CoreUtils.scaledContent(0.0f, r1.k.d(-243042424, new AlarmProfileComposableLambda(this.text, 22), composer), composer, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached by kind 22 from kind 21 and by any kind outside 0 to 21.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                boolean mustCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mustCompose, forceFlag)) {
                    // Style and color are read with consume inside the executing branch, so they
                    // follow the typography and color that the enclosing tree provides, and a
                    // skipped pass does not read them.
                    TextStyle textStyle = ((TypographyStyles) composerImpl.consume(TypographyStylesLocal.LOCAL)).headlineSmall();
                    long color = ((Typography) composerImpl.consume(TypographyLocal.LOCAL)).textColor();
                    // DispatchingConverter(10) is remembered the same way as the kind-16 lambda,
                    // so sheetModifier receives the same Function1 instance on each recomposition
                    // at this slot.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == k.a) {
                        remembered = new DispatchingConverter(10);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Modifier modifier = ComposableSheet.sheetModifier(Modifier.Companion, PreviewLambda.INSTANCE, (Function1) remembered, 2);
                    // StyledText gets the resolved headlineSmall style and text color together
                    // with the sheet modifier; the zeros, false and null fill the other
                    // parameters, and 1016 is the final mask argument.
                    StyledTextComposables.StyledText(this.text, modifier, color, 0, false, 0, 0, null, textStyle, composer, 0, 0, 1016);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
