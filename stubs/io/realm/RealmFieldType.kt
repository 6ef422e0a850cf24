package io.realm

// Stand-in for Realm Java (see io/realm/internal/RealmStore.kt): the field types the app's schema uses.
enum class RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    FLOAT,
    DOUBLE,
    LIST;

    companion object {
        /** The type of a field added with addField, and whether it is required by default (primitives are). */
        internal fun of(type: Class<*>): Pair<RealmFieldType, Boolean> = when (type) {
            java.lang.Long.TYPE, Integer.TYPE, java.lang.Short.TYPE, java.lang.Byte.TYPE -> INTEGER to true
            java.lang.Long::class.java, Integer::class.java, java.lang.Short::class.java, java.lang.Byte::class.java -> INTEGER to false
            java.lang.Boolean.TYPE -> BOOLEAN to true
            java.lang.Boolean::class.java -> BOOLEAN to false
            java.lang.Float.TYPE -> FLOAT to true
            java.lang.Float::class.java -> FLOAT to false
            java.lang.Double.TYPE -> DOUBLE to true
            java.lang.Double::class.java -> DOUBLE to false
            String::class.java -> STRING to false
            else -> throw IllegalArgumentException("Realm doesn't support this field type: ${type.name}")
        }
    }
}

// Stand-in for Realm Java: attributes given to RealmObjectSchema.addField.
enum class FieldAttribute {
    REQUIRED,
}

// Stand-in for Realm Java: sort order of RealmQuery.sort.
enum class Sort {
    ASCENDING,
    DESCENDING,
}
