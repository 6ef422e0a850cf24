/*
 * Holds one row of the connections list: identity, texts, status, group, icon, color and the
 * action that opens its details.
 */
package com.meldalio.logbook.dataconnections.connectionslist

import androidx.annotation.ColorRes
import com.meldalio.logbook.R

internal class DataConnection(
    val id: Int,
    val name: String,
    val description: String,
    val status: ConnectionStatus,
    val group: DataConnectionGroup,
    val icon: Int = 0,

    @ColorRes val color: Int = R.color.mybrand,

    val action: DataConnectionDetailsAction

) : DataConnectionListItem {

    val isConnected get() = status == ConnectionStatus.CONNECTED

    /**
     * An empty description counts as having none.
     */
    val hasDescription: Boolean
        get() = description.isNotEmpty()

    /**
     * The numeric id doubles as the list's stable id.
     */
    override fun getStableId(): Long {
        return id.toLong()
    }

    /**
     * Compares every field except action, so two rows that differ only in action are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as DataConnection

        if (id != that.id) return false
        if (name != that.name) return false
        if (description != that.description) return false
        if (status != that.status) return false
        if (group != that.group) return false
        if (icon != that.icon) return false
        return color == that.color
    }

    /**
     * Mixes the same fields as equals, in a 31-multiplier chain, so equal rows hash alike.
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


}
