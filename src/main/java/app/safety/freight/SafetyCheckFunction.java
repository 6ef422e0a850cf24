/*
 * Adapts one of two identifier checks to a Kotlin Function2 that takes a RecordedCheckpoint and an
 * InspectionContext, with the SafetyIdentifier fixed at construction.
 */
package app.safety.freight;

import com.meldalio.safety.SafetyIdentifier;
import com.meldalio.safety.freight.InspectionContext;
import com.meldalio.safety.freight.RecordedCheckpoint;
import com.meldalio.safety.freight.internal.CheckSignaturesAfterInspectionKt;
import com.meldalio.safety.freight.internal.GetRecordedCheckpointsInSectionKt;

import kotlin.jvm.functions.Function2;

public final class SafetyCheckFunction implements Function2 {
    public final int selector;
    public final SafetyIdentifier identifier;

    public SafetyCheckFunction(SafetyIdentifier safetyIdentifier, int i) {
        this.selector = i;
        this.identifier = safetyIdentifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 calls CheckSignaturesAfterInspectionKt.assertSignedButNotByIdentifier, and
        // any other value calls GetRecordedCheckpointsInSectionKt.assertNotSignedByIdentifier.
        // Arguments of other types fail the casts with ClassCastException.
        switch (this.selector) {
            case 0:
                return CheckSignaturesAfterInspectionKt.assertSignedButNotByIdentifier(this.identifier, (RecordedCheckpoint) obj, (InspectionContext) obj2);
            default:
                return GetRecordedCheckpointsInSectionKt.assertNotSignedByIdentifier(this.identifier, (RecordedCheckpoint) obj, (InspectionContext) obj2);
        }
    }
}
