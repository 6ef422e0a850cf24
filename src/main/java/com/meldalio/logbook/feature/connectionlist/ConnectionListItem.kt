/*
 * Describes one connection row: display text, status, group, icon and color resources, and the
 * Action attached to it. ConnectionListAdapter uses id as the stableId and this class's equals to
 * decide whether a row needs rebinding. Equality and hash cover every constructor field except
 * action.
 */
package com.meldalio.logbook.feature.connectionlist

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.logbook.common.connectionflow.shared.v2.ConnectionDestinationArgs
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.resources.colors.R as SharedR

class ConnectionListItem(
    val id: Int,
    val name: String,
    val description: String,
    val status: ConnectionStatus,
    val group: ConnectionListItemGroup,
    @DrawableRes
    val icon: Int = 0,
    @ColorRes
    val color: Int = SharedR.color.mybrand,
    val action: Action,
) : ConnectionListAdapterItem {

    val hasDescription: Boolean get() = description.isNotEmpty()
    val isConnected: Boolean get() = status == ConnectionStatus.CONNECTED

    override val stableId: Long
        get() = id.toLong()

    /**
     * These are the three actions a row can carry. The adapter never reads this; it forwards the
     * whole item in a ConnectionClicked event.
     */
    sealed interface Action {
        data class OpenConnectionFlow(val connectionFlowId: String) : Action
        data class OpenVirtualPen(val deviceModel: DeviceModel) : Action
        data class OpenConnectionFlowV2(val destination: Destination<ConnectionDestinationArgs>) : Action
    }

    /**
     * Combines the same fields that equals compares, multiplying by 31 at each step, so equal
     * items hash equally. Icon and color are added as raw resource ids.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + group.hashCode()
        result = 31 * result + icon
        result = 31 * result + color
        return result
    }

    /**
     * Requires an exact class match and leaves action out, so two rows that differ only in action
     * are equal and DiffUtil reports no change for them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConnectionListItem

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (status != other.status) return false
        if (group != other.group) return false
        if (icon != other.icon) return false
        if (color != other.color) return false

        return true
    }
}
