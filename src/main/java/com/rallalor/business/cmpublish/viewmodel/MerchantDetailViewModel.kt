/*
 * Backs a merchant detail screen. It loads a shop's product categories, pages of products in the
 * chosen category and the shop's group-buy products, and keeps the user's picks of both kinds.
 * loadCategories flattens and marks the categories, then calls loadInitialData, which resets
 * paging and fetches page 0 through updateProductList; loadMoreData fetches the pages after it.
 * Product and group-buy requests share the _isLoading flag, and a load asked for while one runs is
 * recorded and sent by finishLoading. Selections live in two sets apart from the loaded lists, and
 * the toggles refuse an eleventh pick across both sets.
 */
package com.rallalor.business.cmpublish.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.cmpublish.model.GroupItem
import com.rallalor.business.cmpublish.model.GroupRes
import com.rallalor.business.cmpublish.model.ProductCategory
import com.rallalor.business.cmpublish.model.ProductCategoryRequest
import com.rallalor.business.cmpublish.model.ProductItem
import com.rallalor.business.cmpublish.model.ProductRequest
import com.rallalor.business.cmpublish.model.ProductRes
import com.rallalor.business.cmpublish.model.ShopPageRequest
import com.rallalor.business.cmpublish.repo.PublishRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 商家详情页ViewModel
 */
