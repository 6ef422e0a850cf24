/*
 * Turns one package metadata JSON object into a PackageMetadata, resolving license ids through a
 * map supplied at construction. The class is itself a function from JSONObject to PackageMetadata,
 * so it can be passed wherever such a mapper is expected. Each call reads its object on its own
 * and only reads licenseMap. A missing array gives an empty collection, and a missing organization
 * or scm object gives null.
 */
package com.meldalio.bluecandy.android

import json.parseJsonArray
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import metadata.Developer
import metadata.Funding
import metadata.License
import metadata.Organization
import metadata.PackageMetadata
import metadata.Scm
import org.json.JSONObject

internal class PackageMetadataParser(
    private val licenseMap: LinkedHashMap<String, License>
) : (JSONObject) -> PackageMetadata {

    override fun invoke(packageMetadataJson: JSONObject): PackageMetadata {
        // A missing "licenses" key gives null here, which orEmpty turns into an empty set;
        // repeated ids collapse into one entry in the hash set.
        val licensesJsonArray = packageMetadataJson.optJSONArray("licenses")

        // license ids without an entry in licenseMap are dropped
        val licenses = licensesJsonArray?.let { array ->
            List(array.length()) { i ->
                licenseMap[array.getString(i)]
            }
        }
            .orEmpty()
            .filterNotNull()
            .toHashSet()

        val developersArray = packageMetadataJson.optJSONArray("developers")
        val developers = developersArray?.let {
            List(developersArray.length()) { i ->
                val developerObj = developersArray.getJSONObject(i)

                // optString returns an empty string rather than null for an absent field, so
                // missing developer fields arrive as "".
                Developer(
                    name = developerObj.optString("name"),
                    organisationUrl = developerObj.optString("organisationUrl"),
                )
            }
        }.orEmpty()

        val organization = packageMetadataJson.optJSONObject("organization")
            ?.run {
                Organization(
                    name = optString("name").orEmpty(),
                    url = optString("url")
                )
            }

        val scm = packageMetadataJson.optJSONObject("scm")?.run {
            Scm(
                connection = optString("connection"),
                developerConnection = optString("developerConnection"),
                url = optString("url")
            )
        }

        // toSet removes Funding values that compare equal.
        val fundings = packageMetadataJson.optJSONArray("funding")
            .parseJsonArray {
                Funding(
                    name = optString("name"),
                    description = optString("description"),
                    type = optString("type"),
                    url = optString("url"),

                )
            }
            .toSet()


        // getString throws a JSONException when "uniqueId" is absent, which makes it the one
        // required field. It also serves as the name fallback: with no "name", artifactName equals
        // the uniqueId.
        val artifactUniqueId = packageMetadataJson.getString("uniqueId")
        return PackageMetadata(
            artifactUniqueId = artifactUniqueId,
            artifactVersion = packageMetadataJson.optString("artifactVersion"),
            artifactName = packageMetadataJson.optString("name", artifactUniqueId),
            description = packageMetadataJson.optString("description"),
            website = packageMetadataJson.optString("website"),
            developers = developers.toImmutableList(),
            organization = organization,
            licenses = licenses.toImmutableSet(),
            scm = scm,
            fundings = fundings.toImmutableSet(),
            tag = packageMetadataJson.optString("tag"),
        )
    }
}
