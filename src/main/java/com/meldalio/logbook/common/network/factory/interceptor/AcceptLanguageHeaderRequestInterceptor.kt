/*
 * Sets one Accept-Language header on every outgoing request, derived from the locale the resource
 * provider reports. A private extension turns that locale into a BCP 47 style tag: it checks
 * language, region and variant separately, drops any part that fails its check, and joins what is
 * left with hyphens. An empty or invalid language becomes und.
 */
package com.meldalio.logbook.common.network.factory.interceptor

import com.meldalio.resources.tools.ResourceProvider
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale
import java.util.regex.Pattern

/**
 * Adds the 'Accept-Language' header to the request using information from the
 * [ResourceProvider.getLocale()] method
 */
class AcceptLanguageHeaderRequestInterceptor(
    private val resourceProvider: ResourceProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // header() replaces any Accept-Language value already on the request instead of adding a
        // second one.
        requestBuilder.header(
            name = ACCEPT_LANGUAGE_HEADER_NAME,
            value = resourceProvider.locale.asBcp47Language() // BCP 47 language
        )
        return chain.proceed(request = requestBuilder.build())
    }

    companion object {
        internal const val ACCEPT_LANGUAGE_HEADER_NAME = "Accept-Language"
    }

    private fun Locale.asBcp47Language(): String {
        var language: String = language
        var country: String = country
        var variant: String = variant
        // Handle case of Norwegian transformation to BCP-47 language
        if (language.equals("no") && country.equals("NO") && variant.equals("NY")) {
            // Example: no_NO_NY becomes nn-NO, because the variant is cleared here and so is never
            // appended.
            language = "nn"
            country = "NO"
            variant = ""
        }

        // #################### language ####################
        if (language.isNotEmpty()) {
            // The language must be 2 to 8 letters, so "en" passes while "x" or "e1" fall through
            // to und.
            val languageRegex = Pattern.compile("\\p{Alpha}{2,8}")
            if (languageRegex.matcher(language).matches()) {

                // legacy language codes are mapped to their current ones
                if (language.equals("iw")) {
                    language = "he"
                } else if (language.equals("in")) {
                    language = "id"
                } else if (language.equals("ji")) {
                    language = "yi"
                }
            } else {
                language = "und" // undetermined
            }
        } else {
            language = "und" // undetermined
        }

        // #################### country ####################
        // Country is either:
        //   - 2 letter code (ISO 3166)
        //   - 3 digit string (UN M.49)
        val countryRegex = Pattern.compile("\\p{Alpha}{2}|\\p{Digit}{3}")
        // A region that fits neither form, such as "USA" or an empty string, is dropped, so only
        // the language is emitted.
        if (!countryRegex.matcher(country).matches()) {
            country = ""
        }

        // variants
        val variantRegex = Pattern.compile("\\p{Alnum}{5,8}|\\p{Digit}\\p{Alnum}{3}")
        // The variant must be 5 to 8 alphanumerics, or a digit followed by 3 alphanumerics.
        // "POSIX" is kept, while "AB" is left out.
        val appendedVariant = variant.takeIf {
            variantRegex.matcher(it).matches()
        }.orEmpty()

        // #################### Build the string ####################
        val builder = StringBuilder(language)
        if (country.isNotEmpty()) {
            builder.append('-').append(country)
        }
        if (appendedVariant.isNotEmpty()) {
            builder.append('-').append(appendedVariant)
        }
        return builder.toString()
    }
}
