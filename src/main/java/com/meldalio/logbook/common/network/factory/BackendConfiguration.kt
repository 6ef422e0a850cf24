/*
 * Builds the HTTPS base URL and extra request headers for one of two backend setups. getBaseUrl
 * puts the host name after the scheme and before a path each subclass picks per Product; header is
 * empty for MeldaLio and carries the client id, client secret and API key for ApiManager.
 */
package com.meldalio.logbook.common.network.factory

sealed class BackendConfiguration {
    abstract val hostName: String
    abstract val header: Map<String, String>

    fun getBaseUrl(product: Product = Product.MELDALIO_BACKEND): String {
        return "https://$hostName${getProductSpecificUrlPath(product)}"
    }

    // Some APIs are under contexts. Typically this will reachable via an 'api' path.
    protected abstract fun getProductSpecificUrlPath(product: Product): String

    enum class Product {
        MELDALIO_BACKEND, REMOTE_PATIENT_MONITORING, NONE
    }

    data class MeldaLio(override val hostName: String) : BackendConfiguration() {
        override val header = emptyMap<String, String>()

        /**
         * The when has no else branch, so a new Product value must be mapped here and in
         * ApiManager before this compiles.
         */
        override fun getProductSpecificUrlPath(product: Product) = when (product) {
            Product.MELDALIO_BACKEND -> "/rest"
            Product.REMOTE_PATIENT_MONITORING -> "/rest/v3/proxy/rpm/encounters/api"
            Product.NONE -> ""
        }
    }

    data class ApiManager(
        override val hostName: String,
        val clientId: String,
        val clientSecret: String,
        val gigyaApiKey: String,
    ) : BackendConfiguration() {
        override val header = mapOf(
            CLIENT_ID_HEADER_NAME to clientId,
            CLIENT_SECRET_HEADER_NAME to clientSecret,
            GIGYA_API_KEY_HEADER_NAME to gigyaApiKey
        )

        override fun getProductSpecificUrlPath(product: Product) = when (product) {
            Product.MELDALIO_BACKEND -> "/meldalio-be/api"
            Product.REMOTE_PATIENT_MONITORING -> "/encounters/api"
            Product.NONE -> ""
        }

        companion object {
            const val CLIENT_ID_HEADER_NAME = "client_id"
            const val CLIENT_SECRET_HEADER_NAME = "client_secret"
            const val GIGYA_API_KEY_HEADER_NAME = "apiKey"
        }
    }
}
