package app.crashreport

/** Data class for holding the Firebase Installation ID and its auth token. */
data class FirebaseInstallationId(val fid: String?, val authToken: String?)
