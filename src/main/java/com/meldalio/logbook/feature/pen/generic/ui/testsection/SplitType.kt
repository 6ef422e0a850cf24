/*
 * Chooses whether buildDosage parses one amount or separate food and correction amounts.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

enum class SplitType {
    Single,
    Split
}
