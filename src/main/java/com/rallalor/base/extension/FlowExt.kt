/*
 * Runs a one-second countdown as a flow launched in the caller's scope, and returns its Job so the
 * caller can cancel it.
 */
package com.rallalor.base.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 倒计时：每秒依次发出 total 到 0
 */
fun countDownCoroutines(
  total: Int,
  scope: CoroutineScope,
  onTick: (Int) -> Unit,
  onStart: (() -> Unit)? = null,
  onFinish: (() -> Unit)? = null,
): Job {
  return flow {
    // Emits before waiting, so a total of 3 ticks 3, 2, 1, 0 over about four seconds; a last delay
    // runs before onFinish.
    for (i in total downTo 0) {
      emit(i)
      delay(1000)
    }
  }.flowOn(Dispatchers.Main)
    .onStart { onStart?.invoke() }
    .onCompletion { onFinish?.invoke() }
    .onEach { onTick.invoke(it) }
    .launchIn(scope)
}
