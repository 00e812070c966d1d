/*
 * Body shared by the start-study and progress calls; each field is nullable with a default.
 */
package com.rallalor.business.study.training.net.api

data class StudyInfoRequest(
    val coursewareId: String? = "",
    val studiedDuration: Long? = 0,
    val videoProgress: Long? = 0L,
)
