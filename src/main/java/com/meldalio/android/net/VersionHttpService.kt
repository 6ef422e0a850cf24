/*
 * Fetches the current published app version with a suspend call to an absolute URL, which
 * overrides the Retrofit base URL. Retrofit fills the path segment from Type's string form. Type
 * is picked from the build type, and its toString returns the JSON file name.
 */
package com.meldalio.android.net

import com.fasterxml.jackson.annotation.JsonValue
import com.meldalio.android.domain.wrapper.CurrentVersionWrapper
import com.meldalio.buildconfig.BuildType
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface VersionHttpService {
    @GET("https://version.app.example/{typeJsonPath}")
    @Headers("Accept: application/json")
    suspend fun getCurrentVersion(@Path("typeJsonPath") type: Type): CurrentVersionWrapper

    enum class Type(private val serializedJsonPath: String) {
        Release("companion_android.json"),
        Alpha("companion_android_alpha.json"),
        Dev("companion_android_dev.json");

        companion object {
            fun of(
                buildType: BuildType
            ): Type {
                // Any build type other than RELEASE or ALPHA maps to Dev.
                return when (buildType) {
                    BuildType.RELEASE -> Release
                    BuildType.ALPHA -> Alpha
                    else -> Dev
                }
            }
        }

        @JsonValue
        override fun toString() = serializedJsonPath
    }
}
