package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity

import com.rallalor.business.study.training.study.entity.CourseTaskItem

/**
 * 发现页条目，每种类型对应一个 ItemViewBinder
 */
sealed class DiscoverItem {

    /** 轮播图 */
    data class BannerItem(val banners: List<BannerInfo> = emptyList()) : DiscoverItem()

    /** 业务入口 */
    data class BusinessItem(val businessList: List<Business> = emptyList()) : DiscoverItem()

    /** 我的学习（study/task/homepage） */
    data class StudyItem(
        val mainTaskId: String? = null,
        val studyRole: String? = null,
        val courseList: List<CourseTaskItem> = emptyList()
    ) : DiscoverItem()

    /** 专题 */
    data class SubjectItem(val subjects: List<Subject> = emptyList()) : DiscoverItem()
}
