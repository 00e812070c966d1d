/*
 * Adds FLAG_ACTIVITY_NEW_TASK only when the context is not an Activity.
 */
package com.rallalor.base.extension

import android.app.Activity
import android.content.Context
import android.content.Intent

fun Intent.addNewTask(context: Context) {
  if (context !is Activity) {
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  }
}
