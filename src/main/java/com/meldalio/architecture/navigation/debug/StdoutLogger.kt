/*
 * Writes each navigation event to standard output. Location tree changes go through a path that
 * drops repeats, and all other events print as one line. Every path ends in printOut, which splits
 * on newlines and stamps each line.
 */
package com.meldalio.architecture.navigation.debug

import java.util.Locale

/**
 * Prints navigation log events to stdout, one output line per message line, with an optional line
 * counter and a line prefix. Repeated identical location tree updates are collapsed.
 */
public class StdoutLogger(
  private val lineCounterEnabled: Boolean = true,
  private val linePrefix: String = "NavigationLog: "
) : NavigationLog.Engine {

  /**
   * Holds the last printed tree text. A later tree whose data string is equal to it only
   * increments skippedLocationTreeInfo.
   */
  private var lastLocationTreeInfo: String? = null
  private var skippedLocationTreeInfo: Int = 0
  private var lineCounter = 0

  private fun logDefault(
    source: Any,
    event: NavigationLog.Event,
    data: Any?
  ) {
    printOut("$event ($source) $data")
  }

  private fun logLocationTree(data: Any?) {
    val treeInfo = data.toString()
    if (treeInfo != lastLocationTreeInfo) {
      lastLocationTreeInfo = treeInfo
      printOut("----------------------------------")
      // For example, three repeats after a print leave the count at 3, so "skipped updates: 3"
      // appears before the next differing tree, and then the count resets.
      if (skippedLocationTreeInfo != 0) {
        printOut("skipped updates: $skippedLocationTreeInfo")
      }
      printOut(treeInfo)
      skippedLocationTreeInfo = 0
    } else {
      skippedLocationTreeInfo++
    }
  }

  private fun printOut(message: String) {
    message
      .split("\n")
      .forEach { line ->
        val lineCounterPrefix = when (lineCounterEnabled) {
          false -> ""
          // The counter advances once per output line, not per message, and is zero-padded to four
          // digits, e.g. [0007].
          true -> "[${"%04d".format(Locale.ROOT, lineCounter++)}]"
        }

        println("$lineCounterPrefix$linePrefix$line")
      }
  }

  override fun log(
    source: Any,
    event: NavigationLog.Event,
    data: Any?
  ) {
    when (event) {
      NavigationLog.Event.STACK_LOCATION_STATE_CHANGED -> logLocationTree(data)
      else -> logDefault(source, event, data)
    }
  }
}
