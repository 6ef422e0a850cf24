package com.meldalio.ui.base

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.ui.theme.JelloColorScheme

/**
 * The colour of destructive actions (written from its callers: the scheme held no such member).
 * Like the alert dialog's destructive buttons, it is the theme's error colour.
 */
val JelloColorScheme.destructive: Color
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.colorScheme.error
