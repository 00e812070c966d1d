/*
 * Fetches course categories, paged course lists and course details, and reports study start and
 * progress, by packing arguments into request objects and passing them straight to the injected
 * CourseApiService without caching or transforming results.
 */
package com.rallalor.business.study.training.course.repo

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.study.training.course.entity.CourseCategory
import com.rallalor.business.study.training.course.entity.CourseDetailInfo
import com.rallalor.business.study.training.course.entity.CourseListEntity
import com.rallalor.business.study.training.net.api.CategoryListRequest
import com.rallalor.business.study.training.net.api.CourseApiService
import com.rallalor.business.study.training.net.api.StudyInfoRequest
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CourseRepository @Inject constructor(private val mApi: CourseApiService) : BaseRepository() {

    /**
     * pageSize defaults to 10; an explicit null is forwarded unchanged in CategoryListRequest.
     */
    suspend fun getCategoryList(
        categoryId: String,
        pageIndex: Int,
        pageSize: Int? = 10,
    ): BaseResponse<CourseListEntity> = mApi.getCategoryList(CategoryListRequest(categoryId, pageIndex, pageSize))

    suspend fun getCategoryTree(): BaseResponse<List<CourseCategory>> = mApi.getCategoryTree()

    suspend fun getCurseDetailInfo(id: String): BaseResponse<CourseDetailInfo> = mApi.getCurseDetailInfo(id)

    suspend fun getTaskCurseDetail(id: String): BaseResponse<CourseDetailInfo> = mApi.getTaskCurseDetail(id)

    /**
     * Return type is inferred from the service call; the same StudyInfoRequest type carries only
     * the course id here.
     */
    suspend fun startStudy(startCourseId: String) =
        mApi.startStudy(StudyInfoRequest(startCourseId))

    /**
     * videoPlayDuration defaults to 0L, and an explicit null reaches StudyInfoRequest unchanged.
     */
    suspend fun updateStudyProgress(
        coursewareId: String,
        studyDuration: Long,
        videoPlayDuration: Long? = 0L
    ): BaseResponse<CourseDetailInfo> =
        mApi.updateStudyProgress(
            StudyInfoRequest(
                coursewareId,
                studyDuration,
                videoPlayDuration
            )
        )

}
