/*
 * Shows a shop's detail page. initData passes the merchant name to MerchantDetailNewViewModel and
 * requests the detail by merchantId. initObserve renders each emitted MerchantDetail into the
 * name, rating, score row, hours, address, distance, earnings rates and banner. initView wires the
 * toolbar, banner, rating bar, a three-tab ViewPager2 and a throttled promote button. The promote
 * button and the public save methods read the latest loaded detail, convert it into a MerchantItem
 * and add it, plus any group or product item, to the injected NotePublishViewModel; until a detail
 * has loaded they return false.
 */
package com.rallalor.business.cmpublish.group

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2
import com.rallalor.base.extension.dp2px
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.glide.setUrl
import com.rallalor.base.ui.FrameView
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ActivityMerchantDetailNewBinding
import com.rallalor.business.cmpublish.databinding.TabItemCustomBinding
import com.rallalor.business.cmpublish.group.adapter.MerchantDetailPagerAdapter
import com.rallalor.business.cmpublish.group.model.MerchantDetail
import com.rallalor.business.cmpublish.group.model.ScoreItem
import com.rallalor.business.cmpublish.group.view.LimitedCircleIndicator
import com.rallalor.business.cmpublish.group.viewmodel.MerchantDetailNewViewModel
import com.rallalor.business.cmpublish.model.GroupItem
import com.rallalor.business.cmpublish.model.MerchantItem
import com.rallalor.business.cmpublish.model.ProductItem
import com.rallalor.business.cmpublish.viewmodel.NotePublishViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 店铺详情页
 */
