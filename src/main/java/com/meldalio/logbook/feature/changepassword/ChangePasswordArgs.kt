package com.meldalio.logbook.feature.changepassword

import com.meldalio.architecture.navigation.destination.DestinationArgs

// Carries the callback that closes the change password flow.
data class ChangePasswordArgs(val onClose: () -> Unit) : DestinationArgs
