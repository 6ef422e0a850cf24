package com.meldalio.integralversionedstorage

/**
 * Represents an [Key] with its according [KeyValueObjectDeserializer] of the enclosed [ValueType].
 * @param[key] the wrapped [Key].
 * @param[objectDeserializer] the [KeyValueObjectDeserializer] of the [Key]'s value.
 * @property[ValueType] the type of the [Key]'s value.
 */
data class TypedKey<ValueType : SerializableKeyValue>(
    val key: String,
    val objectDeserializer: KeyValueObjectDeserializer<out ValueType>
)
