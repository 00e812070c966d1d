/*
 * Shows a note's comments in a RecyclerView fed by a flattened list from CommentListViewModel,
 * where top-level comments, their replies and the view-more and collapse buttons are separate
 * rows. Row clicks go either to the view model (like, expand, load more replies) or to a
 * CommentInputDialog whose send callback publishes through the view model. View model events for
 * an inserted comment, an inserted reply or a like change patch the adapter list at a given
 * position, and fall back to the whole flattened list when that position is out of range. Scroll
 * offsets of the activity's NestedScrollView are saved per parent id on expand and restored after
 * collapse.
 */
package com.rallalor.business.cmpublish.note.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.business.bcommon.dialog.CommentInputDialog
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.FragmentCommentListBinding
import com.rallalor.business.cmpublish.note.binder.CollapseButtonBinder
import com.rallalor.business.cmpublish.note.binder.CommentItemBinder
import com.rallalor.business.cmpublish.note.binder.SubCommentItemBinder
import com.rallalor.business.cmpublish.note.binder.ViewMoreButtonBinder
import com.rallalor.business.cmpublish.note.entity.CommentItem
import com.rallalor.business.cmpublish.note.entity.CommentListItem
import com.rallalor.business.cmpublish.note.entity.CommentListItem.CollapseButton
import com.rallalor.business.cmpublish.note.entity.CommentListItem.ParentComment
import com.rallalor.business.cmpublish.note.entity.CommentListItem.SubComment
import com.rallalor.business.cmpublish.note.entity.CommentListItem.ViewMoreButton
import com.rallalor.business.cmpublish.note.viewmodel.CommentListViewModel
import com.rallalor.business.cmpublish.note.viewmodel.NoteDetailModel
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter

/** Comment list for note detail, including publishing, expanding, and reply actions. */
@AndroidEntryPoint
class CommentListFragment : Hilt_CommentListFragment<FragmentCommentListBinding, CommentListViewModel>() {
    /**
     * Activity-scoped model shared with the host; here it is used only to raise the comment count
     * after a successful publish.
     */
    private val noteDetailModel: NoteDetailModel by activityViewModels()

    /**
     * One adapter instance for the fragment's life; every update path assigns a new items list to
     * it rather than mutating the old one.
     */
    private val multiTypeAdapter by lazy { MultiTypeAdapter() }
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Stays empty when the argument is missing, and then initData starts no refresh.
     */
    private var noteId = ""
    /**
     * When true, initData returns before any refresh, so the list is filled only by whatever sets
     * items elsewhere.
     */
    private var enableMockData = false

    // Snapshot of scroll positions before expanding so we can restore them after collapse.
    private val expandScrollPositions = mutableMapOf<Long, Int>()

    /**
     * Fragment-scoped, so it is separate from the activity-level noteDetailModel.
     */
    override val mViewModel: CommentListViewModel by viewModels()

    override fun createVB(): FragmentCommentListBinding {
        return FragmentCommentListBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Reads the key written by newInstance; a missing bundle or key gives an empty id.
        noteId = arguments?.getString(ARG_NOTE_ID) ?: ""
        if (enableMockData) {
            return
        }
        if (noteId.isNotEmpty()) {
            mViewModel.refresh(noteId)
        }
    }

