/*
 * Immutable pair of two entries used as a value key. Either slot may be null, so (null, e) and (e,
 * null) are unequal, which is how the two callback modes are told apart.
 */
package nfc.sync;

import valtavex.DeviceLogEntry;

import ralnenex.model.PairKey;
import ralnenex.model.SdkMessage;

import java.util.Objects;

public final class ValtaVexPair implements PairKey {
    public final SdkMessage first;
    public final SdkMessage second;

    public ValtaVexPair(DeviceLogEntry first, DeviceLogEntry second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class clazz = o.getClass();
            // Requires the exact class, so any subclass instance compares unequal.
            if (ValtaVexPair.class == clazz) {
                ValtaVexPair pair = (ValtaVexPair) o;
                if (Objects.equals(first, pair.first) && Objects.equals(second, pair.second)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the same two slots that equals compares, so equal pairs always hash alike.
        return Objects.hash(first, second);
    }
}
