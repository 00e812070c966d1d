/*
 * One study task's name, progress count, total and a finished flag, all required.
 */
package com.rallalor.business.study.training.study.entity

data class StudyTask(
    val name: String,
    val progress: Int,
    val total: Int,
    val finished: Boolean
)
