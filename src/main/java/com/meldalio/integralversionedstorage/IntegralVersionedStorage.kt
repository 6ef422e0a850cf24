package com.meldalio.integralversionedstorage

import java.time.Instant

/**
 * Versioned key-value store. Every write returns an IntegralVersionedValue, and update needs the
 * latest one of these as its parent.
 */
interface IntegralVersionedStorage {
    /**
     * Inserts a new value. This method is used for storing a new *independent* value, i.e. an entry with parent == null.
     * If the key was previously inserted, this method throws KeyAlreadyExistsException.
     *
     * This method throws ProvidedValueNotIntegralException if the integralValue is not integral.
     *
     * @param integralValue the new value to be inserted.
     */
    @Throws(
        KeyAlreadyExistsException::class,
        ProvidedValueNotIntegralException::class,
    )
    fun <ValueType : SerializableKeyValue> insert(
        typedKey: TypedKey<ValueType>,
        integralValue: IntegralValue<out ValueType>,
    ): IntegralVersionedValue<ValueType>

    /**
     * Resets the given key.
     *
     * @param typedKey the key to reset
     */
    fun <ValueType : SerializableKeyValue> resetKey(typedKey: TypedKey<ValueType>)

    /**
     * validAt defaults to the current instant. Throws IntegrityLostException when integrity is
     * lost for the stored entry.
     */
    @Throws(IntegrityLostException::class)
    fun <ValueType : SerializableKeyValue> read(
        typedKey: TypedKey<ValueType>,
        validAt: Instant = Instant.now(),
    ): IntegralVersionedValue<ValueType>?

    /**
     * Updates a value. This method is used for updating a known value and requires knowing the previous value.
     *
     * This method throws ProvidedValueNotIntegralException in case the newIntegralValue is not integral.
     * This method throws NotLatestParentException in case the provided parent is no longer valid.
     * This method throws IntegrityLostException in case of an integrity loss.
     * @param parent The latest parent value to update.
     * @param newIntegralValue The newIntegralValue. Needs to be of the correct type.
     */
    @Throws(
        KeyNotFoundException::class,
        NotLatestParentException::class,
        UpdateWithOlderDateException::class,
        ProvidedValueNotIntegralException::class,
        IntegrityLostException::class,
    )
    fun <ValueType : SerializableKeyValue> update(
        typedKey: TypedKey<ValueType>,
        parent: IntegralVersionedValue<ValueType>,
        newIntegralValue: IntegralValue<out ValueType>,
    ): IntegralVersionedValue<ValueType>

    /**
     * Clears the whole store, unlike resetKey, which takes a single key.
     */
    fun deleteAll()
}
