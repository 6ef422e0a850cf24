/*
 * Value type for a component identified by id, version and an optional instance, with equality and
 * hashing over all three.
 */
package datamodel

class Component(
    val id: String,
    val version: String,
    val instance: String?
) {
    override fun equals(
        other: Any?
    ): Boolean {
        return this === other ||
                other is Component && this.id == other.id && this.version == other.version && this.instance == other.instance
    }
    override fun hashCode(): Int {
        // Folds id, then version, with factor 31, then adds the instance hash, or 0 when instance
        // is null.
        val cannonicalId = (id.hashCode() * 31 + version.hashCode()) * 31
        return cannonicalId + (instance?.hashCode() ?: 0)
    }
    override fun toString(): String {
        // The id is printed in the ComponentId(value=...) form, although it is a plain String
        // here.
        val accessorId = "ComponentId(value=$id)"
        return "Component(id=" + accessorId + ", version=" + version + ", instance=" + instance + ")"
    }
}
