/*
 * Jackson makes new providers through copy, withCaches and createInstance. Each override here
 * returns a PatchedSerializer built from this one, so this type survives every such copy. Only the
 * no-argument constructor is public; the private ones back those three overrides.
 */
package com.meldalio.android.net.serializers

import com.fasterxml.jackson.databind.SerializationConfig
import com.fasterxml.jackson.databind.cfg.CacheProvider
import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider
import com.fasterxml.jackson.databind.ser.SerializerFactory

/**
 * The serializer provider the app's object mappers use; it works like Jackson's
 * DefaultSerializerProvider.Impl and keeps its own type for every per-call instance.
 */
class PatchedSerializer : DefaultSerializerProvider {

    constructor() : super()

    private constructor(src: PatchedSerializer) : super(src)

    private constructor(src: PatchedSerializer, config: SerializationConfig, factory: SerializerFactory) :
        super(src, config, factory)

    private constructor(src: PatchedSerializer, cacheProvider: CacheProvider) : super(src, cacheProvider)

    override fun copy(): DefaultSerializerProvider = PatchedSerializer(this)

    override fun withCaches(cacheProvider: CacheProvider): DefaultSerializerProvider =
        PatchedSerializer(this, cacheProvider)

    /**
     * Jackson calls this for each serialization with that call's config and factory.
     */
    override fun createInstance(config: SerializationConfig, jsf: SerializerFactory): DefaultSerializerProvider =
        PatchedSerializer(this, config, jsf)
}
