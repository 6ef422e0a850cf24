/*
 * Marker interface with no methods that adds Serializable; AttributesHolder implements it.
 */
package ralnenex.model;

import java.io.Serializable;

public interface SerializableEvent extends Serializable {
}
