/*
 * Holds the agreement and policy entries returned by the agreement map endpoint, each nullable so
 * a missing entry stays null, and Parcelable so it can pass between Android components.
 */
package com.rallalor.business.bcommon.config.api

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AgreementMap (
    val serviceAgreement: String?, // 服务协议
    val privacyAgreement: String?, // 隐私协议
    val realNameAuthAgreement: String?, // 个人信息共享授权协议
    val serviceProviderSharedInfoList: String?, // 第三方共享清单
    val creatorAgreement: String?, // 提示达人协议
    val communityConvention: String?, // 社区公约
    val cancellationAgreement: String?, // 账号注销协议
    val promotorInstruction: String?, // 视频推广说明
    val agentAgreement: String?, // 代理商协议
): Parcelable
