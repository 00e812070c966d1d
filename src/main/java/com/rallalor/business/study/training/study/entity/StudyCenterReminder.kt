/*
 * Reminder data with hours left, a target and a mode, all required and non-null.
 */
package com.rallalor.business.study.training.study.entity

data class StudyCenterReminder(
    val hoursLeft: Int,
    val target: String,
    val mode: String
)
