/*
 * Models each row of a study task detail list as one of three sealed cases, so a when over an item
 * can cover every case without an else branch.
 */
package com.rallalor.business.study.training.study.entity

sealed class StudyTaskDetailItem {

    data class TaskList(
        val id: String,
        val coverUrl: String?,
        val title: String,
        val category: String,
        val attr: String,
        val duration: String,
        val desc: String,
        val status: TaskStatus,
    ) : StudyTaskDetailItem()

    /**
     * Nothing here ties progress to maxNum or bounds either value.
     */
    data class TaskProgress(
        val title: String,
        val maxNum: Int,
        val progress: Int,
        val desc: String,
    ) : StudyTaskDetailItem()

    data class TaskBottom(val allFinished: Boolean) : StudyTaskDetailItem()

    enum class TaskStatus { NOT_STARTED, IN_PROGRESS, FINISHED }
}
