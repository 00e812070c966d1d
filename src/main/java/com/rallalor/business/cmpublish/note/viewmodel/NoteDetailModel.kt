/*
 * Holds the state for a note detail screen and runs its network calls. loadData fetches the detail
 * through PublishRepository, and onNoteDetailLoaded spreads it into LiveData for the author,
 * banner URLs, note info, a mixed list of discovery items, and the like, collect and comment
 * counters. toggleLike and toggleCollect call NoteRepository and, on success, adjust the counters
 * locally instead of reloading. deleteNote reports completion through isDelete. Every request goes
 * through initiateRequestWithReceivedSuccess, and the callbacks set LiveData values directly, so
 * they must run on the main thread.
 */
package com.rallalor.business.cmpublish.note.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.cmpublish.model.LocationDo
import com.rallalor.business.cmpublish.note.api.NoteRepository
import com.rallalor.business.cmpublish.note.entity.NoteDetail
import com.rallalor.business.cmpublish.note.entity.NoteAuthor
import com.rallalor.business.cmpublish.note.entity.NoteInfo
import com.rallalor.business.cmpublish.note.entity.ProductsItem
import com.rallalor.business.cmpublish.repo.PublishRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NoteDetailModel @Inject constructor(
    val repository: PublishRepository,
    private val noteRepository: NoteRepository
) : BaseViewModel() {
    private var isLoading = false
    var locationDo: LocationDo? = null
    val size: Int = 10
    /**
     * Backing list reused across loads; onNoteDetailLoaded clears it, refills it and then hands it
     * to items.
     */
    private val discoverItems = mutableListOf<ProductsItem>()
    val starInfo: MutableLiveData<NoteAuthor?> = MutableLiveData()
    val bannerInfo: MutableLiveData<List<String>> = MutableLiveData()
    val notInfo: MutableLiveData<NoteInfo> = MutableLiveData()
    val items: MutableLiveData<List<ProductsItem>> = MutableLiveData()
    val isDelete: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Private mutable holders sit behind public read-only views, so only this model changes the
     * counters.
     */
    private val _likeState: MutableLiveData<LikeState> =
        MutableLiveData(LikeState())
    val likeState: LiveData<LikeState> = _likeState

    private val _collectState: MutableLiveData<CollectState> =
        MutableLiveData(CollectState())
    val collectState: LiveData<CollectState> = _collectState

    private val _commentCount: MutableLiveData<Int> = MutableLiveData(0)
    val commentCount: LiveData<Int> = _commentCount

    fun deleteNote(id: String) {
        isLoading = true

        initiateRequestWithReceivedSuccess(

            block = {
                repository.deleteDetail(id)
            },
            onSuccess = this::onDeleteNoteResult,
            onError = this::onDeleteNoteError
        )
    }

    private fun onDeleteNoteError(it: State) {
    }

    /**
     * Any non-null result, true or false, sets isDelete to true; a null result leaves it
     * untouched.
     */
    private fun onDeleteNoteResult(it: Boolean?) {
        it?.let {
            isDelete.value = true
        }
    }

    fun loadData(id: String) {
        isLoading = true
        initiateRequestWithReceivedSuccess(
            block = { repository.getNoteDetail(id) },
            onSuccess = this::onNoteDetailLoaded,
            onError = this::onLoadDataError
        )
    }

    /**
     * targetState is the state wanted after the tap and is captured in the success lambda, so the
     * counter update knows which direction to move; no loading view is shown.
     */
    fun toggleLike(noteId: String, targetState: Boolean) {
        initiateRequestWithReceivedSuccess(
            block = { noteRepository.likeNote(noteId, targetState) },
            onSuccess = { result -> onToggleLikeResult(targetState, result) },
            onError = { onLikeStateReceived(it) },
            showLoadingView = false,
        )
    }

    fun toggleCollect(noteId: String, targetState: Boolean) {
        initiateRequestWithReceivedSuccess(
            block = { noteRepository.collectNote(noteId, targetState) },
            onSuccess = { result -> onToggleCollectResult(targetState, result) },
            onError = { onToggleCollectError(it) },
            showLoadingView = false,
        )
    }

    private fun onToggleLikeResult(newState: Boolean, result: Any?) {
        val current = _likeState.value ?: LikeState()
        // The count moves one step toward the new state and is clamped at zero, so unliking at
        // count 0 gives -1 and then 0, while liking at 4 gives 5.
        val newCount =
            if (newState) current.count + 1 else current.count - 1
        _likeState.value = current.copy(
            isLiked = newState,
            count = if (newCount < 0) 0 else newCount
        )
        // The toast text is picked by the new state.
        CustomToast.showToast(if (newState) "点赞成功" else "取消点赞")
    }

    private fun onToggleCollectResult(newState: Boolean, result: Any?) {
        val current = _collectState.value ?: CollectState()
        // This follows the same rule as likes: collecting at 2 gives 3, and uncollecting at 0
        // stays at 0.
        val newCount =
            if (newState) current.count + 1 else current.count - 1
        _collectState.value = current.copy(
            isCollected = newState,
            count = if (newCount < 0) 0 else newCount
        )
        CustomToast.showToast(if (newState) "收藏成功" else "取消收藏")
    }

    private fun onLikeStateReceived(state: State) {
    }

    private fun onToggleCollectError(state: State) {
    }

    fun incrementCommentCount() {
        // This is a local increment only; a null value counts as 0, so the first call yields 1.
        _commentCount.value = (_commentCount.value ?: 0) + 1
    }

    private fun onNoteDetailLoaded(response: NoteDetail?) {
        if (response != null) {
            starInfo.value = response.noteVo?.author
            // Replaces createFullTime with the formatted time before notInfo is posted, so
            // observers receive the formatted value.
            response.noteVo?.infoVo?.createFullTime =
                response.noteVo?.infoVo?.formattedCreateTime
            notInfo.value = response.noteVo?.infoVo
            // Resource URLs become strings and are sorted in natural string order, so banner order
            // follows the URL text, not the response order.
            bannerInfo.value = response.noteVo?.infoVo?.resources?.map { it.url.toString() }
                ?.sorted()

            // The discovery list is ordered with the location first, then the shop card only when
            // there is no location, then products, then group-buy activities.
            discoverItems.clear()
            response.noteVo?.infoVo?.location?.let {
                locationDo = it
                discoverItems.add(ProductsItem.LocationItem(it))
            }
            response.shopDetail?.let { shopDetail ->
                if (response.noteVo?.infoVo?.location == null)
                    discoverItems.add(ProductsItem.ShopDetailItem(shopDetail))
            }
            response.productCustomerList?.forEach {
                val shopDetail = response.shopDetail
                // With area null, city X and shop name Y, the address reads X | Y; without shop
                // detail it falls back to a dash pair.
                it.address = if (shopDetail == null) "--"
                else "${shopDetail.area ?: shopDetail.city} | ${shopDetail.shopName}"
                discoverItems.add(ProductsItem.ProductItem(it))
            }
            response.activityCustomerList?.forEach {
                val shopDetail = response.shopDetail
                // Activities use a different fallback text than products when shop detail is
                // missing.
                it.address = if (shopDetail == null) "未知位置"
                else "${shopDetail.area ?: shopDetail.city} | ${shopDetail.shopName}"
                discoverItems.add(ProductsItem.GroupBuyItem(it))
            }
            items.value = discoverItems

            // Counters are reset from server values here, replacing any local changes from earlier
            // toggles; null counts become 0, and a null flag counts as false.
            response.noteVo?.infoVo?.let { info ->
                _likeState.value = LikeState(count = info.likeCount ?: 0, isLiked = info.isLike == true)
                _collectState.value = CollectState(count = info.collectCount ?: 0, isCollected = info.isCollect == true)
                _commentCount.value = info.commentCount ?: 0
            }
        } else {
            // A null body and a failed load both post null to notInfo, so observers see the same
            // signal for either case.
            notInfo.value = null
        }
    }

    private fun onLoadDataError(it: State) {
        notInfo.value = null
    }

    /**
     * Immutable snapshot; updates go through copy, so each change posts a new object.
     */
    data class LikeState(
        val count: Int = 0,
        val isLiked: Boolean = false,
    )

    data class CollectState(
        val count: Int = 0,
        val isCollected: Boolean = false,
    )

}
