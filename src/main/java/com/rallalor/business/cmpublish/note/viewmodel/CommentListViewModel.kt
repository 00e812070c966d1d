/*
 * Holds the comment section of one note: it pages top-level comments from NoteRepository and keeps
 * them in _commentList as a tree of CommentItem parents with nested SubCommentItem replies. After
 * each structural change it rebuilds a flat row list of parents, replies, view-more buttons and
 * collapse buttons for a RecyclerView. refresh(noteId) must run first, because it stores the note
 * id that loadMore and publishComment need. Likes and new comments edit the tree locally once the
 * server call succeeds, and expand/collapse edits it directly; each then republishes the flat list
 * or emits a narrower event. Top-level paging and reply paging share one isLoadingMore flag, so
 * only one of them runs at a time.
 */
package com.rallalor.business.cmpublish.note.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.manager.location.LocationManager
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.bcommon.user.entity.UserInfoBean
import com.rallalor.business.cmpublish.note.api.NoteRepository
import com.rallalor.business.cmpublish.note.entity.AuthorVO
import com.rallalor.business.cmpublish.note.entity.ChildrenComments
import com.rallalor.business.cmpublish.note.entity.CommentItem
import com.rallalor.business.cmpublish.note.entity.CommentListItem
import com.rallalor.business.cmpublish.note.entity.CommentListResponse
import com.rallalor.business.cmpublish.note.entity.SubCommentItem
import com.rallalor.business.cmpublish.note.entity.SubCommentListResponse
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects the NoteRepository; every network call below goes through it via
 * initiateRequestWithReceivedSuccess from BaseViewModel.
 */
