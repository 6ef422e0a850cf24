/*
 * Turns one section into five fragment click handlers that share a single class. The id chosen at
 * construction picks which InAppMessageTestSection item handler runs, and the captured section
 * plus the invoked Fragment are passed to it.
 */
package com.meldalio.logbook.feature.testsection.fieldsafetynotice;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class FieldSafetyNoticeFragmentCallback implements Function1 {
    public final int id;
    public final InAppMessageTestSection section;

    public FieldSafetyNoticeFragmentCallback(InAppMessageTestSection section, int i) {
        this.id = i;
        this.section = section;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        InAppMessageTestSection section = this.section;
        // The cast happens before the switch, so a non-Fragment argument throws ClassCastException
        // whatever the id.
        Fragment fragment = (Fragment) obj;
        // Ids 0 to 3 map to the first through fourth items; any other id, such as 4 or 9, lands on
        // fifthItemClick.
        switch (i) {
            case 0:
                return InAppMessageTestSection.firstItemClick(section, fragment);
            case 1:
                return InAppMessageTestSection.secondItemClick(section, fragment);
            case 2:
                return InAppMessageTestSection.thirdItemClick(section, fragment);
            case 3:
                return InAppMessageTestSection.fourthItemClick(section, fragment);
            default:
                return InAppMessageTestSection.fifthItemClick(section, fragment);
        }
    }
}
