package com.meldalio.logbook.dataconnections.connectionslist

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowActivity
import com.meldalio.logbook.dataconnections.providers.DataConnectionProvider
import com.meldalio.logbook.feature.connectionlist.ConnectionListItem
import com.meldalio.logbook.feature.pen.virtual.ui.VirtualPenActivity
import com.meldalio.logbook.integration.navigation.MainHostFragment
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DataConnectionsStore(private val serviceProviders: List<@JvmSuppressWildcards DataConnectionProvider>) {

    /**
     * This emits once, after every provider completes. With no providers it emits an empty list,
     * and an error from any provider fails the whole result.
     */
    fun getAllConnections(): Flow<List<DataConnection>> = flow {
        val items = coroutineScope {
            serviceProviders.map { async { it.getServices() } }.awaitAll().flatten()
        }
        emit(items.map { it.toDataConnection() })
    }
}

/**
 * The providers give the connection list's items; this list shows them as its own rows. Groups
 * carry the same names in both lists (its providers give no CGM row, which this list has no group
 * for).
 */
private fun ConnectionListItem.toDataConnection() = DataConnection(
    id = id,
    name = name,
    description = description,
    status = ConnectionStatus.from(isConnected),
    group = DataConnectionGroup.valueOf(group.name),
    icon = icon,
    color = color,
    action = action.toDetailsAction(),
)

/**
 * Opens what the connection list opens for the item: the connection flow, the virtual pen, or the
 * v2 connection destination through the resumed main host's connections tab.
 */
private fun ConnectionListItem.Action.toDetailsAction() = object : DataConnectionDetailsAction {
    override fun showDetails(activity: Activity) {
        when (val action = this@toDetailsAction) {
            is ConnectionListItem.Action.OpenConnectionFlow ->
                FlowActivity.start(activity, action.connectionFlowId)
            is ConnectionListItem.Action.OpenVirtualPen -> activity.startActivity(
                Intent(activity, VirtualPenActivity::class.java)
                    .putExtra(VirtualPenActivity.EXTRA_PEN_MODEL_ID, action.deviceModel.id),
            )
            is ConnectionListItem.Action.OpenConnectionFlowV2 ->
                (activity as? FragmentActivity)?.supportFragmentManager?.fragments
                    ?.findMainHostFragment()
                    ?.goToConnectionDestination(action.destination)
        }
    }
}

private fun List<Fragment>.findMainHostFragment(): MainHostFragment? =
    filterIsInstance<MainHostFragment>().firstOrNull()
        ?: firstNotNullOfOrNull { it.childFragmentManager.fragments.findMainHostFragment() }
