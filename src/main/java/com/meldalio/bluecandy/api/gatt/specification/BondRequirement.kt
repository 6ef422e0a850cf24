/*
 * Two-valued flag saying whether an operation on an attribute needs a bond.
 */
package com.meldalio.bluecandy.api.gatt.specification

enum class BondRequirement {
    BOND_REQUIRED,
    BOND_NOT_REQUIRED;
}