    override fun initObserve() {
        // Lives in the observer's closure and keeps the previous list size between emissions, so a
        // shrink can be told apart from a growth.
        var lastFlattenSize = 0
        mViewModel.flattenedCommentList.observe(viewLifecycleOwner) { comments ->
            val shouldCollapseAnim = comments.size < lastFlattenSize
            // Example: going from 12 rows to 9 (a collapse) makes shouldCollapseAnim true; going
            // from 9 to 12 leaves it false.
            lastFlattenSize = comments.size
            multiTypeAdapter.items = comments
            // A full rebind, because the flattened list may differ anywhere after expand, collapse
            // or refresh.
            multiTypeAdapter.notifyDataSetChanged()
            // A list holding only replies or buttons but no top-level comment is still shown as
            // empty.
            val isEmpty = comments.isEmpty() || comments.none { it is ParentComment }
            mBinding.recyclerView.isVisible = !isEmpty
            mBinding.layoutEmpty.root.isVisible = isEmpty
            // On shrink the item animator is taken off, so removed reply rows vanish at once, and
            // it is put back 300 ms later.
            if (shouldCollapseAnim) {
                val originalAnimator = mBinding.recyclerView.itemAnimator
                mBinding.recyclerView.itemAnimator = null
                mBinding.recyclerView.postDelayed({ mBinding.recyclerView.itemAnimator = originalAnimator }, 300)
            }
            // Nested posts delay the relayout until the RecyclerView has handled the data change,
            // so outer containers measure the new height.
            view?.post { mBinding.recyclerView.post { requestLayoutAfterListUpdate() } }
        }

        mViewModel.isLoadingMore.observe(viewLifecycleOwner) { }

        mViewModel.hasMore.observe(viewLifecycleOwner) { }

        // Only a true value counts; false or null leaves the activity's count unchanged.
        mViewModel.onCommentPublished.observe(viewLifecycleOwner) { comment ->
            if (comment == true) {
                noteDetailModel.incrementCommentCount()
            }
        }

        // Null events are ignored; each non-null one is applied as a single-row insert.
        mViewModel.onSubCommentInserted.observe(viewLifecycleOwner) { insertEvent ->
            insertEvent?.let {
                insertSubComment(it)
            }
        }

        mViewModel.onCommentInserted.observe(viewLifecycleOwner) { insertEvent ->
            insertEvent?.let {
                insertComment(it)
            }
        }

        // Like results come back here and only the one affected row is rebound.
        mViewModel.onLikeStateUpdated.observe(viewLifecycleOwner) { updateEvent ->
            updateEvent?.let {
                updateLikeState(it)
            }
        }
    }

