package app.installation

import app.layout.measure.r_2
import kotlin.jvm.internal.o_2

/**
 * Represents the response structure containing installation details.
 *
 * @property uri The URI associated with the installation, if available.
 * @property fid The FID related to the installation.
 * @property refreshToken The refresh token of the installation.
 * @property authToken Optional authentication token result wrapped in a separate class.
 * @property responseCode The response code of the installation request, 0 if not set.
 */
class InstallationResponse(
    @JvmField val uri: String?,
    @JvmField val fid: String?,
    @JvmField val refreshToken: String?,
    @JvmField val authToken: TokenResult?,
    @JvmField val responseCode: Int,
) {
    /**
     * A responseCode of 0 means unset and equals only another 0; other codes are compared through
     * r_2.b.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InstallationResponse) return false
        return uri == other.uri &&
            fid == other.fid &&
            refreshToken == other.refreshToken &&
            authToken == other.authToken &&
            (if (responseCode == 0) other.responseCode == 0 else r_2.b(responseCode, other.responseCode))
    }

    override fun hashCode(): Int {
        // Each field is folded in a fixed order, so swapping two field values changes the hash. A
        // null field contributes 0.
        var hash = ((uri?.hashCode() ?: 0) xor 0xf4243) * 1000003
        hash = (hash xor (fid?.hashCode() ?: 0)) * 1000003
        hash = (hash xor (refreshToken?.hashCode() ?: 0)) * 1000003
        hash = (hash xor (authToken?.hashCode() ?: 0)) * 1000003
        // An unset responseCode adds nothing, which keeps hashCode consistent with equals.
        return hash xor (if (responseCode != 0) r_2.c(responseCode) else 0)
    }

    override fun toString(): String {
        return "InstallationResponse{uri=" + uri + ", fid=" + fid + ", refreshToken=" + refreshToken +
            ", authToken=" + authToken + ", responseCode=" + o_2.A(responseCode) + "}"
    }
}
