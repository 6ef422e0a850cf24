/*
 * Names the two advice kinds, carb or insulin, that onAdvicePrompt presents.
 */
package com.meldalio.android.boluscalculator.common.navigation

enum class AdviceType {
    CARB, INSULIN
}