@HiltViewModel
class CommentListViewModel @Inject constructor(private val repository: NoteRepository) :
    BaseViewModel() {

    /**
     * Set only by refresh; while it is null, loadMore and publishComment return without doing
     * anything.
     */
    private var currentNoteId: String? = null

    // 评论列表数据（保持原有结构，用于数据存储）
    private val _commentList = MutableLiveData<List<CommentItem>>(emptyList())
    /**
     * Tree form of the data; every mutation builds a new list and replaces the value rather than
     * editing the old list in place.
     */
    val commentList: LiveData<List<CommentItem>> = _commentList

    // 扁平化评论列表（用于RecyclerView显示）
    private val _flattenedCommentList = MutableLiveData<List<CommentListItem>>(emptyList())
    /**
     * Derived from _commentList by flattenComments, so its row positions are what
     * LikeStateUpdateEvent.itemPosition refers to.
     */
    val flattenedCommentList: LiveData<List<CommentListItem>> = _flattenedCommentList

    // 刷新状态
    private val _isRefreshing = MutableLiveData(false)
    val isRefreshing: LiveData<Boolean> = _isRefreshing

    /**
     * Set to false and then true after a top-level comment is published, so the final value is
     * true each time.
     */
    private val _onCommentPublished = MutableLiveData<Boolean>()
    val onCommentPublished: LiveData<Boolean> = _onCommentPublished

    // 二级评论插入事件（使用事件包装类）
    private val _onSubCommentInserted = MutableLiveData<SubCommentInsertEvent>()
    val onSubCommentInserted: LiveData<SubCommentInsertEvent> = _onSubCommentInserted

    // 一级评论插入事件
    private val _onCommentInserted = MutableLiveData<CommentInsertEvent>()
    val onCommentInserted: LiveData<CommentInsertEvent> = _onCommentInserted

    /**
     * Targeted row update for a like; when it fires, the flat list is not republished.
     */
    private val _onLikeStateUpdated = MutableLiveData<LikeStateUpdateEvent>()
    val onLikeStateUpdated: LiveData<LikeStateUpdateEvent> = _onLikeStateUpdated

    // 加载更多状态
    private val _isLoadingMore = MutableLiveData(false)
    val isLoadingMore: LiveData<Boolean> = _isLoadingMore

    // 是否还有更多数据
    private val _hasMore = MutableLiveData(true)
    val hasMore: LiveData<Boolean> = _hasMore

    // 总评论数
    private val _totalCount = MutableLiveData(0)
    val totalCount: LiveData<Int> = _totalCount

    /**
     * Last page requested for top-level comments; it starts at 1 and is rolled back when a
     * load-more request fails.
     */
    private var currentPage = 1
    /**
     * Used only for top-level paging; replies are requested with a fixed size of 1000.
     */
    private val pageSize = 10
    /**
     * Formats the creation time of locally added comments as hours:minutes:seconds in the device
     * locale.
     */
    private val dateFormatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    /**
     * Maps a parent comment id to the last reply page merged for it; 0 or a missing key means the
     * next reply request asks for page 1.
     */
    private val replyPageMap = mutableMapOf<Long, Int>()

    /**
     * Restarts paging from page 1 and replaces the whole list. isRefreshing is cleared in
     * loadComments when the request completes.
     */
    fun refresh(noteId: String) {
        currentNoteId = noteId
        currentPage = 1
        _isRefreshing.postValue(true)

        loadComments(noteId, true)
    }

    /**
     * 加载更多一级评论
     */
    fun loadMore() {
        // Both guards read .value, so a true posted by postValue that has not been dispatched yet
        // does not block a second call.
        if (_isLoadingMore.value == true || _hasMore.value == false) return

        val noteId = currentNoteId ?: return
        _isLoadingMore.postValue(true)
        // The page is advanced before the request; loadComments reads currentPage inside its block
        // and decrements it again on failure.
        currentPage++

        loadComments(noteId, false)
    }

    /**
     * 加载评论数据
     */
    private fun loadComments(noteId: String, reset: Boolean) {
        // On reset, the response replaces the list and resets reply page tracking; otherwise the
        // new page is appended after what is already held, and only ids not seen before get a
        // reply page entry.
        initiateRequestWithReceivedSuccess(
            block = {
                repository.getCommentList(noteId, currentPage, pageSize)
            },
            onSuccess = fun(response: CommentListResponse?) {
                // 新加载的评论默认收起二级评论
                val newComments = (response?.list ?: emptyList()).map {
                    // Any expanded state from the server is dropped, so flattenComments shows at
                    // most two preview replies per new parent.
                    it.copy(isChildrenExpanded = false)
                }
                val total = response?.total ?: 0
                _totalCount.postValue(total)

                if (reset) {
                    _commentList.postValue(newComments)
                    updateFlattenedList(newComments)
                    initializeReplyPages(newComments)
                } else {
                    // The appended list is built from the current .value, so it includes the pages
                    // merged by earlier calls.
                    val currentList = (_commentList.value ?: emptyList()).toMutableList()
                    currentList.addAll(newComments)
                    _commentList.postValue(currentList)
                    updateFlattenedList(currentList)
                    updateReplyPages(newComments)
                }
                // Example: pageSize 10 and total 25 gives hasMore true on page 2 (20 < 25) and
                // false on page 3 (30 < 25). A missing total counts as 0, which sets hasMore to
                // false.
                _hasMore.postValue(currentPage * pageSize < total)
            },
            onError = fun(state: State) {
                // Undoes the increment from loadMore so that a retry asks for the same page again;
                // a failed refresh keeps page 1.
                if (!reset && currentPage > 1) currentPage--
                _isRefreshing.postValue(false)
                _isLoadingMore.postValue(false)
            }
        ).invokeOnCompletion {
            // Runs whether the job succeeds or fails, clearing both flags even if onSuccess never
            // posts them.
            _isRefreshing.value = false
            _isLoadingMore.value = false
        }
    }

    /**
     * 加载更多二级评论
     * @param comment 父评论
     */
    fun loadMoreReplies(comment: CommentItem) {
        // Comments without an id cannot be paged; this call also does nothing while any top-level
        // or reply load is running.
        val commentId = comment.id ?: return
        if (_isLoadingMore.value == true) return

        // Example: an entry of 0 (seeded by updateReplyPages) or no entry at all gives page 1,
        // which mergeReplies treats as a reset of the reply list.
        val nextPage = (replyPageMap[commentId] ?: 0) + 1
        _isLoadingMore.postValue(true)

        initiateRequestWithReceivedSuccess(
            block = { repository.getSubCommentList(commentId, nextPage, 1000) },
            onSuccess = fun(data: SubCommentListResponse?) {
                val newReplies = data?.list ?: emptyList()

                // An empty page leaves the tree and the page counter unchanged, so the next call
                // asks for the same page again.
                if (newReplies.isNotEmpty()) {
                    replyPageMap[commentId] = nextPage
                    // 使用接口返回的总数
                    val total = data?.total ?: comment.children?.total ?: newReplies.size
                    // Page 1 replaces the preview replies that came with the parent; later pages
                    // are appended after those already held.
                    mergeReplies(commentId, newReplies, total, nextPage == 1)
                }
            },
            onError = fun(state: State) {
                _isLoadingMore.postValue(false)
            }
        ).invokeOnCompletion {
            _isLoadingMore.value = false
        }
    }

    /**
     * 合并二级评论到数据中
     * @param commentId 父评论ID
     * @param newReplies 新的二级评论列表
     * @param total 总数
     * @param reset 是否替换现有二级评论（第一页）
     */
    private fun mergeReplies(
        commentId: Long,
        newReplies: List<SubCommentItem>,
        total: Int,
        reset: Boolean = false
    ) {
        // Works on a copy of the current tree. If the parent has disappeared, for example after a
        // refresh that no longer contains it, the replies are dropped.
        val currentList = _commentList.value?.toMutableList() ?: mutableListOf()
        val parentIndex = currentList.indexOfFirst { it.id == commentId }

        if (parentIndex == -1) return

        val parentComment = currentList[parentIndex]
        val existingReplies = if (reset) {
            // 第一页：完全替换现有评论
            emptyList()
        } else {
            // 后续页面：追加到现有评论
            parentComment.children?.list ?: emptyList()
        }

        val mergedReplies = existingReplies.toMutableList().apply {
            addAll(newReplies)
        }

        // 更新childrenExpanded状态
        val childrenExpanded = parentComment.isChildrenExpanded ?: false
        // The OR with true makes every merge leave the parent expanded, so flattenComments shows
        // all merged replies.
        currentList[parentIndex] = parentComment.copy(
            children = ChildrenComments(mergedReplies, total),
            isChildrenExpanded = childrenExpanded || true // 加载更多时自动展开
        )

        _commentList.postValue(currentList)
        updateFlattenedList(currentList)
    }

    /**
     * 初始化二级评论页码
     */
    private fun initializeReplyPages(comments: List<CommentItem>) {
        // Clearing first keeps reply pages of comments from an earlier refresh from carrying over.
        replyPageMap.clear()
        updateReplyPages(comments)
    }

    /**
     * 更新二级评论页码记录
     */
    private fun updateReplyPages(comments: List<CommentItem>) {
        // Existing entries are kept, so a parent that appears again on a later page keeps its
        // reply paging position.
        comments.forEach { comment ->
            comment.id?.let { id ->
                if (!replyPageMap.containsKey(id)) {
                    replyPageMap[id] = 0
                }
            }
        }
    }

    /**
     * 更新扁平化列表
     */
    private fun updateFlattenedList(comments: List<CommentItem>) {
        // Posts asynchronously, unlike the direct .value assignments used by the like, publish and
        // expand paths.
        val flattenedList = flattenComments(comments)
        _flattenedCommentList.postValue(flattenedList)
    }

    /**
     * 将二级评论结构扁平化，无限制分页加载
     * 逻辑设计：
     * - 默认只展示2条二级评论
     * - 如果用户点击展开（showMore=true）或者二级评论数<=2，则展示所有数据
     * - 如果二级评论<总数，显示"加载更多"按钮（使用总数减去已加载数）
     */
    private fun flattenComments(comments: List<CommentItem>): List<CommentListItem> {
        // Output order for each parent: its ParentComment row, the visible SubComment rows, then
        // an optional ViewMoreButton, then an optional CollapseButton.
        val flattenedList = mutableListOf<CommentListItem>()

        comments.forEach { parentComment ->
            // 添加一级评论
            flattenedList.add(
                CommentListItem.ParentComment(
                    comment = parentComment
                )
            )

            // 处理二级评论
            val childrenList = parentComment.children?.list ?: emptyList()
            // Falls back to the loaded count when the server sent no total, which makes needLoad
            // false for that parent.
            val totalChildrenCount = parentComment.children?.total ?: childrenList.size
            val showMore = parentComment.isChildrenExpanded ?: false

            // A parent with no loaded replies gets no reply rows and no buttons, even if its total
            // is above zero.
            if (childrenList.isNotEmpty()) {
                // 决定展示多少条二级评论
                val itemsToShow = when {
                    showMore -> childrenList // 展开时展示全部
                    childrenList.size <= 2 -> childrenList // 二级评论不足3条时全部展示
                    else -> childrenList.take(2) // 默认展示前2条
                }
                // Rows of a parent without an id get parentCommentId 0.
                var parentId: Long = 0
                // 添加展示的二级评论
                itemsToShow.forEach { subComment ->
                    subComment.oneCommentId = parentComment.id
                    // Also writes the parent id into each SubCommentItem's oneCommentId, which
                    // changes the reply object held in the tree itself.
                    parentId = parentComment.id ?: parentId
                    flattenedList.add(
                        CommentListItem.SubComment(
                            comment = subComment,
                            parentCommentId = parentId
                        )
                    )
                }

                // 处理"加载更多"按钮显示逻辑
                // 情况1：子评论数 < 总评论数时，需要加载更多
                val needLoad = childrenList.size < totalChildrenCount
                // 情况2：子评论数超过2条时，可提供收起选项
                val needShowMore = childrenList.size > 2

                // Example: 2 replies loaded and a total of 7 give two reply rows plus a button
                // with remainingCount 5 and total 7.
                if (needLoad) {
                    // 计算实际还需要加载的数量
                    val totalLoadCount = totalChildrenCount - childrenList.size
                    flattenedList.add(
                        CommentListItem.ViewMoreButton(
                            parentCommentId = parentComment.id ?: 0L,
                            remainingCount = totalLoadCount, // 使用实际还需要加载的数量
                            total = totalChildrenCount, // 二级评论总数
                            hasMoreOnServer = true
                        )
                    )
                }

                // 情况3：展开状态下，且已经全部加载完毕，提供收起选项
                if (showMore && !needLoad && needShowMore) {
                    // Example: 7 of 7 replies loaded and expanded give seven rows plus a collapse
                    // button; with only 2 loaded, no collapse button is shown.
                    flattenedList.add(
                        CommentListItem.CollapseButton(
                            parentCommentId = parentComment.id ?: parentId
                        )
                    )
                }
            }
        }

        // A new list is built on every call; positions shift whenever a parent's visible reply
        // count changes.
        return flattenedList
    }

    /**
     * 点赞一级评论
     */
    fun likeComment(comment: CommentItem, itemPosition: Int? = null) {
        // The new state is the opposite of the item's current isLike, with null counted as not
        // liked, so the caller's copy decides between a like and an unlike.
        val commentId = comment.id ?: return
        val isLike = !(comment.isLike ?: false)
        initiateRequestWithReceivedSuccess(
            block = { repository.likeComment(commentId, isLike) },
            onSuccess = fun(data: Any?) {
                // 成功 - 更新父评论点赞状态
                updateCommentLikeState(commentId, isLike, itemPosition)

                // 显示成功提示
                CustomToast.showToast(if (isLike) "点赞成功" else "取消点赞")
            },
            onError = fun(state: State) {
                // 失败时不做处理
            }
        )
    }

    /**
     * 更新评论点赞状态
     */
    private fun updateCommentLikeState(
        commentId: Long,
        isLike: Boolean,
        itemPosition: Int? = null
    ) {
        // Returns if the tree is null; a comment no longer present in the tree is ignored.
        val currentList = _commentList.value?.toMutableList() ?: return
        val index = currentList.indexOfFirst { it.id == commentId }

        if (index != -1) {
            val comment = currentList[index]
            // Example: likeCount 0 with an unlike gives -1, which is stored and emitted as 0.
            val newLikeCount = (comment.likeCount ?: 0) + if (isLike) 1 else -1

            currentList[index] = comment.copy(
                likeCount = maxOf(0, newLikeCount), // 防止负数
                isLike = isLike
            )

            // Assigned synchronously, so this must run on the main thread, as LiveData.setValue
            // requires.
            _commentList.value = currentList

            // 如果提供了位置，发射特定位置的更新事件
            val position = itemPosition ?: findParentCommentPositionInFlattenedList(commentId)
            // With a known position, only the event is emitted and _flattenedCommentList keeps its
            // previous rows; any negative or unknown position falls back to a full re-flatten.
            if (position != null && position >= 0) {
                _onLikeStateUpdated.value = LikeStateUpdateEvent(
                    itemPosition = position,
                    isLike = isLike,
                    likeCount = maxOf(0, newLikeCount)
                )
            } else {
                // 如果没有提供位置或找不到位置，重新扁平化列表
                _flattenedCommentList.value = flattenComments(currentList)
            }
        }
    }

    /**
     * 点赞二级评论
     */
    fun likeSubComment(
        parentComment: CommentItem,
        subComment: SubCommentItem,
        itemPosition: Int? = null
    ) {
        // The same repository likeComment call is used for replies, keyed by the reply's own id.
        val subCommentId = subComment.id ?: return
        val isLike = !(subComment.isLike ?: false)

        initiateRequestWithReceivedSuccess(
            block = { repository.likeComment(subCommentId, isLike) },
            onSuccess = fun(data: Any?) {
                // 更新二级评论点赞状态
                updateSubCommentLikeState(
                    parentComment.id ?: 0,
                    subCommentId,
                    isLike,
                    itemPosition
                )
                // A parent without an id is passed as 0, which then matches no parent in the tree
                // and changes nothing.
                CustomToast.showToast(if (isLike) "点赞成功" else "取消点赞")
            },
            onError = fun(state: State) {
                // 失败时不做处理
            }
        )
    }

    /**
     * Converts indexOfFirst's -1 into null so that callers can fall back to re-flattening.
     */
    private fun findParentCommentPositionInFlattenedList(commentId: Long): Int? {
        val flattenedList = _flattenedCommentList.value ?: emptyList()
        return flattenedList.indexOfFirst {
            it is CommentListItem.ParentComment && it.comment.id == commentId
        }.takeIf { it >= 0 }
    }

    /**
     * Matches on both ids, because a reply id is only looked up under the parent row it was
     * flattened with.
     */
    private fun findSubCommentPositionInFlattenedList(
        parentCommentId: Long,
        subCommentId: Long
    ): Int? {
        val flattenedList = _flattenedCommentList.value ?: emptyList()
        return flattenedList.indexOfFirst {
            it is CommentListItem.SubComment && it.parentCommentId == parentCommentId && it.comment.id == subCommentId
        }.takeIf { it >= 0 }
    }

    /**
     * 更新二级评论点赞状态
     */
    private fun updateSubCommentLikeState(
        parentCommentId: Long,
        subCommentId: Long,
        isLike: Boolean,
        itemPosition: Int? = null
    ) {
        // Returns when the tree, the parent or its reply list is missing; only the reply's
        // likeCount and isLike change, and the parent's total and expanded state are kept.
        val currentList = _commentList.value?.toMutableList() ?: return
        val parentIndex = currentList.indexOfFirst { it.id == parentCommentId }

        if (parentIndex != -1) {
            val parentComment = currentList[parentIndex]
            // Only replies already loaded into the tree can be updated; a reply not in the list
            // leaves everything unchanged.
            val children = parentComment.children?.list ?: return

            val subCommentIndex = children.indexOfFirst { it.id == subCommentId }
            if (subCommentIndex != -1) {
                val subComment = children[subCommentIndex]
                val newLikeCount = (subComment.likeCount ?: 0) + if (isLike) 1 else -1

                val updatedChildren = children.toMutableList().apply {
                    set(
                        subCommentIndex, subComment.copy(
                            likeCount = maxOf(0, newLikeCount),
                            isLike = isLike
                        )
                    )
                }

                // Keeps the server total so that the view-more remaining count stays the same
                // after a like.
                val totalCount = parentComment.children?.total ?: updatedChildren.size
                currentList[parentIndex] = parentComment.copy(
                    children = ChildrenComments(updatedChildren, totalCount)
                )

                _commentList.value = currentList

                // 如果提供了位置，发射特定位置的更新事件
                val position = itemPosition
                    ?: findSubCommentPositionInFlattenedList(parentCommentId, subCommentId)
                // Follows the same rule as parent likes: emit a row event when a position is
                // known, otherwise rebuild the flat list.
                if (position != null && position >= 0) {
                    _onLikeStateUpdated.value = LikeStateUpdateEvent(
                        itemPosition = position,
                        isLike = isLike,
                        likeCount = maxOf(0, newLikeCount)
                    )
                } else {
                    // 如果没有提供位置或找不到位置，重新扁平化列表
                    _flattenedCommentList.value = flattenComments(currentList)
                }
            }
        }
    }

    /**
     * 发布新评论
     */
    fun publishComment(
        content: String,
        parentId: Long?,
        oneCommentId: Long?,
        replyUserId: Long? = null,
        replyUserName: String? = null,
        isFromReply: Boolean? = true
    ) {
        // parentId and replyUserId go to the server; oneCommentId is used only locally, to find
        // the top-level parent that receives a reply.
        val noteId = currentNoteId ?: return
        initiateRequestWithReceivedSuccess(
            block = { repository.publishComment(noteId, content, parentId, replyUserId) },
            onSuccess = fun(data: Long?) {
                // 接口未返回评论ID时使用当前时间戳
                val commentId = data ?: System.currentTimeMillis()
                // Only an explicit true takes the reply path; false or null publishes a top-level
                // comment.
                if (isFromReply == true) {
                    addLocalReply(parentId, oneCommentId, content, commentId, replyUserId, replyUserName)
                } else {
                    addLocalComment(content, commentId)
                    // Both calls use postValue, and values posted before the main thread runs are
                    // merged, so observers may only receive the final true.
                    _onCommentPublished.postValue(false)
                    _onCommentPublished.postValue(true)
                }
            }
        )
    }

    /**
     * 添加本地评论
     */
    private fun addLocalComment(content: String, parentId: Long?) {
        // The parameter named parentId receives the new comment's own id and becomes its id field.
        val currentUser = UserInfoManager.getUserBaseInfo()
        val author = createAuthorVO(currentUser)

        // Fields not known locally, such as userId, location and author, are filled from the
        // current user and LocationManager, with fixed fallbacks when they are missing.
        val newComment = CommentItem(
            id = parentId,
            author = author,
            null,
            userId = currentUser?.userId?.toLongOrNull() ?: 0L,
            content = content,
            "USER",
            null,
            ipProvince = LocationManager.currentLocation?.city ?: "北京市",
            likeCount = 0,
            createTime = dateFormatter.format(Date()),
            timestamp = System.currentTimeMillis(),
            isLike = false,
            null,
            "",
            children = ChildrenComments(emptyList(), 0),
            isChildrenExpanded = false
        )

        // 添加到一级评论列表
        val currentList = (_commentList.value ?: emptyList()).toMutableList()
        // The new comment goes to index 0 of the tree. The flat list is not rebuilt here;
        // CommentInsertEvent tells observers where to insert the row.
        currentList.add(0, newComment) // 添加到列表顶部
        _commentList.value = currentList

        // 触发一级评论插入事件
        _onCommentInserted.value = CommentInsertEvent(
            newComment = newComment,
            insertPosition = 0
        )

        // 更新总评论数
        val newTotal = (_totalCount.value ?: 0) + 1
        // The count is read from .value; a total still pending from postValue in loadComments is
        // not seen.
        _totalCount.postValue(newTotal)
    }

    /**
     * 添加本地回复
     */
    private fun addLocalReply(
        parentId: Long?,
        oneCommentId: Long?,
        content: String,
        commentId: Long,
        replyUserId: Long? = null,
        replyUserName: String? = null
    ) {
        // The parent is found by oneCommentId, not parentId, because parentId can point at the
        // reply being answered rather than at the top-level comment.
        val currentList = _commentList.value?.toMutableList() ?: mutableListOf()
        val index = currentList.indexOfFirst { it.id == oneCommentId }

        if (index != -1) {
            val parentComment = currentList[index]
            val currentUser = UserInfoManager.getUserBaseInfo()
            val userId = currentUser?.userId?.toLongOrNull() ?: 0L
            val userAuthor = createAuthorVO(currentUser)
            // A reply-to author is attached only when a name is given; its other fields are fixed
            // placeholders.
            val replyToUser = if (!replyUserName.isNullOrEmpty()) {
                AuthorVO(
                    userId = replyUserId,
                    userName = replyUserName,
                    userMobile = null,
                    picFileId = null,
                    avatar = null,
                    status = 1,
                    isDaren = false
                )
            } else null

            val newReply = SubCommentItem(
                id = commentId,
                userId = userId,
                author = userAuthor,
                parBaseAuthorVO = replyToUser,
                content = content,
                null,
                ipProvince = LocationManager.currentLocation?.city ?: "北京市",
                likeCount = 0,
                parentId = parentId,
                createTime = "刚刚",
                timestamp = System.currentTimeMillis(),
                isLike = false,
                oneCommentId = oneCommentId,
            )

            // 更新二级评论列表
            val updatedReplies =
                parentComment.children?.list?.toMutableList() ?: mutableListOf()
            // The reply is appended at the end of the loaded replies, after the pages already
            // merged.
            updatedReplies.add(newReply)

            // Example: a parent showing 2 of 5 replies becomes 3 of 6, so flattenComments still
            // adds a view-more button with 3 remaining.
            val updatedCount = (parentComment.children?.total ?: 0) + 1
            // The parent is forced open so that the new reply is visible even when it falls beyond
            // the first two.
            currentList[index] = parentComment.copy(
                children = ChildrenComments(updatedReplies, updatedCount),
                isChildrenExpanded = true
            )
            _commentList.value = currentList

            // 重新扁平化列表
            val flattenedList = flattenComments(currentList)
            _flattenedCommentList.value = flattenedList
        }
    }

    /**
     * 创建AuthorVO对象
     */
    private fun createAuthorVO(userInfo: UserInfoBean?): AuthorVO {
        // The display name prefers nickName, then userName, then a fixed fallback. A non-numeric
        // userId becomes null, and any promoterLevel above 0 sets isDaren.
        return AuthorVO(
            userId = userInfo?.userId?.toLongOrNull(),
            userName = userInfo?.nickName ?: userInfo?.userName ?: "我",
            userMobile = userInfo?.userMobile,
            picFileId = userInfo?.picFileId,
            avatar = userInfo?.picFileUrl,
            status = userInfo?.status ?: 1,
            isDaren = (userInfo?.promoterLevel ?: 0) > 0
        )
    }

    /**
     * 更新评论展开状态
     */
    fun updateCommentExpandState(commentId: Long?, expanded: Boolean) {
        // Expanding only flips the flag on replies already loaded. Collapsing truncates the loaded
        // replies to two, so the collapsed list then draws a view-more button.
        if (commentId == null) return

        val currentList = _commentList.value?.toMutableList() ?: return
        val index = currentList.indexOfFirst { it.id == commentId }

        if (index != -1) {
            val parentComment = currentList[index]

            if (expanded) {
                // 展开操作：只标记展开状态，不加载数据
                // 数据已经由接口分页返回
                if (parentComment.isChildrenExpanded != true) {
                    // An already expanded parent returns early without republishing anything.
                    currentList[index] =
                        parentComment.copy(isChildrenExpanded = true)
                } else return // 已经展开，无需更新
            } else {
                // 收起操作：限制显示数量
                val allReplies = parentComment.children?.list ?: emptyList()
                // A parent whose flag is null still goes through the collapse path even when it
                // has two replies or fewer.
                if (allReplies.size <= 2 && parentComment.isChildrenExpanded == false) return // 不需要收起操作

                // 只保留前2条
                val collapsedReplies = allReplies.take(2)
                // The server total is kept while the list shrinks. Example: 12 of 12 loaded, after
                // collapse, becomes 2 of 12, so flattenComments shows two rows and a button with
                // 10 remaining.
                val updatedTotal = parentComment.children?.total ?: allReplies.size

                currentList[index] = parentComment.copy(
                    children = ChildrenComments(collapsedReplies, updatedTotal),
                    isChildrenExpanded = false
                )

                // 清理该评论的页码记录（因为数据被截断了）
                replyPageMap.remove(commentId)
            }

            // Both the tree and the flat list are assigned synchronously, so this must be called
            // on the main thread.
            _commentList.value = currentList
            val flattenedList = flattenComments(currentList)
            _flattenedCommentList.value = flattenedList
        }
    }

    // 事件类
    data class LikeStateUpdateEvent(
        val itemPosition: Int,
        val isLike: Boolean,
        val likeCount: Int
    )

    /**
     * Emitted by addLocalComment with position 0, matching the tree index where the comment is
     * inserted.
     */
    data class CommentInsertEvent(
        val newComment: CommentItem,
        val insertPosition: Int
    )

    data class SubCommentInsertEvent(
        val parentCommentId: Long,
        val newSubComment: SubCommentItem,
        val insertPosition: Int
    )
}
