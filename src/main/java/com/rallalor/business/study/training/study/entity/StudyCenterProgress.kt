/*
 * Progress snapshot for the study center; most fields are nullable with zero or empty defaults,
 * while hoursLeft and mode are non-null.
 */
package com.rallalor.business.study.training.study.entity

data class StudyCenterProgress(
    val currentTaskIndex: Int? = 0,
    val totalTaskSize: Int? = 0,
    val progress: Int? = 0,
    val currentMinutes: Long? = 0L,
    val totalMinutes: Long? = 0L,
    val status: Int? = 0,
    val hoursLeft: Long = 0L,
    val target: String? = "",
    val mode: Int = 0
)
