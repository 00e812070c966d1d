/*
 * Holds the state of a note being composed and publishes it. Images are added with UPLOADING
 * status, then their pixel size is read and the file is uploaded; each result is written back by
 * file path, so inserts, moves and deletions made during an upload do not land on the wrong entry.
 * Topic keywords pass through a conflated channel and a 300 ms debounce before one search request
 * runs. publishNote gathers the uploaded images, product and group IDs, the chosen location and
 * merchant, and the device position into one request, then reports the outcome through
 * publishState. resetPublishState clears everything for a new flow.
 */
package com.rallalor.business.cmpublish.viewmodel

import android.graphics.BitmapFactory
import android.graphics.Point

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.rallalor.base.manager.location.LocationManager
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.base.utils.toast
import com.rallalor.business.cmpublish.group.api.MerchantDetailApiService
import com.rallalor.business.cmpublish.model.FileType
import com.rallalor.business.cmpublish.model.GroupDto
import com.rallalor.business.cmpublish.model.GroupItem
import com.rallalor.business.cmpublish.model.LocationDo
import com.rallalor.business.cmpublish.model.MerchantAddressItem
import com.rallalor.business.cmpublish.model.MerchantItem
import com.rallalor.business.cmpublish.model.NotePublishItem
import com.rallalor.business.cmpublish.model.NotePublishRequest
import com.rallalor.business.cmpublish.model.NoteResourceDto
import com.rallalor.business.cmpublish.model.ProductDto
import com.rallalor.business.cmpublish.model.ProductItem
import com.rallalor.business.cmpublish.model.TopicItem
import com.rallalor.business.cmpublish.model.TopicListRequest
import com.rallalor.business.cmpublish.model.UploadImageItem
import com.rallalor.business.cmpublish.model.UploadStatus
import com.rallalor.business.cmpublish.note.entity.NoteDetail
import com.rallalor.business.cmpublish.repo.PublishRepository

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Every list LiveData is seeded with an empty list in init. Each change builds a new list and
 * assigns it, so observers always receive a fresh instance.
 */
