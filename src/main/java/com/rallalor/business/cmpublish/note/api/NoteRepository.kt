/*
 * Turns plain note, comment and paging arguments into the request bodies that NoteApiService
 * posts, and returns the service's BaseResponse unchanged. Each method makes one suspending
 * service call, so it must run inside a coroutine, and nothing here catches errors from that call.
 * Boolean toggle methods choose between a paired do and undo endpoint instead of sending the flag
 * alone. Note IDs arrive as strings and comment IDs as longs, and each method converts them to the
 * type its request class declares.
 */
package com.rallalor.business.cmpublish.note.api

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.cmpublish.note.entity.CommentListResponse
import com.rallalor.business.cmpublish.note.entity.NoteOptResponse
import com.rallalor.business.cmpublish.note.entity.SubCommentListResponse
import com.rallalor.business.cmpublish.note.entity.WaterfallListEntity
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NoteRepository @Inject constructor(private val mApi: NoteApiService) :
    BaseRepository() {
    /**
     * Pages the current user's own notes; size defaults to 10, and an explicit null size is passed
     * through as null.
     */
    suspend fun findTalentMsg(
        current: Int,
        size: Int? = 10
    ): BaseResponse<WaterfallListEntity> {
        return mApi.getNoteList(NoteListRequest(current, size))
    }

    /**
     * Same paging as findTalentMsg, but limited to the notes of merchantId.
     */
    suspend fun getNoteListByShopId(
        merchantId: String,
        current: Int,
        size: Int? = 10
    ): BaseResponse<WaterfallListEntity> {
        return mApi.getNoteListByShopId(MerchantNoteListRequest(merchantId, current, size))
    }


    /**
     * 笔记评论列表
     */
    suspend fun getCommentList(
        noteId: String,
        pageIndex: Int,
        pageSize: Int = 10
    ): BaseResponse<CommentListResponse> = mApi.getCommentList(
        CommentListRequest(
            noteId = noteId.toLongOrNull() ?: 0L,
            pageIndex = pageIndex,
            pageSize = pageSize
        )
    )

    /**
     * 子级评论列表
     */
    suspend fun getSubCommentList(
        commentId: Long,
        pageIndex: Int,
        pageSize: Int = 10
    ): BaseResponse<SubCommentListResponse> = mApi.getSubCommentList(
        SubCommentListRequest(
            commentId.toString(),
            pageIndex,
            pageSize
        )
    )

    /**
     * Both branches return BaseResponse<*>, so that is the inferred result type; false sends only
     * the id to the uncollect endpoint.
     */
    suspend fun collectNote(noteId: String, isCollect: Boolean) =
        if (isCollect) {
            mApi.collectNote(CollectNoteRequest(id = noteId, isCollect = true))
        } else {
            mApi.uncollectNote(UncollectNoteRequest(id = noteId))
        }

    suspend fun likeNote(noteId: String, isLike: Boolean) =
        if (isLike) {
            mApi.likeNote(LikeNoteRequest(id = noteId, isLike = true))
        } else {
            mApi.unlikeNote(UnlikeNoteRequest(id = noteId))
        }

    /**
     * The comment requests take a String id, so 42L is sent as "42".
     */
    suspend fun likeComment(commentId: Long, isLike: Boolean) =
        if (isLike) {
            mApi.likeNoteComment(LikeNoteCommentRequest(id = commentId.toString()))
        } else {
            mApi.unlikeNoteComment(UnlikeNoteCommentRequest(id = commentId.toString()))
        }

    /**
     * A noteId that toLongOrNull cannot parse, such as "abc", is sent as 0.
     */
    suspend fun getNoteOptList(
        noteId: String,
        pageIndex: Int,
        pageSize: Int = 10
    ): BaseResponse<NoteOptResponse> {
        return mApi.queryNoteOpt(
            NoteOptRequest(
                noteId = noteId.toLongOrNull() ?: 0L,
                pageIndex = pageIndex,
                pageSize = pageSize
            )
        )
    }

    /**
     * 发表笔记评论
     */
    suspend fun publishComment(
        noteId: String,
        content: String,
        parentId: Long? = null,
        replyUserId: Long? = null
    ): BaseResponse<Long> {
        // noteId stays a String for this request; parentId and replyUserId stay null unless the
        // caller gives them.
        return mApi.publishComment(
            PublishCommentRequest(
                noteId = noteId,
                content = content,
                parentId = parentId,
                replyUserId = replyUserId
            )
        )
    }
}
