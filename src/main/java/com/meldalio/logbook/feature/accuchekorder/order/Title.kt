/*
 * Lists the two salutations a customer can pick on the order form.
 */
package com.meldalio.logbook.feature.accuchekorder.order

enum class Title {
    MRS,
    MR;
}
