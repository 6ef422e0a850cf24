/*
 * Contract for wiping all data held by one data service.
 */
package com.meldalio.logbook.common.logout

interface DataServiceCleaner {
    fun deleteAll()
}
