/*
 * Records per-component durations in one shared map and logs them. Callers either pair startTiming
 * and endTiming around some work or wrap the work in measureTiming, then call printAllTimings for
 * a sorted summary.
 */
package com.rallalor.business.bcommon.utils

import com.rallalor.base.utils.log.LogUtil

/**
 * FileName: InitTiming
 * Description: 耗时统计工具类
 */
object InitTiming {
    /**
     * Start stamps are stored under name + "_start" and durations under the bare name, and start
     * entries are never removed.
     */
    private val timings = mutableMapOf<String, Long>()

    fun startTiming(componentName: String) {
        timings[componentName + "_start"] = System.currentTimeMillis()
    }

    fun endTiming(componentName: String) {
        // Without an earlier startTiming for the name, nothing is recorded. For example, a start
        // at 1000 ms and an end at 1250 ms stores 250.
        timings[componentName + "_start"]?.let { start ->
            val duration = System.currentTimeMillis() - start
            timings[componentName] = duration
            LogUtil.d("InitTiming", "组件 [$componentName] 初始化耗时: ${duration}ms")
        }
    }

    fun measureTiming(componentName: String, block: () -> Unit) {
        val start = System.currentTimeMillis()
        // If block throws, the exception propagates and no duration is stored.
        block()
        val duration = System.currentTimeMillis() - start
        timings[componentName] = duration
        LogUtil.d("InitTiming", "组件 [$componentName] 初始化耗时: ${duration}ms")
    }

    fun printAllTimings() {
        LogUtil.i("InitTiming", "=== Application 组件初始化时间汇总 ===")
        timings
            .filter { !it.key.endsWith("_start") }
            .toList()
            .sortedByDescending { it.second }
            .forEach { (component, duration) ->
                LogUtil.i("InitTiming", "$component: ${duration}ms")
            }
        
        // Nested components are counted more than once in the total.
        val total = timings
            .filter { !it.key.endsWith("_start") }
            .values
            .sum()
        LogUtil.i("InitTiming", "总耗时: ${total}ms")
        LogUtil.i("InitTiming", "================================")
    }
}