    override fun initView() {
        // A reply to a top-level comment uses that comment's id as both parentId and oneCommentId.
        multiTypeAdapter.register(
            ParentComment::class.java,
            CommentItemBinder(
                onReplyClick = { commentItem, view, position ->
                    showCommentDialog(
                        parentId = commentItem.id,
                        oneCommentId = commentItem.id,
                        replyUserId = commentItem.userId,
                        replyUserName = commentItem.author?.userName,
                        targetView = view,
                        shouldScrollWithKeyboard = true
                    )
                },
                onLikeClick = { commentItem, position ->
                    mViewModel.likeComment(commentItem, position)
                }
            )
        )
        // A reply to a reply uses the reply's own id as parentId but keeps its top-level
        // oneCommentId; a like on a reply needs the parent from commentList and is dropped if none
        // is found.
        multiTypeAdapter.register(
            SubComment::class.java,
            SubCommentItemBinder(
                onReplyClick = { subCommentItem, view, position ->
                    showCommentDialog(
                        parentId = subCommentItem.id,
                        oneCommentId = subCommentItem.oneCommentId,
                        replyUserId = subCommentItem.userId,
                        replyUserName = subCommentItem.author?.userName,
                        targetView = view,
                        shouldScrollWithKeyboard = true
                    )
                },
                onLikeClick = { parentCommentId, subCommentItem, position ->
                    findParentComment(parentCommentId)?.let { parentComment ->
                        mViewModel.likeSubComment(parentComment, subCommentItem, position)
                    }
                }
            )
        )
        multiTypeAdapter.register(
            ViewMoreButton::class.java,
            ViewMoreButtonBinder { parentId ->
                onViewRepliesClicked(parentId)
            }
        )
        multiTypeAdapter.register(
            CollapseButton::class.java,
            CollapseButtonBinder { parentId ->
                onCollapseReplies(parentId)
            }
        )
        // Kept as a field, but the scroll helpers read the layout manager back from the
        // RecyclerView.
        linearLayoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = multiTypeAdapter
            // Height is not fixed, because rows are added and removed as replies expand and
            // collapse.
            setHasFixedSize(false)
        }
    }

    /**
     * Expands a parent's replies, first saving the host scroll offset so a later collapse can
     * return to it.
     */
    private fun onViewRepliesClicked(parentId: Long) {
        val parentComment = findParentComment(parentId) ?: return
        val childrenList = parentComment.children?.list ?: emptyList()
        // If the server total is missing, the loaded count is used, so no extra page is requested;
        // e.g. total 5 with 2 loaded gives needAutoLoadMore true.
        val totalChildren = parentComment.children?.total ?: childrenList.size
        val needAutoLoadMore = totalChildren > childrenList.size
        // Remember the previous scroll position so we can restore it later.
        findHostScrollView()?.let { scrollView ->
            expandScrollPositions[parentId] = scrollView.scrollY
        }
        // The expand state is set first and only then are the missing replies requested.
        mViewModel.updateCommentExpandState(parentId, expanded = true)
        if (needAutoLoadMore) {
            mViewModel.loadMoreReplies(parentComment)
        }
    }

    /**
     * If nothing was saved (no host scroll view at expand time), the collapse happens without any
     * scroll restore.
     */
    private fun onCollapseReplies(parentId: Long) {
        // Read the saved scroll position before collapsing.
        val savedScrollPos = expandScrollPositions[parentId]
        // Refresh the collapsed UI immediately.
        mViewModel.updateCommentExpandState(parentId, expanded = false)
        // Restore the scroll position after layout updates.
        if (savedScrollPos != null) {
            restoreScrollPosition(savedScrollPos, parentId)
        }
    }

    /** Restores the scroll position after layout changes settle. */
    private fun restoreScrollPosition(targetScrollY: Int, commentId: Long) {
        // Without the host scroll view nothing is restored and the cached entry for commentId
        // stays in the map.
        val scrollView = findHostScrollView() ?: return
        // Post the restore so it runs after collapse finishes laying out.
        scrollView.post {
            // Acts on the first global layout after the post; the flag makes later layouts only
            // remove the listener, so removal happens on the second callback, not the first.
            val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                private var hasExecuted = false

                override fun onGlobalLayout() {
                    if (hasExecuted) {
                        // Remove the listener once it has already run.
                        scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        return
                    }
                    hasExecuted = true

                    // Clamp the scroll target so it does not exceed the available range.
                    scrollView.post {
                        val child = scrollView.getChildAt(0) ?: return@post
                        // Example: content 2000 px tall in an 800 px viewport gives a max of 1200,
                        // so a saved offset of 1500 scrolls to 1200.
                        val maxScrollY = (child.height - scrollView.height).coerceAtLeast(0)
                        val safeScrollY = targetScrollY.coerceAtMost(maxScrollY)
                        scrollView.smoothScrollTo(0, safeScrollY)
                        // Clear the cached value after the restore completes.
                        expandScrollPositions.remove(commentId)
                    }
                }
            }
            scrollView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    /** Computes where a new reply goes: right after the last reply shown under the parent comment. */
    private fun calculateInsertPosition(
        parentComment: CommentItem?,
        parentCommentPosition: Int?,
        subCommentPosition: Int?
    ): Int? {
        // Works out where a new reply goes; with no parent comment there is nothing to place it
        // after.
        if (parentComment == null) return null
        val currentList = multiTypeAdapter.items
        // A null id is treated as 0L when matching replies.
        val parentCommentId = parentComment.id ?: 0L
        val resolvedParentPosition =
            if (parentCommentPosition != null && parentCommentPosition >= 0 && parentCommentPosition < currentList.size) {
                parentCommentPosition
            } else if (subCommentPosition != null && subCommentPosition >= 0 && subCommentPosition < currentList.size) {
                // With no usable parent position, the parent is searched for backwards from the
                // reply position.
                findParentCommentPosition(parentCommentId, subCommentPosition, currentList)
            } else {
                null
            }
        if (resolvedParentPosition == null) return null
        val lastSubCommentPosition =
            findLastSubCommentPositionFromStart(parentCommentId, resolvedParentPosition, currentList)
        // Example: parent at 3 with replies at 4 and 5 followed by a button gives 6; a parent with
        // no replies gives 4.
        return lastSubCommentPosition.coerceAtLeast(resolvedParentPosition) + 1
    }

    /** Returns the adapter position of the first list item matching [predicate], or null. */
    private fun findItemPositionInAdapter(predicate: (CommentListItem) -> Boolean): Int? {
        // Items that are not CommentListItem are skipped, and null comes back when nothing
        // matches.
        return multiTypeAdapter.items.withIndex()
            .firstOrNull { (_, item) -> item is CommentListItem && predicate(item) }
            ?.index
    }

    /** Walks forward from [startPosition] and returns the last consecutive reply of the given parent. */
    private fun findLastSubCommentPositionFromStart(
        parentCommentId: Long,
        startPosition: Int,
        currentList: List<*>
    ): Int {
        // If no matching reply directly follows the start, the start position itself is returned.
        var lastPosition = startPosition
        for (position in startPosition + 1 until currentList.size) {
            // Rows of other types are skipped and the scan goes on.
            when (val item = currentList[position]) {
                is SubComment -> {
                    // A reply belonging to another parent also ends the block.
                    if (item.parentCommentId != parentCommentId) return lastPosition
                    lastPosition = position
                }
                // Buttons and the next parent comment end the reply block.
                is ViewMoreButton, is CollapseButton, is ParentComment -> return lastPosition
            }
        }
        return lastPosition
    }

    /** Searches backwards from [beforePosition] for the parent comment with the given id. */
    private fun findParentCommentPosition(parentCommentId: Long?, beforePosition: Int, currentList: List<*>): Int? {
        // Includes beforePosition itself; callers must pass an index inside the list, since it is
        // read without a bounds check.
        for (position in beforePosition downTo 0) {
            val item = currentList[position]
            // A null parentCommentId matches only a comment whose id is also null.
            if (item is ParentComment && item.comment.id == parentCommentId) {
                return position
            }
        }
        return null
    }

    /** Inserts a parent comment at the position given by the event. */
    private fun insertComment(insertEvent: CommentListViewModel.CommentInsertEvent) {
        val currentItems = multiTypeAdapter.items.toMutableList()
        val position = insertEvent.insertPosition
        // A position equal to the size is allowed and appends; anything else out of range resyncs
        // to the view model's flattened list.
        if (position < 0 || position > currentItems.size) {
            val updatedItems = mViewModel.flattenedCommentList.value ?: emptyList()
            multiTypeAdapter.items = updatedItems
            multiTypeAdapter.notifyDataSetChanged()
            return
        }
        // Inserted into a copy and then assigned, so the adapter's old list is never changed in
        // place.
        currentItems.add(position, ParentComment(insertEvent.newComment))
        multiTypeAdapter.items = currentItems
        // Only one row is announced, which lets the item animator show the insert.
        multiTypeAdapter.notifyItemInserted(position)
        view?.post { mBinding.recyclerView.post { requestLayoutAfterCommentInsert() } }
        // Posted so the scroll runs after the RecyclerView has handled the insert.
        mBinding.recyclerView.post { scrollToInsertedComment(position) }
        // A first comment into an empty list would otherwise stay hidden behind the empty view.
        mBinding.recyclerView.isVisible = true
        mBinding.layoutEmpty.root.isVisible = false
    }

    /** Requests layout for the parent chain after inserting a comment. */
    private fun requestLayoutAfterCommentInsert() {
        // Re-measures the fragment root and, one frame later, its parent, so containers sized to
        // content grow with the new row.
        view?.requestLayout()
        view?.parent?.let { parent ->
            if (parent is android.view.View) {
                parent.post { parent.requestLayout() }
            }
        }
    }

    private fun scrollToInsertedComment(position: Int) {
        val layoutManager = mBinding.recyclerView.layoutManager ?: return
        // The list may have shrunk before this posted call runs, so positions past the end are
        // ignored; this scrolls the RecyclerView, not the host scroll view.
        if (position >= layoutManager.itemCount) return
        layoutManager.scrollToPosition(position)
    }

    /** Inserts a sub-comment at the position given by the event. */
    private fun insertSubComment(insertEvent: CommentListViewModel.SubCommentInsertEvent) {
        val currentItems = multiTypeAdapter.items.toMutableList()
        val position = insertEvent.insertPosition
        // Same bounds rule as insertComment: the size itself appends, and any other out-of-range
        // value resyncs fully.
        if (position < 0 || position > currentItems.size) {
            val updatedItems = mViewModel.flattenedCommentList.value ?: emptyList()
            multiTypeAdapter.items = updatedItems
            multiTypeAdapter.notifyDataSetChanged()
            return
        }
        // The parent id is stored with the row so scans that match on parentCommentId can find it.
        currentItems.add(position, SubComment(insertEvent.newSubComment, insertEvent.parentCommentId))
        multiTypeAdapter.items = currentItems
        multiTypeAdapter.notifyItemInserted(position)
        view?.post { mBinding.recyclerView.post { requestLayoutAfterSubCommentInsert() } }
        // Unlike insertComment, this leaves the empty-state views as they are, since a reply
        // always sits under an existing comment.
        mBinding.recyclerView.post { scrollToInsertedSubComment(position) }
    }

    /** Requests layout for the parent chain after inserting a sub-comment. */
    private fun requestLayoutAfterSubCommentInsert() {
        view?.requestLayout()
        view?.parent?.let { parent ->
            if (parent is android.view.View) {
                parent.post { parent.requestLayout() }
            }
        }
    }

    private fun scrollToInsertedSubComment(position: Int) {
        val layoutManager = mBinding.recyclerView.layoutManager ?: return
        if (position >= layoutManager.itemCount) return
        layoutManager.scrollToPosition(position)
    }

    /** Scrolls the host scroll view so the anchor stays in view. */
    private fun ensureAnchorVisible(anchor: View) {
        // Posted so the anchor's position is read after any pending layout.
        val scrollView = findHostScrollView() ?: return
        scrollView.post {
            scrollAnchorIntoView(anchor, scrollView)
        }
    }

    /** Scrolls by the smallest offset that brings the anchor fully into view. */
    private fun scrollAnchorIntoView(anchor: View, scrollView: NestedScrollView) {
        val targetRect = Rect()
        anchor.getDrawingRect(targetRect)
        // Turns the anchor's local rect into the scroll view's content coordinates, the same space
        // as scrollY.
        scrollView.offsetDescendantRectToMyCoords(anchor, targetRect)
        val viewTop = scrollView.scrollY
        val viewBottom = viewTop + scrollView.height
        // Example: viewport 1000–1800 and anchor 1700–1900 gives +100; anchor 900–1000 gives −100;
        // bottom is checked first, so an anchor taller than the viewport is bottom-aligned.
        val offset = when {
            targetRect.bottom > viewBottom -> targetRect.bottom - viewBottom
            targetRect.top < viewTop -> targetRect.top - viewTop
            else -> 0
        }
        if (offset != 0) {
            scrollView.smoothScrollBy(0, offset)
        }
    }

    private fun findHostScrollView(): NestedScrollView? {
        // Looked up by id in the activity; null when the fragment is detached or the layout has no
        // such view, and every caller returns early then.
        return activity?.findViewById(R.id.scrollView)
    }

    /** Shows the comment input dialog and publishes the entered content. */
    private fun showCommentDialog(
        parentId: Long?,
        oneCommentId: Long? = null,
        replyUserId: Long? = null,
        replyUserName: String? = null,
        targetView: View? = null,
        shouldScrollWithKeyboard: Boolean = false,
        isFromReply: Boolean = true,
    ) {
        // Sending only starts a publish; the new row arrives later through the insert observers.
        val dialog = CommentInputDialog(
            activity = requireActivity(),
            replyToUserName = replyUserName,
            targetView = targetView,
            parentScrollView = findHostScrollView(),
            shouldScrollWithKeyboard = shouldScrollWithKeyboard,
            onSend = { content ->
                mViewModel.publishComment(
                    content = content,
                    parentId = parentId,
                    oneCommentId = oneCommentId,
                    replyUserId = replyUserId,
                    replyUserName = replyUserName,
                    isFromReply = isFromReply,
                )
            },
        )
        // After a send, scrolls the host so the reply's anchor row stays on screen.
        dialog.setOnCommentSentListener {
            if (targetView != null) {
                ensureAnchorVisible(targetView)
            }
        }
        dialog.show()
    }

    /** Locates a top-level comment by comment id. */
    private fun findParentComment(parentId: Long?): CommentItem? {
        if (parentId == null) return null
        // Searches the view model's top-level commentList, not the adapter rows, so reply ids
        // never match here.
        val allComments = mViewModel.commentList.value ?: return null
        return allComments.find { it.id == parentId }
    }

    /** Updates the like state recorded in [event] to the adapter. */
    private fun updateLikeState(event: CommentListViewModel.LikeStateUpdateEvent) {
        // Update the matching item directly by its known position.
        val position = event.itemPosition
        val items = multiTypeAdapter.items
        if (position < 0 || position >= items.size) {
            // Fall back to reloading the full list when the position is not available.
            val updatedItems = mViewModel.flattenedCommentList.value ?: emptyList()
            multiTypeAdapter.items = updatedItems
            multiTypeAdapter.notifyDataSetChanged()
            return
        }
        val item = items[position]
        // Only isLike and likeCount are replaced; button rows return without any change or notify.
        val updatedItem = when (item) {
            is com.rallalor.business.cmpublish.note.entity.CommentListItem.ParentComment -> {
                item.copy(
                    comment = item.comment.copy(
                        isLike = event.isLike,
                        likeCount = event.likeCount
                    )
                )
            }
            is com.rallalor.business.cmpublish.note.entity.CommentListItem.SubComment -> {
                item.copy(
                    comment = item.comment.copy(
                        isLike = event.isLike,
                        likeCount = event.likeCount
                    )
                )
            }
            else -> return
        }
        // A copied list with the one row swapped in keeps the adapter's previous list untouched.
        val newItems = items.toMutableList().apply {
            this[position] = updatedItem
        }
        multiTypeAdapter.items = newItems
        // Rebinds just that row rather than the whole list.
        multiTypeAdapter.notifyItemChanged(position)
    }

    // Called after list data changes to refresh measurements for each view.
    private fun requestLayoutAfterListUpdate() {
        view?.requestLayout()
        view?.parent?.let { parent ->
            if (parent is android.view.View) {
                // Let the parent view remeasure its children.
                parent.post {
                    parent.requestLayout()
                }
            }
        }
    }

    /** Loads the next page when more data exists and none is loading. */
    fun loadMoreIfNeeded() {
        // Null values count as false, so nothing loads before the view model has published
        // hasMore.
        val hasMore = mViewModel.hasMore.value == true
        val isLoading = mViewModel.isLoadingMore.value == true
        if (hasMore && !isLoading) {
            // Both flags must allow it, so repeated calls during a load start no second request.
            mViewModel.loadMore()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** Opens the input dialog for a new top-level comment. */
    fun triggerNewComment(anchor: View?, shouldScrollWithKeyboard: Boolean) {
        // parentId 0L and no oneCommentId or reply user mark a new top-level comment, and
        // isFromReply is false.
        showCommentDialog(
            parentId = 0L,
            targetView = anchor,
            shouldScrollWithKeyboard = shouldScrollWithKeyboard,
            isFromReply = false
        )
    }

    companion object {
        /**
         * Bundle key shared by newInstance and initData.
         */
        private const val ARG_NOTE_ID = "note_id"

        /**
         * Puts the note id in the fragment's arguments, so it survives re-creation, and initData
         * reads it back.
         */
        fun newInstance(noteId: String): CommentListFragment {
            val fragment = CommentListFragment()
            val args = Bundle().apply {
                putString(ARG_NOTE_ID, noteId)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
