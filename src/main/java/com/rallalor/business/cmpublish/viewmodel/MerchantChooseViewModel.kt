/*
 * Backs a picker that lists a merchant's products by category and its group-buy items, page by
 * page, and lets the user choose up to ten of them in total. loadCategories publishes a flat
 * category list and starts the product load, and loadGroupBuyProducts starts the group-buy load.
 * Both paged loads share one isLoading flag, so only one request runs at a time. A load asked for
 * meanwhile is deferred through a pending flag that finishLoading replays. Chosen items live in
 * two sets whose combined size drives selectedCount, and each loaded page marks items already in
 * its set as selected.
 */
package com.rallalor.business.cmpublish.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.cmpublish.model.GroupItem
import com.rallalor.business.cmpublish.model.ProductCategory
import com.rallalor.business.cmpublish.model.ProductCategoryRequest
import com.rallalor.business.cmpublish.model.ProductItem
import com.rallalor.business.cmpublish.model.ProductRequest
import com.rallalor.business.cmpublish.model.ShopPageRequest
import com.rallalor.business.cmpublish.repo.PublishRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MerchantChooseViewModel @Inject constructor(private val repository: PublishRepository) :
    BaseViewModel() {

    /**
     * Next product page to request; 0 means the next response replaces productList instead of
     * appending to it.
     */
    private var currentPage = 0
    private var lastId = 0
    private val _productList = MutableLiveData<List<ProductItem>>()
    val productList: LiveData<List<ProductItem>> = _productList

    private val _selectedCount = MutableLiveData<Int>()
    val selectedCount: LiveData<Int> = _selectedCount

    private val _categoryList = MutableLiveData<List<ProductCategory>>()
    val categoryList: LiveData<List<ProductCategory>> = _categoryList

    private val _groupBuyProductList = MutableLiveData<List<GroupItem>>()
    val groupBuyProductList: LiveData<List<GroupItem>> = _groupBuyProductList

    private val _isSearching = MutableLiveData<Boolean>()
    val isSearching: LiveData<Boolean> = _isSearching

    /**
     * Shared by product and group-buy loads; init sets it to false so the !! reads in loadMoreData
     * and loadMoreGroupBuyData do not meet null.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * A var because initSelectedProducts swaps in the caller's own set, which later toggles then
     * change.
     */
    private var selectedProductSet = mutableSetOf<ProductItem>()
    private var selectedGroupBuySet = mutableSetOf<GroupItem>()

    /**
     * Empty until loadCategories picks a category or selectCategory sets one; while empty,
     * loadMoreData does nothing.
     */
    private var productCategoryId: String = ""

    /**
     * Set by both loadCategories and loadGroupBuyProducts, so whichever runs later decides the
     * shop that both paged requests use.
     */
    var shopId: String = ""
        private set

    private var hasMore = true
    /**
     * Set when a product load is asked for while a request runs; finishLoading clears it and
     * restarts from page 0.
     */
    private var productReloadPending = false

    // Group buy tracking
    private var groupBuyCurrentPage = 1
    private var groupBuyLastId = 0
    private var groupBuyHasMore = true
    private var groupBuyReloadPending = false

    init {
        _selectedCount.value = 0
        _isSearching.value = false
        _isLoading.value = false
    }

    fun loadInitialData() {
        currentPage = 0
        lastId = 0
        hasMore = true
        updateProductList()
    }

    fun loadMoreData() {
        // No pending flag is set here, so a load-more that arrives while a request runs is dropped
        // rather than queued.
        if (hasMore && !_isLoading.value!! && productCategoryId.isNotEmpty()) {
            updateProductList()
        }
    }

    fun selectCategory(categoryId: String) {
        productCategoryId = categoryId
        // Fresh copies replace the list so observers get a new value with only the matching id
        // marked; the !! needs loadCategories to have published categories first.
        val newList = _categoryList.value?.map {
            it.copy(isSelected = it.id == categoryId)
        }
        _categoryList.value = newList!!
        loadInitialData()
    }

    fun loadCategories(merchantId: String) {
        this.shopId = merchantId
        val req = ProductCategoryRequest(
            type = 1,
            shopId = merchantId,
        )
        // Sub categories follow their parent in one flat list. On first load the first top-level
        // category is chosen; an empty list only publishes no categories. Later loads keep the chosen id
        // and re-mark it on fresh copies.
        initiateRequestWithReceivedSuccess(
            block = { repository.queryProductCategory(req) },
            onSuccess = { list ->
                list ?: return@initiateRequestWithReceivedSuccess
                // Flatten top-level categories together with their sub categories
                val categories = mutableListOf<ProductCategory>()
                list.forEach {
                    categories.add(it)
                    it.subList?.let { subList ->
                        categories.addAll(subList)
                    }
                }
                if (productCategoryId.isEmpty()) {
                    if (list.isEmpty()) {
                        _categoryList.value = categories
                        return@initiateRequestWithReceivedSuccess
                    }
                    productCategoryId = list.first().id
                    // list.first() is the same object as categories[0], so marking it here also
                    // marks the published entry without a copy.
                    list.first().isSelected = true
                    _categoryList.value = categories
                    loadInitialData()
                } else {
                    _categoryList.value = categories.map {
                        it.copy(isSelected = it.id == productCategoryId)
                    }
                    loadInitialData()
                }
            }
        )
    }

    /**
     * Product pages start at 0 and group-buy pages start at 1. Page 0 replaces the list and later
     * pages append to it. If a load is already running, the list is reloaded from page 0 once it ends.
     */
    private fun updateProductList() {
        // A running group-buy load also holds this flag, so a category change during it waits
        // until that load ends.
        if (_isLoading.value == true) {
            productReloadPending = true
            return
        }

        _isLoading.value = true
        val req = ProductRequest(
            productCategoryId = this@MerchantChooseViewModel.productCategoryId,
            shopId = shopId,
            current = currentPage,
        )
        initiateRequestWithReceivedSuccess(
            block = { repository.queryProduct(req) },
            onSuccess = { res ->
                res?.let {
                    // Sync selection state
                    it.list.forEach { item ->
                        if (selectedProductSet.contains(item)) {
                            // Membership here uses the items' own equality, while add and remove
                            // match by productId.
                            item.isSelected = true
                        }
                    }

                    // loadInitialData resets currentPage before deferring, so a response still in
                    // flight at that moment is treated as page 0 and replaces the list; the
                    // replayed reload then fetches page 0 again.
                    if (currentPage == 0) {
                        _productList.value = it.list
                    } else {
                        val currentList = _productList.value?.toMutableList() ?: mutableListOf()
                        currentList.addAll(it.list)
                        _productList.value = currentList
                    }

                    // Update pagination state
                    hasMore = it.list.size >= 20
                    // A page of 20 or more keeps hasMore true: 20 items on page 0 move currentPage
                    // to 1 for loadMoreData, while 7 items stop further loads. The page advances
                    // only on a non-null response, so after an error the same page is asked for
                    // again.
                    currentPage += 1
                    if (it.list.isNotEmpty()) {
                        lastId += it.list.size
                    }
                }
                finishLoading()
            },
            onError = { finishLoading() },
            urlKey = "product_list"
        )
    }

    /**
     * Runs after the success and error callbacks of either load, clearing the shared flag first so
     * the replayed load below is not deferred again.
     */
    private fun finishLoading() {
        _isLoading.value = false
        if (productReloadPending) {
            productReloadPending = false
            loadInitialData()
        }
        // If both flags were set, the product reload above has already taken the loading flag, so
        // this call only sets groupBuyReloadPending again and the group-buy reload runs after the
        // product reload ends.
        if (groupBuyReloadPending) {
            groupBuyReloadPending = false
            loadInitialGroupBuyData()
        }
    }

    /**
     * Returns a new list, so callers cannot change the selection through it.
     */
    fun getSelectedProducts(): List<ProductItem> = selectedProductSet.toList()

    fun initSelectedProducts(selectedItem: MutableSet<ProductItem>) {
        // Keeps the caller's set itself and leaves selectedCount unchanged; calling this before
        // initSelectedGroupBuyProducts lets that call's count include these products.
        selectedProductSet = selectedItem
    }

    fun initSelectedGroupBuyProducts(products: Set<GroupItem>) {
        selectedGroupBuySet.clear()
        selectedGroupBuySet.addAll(products) // Replace entire set with selected products

        _selectedCount.value = selectedProductSet.size + selectedGroupBuySet.size
    }

    /**
     * Rejects the item with a toast when both sets together already hold 10. Otherwise it adds the
     * item only if no selected product shares its productId, so the same product from a reloaded
     * page is not counted twice.
     */
    private fun addProduct(product: ProductItem) {
        // Check if adding would exceed limit (10 products total: products + group buys)
        if ((getTotalSelectedCount()) >= 10) {
            CustomToast.showToast("最多可选择10个商品（包含团购商品）")
            return
        }

        if (selectedProductSet.none { it.productId == product.productId }) {
            product.isSelected = true
            selectedProductSet.add(product)
        }
    }

    private fun removeProduct(product: ProductItem) {
        product.isSelected = false
        // Matching by productId also drops an instance from an earlier page load, not just the
        // object passed in.
        selectedProductSet.removeAll { it.productId == product.productId }
    }

    /**
     * The item's own isSelected flag picks add or remove; the count is refreshed even when the
     * limit blocks the add.
     */
    fun toggleProductSelection(product: ProductItem) {
        if (product.isSelected) {
            removeProduct(product)
        } else {
            addProduct(product)
        }
        updateSelectedCount()
    }

    private fun updateSelectedCount() {
        _selectedCount.value = getTotalSelectedCount()
    }

    // Group Buy Methods
    fun loadGroupBuyProducts(merchantId: String) {
        // An empty id is ignored, keeping the current shopId and lists.
        if (merchantId.isEmpty()) return
        this.shopId = merchantId
        loadInitialGroupBuyData()
    }

    fun loadInitialGroupBuyData() {
        // Group-buy pages start at 1; the request below also sends an explicit size of 20,
        // matching the groupBuyHasMore test.
        groupBuyCurrentPage = 1
        groupBuyLastId = 0
        groupBuyHasMore = true
        updateGroupBuyProductList()
    }

    fun loadMoreGroupBuyData() {
        if (groupBuyHasMore && !_isLoading.value!! && shopId.isNotEmpty()) {
            updateGroupBuyProductList()
        }
    }

    private fun updateGroupBuyProductList() {
        // Shares the product load's flag, so a product request in flight defers this reload
        // through groupBuyReloadPending.
        if (_isLoading.value == true) {
            groupBuyReloadPending = true
            return
        }

        _isLoading.value = true
        val req = ShopPageRequest(
            shopId = shopId,
            current = groupBuyCurrentPage,
            size = 20
        )
        initiateRequestWithReceivedSuccess(
            block = { repository.queryGroupProductPage(req) },
            onSuccess = { res ->
                res?.let {
                    // Sync selection state
                    it.list.forEach { item ->
                        if (selectedGroupBuySet.contains(item)) {
                            item.isSelected = true
                        }
                    }

                    // Later pages are appended to a copy so observers receive a new list.
                    if (groupBuyCurrentPage == 1) {
                        _groupBuyProductList.value = it.list // replace list entirely for first page
                    } else {
                        val currentList = _groupBuyProductList.value?.toMutableList() ?: mutableListOf()
                        currentList.addAll(it.list)
                        _groupBuyProductList.value = currentList
                    }

                    // Update pagination state
                    groupBuyHasMore = it.list.size >= 20
                    // A page of fewer than 20 ends paging. For example, page 2 returning 5 items
                    // blocks loadMoreGroupBuyData until loadInitialGroupBuyData resets
                    // groupBuyHasMore.
                    groupBuyCurrentPage++
                    if (it.list.isNotEmpty()) {
                        groupBuyLastId += it.list.size
                    }
                }
                finishLoading()
            },
            onError = { finishLoading() },
            urlKey = "group_buy_products"
        )
    }

    /**
     * Works like toggleProductSelection, but group-buy items are matched by activityId instead of
     * productId.
     */
    fun toggleGroupBuyProductSelection(product: GroupItem) {
        if (product.isSelected) {
            removeGroupBuyProduct(product)
        } else {
            addGroupBuyProduct(product)
        }
        updateSelectedCount()
    }

    private fun addGroupBuyProduct(product: GroupItem) {
        // Check if adding would exceed limit (10 products total: products + group buys)
        if ((getTotalSelectedCount()) >= 10) {
            CustomToast.showToast("最多可选择10个商品（包含团购商品）")
            return
        }

        if (selectedGroupBuySet.none { it.activityId == product.activityId }) {
            product.isSelected = true
            selectedGroupBuySet.add(product)
        }
    }

    private fun removeGroupBuyProduct(product: GroupItem) {
        product.isSelected = false
        selectedGroupBuySet.removeAll { it.activityId == product.activityId }
    }

    private fun getTotalSelectedCount(): Int {
        return selectedProductSet.size + selectedGroupBuySet.size
    }

    /**
     * Returns a new list, like getSelectedProducts.
     */
    fun getSelectedGroupBuyProducts(): List<GroupItem> = selectedGroupBuySet.toList()
}
