/*
 * Shows the details of one group-buy offer and lets the user start a note about it. initData asks
 * the view model to load the offer by activityId, so activityId must be set before initData runs.
 * initObserve caches each non-null result in currentGroupBuyDetail and redraws the screen from it:
 * name, prices, services, earnings, product groups, time rules and two image banners. Each
 * banner's adapter is built once in initView around a mutable list, and later updates clear,
 * refill and re-submit that same list. publishNote reads the cached detail and merchantInfo, fills
 * the injected NotePublishViewModel, then routes to the note publish page.
 */
package com.rallalor.business.cmpublish.group

import android.annotation.SuppressLint
import android.graphics.Paint
import android.widget.TextView
import androidx.activity.viewModels
import com.rallalor.base.extension.dp2px
import com.rallalor.base.extension.formatWithDifferentFontSize
import com.rallalor.base.extension.singleClick
import com.rallalor.base.glide.setUrl
import com.rallalor.base.glide.setUrlRound
import com.rallalor.base.ui.FrameView
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ActivityGroupBuyDetailBinding
import com.rallalor.business.cmpublish.group.model.GroupBuyDetail
import com.rallalor.business.cmpublish.group.model.GroupBuyProduct
import com.rallalor.business.cmpublish.group.model.ProductGroupListModel
import com.rallalor.business.cmpublish.group.model.UnUseTimeJson
import com.rallalor.business.cmpublish.group.view.LimitedCircleIndicator
import com.rallalor.business.cmpublish.group.viewmodel.GroupBuyDetailViewModel
import com.rallalor.business.cmpublish.model.GroupItem
import com.rallalor.business.cmpublish.model.MerchantItem
import com.rallalor.business.cmpublish.viewmodel.NotePublishViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 团购详情页面
 * 显示团购商品的详细信息，包括名称、价格、服务、商品列表、时间限制等
 */
