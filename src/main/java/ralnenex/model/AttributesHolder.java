/*
 * Serializable event that pairs a final PenSdkStatus key with optional, reassignable
 * AnalyticsAttributes, compared and hashed by both values.
 */
package ralnenex.model;

import java.util.Objects;

public final class AttributesHolder implements SerializableEvent {
    public AnalyticsAttributes attributes;

    public final PenSdkStatus key;

    public AttributesHolder(PenSdkStatus key) {
        super();
        this.key = key;
    }

    /**
     * The keys must be the same reference; attributes are then compared with Objects.equals, so
     * two holders with null attributes and the same key are equal.
     */
    @Override
    public final boolean equals(Object o) {
        boolean success;
        if(this == o) {
            success = true;
        }
        else if(o == null || AttributesHolder.class != o.getClass()) {
            success = false;
        }
        else {
            AttributesHolder attributesHolder = (AttributesHolder)o;
            if(this.key == attributesHolder.key) {
                success = Objects.equals(this.attributes, attributesHolder.attributes) ? true : false;
            }
            else {
                success = false;
            }
        }

        return success;
    }

    /**
     * Because attributes is mutable, assigning it after the holder is put in a hash set or map
     * changes its hash.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.key, this.attributes});
    }
}
