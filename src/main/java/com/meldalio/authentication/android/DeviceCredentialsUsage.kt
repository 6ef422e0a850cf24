/*
 * Sealed two-case choice: allow device credentials, or deny them and give negative-button text.
 */
package com.meldalio.authentication.android

public sealed class DeviceCredentialsUsage {
    public object Allow : DeviceCredentialsUsage()
    public data class Deny(val negativeButtonText: String) : DeviceCredentialsUsage()
}
