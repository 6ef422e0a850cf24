/*
 * Mutable holder for one carb unit's id, name, label and default grams per unit.
 */
package com.meldalio.android.boluscalculator.settings.carb

class CarbRatio(
        var id: String,
        var name: String,
        var unit: String,
        var defaultGramsPerUnit: Int)
