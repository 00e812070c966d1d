/*
 * Logs each frame of the calling thread's stack trace, one entry per frame, under the
 * ActionManager tag.
 */
package app.trace

import app.core.LogTarget
import app.support.LogPrinter

/**
 * 打印当前线程的堆栈跟踪到日志
 */
object StackTraceLogger : () -> Unit {
    override fun invoke() {
        Thread.currentThread().stackTrace.forEach { stackTraceElement ->
            LogPrinter.print("ActionManager", stackTraceElement.toString(), LogTarget.DEFAULT)
        }
    }
}
