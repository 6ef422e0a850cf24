/*
 * Wraps five click handlers of InAppMessageTestSection as Kotlin Function1 objects that receive a
 * Fragment. The kind value fixed at construction selects the handler, and the stored section is
 * passed along with the fragment.
 */
package com.meldalio.logbook.feature.testsection.fieldsafetynotice;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class InAppMessageSectionLambda implements Function1 {
    public final int kind;
    public final InAppMessageTestSection section;

    public InAppMessageSectionLambda(InAppMessageTestSection inAppMessageTestSection, int i) {
        this.kind = i;
        this.section = inAppMessageTestSection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 3 map, in that order, to the short, short-action, long and multiple field
        // safety notice handlers. Kind 4 and any other value fall through to the marketing message
        // handler, so an unexpected kind is not rejected but runs that handler.
        switch (this.kind) {
            case 0:
                // Every case casts obj to Fragment, so callers must pass that type.
                return InAppMessageTestSection.onShortFieldSafetyNoticeClick$lambda$2(this.section, (Fragment) obj);
            case 1:
                return InAppMessageTestSection.onShortActionFieldSafetyNoticeClick$lambda$0(this.section, (Fragment) obj);
            case 2:
                return InAppMessageTestSection.onLongFieldSafetyNoticeClick$lambda$1(this.section, (Fragment) obj);
            case 3:
                return InAppMessageTestSection.onMultipleFieldSafetyNoticesClick$lambda$3(this.section, (Fragment) obj);
            default:
                return InAppMessageTestSection.onMarketingMessageItemClick$lambda$4(this.section, (Fragment) obj);
        }
    }
}
