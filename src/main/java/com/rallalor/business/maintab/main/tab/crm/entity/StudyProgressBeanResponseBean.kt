/*
 * Holds a study-progress response payload with a nullable success flag and message, made
 * Parcelable via Parcelize.
 */
package com.rallalor.business.maintab.main.tab.crm.entity

import android.os.Parcelable
import com.rallalor.business.maintab.main.tab.mine.entity.StudyProgressBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class StudyProgressBeanResponseBean(
    val data: StudyProgressBean? = null,
    val success: Boolean? = null,
    val message: String?
):Parcelable