@AndroidEntryPoint
class GroupBuyDetailActivity : Hilt_GroupBuyDetailActivity<ActivityGroupBuyDetailBinding,GroupBuyDetailViewModel>(),
    FrameView<ActivityGroupBuyDetailBinding> {

    // 当前显示的团购详情
    private var currentGroupBuyDetail: GroupBuyDetail? = null

    // 商品组中价格的最大宽度，用于统一组内商品价格列宽，确保价格垂直对齐
    private var maxPriceWidth = 0

    // 商户信息
    @JvmField
    var merchantInfo: MerchantItem? = null

    // 是否隐藏发布按钮
    @JvmField
    var hidePublishButton: Boolean = false

    // Banner图片列表
    private var bannerImages = mutableListOf<String>()

    // Detail Banner图片列表
    private var detailImages = mutableListOf<String>()

    // 团购ID
    lateinit var activityId:String

    /**
     * publishNote writes the merchant and the selected product into this view model just before it
     * navigates to the publish route.
     */
    @Inject
    lateinit var notePublishViewModel:NotePublishViewModel;

    /**
     * loadGroupBuyDetail delivers its result through groupBuyDetail, which initObserve watches.
     */
    override val mViewModel:GroupBuyDetailViewModel by viewModels()

    override fun isNeedImmersiveAct(): Boolean {
        return true
    }

    override fun createVB():ActivityGroupBuyDetailBinding {
        return ActivityGroupBuyDetailBinding.inflate(layoutInflater)
    }

    /**
     * hidePublishButton is read only here, so it must be set before initView runs; setting it
     * later has no effect.
     */
    override fun initView() {
        mBinding.titleView.setOnClickListener {
            finish()
        }
        // 设置Banner适配器
        setupBanner()
        
        // 设置Detail Banner适配器
        setupDetailBanner()
        
        // 如果隐藏发布按钮，则隐藏按钮
        if (hidePublishButton) {
            // The button is only ever hidden here and is never made visible again.
            mBinding.btnPublishNote.visibility = android.view.View.GONE
        }
        
        // 设置发布笔记按钮点击事件
        mBinding.btnPublishNote.singleClick {
            publishNote()
        }
    }

    /**
     * activityId is lateinit, so calling this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override fun initData() {
        mViewModel.loadGroupBuyDetail(activityId)
    }

    override fun initObserve() {
        // Null emissions are ignored, so the last loaded detail stays on screen and stays usable
        // by publishNote.
        mViewModel.groupBuyDetail.observe(this){
            it?.let{
                currentGroupBuyDetail = it
                updateGroupBuyUI(it)
            }
        }
    }

    /**
     * 发送笔记按钮点击事件
     */
    internal fun publishNote(){
        // This is null until the first non-null detail arrives, so a tap before loading finishes
        // shows the toast below instead of navigating.
        currentGroupBuyDetail?.let {
            val groupItem = GroupItem(
                activityPrice = it.activityPrice,
                activityId = it.activityId,
                name = it.name,
                sales = it.sales.toString(),
                rate = it.rate,
                picFileUrl = it.picFileUrl,
                price = it.price,
                pointsServiceRate = it.pointsServiceRate,
                promotionServiceRate = it.promotionServiceRate
            )
            // merchantInfo is passed as it is, even when null.
            notePublishViewModel.addMerchant(merchantInfo)
            notePublishViewModel.addProducts(listOf(groupItem))
            // 跳转到笔记发布页面
            BRouterManager.navigate("rallalor://business/note/publish")
        } ?: run {
            CustomToast.showToast("团购信息加载中，请稍后再试")
        }
    }

    /**
     * 设置Banner适配器
     */
    private fun setupBanner() {
        // The adapter holds the bannerImages list, and updateBannerImages refills that list later.
        // Auto-loop is off, so the user pages through the images by hand.
        mBinding.bannerGroupBuy.apply {
            setIndicator(LimitedCircleIndicator(context))
            isAutoLoop(false)
            setAdapter(object : BannerImageAdapter<String>(bannerImages) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: String?,
                    position: Int,
                    size: Int
                ) {
                    holder?.imageView?.setUrl(data, R.drawable.ic_search_empty)
                }
            }).start()
        }
    }
    
    /**
     * 设置Detail Banner适配器
     */
    private fun setupDetailBanner() {
        // This banner is built the same way as the main banner but over detailImages, and it draws
        // each image with 12dp rounded corners.
        mBinding.bannerDetailImages.apply {
            setIndicator(LimitedCircleIndicator(context))
            isAutoLoop(false)
            setAdapter(object : BannerImageAdapter<String>(detailImages) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: String?,
                    position: Int,
                    size: Int
                ) {
                    // 圆角图片，圆角12dp
                    holder?.imageView?.setUrlRound(data, 12f.dp2px())
                }
            }).start()
        }
    }

    /**
     * 显示团购详情数据
     */
    @SuppressLint("SetTextI18n", "DefaultLocale")
    private fun updateGroupBuyUI(groupBuy: GroupBuyDetail) {
        // 团购名称
        mBinding.tvGroupBuyName.text = groupBuy.name

        // Banner图片
        updateBannerImages(groupBuy)

        // 当前价格
        mBinding.tvCurrentPrice.text = String.format("%.2f", groupBuy.activityPrice).formatWithDifferentFontSize(true)

        // 原价（带删除线）
        mBinding.tvOriginalPrice.text = "¥".plus(String.format("%.2f", groupBuy.price))
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's existing paint flags, and a redraw does
        // not change the result because the bit is already set.
        mBinding.tvOriginalPrice.paintFlags = mBinding.tvOriginalPrice.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG

        // 销量
        mBinding.tvSales.text = "销量 ${groupBuy.sales}"

        // 服务标签
        val serviceNames = groupBuy.serviceList.joinToString(" | ") { it.serviceName }
        // This builds the same service names as the line above, joined by commas instead of " | ".
        // For example, services A and B give "A | B" for the tags and "A,B" for the refund line.
        // An empty serviceList gives empty text in both.
        val serviceTags = groupBuy.serviceList.joinToString(",") { it.serviceName  }
        // 在UI上显示服务标签和退款政策
        mBinding.tvServiceTags.text = serviceNames
        // The refund-policy view shows the comma-joined service names, not separate policy text.
        mBinding.tvRefundPolicy.text = serviceTags

        // 预计收益
        updateExpectedEarnings(groupBuy)

        // 商品列表
        updateGroupBuyItems(groupBuy.productGroupList)

        // 更新时间信息卡片
        updateTimeInfo(groupBuy)

        // 更新Detail Banner图片
        updateDetailImages(groupBuy)
    }
    
    /**
     * 更新Banner图片
     */
    private fun updateBannerImages(groupBuy: GroupBuyDetail) {
        // The list is cleared first so that a repeated emission replaces the images instead of
        // adding to them. A null list or a list of only empty URLs leaves it empty, and the banner
        // is then hidden.
        bannerImages.clear()
        groupBuy.primaryPicFileList?.forEach { picFile ->
            if (picFile.url.isNotEmpty()) {
                bannerImages.add(picFile.url)
            }
        }
        
        // 如果没有数据，隐藏Banner
        if (bannerImages.isEmpty()) {
            mBinding.bannerGroupBuy.visibility = android.view.View.GONE
        } else {
            mBinding.bannerGroupBuy.visibility = android.view.View.VISIBLE
            // The banner is made visible before setDatas, because an earlier empty result may have
            // set it to GONE.
            mBinding.bannerGroupBuy.setDatas(bannerImages)
        }
    }
    
    /**
     * 更新Detail Banner图片
     */
    private fun updateDetailImages(groupBuy: GroupBuyDetail) {
        // This follows the same clear-then-refill rule as updateBannerImages, applied to the
        // detail images.
        detailImages.clear()
        groupBuy.detailPicFileList?.forEach { picFile ->
            if (picFile.url.isNotEmpty()) {
                detailImages.add(picFile.url)
            }
        }
        
        // 如果没有数据，隐藏Banner
        if (detailImages.isEmpty()) {
            mBinding.bannerDetailImages.visibility = android.view.View.GONE
        } else {
            mBinding.bannerDetailImages.visibility = android.view.View.VISIBLE
            mBinding.bannerDetailImages.setDatas(detailImages)
        }
    }

    /**
     * 更新预计收益显示
     */
    @SuppressLint("SetTextI18n")
    private fun updateExpectedEarnings(groupBuy: GroupBuyDetail) {
        // These views are looked up by id through the included layout instead of through mBinding.
        val includeEarnings = findViewById<android.view.View>(R.id.include_expected_earnings)
        val tvCommissionValue = includeEarnings.findViewById<TextView>(R.id.tv_commission_value)
        val tvPointsValue = includeEarnings.findViewById<TextView>(R.id.tv_points_value)
        val tvRateDescription = includeEarnings.findViewById<TextView>(R.id.tv_rate_description)

        // A null commission or points value is shown as "0".
        tvCommissionValue.text = groupBuy.expectedEarnedCommission ?: "0"
        tvPointsValue.text = groupBuy.expectedEarnedPv ?: "0"

        val promotionRate = groupBuy.promotionServiceRate
        val pointsRate = groupBuy.pointsServiceRate
        // The rates are inserted as they are, with no formatting. For example, rates 10 and 5 give
        // "推广佣金率10%,推广积分率5%".
        tvRateDescription.text = "推广佣金率${promotionRate}%,推广积分率${pointsRate}%"
    }

    /**
     * 更新商品列表（所选规格组合与数量、选择规则）
     * 显示格式：商品组名（选择规则）-> 商品名/规格1 规格2 数量
     */
    @SuppressLint("DefaultLocale", "SetTextI18n")
    private fun updateGroupBuyItems(groups: List<ProductGroupListModel>) {
        // Old rows are removed so that each emission rebuilds the list from scratch.
        mBinding.layoutGroupBuyItems.removeAllViews()
        
        // 计算所有组中最大价格的文本宽度，用于统一组内所有商品的价格列宽，确保价格垂直对齐
        calculateMaxPriceWidth(groups)

        // calculateMaxPriceWidth has already run above, and it must run before these rows are
        // added, because addProductItem reads maxPriceWidth. The width is measured over every
        // group, so prices line up across the whole list, not only within one group.
        groups.forEach { group ->
            // 添加商品组标题
            addGroupHeader(group)
            // 添加该组的所有商品
            group.productList.forEach { product ->
                addProductItem(product)
            }
        }
    }
    
    /**
     * 计算所有组中最大价格的文本宽度
     * 用于统一组内所有商品的价格列宽，确保价格垂直对齐
     */
    private fun calculateMaxPriceWidth(groups: List<ProductGroupListModel>) {
        // The measurement uses the sp_16 text size. The computed width fits only if the price
        // views draw at that size.
        val textPaint = Paint().apply {
            textSize = resources.getDimension(R.dimen.sp_16)
        }
        
        var maxWidth = 0f
        groups.forEach { group ->
            group.productList.forEach { product ->
                val priceText = "¥${product.price}"
                val textWidth = textPaint.measureText(priceText)
                if (textWidth > maxWidth) {
                    maxWidth = textWidth
                }
            }
        }
        
        // 添加左边距
        val marginDp = resources.getDimensionPixelSize(R.dimen.dp_12)
        // The widest text width is rounded up and the dp_12 margin in pixels is added. For
        // example, 47.3px wide text with a 36px margin gives 48 + 36 = 84px.
        maxPriceWidth = kotlin.math.ceil(maxWidth).toInt() + marginDp
    }

    /**
     * 添加商品组标题行
     * 显示格式：商品组名（选择规则）
     */
    @SuppressLint("SetTextI18n")
    private fun addGroupHeader(group: ProductGroupListModel) {
        // Passing the parent with attachToRoot false gives the view the parent's layout params.
        // The view is attached explicitly at the end of this method.
        val headerView = layoutInflater.inflate(
            R.layout.item_product_group_header,
            mBinding.layoutGroupBuyItems,
            false
        )
        
        val tvGroupName = headerView.findViewById<TextView>(R.id.tvGroupName)
        // The lookup allows a null result, so a header layout without this view still works.
        val tvGroupChoose = headerView.findViewById<android.widget.TextView?>(R.id.tvGroupChoose)
        
        // 设置商品组名
        tvGroupName.text = group.groupName
        
        // 设置选择规则（如果有）
        val totalNum = group.productList?.size ?: 0
        // A missing or non-numeric selectCount becomes 0. For example, "abc" gives 0.
        val selectCount = group.selectCount?.toIntOrNull() ?: 0
        val selectRepeat = group.selectRepeat?:0
        // For example, 3 products with selectCount 2 and selectRepeat 0 give "(3选2 不可重复选)".
        val groupSelectInfo = getGroupSelectInfo(totalNum, selectCount, selectRepeat)
        tvGroupChoose?.let {
            it.text = groupSelectInfo
            // An empty rule string hides the rule view instead of leaving a blank gap.
            it.visibility = if (groupSelectInfo.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        }
        
        mBinding.layoutGroupBuyItems.addView(headerView)
    }

    /**
     * 添加商品项
     * 显示格式：商品名/规格1 规格2 数量份 价格
     * 价格列宽度为maxPriceWidth，保证价格垂直对齐
     */
    @SuppressLint("SetTextI18n")
    private fun addProductItem(product: GroupBuyProduct) {
        val itemView = layoutInflater.inflate(
            R.layout.item_group_product,
            mBinding.layoutGroupBuyItems,
            false
        )

        // This uses the same inflate pattern as addGroupHeader: the row gets the parent's layout
        // params and is added at the end of the method.
        val tvProductName = itemView.findViewById<TextView>(R.id.tvProductName)
        val tvProductPrice = itemView.findViewById<TextView>(R.id.tvProductPrice)

        // 构建商品名称：商品名/规格1 规格2
        val productDisplayName = buildString {
            // 商品名称
            append(product.name)

            // 规格组合：/规格1 规格2格式（键名:键值用冒号连接，规格间用空格分隔，与商品名用斜杠分隔）
            val specsCombination = product.specsCombinationJson ?: emptyList()
            // For example, name "Tea" with specs Size=Large and Ice=Less gives "Tea/Size:Large
            // Ice:Less". A null or empty spec list leaves just the name.
            if (specsCombination.isNotEmpty()) {
                append("/")
                val specsText = specsCombination.joinToString(" ") { spec ->
                    "${spec.keyName}:${spec.valueName}"
                }
                append(specsText)
            }
        }

        tvProductName.text = productDisplayName
        val tvProductQuantity = itemView.findViewById<TextView>(R.id.tvProductQuantity)
        // 设置商品数量文本
        tvProductQuantity.text = "${product.count}份"
        // The price is shown unformatted through toString, unlike the %.2f original price. It uses
        // the same text that calculateMaxPriceWidth measured.
        tvProductPrice.text = "¥".plus(product.price.toString())
        
        // 设置统一的价格列宽，价格列固定宽度为最大价格的文本宽度
        if (maxPriceWidth > 0) {
            val priceLayoutParams = tvProductPrice.layoutParams
            priceLayoutParams.width = maxPriceWidth
            tvProductPrice.layoutParams = priceLayoutParams
            // 设置单行显示
            tvProductPrice.maxLines = 1
            // Single-line mode stops the price from wrapping inside its fixed width.
            tvProductPrice.setSingleLine(true)
        }

        mBinding.layoutGroupBuyItems.addView(itemView)
    }

    // 时间展示辅助：只保留日期部分
    private fun formatDate(dateTimeStr: String): String = try {
        // 如果包含空格，提取日期部分
        if (dateTimeStr.contains(" ")) {
            // Only the text before the first space is kept. For example, "A B" gives "A", and a
            // string with a leading space gives an empty string. If anything throws, the catch
            // returns the input unchanged.
            dateTimeStr.split(" ").get(0)
        } else {
            dateTimeStr
        }
    } catch (e: Exception) { dateTimeStr }

    /**
     * Numbers 1 to 7 map to Monday through Sunday. Any other number gives an empty string, which
     * still takes up a slot in the joined list.
     */
    private fun getWeekName(weekNum: Int): String = when (weekNum) {
        1 -> "周一"; 2 -> "周二"; 3 -> "周三"; 4 -> "周四"
        5 -> "周五"; 6 -> "周六"; 7 -> "周日"
        else -> ""
    }

    /**
     * 获取商品组选择信息
     * 根据选择数量和是否可重复，返回对应的选择规则描述
     * 
     * @param totalNum 组内所有商品数量
     * @param selectCount 最少选几个
     * @param selectRepeat 是否可重复选择（0不可重复，1可重复）
     * @return 分组选择描述字符串
     */
    private fun getGroupSelectInfo(totalNum: Int, selectCount: Int, selectRepeat: Int): String {
        // Worked cases. Total 1 with select 1 gives "". Total 3, select 3, repeat 0 gives "".
        // Total 3, select 3, repeat 1 gives "(3选3 可重复选)". Total 4 with select 1 gives "(4选1)".
        // Total 0 with select 0, as from a failed parse on an empty group, takes the first branch
        // and gives "" when repeat is 0.
        return when {
            // 情况1：组内所有商品数量 == 最少选几个，不展示不可重复信息
            totalNum == selectCount -> {
                if (selectCount == 1 && totalNum == 1) {
                    return ""  // 两个都是1时不显示
                } else if (selectCount == 1) {
                    return "(${totalNum}选$selectCount)"
                } else if (selectRepeat == 0) {
                    return ""
                } else {
                    "(${totalNum}选$selectCount 可重复选)"
                }
            }
            // 情况2：最少选几个 == 1 且组内商品总数 != 1，只展示"组内商品总数"
            selectCount == 1 -> {
                // 只有在总数不等于1的时候才显示
                if (totalNum != 1) {
                    return "(${totalNum}选$selectCount)"
                }
                ""
            }
            // 情况3：其它情况，需要展示不可重复选择信息
            else -> {
                when (selectRepeat) {
                    // A selectCount of 0 from a failed parse lands here when the group is not
                    // empty. For example, 3 products give "(3选0 不可重复选)". Any selectRepeat other
                    // than 0 counts as repeatable.
                    0 -> "(${totalNum}选$selectCount 不可重复选)"
                    else -> "(${totalNum}选$selectCount 可重复选)"
                }
            }
        }
    }

    /**
     * 更新时间信息卡片
     */
    @SuppressLint("SetTextI18n")
    private fun updateTimeInfo(groupBuy: GroupBuyDetail) {
        // 有效期
        groupBuy.useTimeJson?.let { useTime ->
            when (useTime.type) {
                // Type 1 shows a start-to-end range and type 2 shows a number of days after
                // purchase. Any other type, or a null useTimeJson, leaves the text from the
                // layout.
                1 -> {
                    mBinding.tvValidityPeriod.text = "${useTime.startTime} 至 ${useTime.endTime}"
                }
                2 -> {
                    mBinding.tvValidityPeriod.text = "购买后${useTime.limitDays}天内有效"
                }
            }
        }

        // 可用时间
        groupBuy.useDayTimeJson?.let { useDayTime ->
            when (useDayTime.type) {
                // Type 1 means available all day and type 2 shows a time window. Other types, or a
                // null value, leave the text from the layout.
                1 -> {
                    mBinding.tvAvailableTime.text = "全天可用"
                }
                2 -> {
                    mBinding.tvAvailableTime.text = "${useDayTime.startTime}-${useDayTime.endTime}/营业时间内可用"
                }
            }
        }

        // 不可用时间
        groupBuy.unUseTimeJson?.let { unUseTime ->
            if (unUseTime.type == 1) {
                // 隐藏该项
                mBinding.llUnavailableTime.visibility = android.view.View.GONE
            } else {
                // Type 1 hides the row and every other type shows the built text. A null
                // unUseTimeJson leaves the row's visibility as the layout set it.
                val unavailableTimeText = buildUnavailableTimeText(unUseTime)
                mBinding.tvUnavailableTime.text = unavailableTimeText
                mBinding.llUnavailableTime.visibility = android.view.View.VISIBLE
            }
        }
    }

    /**
     * 构建不可用时间文本
     */
    private fun buildUnavailableTimeText(unUseTime: UnUseTimeJson): String {
        val timeParts = mutableListOf<String>()

        // 处理周期不可用
        if (!unUseTime.weekList.isNullOrEmpty()) {
            // For example, weekList 6 and 7 gives "周六,周日".
            val weekNames = unUseTime.weekList.map { getWeekName(it.toInt()) }
            timeParts.add(weekNames.joinToString(","))
        }

        // 处理时间段不可用
        if (!unUseTime.timeList.isNullOrEmpty()) {
            // Each entry is cut to the text before its first space by formatDate.
            val timeRanges = unUseTime.timeList.map { formatDate(it) }
            timeParts.add(timeRanges.joinToString(","))
        }

        // The week part and the time part are joined with a comma, so they read as one list. For
        // example, weeks 6 and 7 with time "A B" give "周六,周日,A". When both parts are empty, the
        // text is "-".
        return if (timeParts.isEmpty()) "-" else timeParts.joinToString(",")
    }

    /**
     * Errors are shown as a toast with the message only, and key is ignored.
     */
    override fun showError(msg:String,key:String?) {
        CustomToast.showToast(msg)
    }
}
