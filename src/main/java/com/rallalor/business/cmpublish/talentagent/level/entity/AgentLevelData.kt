/*
 * Parcelable data for showing an agent level: its progress counts and its current and next benefit
 * lists.
 */
package com.rallalor.business.cmpublish.talentagent.level.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only picFileUrl is var, so it alone can change after construction.
 */
@Parcelize
data class AgentLevelData(
    val userName: String? = null,
    var picFileUrl: String? = null,
    val level: Int,
    val levelName: String,
    val isMaxLevel: Boolean,
    val finishTaskNum: Int,
    val allTaskNum: Int,
    val progressText: String,
    val currentBenefits: List<String>,
    val nextLevelBenefits: List<String>
) : Parcelable
