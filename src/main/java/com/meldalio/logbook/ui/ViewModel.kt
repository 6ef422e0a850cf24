/*
 * Marker interface with no members, used as the type of ViewModelActivity's viewModel.
 */
package com.meldalio.logbook.ui

interface ViewModel
