/*
 * An ObservableField holding a nullable String, so bound views update when it is set.
 */
package com.meldalio.logbook.common.legacy.databinding

import androidx.databinding.ObservableField

class ObservableString : ObservableField<String?>()
