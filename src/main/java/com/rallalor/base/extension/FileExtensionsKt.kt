/*
 * Deletes only existing regular files, and creates a missing directory together with its parents.
 */
package com.rallalor.base.extension

import java.io.File

fun File.deleteIfIsFile() {
  if (isFile && exists()) {
    delete()
  }
}
fun File.mkdirIfNotExists() {
  if (!exists()) {
    mkdirs()
  }
}
