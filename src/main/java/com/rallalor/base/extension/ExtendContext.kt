/*
 * Starts activities from any Context and runs a countdown tied to an activity's lifecycleScope, so
 * the countdown is cancelled when the activity is destroyed. Both launchActivity overloads add
 * FLAG_ACTIVITY_NEW_TASK only for non-Activity contexts.
 */
package com.rallalor.base.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 倒计时：每隔 timeMillis 依次发出 time 到 1
 */
fun FragmentActivity.countDown(
  timeMillis:Long = 1000L,
  time: Int = 3,
  start: (CoroutineScope) -> Unit,
  end: () -> Unit,
  next: (Int) -> Unit,
  error: (String) -> Unit) {
  lifecycleScope.launch {
    // onCompletion sits upstream of catch, so when emission fails, end is called before error.
    flow {
      // Each value waits first: the defaults emit 3, 2 and 1 at about one, two and three seconds.
      // A time below 1 emits nothing, but end still runs.
      for (index in time downTo 1) {
        delay(timeMillis)
        emit(index)
      }
    }.onStart { start.invoke(this@launch) }
      .onCompletion { end.invoke() }
      .catch { throwable ->
        error.invoke(throwable.message ?: "countDown 出现未知错误")
      }.collect {
        next.invoke(it)
      }
  }
}

/**
 * 跳转无参页面
 */
fun Context.launchActivity(
  cls: Class<*>,
) {
  val intent = Intent(this, cls)
  if (this !is Activity) {
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  }

  startActivity(intent)
}

/**
 * 跳转页面，可附带参数
 */
fun Context.launchActivity(
  cls: Class<*>,
  extras: Bundle?,
) {
  val intent = Intent(this, cls)
  if (extras != null) {
    intent.putExtras(extras)
  }
  if (this !is Activity) {
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  }

  startActivity(intent)
}
