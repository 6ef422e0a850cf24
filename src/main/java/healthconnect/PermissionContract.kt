/*
 * Builds and reads the intents for requesting Health Connect permissions as a ResultContract, with
 * kind selecting one of two roles. Kind 0 keeps the provider package string in delegate. It turns
 * the requested permission strings into Permission objects for the request intent and turns the
 * granted extra back with PermissionConverter. Kind 1 checks the input and then forwards
 * createIntent and parseResult to a delegate picked at construction from the SDK level.
 */
package healthconnect

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

import collect.CollectionUtils
import collect.Sets

import results.ImmediateResult
import results.JelloContentWrapper
import results.ResultContract

import sequences.SequencesKt

import support.ProgressContent

import text.PathStringUtils

/**
 * Kind 0 builds the Health Connect permission request for the given provider package;
 * kind 1 validates the permissions and hands them to a delegate contract.
 */
class PermissionContract(
        providerPackage: String,
        @JvmField val kind: Int
) : ResultContract() {

    @JvmField
    val delegate: Any = when (kind) {
        // On API 34 and above the delegate is JelloContentWrapper(3), otherwise a kind-0 contract
        // for the same package; the casts of delegate in the methods below rely on this pairing
        // with kind.
        1 -> if (Build.VERSION.SDK_INT >= 34) JelloContentWrapper(3) else PermissionContract(providerPackage, 0)
        else -> providerPackage
    }

    override fun createIntent(context: Context, input: Any?): Intent {
        when (this.kind) {
            0 -> {
                val permissions = input as Set<*>
                // The mapping is a lazy sequence; the loop below drains it into the ArrayList that
                // the intent extra needs.
                val permissionProtos = SequencesKt.map(CollectionUtils.asSequence(permissions), PermissionConverter.toPermission)
                val list = ArrayList<Any?>()
                val iterator = permissionProtos.iterator()
                while (iterator.hasNext()) {
                    list.add(iterator.next())
                }
                ProgressContent.log("HealthConnectClient", "Requesting " + permissions.size + " permissions.")
                val intent = Intent("androidx.health.ACTION_REQUEST_PERMISSIONS")
                @Suppress("UNCHECKED_CAST")
                intent.putParcelableArrayListExtra("requested_permissions_string", list as ArrayList<Parcelable>)
                val packageName = delegate as String
                // An empty package leaves the intent without a target package.
                if (packageName.length > 0) {
                    intent.setPackage(packageName)
                }
                return intent
            }
            else -> {
                val permissions = input as Set<*>
                // The prefix check runs before the empty check, so a bad entry is reported first;
                // a non-String entry makes the cast throw instead.
                for (permission in permissions) {
                    if (!PathStringUtils.startsWith(permission as String, "android.permission.health.", false)) {
                        throw IllegalArgumentException("Unsupported health connect permission")
                    }
                }

                if (permissions.isEmpty()) {
                    throw IllegalArgumentException("At least one permission is required!")
                }
                return (delegate as ResultContract).createIntent(context, permissions)
            }
        }
    }

    override fun getSynchronousResult(context: Context, input: Any?): ImmediateResult? {
        when (this.kind) {
            0 -> {
                // Kind 0 reports no synchronous result.
                return null
            }
            else -> {
                return super.getSynchronousResult(context, input)
            }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        when (this.kind) {
            0 -> {
                val granted = intent?.getParcelableArrayListExtra<Parcelable>("granted_permissions_string")
                // A null intent or missing extra yields an empty set; otherwise each granted item
                // is converted back, and duplicates collapse in the set.
                val permissions: Set<*> = if (granted != null) {
                    SequencesKt.toSet(SequencesKt.map(CollectionUtils.asSequence(granted), PermissionConverter.fromPermission))
                } else {
                    Sets.EMPTY
                }
                ProgressContent.log("HealthConnectClient", "Granted " + permissions.size + " permissions.")
                return permissions
            }
            else -> {
                // The cast throws if the delegate's result is not a Set.
                return (delegate as ResultContract).parseResult(resultCode, intent) as Set<*>
            }
        }
    }
}
