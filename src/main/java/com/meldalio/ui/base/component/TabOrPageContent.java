/*
 * Captures the arguments of a tab, an onboarding page or an ExpandableContent.render call so any
 * of them can be replayed with a new Composer. Three constructors each fix kind and store their
 * values in shared fields whose meaning shifts with kind. typeOrConfig and contentOrColors change
 * type, and the two int fields change role. invoke casts them back per kind. Kinds 0 and 1 go to
 * restart functions with the incoming int; kind 2 calls render directly after adjusting flags.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.ui.components.onboarding.internal.OnboardingContent;
import com.meldalio.ui.components.onboarding.view.OnboardingPageViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.picker.ColorSpec;
import app.picker.ExpandableContent;
import app.picker.PagerConfig;


import coroutines.AnnotatedText;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Restart lambda for the tab (kind 0), the onboarding page (kind 1) and the expandable content (kind 2).
public final class TabOrPageContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Passed in every branch: first to tabRestart and render, third to contentUnit.
     */
    public final int index;
    public final Object typeOrConfig;
    /**
     * For kinds 0 and 1 this is the stored changed value. For kind 2 it is passed unchanged as
     * render's second argument, and the flags come from defaultsOrChanged instead.
     */
    public final int changedOrCount;
    public final Object contentOrColors;
    /**
     * For kinds 0 and 1 this holds defaults; for kind 2 it holds the flags that invoke marks with
     * bit 0 before updateChangedFlags.
     */
    public final int defaultsOrChanged;

    /**
     * Sets kind 2. The int parameters arrive in render's order, index, changedOrCount,
     * defaultsOrChanged, unlike the other two constructors.
     */
    public TabOrPageContent(int index, int changedOrCount, int defaultsOrChanged, Modifier modifier, ColorSpec colors,
            PagerConfig config) {
        kind = 2;
        this.modifier = modifier;
        this.index = index;
        this.typeOrConfig = config;
        this.changedOrCount = changedOrCount;
        this.contentOrColors = colors;
        this.defaultsOrChanged = defaultsOrChanged;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                {
                    MeldaLioTabRowType type = (MeldaLioTabRowType) this.typeOrConfig;
                    Function2 content = (Function2) this.contentOrColors;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Kinds 0 and 1 pass changedOrCount and defaultsOrChanged as changed and
                    // defaults, followed by the Composer and the incoming int.
                    return MeldaLioTabKt.tabRestart(index, this.modifier, type, content, changedOrCount, defaultsOrChanged,
                            composer, intValue);
                }
            case 1:
                {
                    AnnotatedText text = (AnnotatedText) this.typeOrConfig;
                    OnboardingContent content = (OnboardingContent) this.contentOrColors;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return OnboardingPageViewKt.contentUnit(text, content, index, this.modifier, changedOrCount,
                            defaultsOrChanged, composer, intValue);
                }
            default:
                {
                    PagerConfig config = (PagerConfig) this.typeOrConfig;
                    ColorSpec colors = (ColorSpec) this.contentOrColors;
                    Composer composer = (Composer) composerObject;
                    // Uses defaultsOrChanged, not changedOrCount, as the flag source: a stored 2
                    // becomes 3 before updateChangedFlags. changedObject is not read in this
                    // branch.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(defaultsOrChanged | 1);
                    // render takes the Composer before modifier and gets no separate defaults int,
                    // unlike the other two branches.
                    ExpandableContent.render(index, changedOrCount, updatedChanged, composer, this.modifier, colors, config);
                    return Unit.INSTANCE;
                }
        }
    }

    public TabOrPageContent(int index, Modifier modifier, MeldaLioTabRowType type, Function2 content, int changed,
            int defaults) {
        kind = 0;
        this.index = index;
        this.modifier = modifier;
        this.typeOrConfig = type;
        this.contentOrColors = content;
        this.changedOrCount = changed;
        this.defaultsOrChanged = defaults;
    }

    public TabOrPageContent(AnnotatedText text, OnboardingContent content, int index, Modifier modifier, int changed,
            int defaults) {
        kind = 1;
        this.typeOrConfig = text;
        this.contentOrColors = content;
        this.index = index;
        this.modifier = modifier;
        this.changedOrCount = changed;
        this.defaultsOrChanged = defaults;
    }
}
