package com.rallalor.business.cmpublish.note.api

import com.rallalor.business.cmpublish.note.entity.CommentListResponse
import com.rallalor.business.cmpublish.note.entity.NoteDetail
import com.rallalor.business.cmpublish.note.entity.NoteOptResponse
import com.rallalor.business.cmpublish.note.entity.SubCommentListResponse
import com.rallalor.business.cmpublish.note.entity.WaterfallListEntity
import com.rallalor.network.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 笔记相关api
 */
interface NoteApiService {

    /**
     * 获取我的笔记列表数据
     */
    @POST("/business-learn-app/api/user/note/v1/myself/note/list")
    suspend fun getNoteList(@Body request: NoteListRequest): BaseResponse<WaterfallListEntity>

    /**
     * 获取商家笔记列表数据
     */
    @POST("/business-learn-app/o/api/v1/note/merchantNoteList")
    suspend fun getNoteListByShopId(@Body request: MerchantNoteListRequest): BaseResponse<WaterfallListEntity>

    /**
     * 根据ID获取笔记详情
     */
    @POST("/business-learn-app/api/user/note/v1/get/{id}")
    suspend fun getNoteDetail(@Path("id") mainTaskId: String): BaseResponse<NoteDetail>

    /**
     * 【内容社区】笔记评论列表
     */
    @POST("/business-learn-app/api/user/note/v1/comment/list")
    suspend fun getCommentList(@Body request: CommentListRequest): BaseResponse<CommentListResponse>

    /**
     * 【内容社区】笔记评论的回复列表
     */
    @POST("/business-learn-app/api/user/note/v1/comment/replyList")
    suspend fun getSubCommentList(@Body request: SubCommentListRequest): BaseResponse<SubCommentListResponse>

    /**
     * 收藏笔记
     */
    @POST("/business-learn-app/api/user/note/v1/note/collectNote")
    suspend fun collectNote(@Body request: CollectNoteRequest): BaseResponse<*>

    /**
     * 取消收藏
     */
    @POST("/business-learn-app/api/user/note/v1/note/uncollectNote")
    suspend fun uncollectNote(@Body request: UncollectNoteRequest): BaseResponse<*>

    /**
     * 笔记点赞
     */
    @POST("/business-learn-app/api/user/note/v1/note/likeNote")
    suspend fun likeNote(@Body request: LikeNoteRequest): BaseResponse<*>

    /**
     * 取消笔记点赞
     */
    @POST("/business-learn-app/api/user/note/v1/note/unlikeNote")
    suspend fun unlikeNote(@Body request: UnlikeNoteRequest): BaseResponse<*>

    /**
     * 【内容社区】评论点赞
     */
    @POST("/business-learn-app/api/user/note/v1/comment/likeNoteComment")
    suspend fun likeNoteComment(@Body request: LikeNoteCommentRequest): BaseResponse<*>

    /**
     * 【内容社区】取消评论点赞
     */
    @POST("/business-learn-app/api/user/note/v1/comment/unlikeNoteComment")
    suspend fun unlikeNoteComment(@Body request: UnlikeNoteCommentRequest): BaseResponse<*>

    /**
     * 【内容社区】笔记点赞、评论和收藏数据
     */
    @POST("/business-learn-app/api/user/note/v1/note/queryNoteOpt")
    suspend fun queryNoteOpt(@Body request: NoteOptRequest): BaseResponse<NoteOptResponse>

    /**
     * 【内容社区】发表笔记评论
     */
    @POST("/business-learn-app/api/user/note/v1/comment/addNoteComment")
    suspend fun publishComment(@Body request: PublishCommentRequest): BaseResponse<Long>
}
