/*
 * Ties a fragment to its DestinationArgs entry in an ArgsRegistry by storing the registry id as a
 * string in the fragment's arguments Bundle. setArgs registers the args with an optional Location
 * and writes the id. getArgs and getArgsInfo read the id back, searching parent fragments as well,
 * and fail with an error when no id is found or the registry has no entry for it.
 */
package com.meldalio.architecture.navigation.android.location

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.internal.args.ArgsId
import com.meldalio.architecture.navigation.internal.args.ArgsRegistry
import com.meldalio.architecture.navigation.location.Location

@InternalNavigationApi
public object AndroidLocation {

    /**
     * The cast is unchecked, so the caller's Args type must match the type that was registered.
     */
    public fun <Args : DestinationArgs> getArgs(
        fragment: Fragment,
        argsRegistry: ArgsRegistry,
    ): Args = getArgsInfo(fragment, argsRegistry).value as Args

    internal fun getArgsInfo(fragment: Fragment, argsRegistry: ArgsRegistry): ArgsRegistry.ArgsInfo {
        val argsId = fragment.findArgsId()
            ?: error("There is no Location/Args attached to this fragment (or to one of its parents)")
        return argsRegistry.getInfoOrNull(ArgsId(argsId))
            ?: error(
                "The attached Location/Args is invalid. Maybe restored from Process Death?" +
                " Maybe caused by a bug in `NoProcessDeathRestoreFragment`?\n" +
                "argsId: $argsId"
            )
    }

    public fun getFragmentTag(location: Location): String = location.id.value

    public fun setArgs(
        fragment: Fragment,
        args: DestinationArgs,
        location: Location?,
        argsRegistry: ArgsRegistry
    ): ArgsId {
        val argsId = argsRegistry.register(args, location)
        fragment.setArgsId(argsId)
        return argsId
    }

    private fun Fragment.setArgsId(argsId: ArgsId) {
        // An existing Bundle is reused, so other arguments already on the fragment are kept.
        val arguments = this.arguments ?: Bundle().also { this.arguments = it }
        arguments.putString(KEY_ARGS_ID, argsId.value)
    }

    /**
     * A nested fragment with no id of its own uses the id of its nearest ancestor that has one.
     */
    private fun Fragment.findArgsId(): String? =
        arguments?.getString(KEY_ARGS_ID) ?: parentFragment?.findArgsId()

    private const val KEY_ARGS_ID = "meldalio.navigation:AndroidLocation:ARGS_ID"
}
