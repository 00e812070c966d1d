/*
 * Keeps the web addresses of five H5 pages, each in release, pre and stg variants, and groups
 * every page's three addresses into a private map keyed by EnvironmentUtils.Environment keys. Each
 * public getter passes its page's map to EnvironmentUtils.getEnvironmentUrl, which makes the
 * choice among the three entries. The getters have no backing field, so the lookup runs again on
 * every read and nothing is cached here.
 */
package com.rallalor.business.bcommon.api.impl

import com.rallalor.business.bcommon.utils.EnvironmentUtils

object H5LocalPageConfig {
    /**
     * The promoter addresses end with an empty tamp= query parameter, so whatever a caller appends
     * becomes that parameter's value; it sits after the # route, in the URL fragment, which the
     * browser does not send to the server.
     */
    const val PROMOTER_H5_PAGE_URL = "https://h5.app.example/#/pages/ClueCenter/index?tamp="
    const val PROMOTER_H5_PAGE_URL_PRE = "https://h5-pre.app.example/#/pages/ClueCenter/index?tamp="
    const val PROMOTER_H5_PAGE_URL_STG = "https://h5-stg.app.example/#/pages/ClueCenter/index?tamp="


    /**
     * The other four pages end at the route path with no query string; in every trio the variants
     * differ only in the host, h5, h5-pre or h5-stg.
     */
    const val H5_PAGE_URL_TALENT_TASK =  "https://h5.app.example/#/pages/TalentTask/index"
    const val H5_PAGE_URL_TALENT_TASK_PRE =  "https://h5-pre.app.example/#/pages/TalentTask/index"
    const val H5_PAGE_URL_TALENT_TASK_STG =  "https://h5-stg.app.example/#/pages/TalentTask/index"

    const val H5_PAGE_URL_TALENT_INVITE =  "https://h5.app.example/#/pages/TalentInvite/index"
    const val H5_PAGE_URL_TALENT_INVITE_PRE =  "https://h5-pre.app.example/#/pages/TalentInvite/index"
    const val H5_PAGE_URL_TALENT_INVITE_STG =  "https://h5-stg.app.example/#/pages/TalentInvite/index"

    const val H5_PAGE_URL_TALENT_GROUP_ADD =  "https://h5.app.example/#/pages/TalentGrowthGroup/index"
    const val H5_PAGE_URL_TALENT_GROUP_ADD_PRE =  "https://h5-pre.app.example/#/pages/TalentGrowthGroup/index"
    const val H5_PAGE_URL_TALENT_GROUP_ADD_STG =  "https://h5-stg.app.example/#/pages/TalentGrowthGroup/index"

    const val H5_PAGE_URL_TALENT_INTRODUCTION =  "https://h5.app.example/#/pages/Agreement/BrokerageExplain/index"
    const val H5_PAGE_URL_TALENT_INTRODUCTION_PRE =  "https://h5-pre.app.example/#/pages/Agreement/BrokerageExplain/index"
    const val H5_PAGE_URL_TALENT_INTRODUCTION_STG =  "https://h5-stg.app.example/#/pages/Agreement/BrokerageExplain/index"

    //线索中心H5地址
    private val xianSuoZhongxinH5UrlMap = mapOf(
        EnvironmentUtils.Environment.RELEASE.key to PROMOTER_H5_PAGE_URL,
        EnvironmentUtils.Environment.PRE.key to PROMOTER_H5_PAGE_URL_PRE,
        EnvironmentUtils.Environment.STG.key to PROMOTER_H5_PAGE_URL_STG
    )

    //人才任务大厅
    private val h5PageUrlTalentTask = mapOf(
        EnvironmentUtils.Environment.RELEASE.key to H5_PAGE_URL_TALENT_TASK,
        EnvironmentUtils.Environment.PRE.key to H5_PAGE_URL_TALENT_TASK_PRE,
        EnvironmentUtils.Environment.STG.key to H5_PAGE_URL_TALENT_TASK_STG
    )

    //人才邀请
    private val h5PageUrlTalentInvite = mapOf(
        EnvironmentUtils.Environment.RELEASE.key to H5_PAGE_URL_TALENT_INVITE,
        EnvironmentUtils.Environment.PRE.key to H5_PAGE_URL_TALENT_INVITE_PRE,
        EnvironmentUtils.Environment.STG.key to H5_PAGE_URL_TALENT_INVITE_STG
    )

    //人才增长群
    private val h5PageUrlTalentGroupAdd = mapOf(
        EnvironmentUtils.Environment.RELEASE.key to H5_PAGE_URL_TALENT_GROUP_ADD,
        EnvironmentUtils.Environment.PRE.key to H5_PAGE_URL_TALENT_GROUP_ADD_PRE,
        EnvironmentUtils.Environment.STG.key to H5_PAGE_URL_TALENT_GROUP_ADD_STG
    )

    //佣金说明
    private val h5PageUrlTalentIntroduction = mapOf(
        EnvironmentUtils.Environment.RELEASE.key to H5_PAGE_URL_TALENT_INTRODUCTION,
        EnvironmentUtils.Environment.PRE.key to H5_PAGE_URL_TALENT_INTRODUCTION_PRE,
        EnvironmentUtils.Environment.STG.key to H5_PAGE_URL_TALENT_INTRODUCTION_STG
    )

    /**
     * The returned address still ends in tamp=, so unless a caller appends a value the parameter
     * stays empty.
     */
    val promoterH5PageUrl: String get() {
        return EnvironmentUtils.getEnvironmentUrl(xianSuoZhongxinH5UrlMap)
    }

    /**
     * Same lookup over the talent task map; the result has no trailing parameter to fill.
     */
    val h5PageTalentTaskUrl: String get() {
        return EnvironmentUtils.getEnvironmentUrl(h5PageUrlTalentTask)
    }

    val h5PageTalentInviteUrl: String get() {
        return EnvironmentUtils.getEnvironmentUrl(h5PageUrlTalentInvite)
    }

    val h5PageTalentGroupAddUrl: String get() {
        return EnvironmentUtils.getEnvironmentUrl(h5PageUrlTalentGroupAdd)
    }

    /**
     * Adding a page takes the same steps: a constant trio, a map keyed by the three environment
     * keys, and a getter like this one.
     */
    val h5PageTalentIntroductionUrl: String get() {
        return EnvironmentUtils.getEnvironmentUrl(h5PageUrlTalentIntroduction)
    }
}
