/*
 * Two tutorial kinds: one for applying a sensor and one for removing it.
 */
package com.meldalio.cgm.common.cgmagnostic.tutorial

enum class TutorialType {
    APPLY_SENSOR,
    REMOVE_SENSOR,
}
