/*
 * Implements GenericArrayType around a single element type, with equality, hashing and naming all
 * derived from that type.
 */
package app.ui.icons

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

// Equal to any GenericArrayType with the same component type.
class GenericArrayTypeImpl(val elementType: Type) : GenericArrayType {
    override fun equals(other: Any?): Boolean {
        return other is GenericArrayType && elementType == other.genericComponentType
    }

    override fun hashCode(): Int {
        // Hashes the element type alone, which matches equals, since equals compares only the
        // component type.
        return elementType.hashCode()
    }

    override fun getTypeName(): String {
        return typeToString(elementType) + "[]"
    }

    override fun getGenericComponentType(): Type {
        return elementType
    }

    override fun toString(): String {
        return typeName
    }
}
