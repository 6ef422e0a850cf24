/*
 * A single Function whose behavior is picked by selector. The downloader uses 0 to get a Result's
 * doses as an unmodifiable list, 1 to get a SyncSnapshot's syncedUntil date and 2 to get a list's
 * size; the other values map attribute keys and entries. The input must be the type the selector
 * expects, or the cast throws ClassCastException.
 */
package app.dose.log;

import app.attributes.AttributeEntry;
import app.attributes.AttributeKey;
import app.attributes.AttributeType;
import app.attributes.AttributeValue;
import app.responses.AttributeId;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public final class ValtaVexMapper implements Function {
    public final int selector;

    public ValtaVexMapper(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(final Object input) {
        switch (selector) {
            case 0:  return Collections.unmodifiableList(((Result) input).doses);
            case 1:  return ((SyncSnapshot) input).syncedUntil;
            case 2:  return ((List) input).size();
            // Searches the AttributeId values linearly for the same code and type. The first match
            // in declaration order wins, and UNKNOWN is returned when none matches.
            case 3:  {
                final AttributeKey pair = (AttributeKey) input;
                final AttributeType type = pair.type;
                final int code = pair.code;
                AttributeId[] entries = AttributeId.values();
                AttributeId entry;
                for (int i = 0, length = entries.length; i < length; i++) {
                    entry = entries[i];
                    if (entry.code == code && entry.type == type) return entry;
                }
                return AttributeId.UNKNOWN;
            }
            case 4:  return (AttributeKey) input;
            case 5:  return ((AttributeEntry) input).key;
            case 6:  return (AttributeEntry) input;
            case 7: {
                final AttributeEntry oldAttr = (AttributeEntry) input;
                return new AttributeValue(
                    oldAttr.value
                );
            }
            // Any selector outside 0–7 falls through to returning the entry's value.
            default: return ((AttributeEntry) input).value;
        }
    }
}