@Singleton
class NotePublishViewModel @Inject constructor(
    private val repository: PublishRepository,
    private val merchantDetailApiService: MerchantDetailApiService
) : BaseViewModel() {

    // 已上传的图片列表
    private val _imageList = MutableLiveData<List<UploadImageItem>>()
    /**
     * Observers read this; all writes go through _imageList.
     */
    var imageList: LiveData<List<UploadImageItem>> = _imageList

    /**
     * 从文件路径推断 fileType
     */
    private fun getFileTypeFromPath(filePath: String): String {
        // Takes the text after the last dot, or "" when there is none. For example, "a/b.PNG"
        // gives "png", which maps to PNG. A path with no extension, such as "photo", falls through
        // to the JPG default.
        val extension = filePath.substringAfterLast(".", "").lowercase()
        return when (extension) {
            "jpg", "jpeg" -> FileType.JPG.value
            "png" -> FileType.PNG.value
            "webp" -> FileType.WEBP.value
            "mp4", "mov", "avi" -> FileType.VIDEO.value
            "txt" -> FileType.TEXT.value
            else -> FileType.JPG.value // 默认为 JPG
        }
    }

    /**
     * 从图片文件获取宽高
     */
    private fun getImageSize(filePath: String): Point? {
        return try {
            // With inJustDecodeBounds set, decodeFile reads only the image header and fills
            // outWidth and outHeight without allocating pixels. Its return value is therefore
            // ignored.
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(filePath, options)
            val width = options.outWidth
            val height = options.outHeight
            // 通过检查宽度/高度是否有效来确认成功
            if (width > 0 && height > 0) {
                Point(width, height)
            } else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 异步获取图片尺寸
     */
    private fun loadImageSizeAsync(item: UploadImageItem, index: Int) {
        // The index is the position the item had when the call was made. The result is dropped if
        // the list has since become shorter than that.
        viewModelScope.launch {
            val size = getImageSize(item.filePath)
            size?.let {
                val currentList = _imageList.value?.toMutableList() ?: return@launch
                if (index < currentList.size) {
                    // copy keeps status, url and fileId, and replaces only the two dimensions.
                    currentList[index] = currentList[index].copy(
                        width = it.x,
                        height = it.y
                    )
                    _imageList.value = currentList
                }
            }
        }
    }

    // 搜索话题事件流
    private val topicSearchChannel = Channel<String>(Channel.CONFLATED)
    private var topicSearchJob: Job? = null
    private val _topicSearchResult = MutableLiveData<List<TopicItem>>()
    val topicSearchResult: LiveData<List<TopicItem>> = _topicSearchResult

    /**
     * 使用协程防抖实现话题搜索
     */
    @OptIn(FlowPreview::class)
    private fun setupTopicSearchDebounce() {
        // The job is kept so onCleared can stop it. debounce emits a keyword only after 300 ms
        // pass with no newer one. For example, sending "c", "ca" and "cat" within 300 ms triggers
        // one search, for "cat".
        topicSearchJob = viewModelScope.launch {
            topicSearchChannel
                .receiveAsFlow()
                .debounce(300) // 300ms debounce
                .collect { keyword ->
                    performTopicSearch(keyword)
                }
        }
    }

    /**
     * 直接在内部执行话题搜索
     */
    private fun performTopicSearch(keyword: String) {
        // Only the first page of ten topics is requested. A null response clears the results to an
        // empty list rather than keeping the old ones.
        val request = TopicListRequest(name = keyword, pageIndex = 1, pageSize = 10)
        initiateRequestWithReceivedSuccess(
            block = { repository.queryTopicList(request) },
            onSuccess = { response ->
                _topicSearchResult.value = response?.list ?: emptyList()
            },
            showLoadingView = false
        )
    }

    // 更新图片状态（成功/失败）
    private fun updateImageStatus(index: Int, status: UploadStatus, url: String? = null, fieldId: String = "") {
        // A null url keeps the existing url, but fileId is always overwritten. A FAILED update
        // that passes no fieldId therefore sets fileId to "".
        val currentList = _imageList.value?.toMutableList() ?: return
        if (index < currentList.size) {
            currentList[index] = currentList[index].copy(
                url = url ?: currentList[index].url,
                fileId = fieldId,
                status = status
            )
            _imageList.value = currentList
        }
    }

    // 按文件路径找到图片当前所在位置，原位置仍是同一文件时优先使用原位置
    private fun currentIndexOf(item: UploadImageItem, index: Int): Int {
        val list = _imageList.value ?: return -1
        // Checking the original index first keeps the right entry when the same file appears twice
        // in the list. If the item has moved, the first entry with that path is used. The result
        // is -1 when the path is gone or the list is null.
        if (list.getOrNull(index)?.filePath == item.filePath) return index
        return list.indexOfFirst { it.filePath == item.filePath }
    }

    // 上传结束时更新该图片当前位置的状态；图片已被删除时不更新
    private fun updateUploadedImage(item: UploadImageItem, index: Int, status: UploadStatus, url: String? = null, fieldId: String = "") {
        // Suppose an image is uploading at index 2 and index 0 is deleted. The lookup finds the
        // image at index 1, so the status goes to that entry. If the image itself was deleted,
        // nothing is written.
        val current = currentIndexOf(item, index)
        if (current >= 0) {
            updateImageStatus(current, status, url, fieldId)
        }
    }

    /**
     * 从本地文件路径上传图片
     */
    private fun uploadImage(item: UploadImageItem, index: Int) {
        val file = File(item.filePath)
        // This runs before any network call, so the index given by the caller is still current and
        // is used directly.
        if (!file.exists()) {
            updateImageStatus(index, UploadStatus.FAILED)
            return
        }
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // urlKey is the view model's toString(), the same value that publishNote passes.
        initiateRequestWithReceivedSuccess(
            block = { repository.uploadFile(part) },
            onSuccess = { uploadResult ->
                if (uploadResult != null) {
                    // 用服务器返回的 URL 更新状态
                    updateUploadedImage(item, index, UploadStatus.SUCCESS, uploadResult.url, uploadResult.fileId ?: "")
                } else {
                    updateUploadedImage(item, index, UploadStatus.FAILED)
                }
            },
            onError = {
                updateUploadedImage(item, index, UploadStatus.FAILED)
            },
            urlKey = toString()
        )
    }

    // 添加图片
    fun addImage(filePath: String) {
        // A null list is treated as empty. The new item sits at the end, so its index is size - 1
        // for both the size lookup and the upload.
        val currentList = _imageList.value?.toMutableList() ?: mutableListOf()
        // 先加入队列状态为上传中
        val newItem = UploadImageItem(filePath = filePath, status = UploadStatus.UPLOADING)
        currentList.add(newItem)
        _imageList.value = currentList
        // 异步加载图片尺寸
        loadImageSizeAsync(newItem, currentList.size - 1)
        // 开始上传
        uploadImage(newItem, currentList.size - 1)
    }

    // 添加单张图片到列表开头
    fun addSingleImage(filePath: String) {
        val currentList = _imageList.value?.toMutableList() ?: mutableListOf()
        val newItem = UploadImageItem(filePath = filePath, status = UploadStatus.UPLOADING)
        // Inserting at 0 shifts every other item down by one. Their in-flight uploads still find
        // them through currentIndexOf.
        currentList.add(0, newItem) // insert at start
        _imageList.value = currentList
        // 异步加载图片尺寸
        loadImageSizeAsync(newItem, 0)
        // 开始上传
        uploadImage(newItem, 0)
    }

    // 重试上传
    fun retryUploadImage(index: Int) {
        val currentList = _imageList.value ?: return
        if (index < currentList.size) {
            // The existing item is re-sent. Its result is placed by file path, just like a first
            // upload.
            uploadImage(currentList[index], index)
        }
    }

    // 删除图片
    fun removeImage(index: Int) {
        val currentList = _imageList.value?.toMutableList() ?: return
        if (index < currentList.size) {
            // An upload still running for the removed image finds no entry when it finishes,
            // unless another entry has the same path.
            currentList.removeAt(index)
            _imageList.value = currentList
        }
    }

    // 根据路径删除图片（匹配目标位置）
    fun removeImageByPath(filePath: String) {
        val currentList = _imageList.value?.toMutableList() ?: return
        // Only the first entry with this path is removed.
        val index = currentList.indexOfFirst { it.filePath == filePath }
        if (index >= 0) {
            currentList.removeAt(index)
            _imageList.value = currentList
        }
    }

    // 重新排序图片
    fun reorderImages(fromIndex: Int, toIndex: Int) {
        val currentList = _imageList.value?.toMutableList() ?: return
        if (fromIndex < currentList.size && toIndex < currentList.size) {
            // Removing first and then inserting means toIndex refers to the shortened list. For
            // example, [A,B,C] moving 0 to 2 becomes [B,C,A].
            val item = currentList.removeAt(fromIndex)
            currentList.add(toIndex, item)
            _imageList.value = currentList
        }
    }

    // 设置封面
    fun setCoverImage(index: Int) {
        val currentList = _imageList.value?.toMutableList() ?: return
        // Index 0 is already the cover, so it is skipped. For example, [A,B,C] with index 2
        // becomes [C,A,B].
        if (index < currentList.size && index > 0) {
            val item = currentList.removeAt(index)
            currentList.add(0, item)
            _imageList.value = currentList
        }
    }

    // 实现 Product 列表管理

    // 已添加的产品列表（产品和团购）
    private val _productList = MutableLiveData<List<NotePublishItem>>()
    val productList: LiveData<List<NotePublishItem>> = _productList

    fun addProducts(product: List<NotePublishItem>) {
        // Replaces the whole list rather than appending, exactly like setProductList.
        _productList.value = product
    }

    fun setProductList(products: List<NotePublishItem>) {
        _productList.value = products
    }

    fun clearProduct() {
        _productList.value = emptyList()
    }

    // 删除产品
    fun removeProduct(index: Int) {
        // An index at or past the end is ignored. The list is rebuilt and reassigned.
        val currentList = _productList.value?.toMutableList() ?: return
        if (index < currentList.size) {
            currentList.removeAt(index)
            _productList.value = currentList
        }
    }

    // 从草稿预填产品
    fun loadDraftProducts(merchantId: String?, productIds: List<String>?, activityIds: List<String>?) {
        // A null detail changes nothing. If the detail has a shop, it becomes the selected
        // merchant. Products get 0.0 for a missing price or rate and take shopId from the
        // merchantId argument. Group entries follow all products in the merged list. A toast shows
        // the returned message when showTips is set.
        initiateRequestWithReceivedSuccess(
            block = { repository.loadDraftProducts(merchantId, productIds, activityIds) },
            onSuccess = { noteDetail ->
                if (noteDetail == null) return@initiateRequestWithReceivedSuccess

                // 设置商户信息
                noteDetail.shopDetail?.let { shop ->
                    _selectedMerchant.value = MerchantItem(
                        shopId = shop.shopId,
                        shopName = shop.shopName,
                        shopAddress = shop.shopAddress,
                        facadePicUrl = shop.facadePicUrl,
                        score = shop.score?.toFloat(),
                        city = shop.city,
                        area = shop.area,
                        pointsServiceRate = shop.pointsServiceRate,
                        promotionServiceRate = shop.promotionServiceRate
                    )
                }

                // 从 productCustomerList 构建 ProductItem 对象
                val products = noteDetail.productCustomerList?.map { p ->
                    ProductItem(
                        productId = p.productId,
                        name = p.name,
                        picFileUrl = p.picFileUrl,
                        sellingPrice = p.sellingPrice ?: 0.0,
                        shopId = merchantId,
                        shopName = noteDetail.shopDetail?.shopName,
                        pointsServiceRate = p.pointsServiceRate,
                        promotionServiceRate = p.promotionServiceRate,
                        rate = p.rate ?: 0.0
                    )
                } ?: emptyList()

                val groups = noteDetail.activityCustomerList ?: emptyList()

                val mergedList = products + groups
                _productList.value = mergedList
                if (noteDetail.showTips) toast(noteDetail.message)
            }
        )
    }

    // 商家相关字段

    private val _selectedMerchant = MutableLiveData<MerchantItem?>()
    val selectedMerchant: LiveData<MerchantItem?> = _selectedMerchant

    // 设置商家
    fun setMerchant(merchant: MerchantItem) {
        _selectedMerchant.value = merchant
    }

    // 通过 shopId 加载商家详情
    fun loadMerchantDetailById(shopId: String) {
        // The shop ID is sent as the only map entry. A null detail leaves the current merchant
        // unchanged.
        initiateRequestWithReceivedSuccess(
            block = { merchantDetailApiService.getMerchantDetail(mapOf("shopId" to shopId)) },
            onSuccess = { detail ->
                if (detail == null) return@initiateRequestWithReceivedSuccess
                _selectedMerchant.value = MerchantItem(
                    shopId = detail.shopId,
                    shopName = detail.shopName,
                    shopAddress = detail.shopAddress,
                    distance = detail.distance,
                    logoPicUrl = detail.logoPicUrl,
                    facadePicUrl = detail.facadePicUrl,
                    score = detail.score,
                    pvRate = detail.pvRate,
                    productRate = detail.productRate,
                    province = detail.province,
                    provinceId = detail.provinceId,
                    city = detail.city,
                    cityId = detail.cityId,
                    area = detail.area,
                    areaId = detail.areaId,
                    pointsServiceRate = detail.pointsServiceRate,
                    promotionServiceRate = detail.promotionServiceRate
                )
            },
            urlKey = "load_merchant_detail"
        )
    }

    fun addMerchant(merchant: MerchantItem?) {
        // Unlike setMerchant, this accepts null and so can clear the selection.
        _selectedMerchant.value = merchant
    }

    // 地点相关字段

    private val _selectedLocation = MutableLiveData<MerchantAddressItem?>()
    val selectedLocation: LiveData<MerchantAddressItem?> = _selectedLocation

    // 添加地点
    fun addLocation(location: MerchantAddressItem?) {
        // While a location is set, publishNote sends no merchantId. The shop ID still goes into
        // the product and group parts.
        _selectedLocation.value = location
    }

    // 发布相关字段

    private val _publishState = MutableLiveData<Boolean>()
    val publishState: LiveData<Boolean> = _publishState

    // 发布成功时记录的笔记ID（当前时间戳）
    var publishedNoteId: String? = null
        private set

    /**
     * resetPublishState sets this back to true.
     */
    var isNeedUpdate: Boolean? = true

    fun setNeedUpdate(needUpdate: Boolean) {
        isNeedUpdate = needUpdate
    }

    /**
     * 重置所有状态，准备新的发布流程
     */
    fun resetPublishState() {
        // Uploads still in flight are not stopped. When they finish, they find an empty list and
        // write nothing.
        _imageList.value = emptyList()
        _productList.value = emptyList()
        _topicSearchResult.value = emptyList()
        _selectedMerchant.value = null
        _selectedLocation.value = null
        _noteDetail.value = null
        _publishState.value = false
        publishedNoteId = null
        isNeedUpdate = true
    }

    /**
     * 重置商家/产品相关状态
     */
    fun resetState() {
        // Images, location, topics and publish status are left as they are.
        _productList.value = emptyList()
        _selectedMerchant.value = null
    }

    /**
     * 执行话题搜索
     */
    fun searchTopics(keyword: String) {
        // Because the channel is conflated, send returns at once. The launch only supplies the
        // coroutine that send requires.
        viewModelScope.launch {
            topicSearchChannel.send(keyword)
        }
    }

    // 编辑模式所需字段

    private val _noteDetail = MutableLiveData<NoteDetail?>()
    val noteDetail: LiveData<NoteDetail?> = _noteDetail

    /**
     * Kotlin runs initializers in the order they appear in the source. This block must stay below
     * every backing field it touches, including _noteDetail and topicSearchChannel, or those
     * fields would still be null when it runs.
     */
    init {
        _imageList.value = emptyList()
        _productList.value = emptyList()
        _selectedMerchant.value = null
        _publishState.value = false
        _topicSearchResult.value = emptyList()
        setupTopicSearchDebounce()
    }

    /**
     * 加载笔记详情，用于编辑模式
     */
    fun loadNoteDetailForEdit(noteId: String) {
        // The detail may be null, and it is stored as received for observers to fill the edit
        // screen.
        initiateRequestWithReceivedSuccess(
            block = { repository.getNoteDetail(noteId) },
            onSuccess = { detail ->
                _noteDetail.value = detail
            },
            urlKey = "load_note_detail_for_edit"
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the debounced topic collector.
        topicSearchJob?.cancel()
    }

    fun publishNote(
        title: String?,
        content: String,
        topics: List<String>,
        isEdit: Boolean = false,
        noteId: String? = null
    ) {
        // 筛选有 URL 的已上传图片
        val noteResources = _imageList.value
            ?.filter { it.status == UploadStatus.SUCCESS && it.url != null }
            ?.map {
                // 优先使用已存储的宽高，缺失时从文件实时计算
                val width = it.width ?: getImageSize(it.filePath)?.x
                // A missing dimension is read again from the file header. If both are missing, the
                // file is decoded twice. If the file is unreadable, the dimension stays null.
                val height = it.height ?: getImageSize(it.filePath)?.y
                NoteResourceDto(
                    fileId = it.fileId,
                    url = it.url,
                    fileType = getFileTypeFromPath(it.filePath),
                    width = width,
                    height = height
                )
            } ?: emptyList()
        // Only ProductItem entries with a non-empty productId count here. GroupItem entries feed
        // activityIds instead, and any other item type is left out of both.
        val productIds = _productList.value
            ?.filterIsInstance<ProductItem>()
            ?.filter { !it.productId.isNullOrEmpty() }
            ?.map { it.productId!! } ?: emptyList()
        val activityIds = _productList.value
            ?.filterIsInstance<GroupItem>()
            ?.filter { it.activityId.isNotEmpty() }
            ?.map { it.activityId } ?: emptyList()
        // 构建位置信息
        val locationDo = _selectedLocation.value?.let { item ->
            val lngLat = item.location?.split(",")
            LocationDo(
                adcode = item.adcode,
                address = item.address,
                name = item.name,
                latitude = lngLat?.getOrNull(1),
                longitude = lngLat?.getOrNull(0)
            )
        }
        // 从 LocationManager 获取当前位置
        val currentLocation = LocationManager.currentLocation

        // An empty title is sent as null, and merchantId carries the merchant shopId only when no
        // location is selected.
        val request = NotePublishRequest(
            title = title?.takeIf { it.isNotEmpty() },
            content = content,
            merchantId = if (_selectedLocation.value == null) _selectedMerchant.value?.shopId else null,
            latitude = currentLocation?.latitude?.toString(),
            longitude = currentLocation?.longitude?.toString(),
            resources = noteResources,
            location = locationDo,
            product = ProductDto(
                _selectedMerchant.value?.shopId,
                productIds
            ),
            groupon = GroupDto(
                _selectedMerchant.value?.shopId,
                activityIds
            ),
            topics = topics
        )

        // An update is sent only when isEdit is true and noteId is non-empty. Otherwise a new note
        // is published. On success, publishedNoteId is set before publishState becomes true, so
        // observers reacting to true can already read it.
        initiateRequestWithReceivedSuccess(
            block = {
                if (isEdit && !noteId.isNullOrEmpty()) {
                    repository.updateNote(noteId, request)
                } else {
                    repository.publishNote(request)
                }
            },
            onSuccess = {
                publishedNoteId = System.currentTimeMillis().toString()
                _publishState.value = true
            },
            onError = {
                _publishState.value = false
            },
            urlKey = toString()
        )
    }

    /**
     * Puts publishState back to false so that a later observer does not act on an earlier true.
     */
    fun setPublishState() {
        _publishState.value = false
    }

    /**
     * 直接用新列表更新 LiveData
     */
    fun updateImageList(newList: List<UploadImageItem>) {
        // The new list replaces the old one without starting any uploads. Only items with a
        // missing width or height get a size lookup, each using its position in newList.
        _imageList.value = newList
        // 异步加载缺失的尺寸
        newList.forEachIndexed { index, item ->
            if (item.width == null || item.height == null) {
                loadImageSizeAsync(item, index)
            }
        }
    }
}
