/*
 * Type identifiers are plain strings; the alias adds no type checking.
 */
package com.meldalio.bluecandy.core

typealias TypeId = String
