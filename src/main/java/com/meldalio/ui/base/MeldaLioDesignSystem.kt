package com.meldalio.ui.base

/**
 * Selects which theme MeldaLioTheme(designSystem, ...) builds around its content.
 */
enum class MeldaLioDesignSystem {
    Jello,
    OneDs,
}
