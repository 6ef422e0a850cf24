/*
 * Describes how to reach one of two backend variants and builds both the base URL and the request
 * headers for it. The class is sealed and serializable, so a stored configuration decodes back
 * into either MeldaLio or AccuChekAccount. getBaseUrl is shared by both: it prefixes the host with
 * https, passes that through BackendAddressSetting.address, then appends the path each subclass
 * maps to the requested Product. Headers come only from the subclass.
 */
package com.meldalio.logbook.common.network.factory

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
public sealed class BackendHttpConfiguration {
    public enum class Product {
        MELDALIO_BACKEND,
        REMOTE_PATIENT_MONITORING,
        CLINICAL_DATA,
        NONE
    }

    public abstract val host: Host

    public fun getBaseUrl(product: Product = Product.MELDALIO_BACKEND): String {
        return BackendAddressSetting.address("https://${host.value}") + getProductSpecificUrlPath(product)
    }

    public abstract fun getProductSpecificUrlPath(product: Product): String

    public abstract fun getHeader(forClinicalTrial: Boolean): Map<String, String>

    @Serializable
    @JvmInline
    public value class Host(public val value: String)

    @Serializable
    public data class MeldaLio(override val host: Host) : BackendHttpConfiguration() {
        override fun getProductSpecificUrlPath(product: Product): String {
            return when (product) {
                Product.MELDALIO_BACKEND -> "/rest"
                Product.REMOTE_PATIENT_MONITORING -> "/rest/v3/proxy/rpm/encounters/api"
                // CLINICAL_DATA and NONE add no path, so the URL is only the adjusted host
                // address.
                Product.CLINICAL_DATA -> ""
                Product.NONE -> ""
            }
        }

        // This variant adds no headers, whatever the flag.
        override fun getHeader(forClinicalTrial: Boolean): Map<String, String> {
            return emptyMap()
        }
    }

    @Serializable
    public data class AccuChekAccount(
        override val host: Host,
        val clientId: String,
        val clientKey: String,
        val apiKey: AccuChekAccountApiKey,
        val clinicalStudiesApiKey: AccuChekAccountApiKey? = null,
        val accountCenterHost: String
    ) : BackendHttpConfiguration() {

        override fun getProductSpecificUrlPath(product: Product): String {
            return when (product) {
                Product.MELDALIO_BACKEND -> "/meldalio-be/api"
                Product.REMOTE_PATIENT_MONITORING -> "/encounters/api"
                Product.CLINICAL_DATA -> "/clinical-data/api"
                Product.NONE -> ""
            }
        }

        override fun getHeader(forClinicalTrial: Boolean): Map<String, String> {
            // If the flag is set but clinicalStudiesApiKey is null, the apiKey header is still
            // sent, with an empty string as its value.
            val apiKey = if (forClinicalTrial) {
                clinicalStudiesApiKey?.value.orEmpty()
            } else {
                apiKey.value
            }
            return mapOf(
                CLIENT_ID_HEADER_NAME to clientId,
                CLIENT_KEY_HEADER_NAME to clientKey,
                API_KEY_HEADER_NAME to apiKey,
            )
        }

        public companion object {
            public const val CLIENT_ID_HEADER_NAME: String = "client_id"
            /**
             * The client key travels under the header name client_secret.
             */
            public const val CLIENT_KEY_HEADER_NAME: String = "client_secret"
            public const val API_KEY_HEADER_NAME: String = "apiKey"
        }
    }

    @Serializable
    @JvmInline
    public value class AccuChekAccountApiKey(public val value: String)
}