@HiltViewModel
class MerchantDetailViewModel @Inject constructor(
    private val repository: PublishRepository  // 注入发布仓库，用于发起加载商品分类、商品等API请求
) : BaseViewModel() {

    // 商品分类列表，供UI层观察并展示分类选择区域
    private val _categoryList = MutableLiveData<List<ProductCategory>>()
    /**
     * Holds each top-level category followed by the entries of its subList, in the order built by
     * loadCategories.
     */
    val categoryList: LiveData<List<ProductCategory>> = _categoryList

    // 拼团商品列表，供UI层观察并展示拼团选择区域
    private val _groupBuyProductList = MutableLiveData<List<GroupItem>>()
    /**
     * Holds only the first page of 20 group items, with isSelected copied from
     * selectedGroupBuyProducts by productId before each publish.
     */
    val groupBuyProductList: LiveData<List<GroupItem>> = _groupBuyProductList

    // 选中的拼团商品集合，用于记录用户勾选的拼团商品（去重，支持复杂对象）
    private var selectedGroupBuyProducts: MutableSet<GroupItem> = mutableSetOf()

    // 当前选中的商家ID，用于加载该商家的商品和分类
    private var shopId = ""

    // 当前选中的商品分类ID，用于切换分类时重新加载该分类下的商品
    private var productCategoryId = ""

    // 当前加载的页码，用于分页加载更多数据
    private var currentPage = 0

    // 累计已加载的商品数量
    private var lastId = 0

    // 是否还有更多数据可加载，根据上次加载数量判断
    private var hasMore = true

    // A first-page load or a group-buy load asked for while a request runs, sent when it ends
    private var productReloadPending = false
    /**
     * An empty string means no group-buy load is waiting; a newer request overwrites an older one,
     * so only the latest shop id is sent.
     */
    private var pendingGroupBuyShopId = ""

    // 已选中商品数量的LiveData，供UI层显示选中数量及控制上限（最多10个）
    private val _selectedCount = MutableLiveData<Int>()
    /**
     * Holds the combined size of both selection sets, set after each toggle and by
     * initSelectedGroupBuyProducts; initSelectedProducts does not update it.
     */
    private val selectedCount: LiveData<Int> = _selectedCount

    /**
     * Page 0 replaces this list, later pages append to it, and a search replaces it with a
     * filtered subset of allProducts.
     */
    private val _productList = MutableLiveData<List<ProductItem>>()
    val productList: LiveData<List<ProductItem>> = _productList

    // 正在搜索状态标记，控制搜索时的特殊UI表现
    private val _isSearching = MutableLiveData<Boolean>()
    private val isSearching: LiveData<Boolean> = _isSearching

    // 正在加载状态标记，用于防止重复请求
    private val _isLoading = MutableLiveData<Boolean>()
    /**
     * True from the start of a product or group-buy request until finishLoading runs.
     */
    private val isLoading: LiveData<Boolean> = _isLoading

    // 本地商品列表，用于搜索时的本地过滤
    private val allProducts: MutableList<ProductItem> = ArrayList()

    // 已选中商品集合，用于记录用户勾选的商品（去重，支持复杂对象）
    private var selectedProducts: MutableSet<ProductItem> = LinkedHashSet()

    // 初始化数据
    init {
        // loadMoreData reads _isLoading with !!, so these values must be set before any load can
        // be called.
        _selectedCount.value = 0
        _isSearching.value = false
        _isLoading.value = false
    }

    val allSelectedProducts: List<Any>
        /**
         * 获取所有选中的商品（普通商品和团购商品）
         */
        get() {
            // Plain products come first, in selectedProducts iteration order, then group items;
            // the list is typed Any because it mixes both kinds.
            val result = ArrayList<Any>()
            // 添加普通商品
            result.addAll(getSelectedProducts())
            // 添加拼团商品
            result.addAll(getSelectedGroupBuyProducts())
            return result
        }

    /**
     * 获取选中的拼团商品
     */
    fun getSelectedGroupBuyProducts(): List<GroupItem> {
        // Selection is read from selectedGroupBuyProducts, so preset items count even when the
        // list is not loaded.
        return ArrayList<GroupItem>(selectedGroupBuyProducts)
    }

    /**
     * 拼团商品选择切换
     */
    fun toggleGroupBuyProductSelection(product: GroupItem) {
        // Items disabled at the limit are enabled again when any item is deselected.
        if (product.isDisabled) {
            return  // 禁用的商品不能选择
        }

        // Removal matches by GroupItem equality, while syncGroupBuySelectionState matches by
        // productId.
        if (product.isSelected) {
            product.isSelected = false
            selectedGroupBuyProducts.remove(product)
            enableDisabledProducts()
        } else {
            // 检查数量限制（普通商品+团购商品总数不超过10）
            if (selectedProducts.size + selectedGroupBuyProducts.size >= 10) {
                // With 10 already picked, such as 7 products and 3 group items, the eleventh is
                // refused, the count stays unchanged, and only unselected items in the loaded
                // group list are disabled.
                CustomToast.showToast("最多可选择10个商品（包含团购商品）")
                // 禁用所有未选中的拼团商品
                disableUnselectedGroupBuyProducts()
                return
            }
            product.isSelected = true
            selectedGroupBuyProducts.add(product)
        }

        // 更新选中数量
        _selectedCount.setValue(selectedProducts.size + selectedGroupBuyProducts.size)
    }

    /**
     * 初始化已选中的拼团商品
     */
    fun initSelectedGroupBuyProducts(products: Set<GroupItem>) {
        // Only the set's contents are replaced; flags on an already loaded group list stay as they
        // are until the next loadGroupBuyProducts syncs them.
        selectedGroupBuyProducts.clear()
        selectedGroupBuyProducts.addAll(products)

        // 更新选中数量
        _selectedCount.setValue(selectedProducts.size + selectedGroupBuyProducts.size)
    }

    /**
     * 禁用未选中的拼团商品
     */
    private fun disableUnselectedGroupBuyProducts() {
        // If no group list has been published, nothing is disabled.
        val products = _groupBuyProductList.getValue() ?: return

        for (product in products) {
            if (!product.isSelected) {
                product.isDisabled = true
                product.disabledReason = "最多可选择10个商品"
            }
        }
    }

    /**
     * 禁用未选中的普通商品
     */
    private fun disableUnselectedProducts() {
        // Covers only loaded pages plus items added by toggleProductSelection; disabled items stay
        // disabled until enableDisabledProducts runs.
        for (product in allProducts) {
            if (!product.isSelected) {
                product.isDisabled = true
                product.disabledReason = "最多可选择10个"
            }
        }
    }

    /**
     * 恢复因数量上限被禁用的商品（普通商品和拼团商品）
     */
    private fun enableDisabledProducts() {
        // Clears isDisabled on every loaded item of both kinds on any deselection, and leaves
        // disabledReason as it was.
        allProducts.forEach { it.isDisabled = false }
        _groupBuyProductList.getValue()?.forEach { it.isDisabled = false }
    }

    /**
     * 加载商家的商品分类
     */
    fun loadCategories(merchantId: String) {
        // updateProductList sends this shopId, so product pages use the shop of the last
        // loadCategories call.
        shopId = merchantId

        val request = ProductCategoryRequest(
            shopId = shopId,
            type = 1
        )

        initiateRequestWithReceivedSuccess(
            block = { repository.queryProductCategory(request) },
            onSuccess = { res ->
                res?.let {
                    // 展开一级分类及其子分类
                    val all: MutableList<ProductCategory> = ArrayList<ProductCategory>()
                    // For a result [A with subList A1, A2; B], all becomes [A, A1, A2, B].
                    it.forEach { item ->
                        all.add(item)
                        item.subList?.let { subList -> all.addAll(subList) }
                    }
                    // The first load selects the first top-level category; an empty list only
                    // publishes no categories. Later loads keep the current category and mark it by id.
                    if (productCategoryId.isEmpty()) {
                        // An empty first result publishes an empty list and loads no products;
                        // productCategoryId stays empty, so loadMoreData stays blocked.
                        if (it.isEmpty()) {
                            _categoryList.setValue(all)
                            return@let
                        }
                        // 设置第一个分类为选中状态
                        productCategoryId = it.first().id
                        it.first().isSelected = true
                        // 通知UI更新
                        _categoryList.setValue(all)
                        loadInitialData()
                    } else {
                        // Fresh copies are marked only where id matches; if the kept id is absent
                        // from the new result, nothing is marked, yet products still load with
                        // that id.
                        val _all = ArrayList<ProductCategory>(all.size)
                        all.forEach { item ->
                            val temp = item.copy(isSelected = item.id == productCategoryId)
                            _all.add(temp)
                        }
                        // 通知UI更新
                        _categoryList.setValue(_all)
                        loadInitialData()
                    }
                }
            },
            onError = { }
        )
    }

    /**
     * 选择商品分类
     */
    fun selectCategory(categoryId: String) {
        // 更新当前选中的分类
        productCategoryId = categoryId

        // 更新分类列表中的选中状态
        val categories = _categoryList.getValue()
        // Precondition: categories must already be published, otherwise the !! below throws.
        var _categories: ArrayList<ProductCategory>? = null
        if (categories != null) {
            _categories = ArrayList<ProductCategory>(categories.size)
            for (category in categories) {
                val temp = category.copy(isSelected = category.id == categoryId)
                _categories.add(temp)
            }
        }
        _categoryList.setValue(_categories!!)

        // 重新加载该分类下的商品
        loadInitialData()
    }

    /**
     * 加载初始数据
     */
    fun loadInitialData() {
        // 重置加载状态
        currentPage = 0
        lastId = 0
        hasMore = true

        // 加载第一页数据
        updateProductList()
    }

    /**
     * 加载更多数据
     */
    fun loadMoreData() {
        // Returns when paging is done, a request is running or no category is chosen; unlike
        // updateProductList it does not queue the call.
        if (!hasMore || _isLoading.getValue()!! || productCategoryId.isEmpty()) {
            return
        }

        // 加载更多数据
        updateProductList()
    }

    /**
     * 执行商品加载
     */
    private fun updateProductList() {
        // The same loading flag guards this load and loadGroupBuyProducts, so a first page asked
        // for while either request runs is loaded once that request ends.
        if (_isLoading.getValue() == true) {
            // loadMoreData returns early while loading, so only a first-page load reaches this
            // line and the queued work is always a reload from page 0.
            productReloadPending = true
            return
        }
        // 设置正在加载状态
        _isLoading.setValue(true)

        // 构建请求参数
        val request = ProductRequest(
            productCategoryId = productCategoryId,
            current = currentPage,
            shopId = shopId
        )

        // Loaded items are marked selected when the set holds an equal item; a null response
        // changes no list but still ends loading.
        fun onLoadSuccess(res: ProductRes?) {
            if (res != null) {
                // 处理商品数据
                res.list.forEach { product ->
                    // 检查是否已选中
                    if (selectedProducts.contains(product))
                        product.isSelected = true
                }
                // Page 0 replaces the list and later pages append to it, in allProducts too.
                // currentPage only advances on success, so after an error the next call asks for
                // the same page again.
                if (currentPage == 0) allProducts.clear()
                allProducts.addAll(res.list)
                if (currentPage == 0)
                    // Publishing res.list directly also replaces any search-filtered list on
                    // screen.
                    _productList.setValue(res.list)
                else {
                    val list = _productList.getValue()?.toMutableList() ?: mutableListOf()
                    list.addAll(res.list)
                    _productList.setValue(list)
                }
                // A page shorter than 20 ends paging: 13 items sets hasMore false, while exactly
                // 20 allows another request that may come back empty.
                hasMore = res.list.size >= 20
                currentPage++
                if (res.list.isNotEmpty())
                    lastId += res.list.size
            }
            finishLoading()
        }

        // An error keeps currentPage, allProducts and the published list unchanged.
        fun onLoadError(error: State) {
            // 重置加载状态
            finishLoading()
        }
        initiateRequestWithReceivedSuccess(
            block = { repository.queryProduct(request) },
            onSuccess = ::onLoadSuccess,
            onError = ::onLoadError,
            urlKey = "product_list"
        )
    }

    /**
     * 加载商家的拼团商品列表
     */
    fun loadGroupBuyProducts(merchantId: String) {
        // An empty id is dropped entirely; while busy, a non-empty id is kept for finishLoading.
        if (merchantId.isEmpty() || _isLoading.getValue() == true) {
            if (merchantId.isNotEmpty()) pendingGroupBuyShopId = merchantId
            return
        }

        // 设置正在加载状态
        _isLoading.setValue(true)

        // 构建请求参数
        val request = ShopPageRequest(
            shopId = merchantId,
            current = 1,
            size = 20
        )

        // Selection flags are synced before publishing, so observers never see the list without
        // them.
        fun onLoadSuccess(res: GroupRes?) {
            // 处理拼团商品数据
            res?.let {
                // 同步选中状态
                syncGroupBuySelectionState(it.list)

                // 更新LiveData
                _groupBuyProductList.setValue(it.list)
            }
            finishLoading()
        }

        fun onLoadError(error: State) {
            finishLoading()
        }

        initiateRequestWithReceivedSuccess(
            block = { repository.queryGroupProductPage(request) },
            onSuccess = ::onLoadSuccess,
            onError = ::onLoadError,
            urlKey = "group_buy_products"
        )
    }

    /**
     * Clears the loading flag, then sends a load that was asked for while the request ran.
     */
    private fun finishLoading() {
        // The flag is cleared first so queued loads pass their busy checks. A product reload then
        // sets it again, so the pending group load re-queues itself and is sent once that reload
        // ends.
        _isLoading.setValue(false)
        if (productReloadPending) {
            productReloadPending = false
            loadInitialData()
        }
        if (pendingGroupBuyShopId.isNotEmpty()) {
            val merchantId = pendingGroupBuyShopId
            pendingGroupBuyShopId = ""
            loadGroupBuyProducts(merchantId)
        }
    }

    /**
     * 按已选中的拼团商品同步列表中的选中状态（以productId匹配）
     */
    private fun syncGroupBuySelectionState(groupList: List<GroupItem>) {
        for (item in groupList) {
            // Matching by productId marks a freshly loaded item when a preset item has the same
            // productId, even though they are different instances.
            item.isSelected = selectedGroupBuyProducts.any { it.productId == item.productId }
        }
    }

    /**
     * 搜索商品
     */
    fun searchProducts(keyword: String) {
        _isSearching.setValue(keyword.isNotEmpty())

        if (keyword.isEmpty()) {
            // 恢复加载所有数据
            loadInitialData()
            return
        }

        // 使用 allProducts 进行本地搜索过滤
        val filteredList: MutableList<ProductItem> = ArrayList<ProductItem>()
        for (product in allProducts) {
            // The match ignores case, and a null name never matches. allProducts holds the pages
            // loaded so far.
            if (product.name?.contains(keyword, true) == true) {
                // Only pages loaded so far are searched, and allProducts itself is left unchanged.
                filteredList.add(product)
            }
        }
        _productList.setValue(filteredList)
    }

    /**
     * 切换商品选择状态
     */
    fun toggleProductSelection(product: ProductItem) {
        if (product.isDisabled) {
            return  // 禁用的商品不能选择
        }

        if (product.isSelected) {
            product.isSelected = false
            selectedProducts.remove(product)
            enableDisabledProducts()
        } else {
            // 检查数量限制
            if (selectedProducts.size + selectedGroupBuyProducts.size >= 10) {
                // At the limit only unselected plain products are disabled; the group list is left
                // as it is.
                CustomToast.showToast("最多可选择10个商品（包含团购商品）")
                // 禁用其他商品
                disableUnselectedProducts()
                return
            }

            product.isSelected = true
            selectedProducts.add(product)
            // Adding it keeps the product within reach of the local search and of
            // disableUnselectedProducts.
            if (!allProducts.contains(product)) allProducts.add(product)
        }
        // 更新选中数量
        _selectedCount.setValue(selectedProducts.size + selectedGroupBuyProducts.size)
    }

    /**
     * 获取已选商品列表
     */
    fun getSelectedProducts(): List<ProductItem> {
        // The result is built from selectedProducts, so preset selections count without a toggle.
        return ArrayList<ProductItem>(selectedProducts)
    }

    /**
     * 预设已选中的商品
     */
    fun initSelectedProducts(selectedItem: MutableSet<ProductItem>) {
        // The caller's set becomes the working set, so later toggles change that same set; the
        // count is not refreshed here.
        this.selectedProducts = selectedItem
    }

    /**
     * 获取已选中的商品集合
     */
    fun selectedProducts(): Set<ProductItem> {
        // Returns the working set itself, while getSelectedProducts returns a copy.
        return selectedProducts
    }

    /**
     * 获取已选中的商品数量
     */
    fun getSelectedCount(): LiveData<Int> {
        return selectedCount
    }

    /**
     * 获取正在加载状态
     */
    fun isLoading(): LiveData<Boolean> {
        return isLoading
    }

    /**
     * 获取正在搜索状态
     */
    fun isSearching(): LiveData<Boolean> {
        return isSearching
    }
}
