/*
 * Short top-level names for the view model's nested Action and State types.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail

typealias Action = LogEntryDetailViewModel.Action

typealias State = LogEntryDetailViewModel.State
