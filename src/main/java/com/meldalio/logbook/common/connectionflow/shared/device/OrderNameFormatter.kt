/*
 * Appends a 1-based order number to a name, numbering each distinct id by its first appearance on
 * this instance; for example, "a" gives "Name 1", "b" gives "Name 2", and "a" again gives "Name
 * 1".
 */
package com.meldalio.logbook.common.connectionflow.shared.device

import java.util.LinkedHashSet

class OrderNameFormatter : ScanNameFormatter {
    private val store = LinkedHashSet<String>()

    override fun format(
        id: String,
        name: String,
    ): String {
        if (!store.contains(id)) {
            store.add(id)
        }
        return "$name ${store.indexOf(id) + 1}"
    }
}
