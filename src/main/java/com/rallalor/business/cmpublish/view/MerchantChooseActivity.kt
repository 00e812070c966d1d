/*
 * Lets the user pick products from one merchant across a goods page and a group-buy page, then
 * hands the picks back to the note-publish state. initData seeds this screen's selection from the
 * items already in the publish view model and loads categories for the merchant's shop. initView
 * fills the header and builds the two-page pager with hand-made tabs. After setup, the pager's
 * page callback is what updates currentIndexPage and tab styling, while a tab click only moves the
 * pager. Pressing add merges both selections into the publish view model, asks for a product-list
 * refresh and closes the screen.
 */
package com.rallalor.business.cmpublish.view

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.rallalor.base.ui.FrameView
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.adapter.MerchantChoosePagerAdapter
import com.rallalor.business.cmpublish.databinding.ActivityMerchantChooseBinding
import com.rallalor.business.cmpublish.databinding.TabItemCustomBinding
import com.rallalor.business.cmpublish.model.GroupItem
import com.rallalor.business.cmpublish.model.MerchantItem
import com.rallalor.business.cmpublish.model.ProductItem
import com.rallalor.business.cmpublish.view.manage.PublishStepManager
import com.rallalor.business.cmpublish.viewmodel.MerchantChooseViewModel
import com.rallalor.business.cmpublish.viewmodel.NotePublishViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MerchantChooseActivity : Hilt_MerchantChooseActivity<ActivityMerchantChooseBinding, MerchantChooseViewModel>(), FrameView<ActivityMerchantChooseBinding> {
    /**
     * Read for the items already chosen when the screen opens, and written when the user presses
     * add.
     */
    @Inject
    lateinit var notePublishViewModel: NotePublishViewModel
    @JvmField
    var merchantInfo: MerchantItem? = null
    private lateinit var viewPagerAdapter: MerchantChoosePagerAdapter
    /**
     * Index of the page last reported by the pager callback. Tab clicks compare against it to skip
     * reselecting the current page.
     */
    private var currentIndexPage = 0

    /**
     * Tab bindings in page order, so a list index equals a pager position.
     */
    private val tabViews = mutableListOf<TabItemCustomBinding>()
    /**
     * Rebuilds the tab row from scratch. Old bindings and views are dropped first, so repeated
     * calls do not stack duplicate tabs. Tab 0 starts styled as selected, matching the pager's
     * first page.
     */
    private fun createCustomTabs(tabItems: List<String>) {
        tabViews.clear()

        mBinding.tabContainer.removeAllViews()

        tabItems.forEachIndexed { index, itemText ->
            // 创建每个Tab的视图
            val tabBinding = TabItemCustomBinding.inflate(layoutInflater)

            // 设置文字
            tabBinding.tvTabText.text = itemText

            // 设置初始状态
            updateTabView(tabBinding, index == 0)

            // 设置点击事件
            tabBinding.root.setOnClickListener {
                // Clicking the current tab does nothing. Otherwise, moving the pager fires
                // onPageSelected, which restyles the tabs.
                if (currentIndexPage != index) {
                    mBinding.viewPager.currentItem = index
                }
            }

            // 添加到容器
            tabViews.add(tabBinding)
            mBinding.tabContainer.addView(tabBinding.root)
        }
    }

    override val mViewModel: MerchantChooseViewModel by viewModels()

    override fun createVB(): ActivityMerchantChooseBinding = ActivityMerchantChooseBinding.inflate(layoutInflater)


    override fun initData() {
        // Only ProductItem entries seed the goods selection, and a null productList counts as
        // empty. The set drops entries that are equal to each other.
        notePublishViewModel.productList.value
            .orEmpty()
            .filterIsInstance<ProductItem>()
            .toMutableSet()
            .let { existingProducts ->
                mViewModel.initSelectedProducts(existingProducts)
            }
        // The same pass for GroupItem entries, which seed the group-buy selection.
        notePublishViewModel.productList.value
            .orEmpty()
            .filterIsInstance<GroupItem>()
            .toMutableSet()
            .let { existingProducts ->
                mViewModel.initSelectedGroupBuyProducts(existingProducts)
            }

        // 加载分类数据
        merchantInfo?.shopId?.let { shopId ->
            mViewModel.loadCategories(shopId)
        }
    }

    /**
     * Each count change sets the add button to the same fixed label.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initObserve() {

        // 监听选择数量变化
        mViewModel.selectedCount.observe(this) { count ->
            // 更新添加按钮文字
            mBinding.btnAdd.text = "添加"
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Missing merchant data yields an empty name and an empty rate, so the rate lines show no
        // number. For example, a pointsServiceRate of 5 shows as "积分5%".
        val merchantName = merchantInfo?.shopName ?: ""
        val merchantRate = merchantInfo?.pointsServiceRate ?: ""

        mBinding.tvMerchantName.text = merchantName
        mBinding.tvRate.text = "积分${merchantRate}%"
        mBinding.tvTip.text = "购买店铺商品即可得${merchantRate}%积分奖励"
        mBinding.titleView.title = merchantInfo?.shopName
        setupViewPagerAndCustomTabs()

        mBinding.btnAdd.setOnClickListener {
            handleSaveSelectedProducts()
        }
    }

    /**
     * Nothing is saved unless at least one goods or group-buy item is picked. Otherwise a prompt
     * toast shows and the screen stays open.
     */
    private fun handleSaveSelectedProducts() {
        val selectedProducts = mViewModel.getSelectedProducts()
        val selectedGroupBuyProducts = mViewModel.getSelectedGroupBuyProducts()

        if (selectedProducts.isEmpty() && selectedGroupBuyProducts.isEmpty()) {
            CustomToast.showToast("请选择商品")
            return
        }

        // The merchant is added before its products. finish is reached only after every step
        // succeeds; any exception shows a retry toast and keeps the screen open.
        try {
            notePublishViewModel.addMerchant(merchantInfo)

            // 合并全部商品与团购商品
            val combinedList = (selectedProducts + selectedGroupBuyProducts)

            // Goods picks come before group-buy picks in the merged list.
            notePublishViewModel.addProducts(combinedList)

            // 通知刷新商品列表
            PublishStepManager.notifyProductRefresh()

            finish()
        } catch (e: Exception) {
            CustomToast.showToast("保存失败，请重试")
        }
    }

    private fun setupViewPagerAndCustomTabs() {
        // Tab index is used directly as the pager position, so this order has to line up with the
        // adapter's pages.
        val tabItems = listOf("商品", "团购")
        viewPagerAdapter = MerchantChoosePagerAdapter(this)

        // 设置 ViewPager
        mBinding.viewPager.adapter = viewPagerAdapter

        // 设置自定义Tab
        createCustomTabs(tabItems)

        // 监听 ViewPager 切换
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                println("ViewPager onPageSelected: $position")
                // Tracking the page here covers every page change, whatever caused it.
                currentIndexPage = position
                updateTabSelection(position)
            }
        })

        // 禁用滑动
        mBinding.viewPager.isUserInputEnabled = false
    }

    /**
     * Only the tab at selectedPosition gets the selected style. A position outside the list leaves
     * every tab unselected.
     */
    private fun updateTabSelection(selectedPosition: Int) {
        tabViews.forEachIndexed { index, tabBinding ->
            updateTabView(tabBinding, index == selectedPosition)
        }
    }

    /**
     * Selected tabs use white, 18sp, bold text with a visible indicator. Other tabs use
     * tertiary-color, 16sp, normal text, and their indicator is GONE so it takes no space.
     */
    private fun updateTabView(tabBinding: TabItemCustomBinding, isSelected: Boolean) {
        println("updateTabView: isSelected=$isSelected")
        if (isSelected) {
            tabBinding.tvTabText.setTextColor(getColor(R.color.white))
            tabBinding.tvTabText.textSize = 18f
            tabBinding.tvTabText.setTypeface(null, Typeface.BOLD)
            tabBinding.vTabIndicator.visibility = View.VISIBLE
        } else {
            tabBinding.tvTabText.setTextColor(getColor(R.color.text_tertiary))
            tabBinding.tvTabText.textSize = 16f
            tabBinding.tvTabText.setTypeface(null, Typeface.NORMAL)
            tabBinding.vTabIndicator.visibility = View.GONE
        }
    }

    /**
     * Errors reported to this screen are shown as a toast, and key is not used.
     */
    override fun showError(msg: String, key: String?) {
        CustomToast.showToast(msg)
    }
}
