package app.licenses

import cy.b_2
import cy.c_2
import uy.g_2

/**
 * The resolved libraries together with their licenses.
 */
@g_2
data class Libs(
    val libraries: b_2,
    val licenses: c_2
)