@AndroidEntryPoint
class MerchantDetailActivity : Hilt_MerchantDetailActivity<ActivityMerchantDetailNewBinding, MerchantDetailNewViewModel>(),
    FrameView<ActivityMerchantDetailNewBinding> {

    /**
     * Must be assigned before setupViewPagerAndTabs and initData read it; reading a lateinit
     * property before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var merchantId: String
    /**
     * Sent to the ViewModel in initData and stamped as shopName on products saved through
     * saveCurrentProductInfo, whatever name the loaded detail carries.
     */
    lateinit var merchantName: String
    private lateinit var viewPagerAdapter: MerchantDetailPagerAdapter
    /**
     * Backing list given to the banner adapter in setupBanner; it is refilled whenever a detail
     * with at least one non-empty picture URL arrives.
     */
    private val bannerImages: MutableList<String> = mutableListOf()
    /**
     * Read in initView, so it must be set before then; when true the publish bar is hidden and the
     * flag is also handed to the pager adapter.
     */
    @JvmField
    var hidePublishButton: Boolean = false
    override val mViewModel: MerchantDetailNewViewModel by viewModels()
    override fun createVB(): ActivityMerchantDetailNewBinding {
        return ActivityMerchantDetailNewBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun initObserve() {
        // Null emissions are ignored, so the previous content stays on screen.
        mViewModel.merchantDetail.observe(this) { detail ->
            detail?.let {

                mBinding.tvMerchantName.text = it.shopName

                // 更新ratingBar和评分文字
                val rating = it.score.takeIf { !it.isNaN() && !it.isInfinite() } ?: 0f
                // NaN or infinite scores are shown as 0. For example, 4.56 fills the bar to 4.56
                // and is shown as "4.6" through %.1f in the default locale, while NaN shows "0.0".
                mBinding.ratingBar.rating = rating
                mBinding.tvRating1.text = "%.1f".format(rating)
                mBinding.tvRating.text = it.getReviewCountText()

                // 更新评分列表
                updateScoreList(it.scoreList)
                // When shopTime is null, the status falls back to the "resting" text and the hours
                // fall back to "none for now".
                val businessStatus = it.shopTime?.getBusinessStatus() ?: "休息中"
                val businessTime = it.shopTime?.getBusinessTimeDetail() ?: "暂无"
                mBinding.tvBusinessHoursState.text = businessStatus
                mBinding.tvBusinessHours.text = businessTime

                mBinding.tvAddress.text = it.shopAddress
                mBinding.tvDistance.text = "距您${it.getDistanceText()}"
                // 更新预计收益
                updateExpectedEarnings(it)
                // 更新商户图片
                it.detailPics?.let { detailPics ->
                    // 获取样式图片URL列表
                    val styleUrls = detailPics.mapNotNull { pic ->
                        pic.url.takeIf { it.isNotEmpty() }  // 过滤空字符串
                    }

                    // If detailPics is null or every URL is empty, the banner keeps what it showed
                    // before, because updateBannerData's hide branch is never reached from here.
                    if (styleUrls.isNotEmpty()) {
                        bannerImages.clear()
                        bannerImages.addAll(styleUrls)
                        mBinding.banner.setDatas(styleUrls)
                        updateBannerData(styleUrls)
                    }
                }
            }
        }
    }

    override fun initView() {
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        // With the publish bar gone, the pager's bottom margin is set to 10dp so it does not sit
        // flush at the bottom.
        if (hidePublishButton == true) {
            mBinding.llPublish.setVisibility(View.GONE)
            mBinding.viewPager.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = dp2px(10f)
            }
        }
        // 初始化banner
        setupBanner()

        // 设置评分
        setupRatingBar()

        // 设置ViewPager和Tab
        setupViewPagerAndTabs()


        val btnPromote = mBinding.btnPromote
        btnPromote.setOnClickListener {
            // 防止重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // A click is accepted only if more than 800 ms have passed since the last accepted
            // click. For example, after a click accepted at t=1000, a click at 1500 is dropped
            // (500 ≤ 800) and one at 1900 passes. A button that implements Checkable skips this
            // check entirely.
            if (currentTimeMillis - btnPromote.lastClickTime > 800L || btnPromote is Checkable) {
                btnPromote.lastClickTime = currentTimeMillis
                // Navigates to the publish page only after the merchant has been added to
                // NotePublishViewModel; before the detail loads, a toast asks the user to try
                // again later.
                val merchantInfo = saveCurrentMerchantInfo()
                if (merchantInfo) {
                    BRouterManager.navigate("rallalor://business/note/publish")
                } else {
                    CustomToast.showToast("店铺信息加载中，请稍后再试")
                }
            }
        }
    }

    override fun initData() {
        // Sets the name first, then requests the detail; the result arrives through
        // merchantDetail, which initObserve renders.
        mViewModel.setMerchantName(merchantName) // 传递 merchantName 给ViewModel
        mViewModel.loadMerchantDetail(merchantId)
    }

    /**
     * 初始化并配置轮播图
     */
    private fun setupBanner() {
        mBinding.banner.apply {
            // Auto-loop is off, but updateBannerData still calls start() after new data is set.
            isAutoLoop(false)
            indicator = LimitedCircleIndicator(context)

            adapter = object : BannerImageAdapter<String>(bannerImages) {
                // A null holder skips binding; otherwise the URL, which may be null, is passed to
                // setUrl together with R.drawable.ic_search_empty.
                override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
                    // 空值检查确保安全性
                    val imageView = holder?.imageView ?: return
                    imageView.setUrl(data, R.drawable.ic_search_empty)
                }
            }
        }
    }


    /**
     * 设置评分星级
     */
    private fun setupRatingBar() {
        mBinding.apply {
            // 设置星星总数
            ratingBar.numStars = 5
            // Starts at zero; the observer sets the real score once the detail arrives.
            ratingBar.rating = 0f
        }
    }

    /**
     * 设置ViewPager并关联到自定义Tab
     */
    private fun setupViewPagerAndTabs() {
        // 创建适配器
        viewPagerAdapter = MerchantDetailPagerAdapter(this, merchantId, hidePublishButton)
        // The adapter needs merchantId, so the lateinit id must already be set at this point.
        mBinding.viewPager.adapter = viewPagerAdapter
        // 禁用用户输入，使ViewPager2只通过Tab切换
        mBinding.viewPager.isUserInputEnabled = false
        createCustomTabs()

        // 监听ViewPager页面变化，更新Tab选中状态
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Tab clicks only change currentItem, which triggers this callback, so tab styling is
            // updated in one place for both clicks and programmatic page changes.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabSelection(position)
            }
        })
    }

    /**
     * 创建自定义Tab
     */
    private fun createCustomTabs() {
        // Each tab's index is used directly as the page position, so this order decides which
        // pager page each label opens.
        val tabNames = listOf("团购", "商品", "笔记")
        tabNames.forEachIndexed { index, tabName ->
            val tabView = TabItemCustomBinding.inflate(layoutInflater)
            tabView.tvTabText.text = tabName
            tabView.root.setOnClickListener {
                // 点击Tab时切换页面
                mBinding.viewPager.currentItem = index
            }
            // Tabs are appended in order, so child i of tabContainer is tab i; updateTabSelection
            // relies on this.
            mBinding.tabContainer.addView(tabView.root)
        }

        // 设置初始选中状态
        updateTabSelection(0)
    }

    /**
     * 更新Tab选中状态
     */
    private fun updateTabSelection(selectedPosition: Int) {
        val tabCount = mBinding.tabContainer.childCount
        for (i in 0 until tabCount) {
            // Each existing child is re-bound on every call instead of keeping binding references,
            // which assumes every child of tabContainer was inflated from the tab item layout.
            val tabView = TabItemCustomBinding.bind(mBinding.tabContainer.getChildAt(i))
            if (i == selectedPosition) {
                // 选中状态
                tabView.tvTabText.setTextColor(resources.getColor(2131100700, null))
                // The selected tab gets 18sp text, a loaded font and a visible indicator; every
                // other tab reverts to 16sp, the normal typeface and a hidden indicator.
                tabView.tvTabText.textSize = 18f
                tabView.tvTabText.typeface = ResourcesCompat.getFont(this, 2131296267)
                tabView.vTabIndicator.visibility = View.VISIBLE
            } else {
                // 未选中状态
                tabView.tvTabText.setTextColor(resources.getColor(2131099765, null))
                tabView.tvTabText.textSize = 16f
                tabView.tvTabText.setTypeface(null, Typeface.NORMAL)
                tabView.vTabIndicator.visibility = View.GONE
            }
        }
    }

    /**
     * 更新轮播图数据
     */
    private fun updateBannerData(bannerUrls: List<String>) {
        // 检查URL列表是否为空
        if (bannerUrls.isNotEmpty()) {
            bannerImages.clear()
            bannerImages.addAll(bannerUrls)
            mBinding.banner.visibility = View.VISIBLE
            mBinding.banner.setDatas(bannerUrls)
            mBinding.banner.start()
        } else {
            // 处理空列表情况 - 隐藏banner
            mBinding.banner.visibility = View.GONE
        }
    }

    /**
     * 更新预计收益信息
     */
    @SuppressLint("SetTextI18n")
    private fun updateExpectedEarnings(merchant: MerchantDetail) {
        // The earnings views are looked up by id inside the included layout on every update rather
        // than through the binding.
        val expectedEarningsLayout = findViewById<View>(R.id.include_expected_earnings)
        val commissionValue = expectedEarningsLayout.findViewById<android.widget.TextView>(R.id.tv_commission_value)
        val pointsValue = expectedEarningsLayout.findViewById<android.widget.TextView>(R.id.tv_points_value)

        // 隐藏原有的显示，显示比例格式
        expectedEarningsLayout.findViewById<android.widget.TextView>(R.id.tv_estimated).visibility = View.GONE
        expectedEarningsLayout.findViewById<android.widget.TextView>(R.id.tv_rate_description).visibility = View.GONE
        expectedEarningsLayout.findViewById<android.widget.TextView>(R.id.tvMoneyStart).visibility = View.GONE
        // Switches the block to the ratio display by hiding the estimated amount, the rate
        // description and the money prefix, and showing both percent labels.
        expectedEarningsLayout.findViewById<android.widget.TextView>(R.id.tvMoneyPercent).visibility = View.VISIBLE
        expectedEarningsLayout.findViewById<android.widget.TextView>(R.id.tvPromoPercent).visibility = View.VISIBLE

        // 设置提成比例和积分比例
        commissionValue.text = merchant.promotionServiceRate
        // Both rates are shown as the raw strings from the detail, with no formatting or fallback.
        pointsValue.text = merchant.pointsServiceRate
    }

    /**
     * 更新评分列表
     */
    @SuppressLint("SetTextI18n")
    private fun updateScoreList(scoreList: List<ScoreItem>?) {
        // The row is cleared first so each new emission replaces the items instead of appending to
        // them; a null or empty list leaves the row empty.
        mBinding.llRate.removeAllViews()
        if (scoreList.isNullOrEmpty()) return

        scoreList.forEachIndexed { index, scoreItem ->
            val tv = TextView(this).apply {
                text = "${scoreItem.itemName}: ${scoreItem.score}"
                setTextColor(resources.getColor(2131099747, null))
                // Divides a pixel dimension by density because the textSize setter takes sp; for
                // example, 36 px at density 3 gives 12.
                textSize = resources.getDimensionPixelSize(2131166257)/resources.displayMetrics.density
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Only items after the first get a start margin, so the first item sits flush
                    // with the start of the row.
                    if (index > 0) {
                        marginStart = resources.getDimensionPixelSize(2131165381)
                    }
                }
            }
            mBinding.llRate.addView(tv)
        }
    }

    /**
     * 保存当前商户信息到ViewModel
     */
    fun saveCurrentMerchantInfo(): Boolean {
        // Reads the latest LiveData value, which is null until the first detail has been posted.
        val currentDetail = mViewModel.merchantDetail.value
        return if (currentDetail != null) {
            val merchantItem = currentDetail.convertToMerchantItem()
            // Every successful call adds the merchant again, and both the group and product saves
            // call this method first.
            notePublishViewModel.addMerchant(merchantItem)
            return true
        } else {
            return false
        }
    }

    /**
     * 将 MerchantDetail 转换为 MerchantItem
     */
    private fun MerchantDetail.convertToMerchantItem(): MerchantItem {
        // Copies the matching fields one to one; detail-only data used above, such as detailPics,
        // scoreList and shopTime, is not carried over.
        return MerchantItem(
            shopId = this.shopId,
            shopName = this.shopName,
            shopAddress = this.shopAddress,
            distance = this.distance,
            logoPicUrl = this.logoPicUrl,
            facadePicUrl = this.facadePicUrl,
            score = this.score,
            pvRate = this.pvRate,
            productRate = this.productRate,
            province = this.province,
            provinceId = this.provinceId,
            city = this.city,
            cityId = this.cityId,
            area = this.area,
            areaId = this.areaId,
            pointsServiceRate = this.pointsServiceRate,
            promotionServiceRate = this.promotionServiceRate
        )
    }

    /**
     * 将 GroupItem 添加到发布列表
     */
    fun saveCurrentGroupBuyInfo(groupItem: GroupItem): Boolean {
        // Any exception in either step becomes false; if the merchant was added before addProducts
        // threw, the merchant stays added.
        val pros: Boolean = try {
            if (saveCurrentMerchantInfo()) {
                notePublishViewModel.addProducts(listOf(groupItem))
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
        return pros
    }

    /**
     * 将 ProductItem 添加到发布列表（带商户名字）
     */
    fun saveCurrentProductInfo(product: ProductItem): Boolean {
        return try {
            if (saveCurrentMerchantInfo()) {
                // 设置商户名字到 ProductItem
                val productWithMerchantName = product.copy(shopName = merchantName)
                // The copy takes the activity's merchantName rather than the loaded detail's
                // shopName, and the passed product itself is left unchanged.
                notePublishViewModel.addProducts(listOf(productWithMerchantName))
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Shows the message as a toast; key is not used.
     */
    override fun showError(msg: String, key: String?) {
        CustomToast.showToast(msg)
    }

    override fun onDestroy() {
        super.onDestroy()

    }
    override fun isNeedImmersiveAct(): Boolean {
        return true
    }

    /**
     * Supplied by Hilt field injection rather than viewModels(), so it can only be used after
     * injection has run during onCreate.
     */
    @Inject
    lateinit var notePublishViewModel: NotePublishViewModel
}
