/*
 * Forwards a captured modifier, a Function0 callback and two int values, together with the
 * caller's changed flags, to one of three item renderers picked by kind, and returns that
 * renderer's result. All fields are final and set at construction, so an instance gives the same
 * call on each invocation.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.notification.NotificationsItemKt;
import com.meldalio.logbook.feature.testsection.ondeviceai.FoodTypeTagAiTaggerScreenKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

/**
 * Three screens share one captured shape: a modifier, an Function0 callback, flags and defaultFlags.
 * Kind 0 renders the secondary alarm profile onboarding item, kind 1 the tagger item, and any
 * other kind the notifications item.
 */
public final class AlarmProfileOnboardingLambda implements Function2 {
    public final Function0 content;
    /**
     * Passed unchanged to the renderer next to changed; this class never reads its bits.
     */
    public final int flags;
    /**
     * Also forwarded untouched, in the position after flags.
     */
    public final int defaultFlags;
    public final int kind;
    public final Modifier modifier;

    /**
     * Modifier comes first here, and kind is taken from the caller, so this constructor can
     * produce any of the three cases.
     */
    public AlarmProfileOnboardingLambda(Modifier modifier, Function0 content, int flags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case casts its own arguments; unboxing a null changedArg throws
        // NullPointerException.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return SecondaryAlarmProfileOnboardingItemKt.onboardingItemContent(this.modifier, this.content, this.flags, this.defaultFlags, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return FoodTypeTagAiTaggerScreenKt.taggerItemContent(this.modifier, this.content, this.flags, this.defaultFlags, composer, changed);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return NotificationsItemKt.notificationsItemLambda(this.modifier, this.content, this.flags, this.defaultFlags, composer, changed);
            }
        }
    }

    /**
     * Fixes kind 1, so objects built here always reach
     * FoodTypeTagAiTaggerScreenKt.taggerItemContent; content comes before modifier in this
     * argument list, the reverse of the other constructor.
     */
    public AlarmProfileOnboardingLambda(Function0 content, Modifier modifier, int flags, int defaultFlags) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }
}
