/*
 * Shows one product's details. It loads the product by productId through ProductDetailViewModel,
 * then observes product, merchant and loading LiveData. It keeps the latest non-null product and
 * merchant in fields, which feed the name, earnings, image banner and merchant card. The publish
 * button copies those cached values into the injected NotePublishViewModel before routing to the
 * note publish page. The banner adapter is bound once to bannerImages, and each product update
 * clears and refills that same list.
 */
package com.rallalor.business.cmpublish.group

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.rallalor.base.extension.dp2px
import com.rallalor.base.extension.singleClick
import com.rallalor.base.glide.setUrl
import com.rallalor.base.glide.setUrlRound
import com.rallalor.base.ui.FrameView
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ActivityProductDetailBinding
import com.rallalor.business.cmpublish.group.model.MerchantDetail
import com.rallalor.business.cmpublish.group.model.ProductDetail
import com.rallalor.business.cmpublish.group.view.LimitedCircleIndicator
import com.rallalor.business.cmpublish.group.viewmodel.ProductDetailViewModel
import com.rallalor.business.cmpublish.model.MerchantItem
import com.rallalor.business.cmpublish.model.ProductItem
import com.rallalor.business.cmpublish.viewmodel.NotePublishViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 商品详情
 */
@AndroidEntryPoint
class ProductDetailActivity :
    Hilt_ProductDetailActivity<ActivityProductDetailBinding, ProductDetailViewModel>(),
    FrameView<ActivityProductDetailBinding> {

    override val mViewModel: ProductDetailViewModel by viewModels()

    @Inject
    lateinit var notePublishViewModel: NotePublishViewModel
    
    /**
     * Read by initData; if it is read before being assigned, the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productId: String
    /**
     * Within this class it is read only in initView, so a value set after initView runs does not
     * change the button.
     */
    @JvmField
    var hidePublishButton: Boolean = false
    /**
     * Stays null until the first non-null product emission; publishNote treats null as "still
     * loading" and shows a toast instead of publishing.
     */
    private var currentProductDetail: ProductDetail? = null
    /**
     * Can still be null when the merchant card is clicked, in which case merchantId and
     * merchantName are routed as null.
     */
    private var currentMerchantDetail: MerchantDetail? = null
    /**
     * This same list instance is handed to the banner adapter in setupBanner; updateProductUI
     * mutates it in place and then calls setDatas.
     */
    private val bannerImages: MutableList<String> = mutableListOf()

    override fun createVB(): ActivityProductDetailBinding =
        ActivityProductDetailBinding.inflate(layoutInflater)

    override fun initData() {
        // 加载商品详情
        mViewModel.loadProductDetail(productId)
    }

    override fun initObserve() {
        // 监听商品详情数据变化
        mViewModel.productDetail.observe(this) { product ->
            product?.let { productDetail ->
                currentProductDetail = productDetail
                // Null emissions are skipped, so the previously cached product and the UI it
                // rendered stay as they were.
                updateProductUI(productDetail)
            }
        }
        
        // 监听商家详情数据变化
        mViewModel.merchantDetail.observe(this) { merchant ->
            merchant?.let { merchantDetail ->
                currentMerchantDetail = merchantDetail
                // As with the product, a null merchant leaves the cached value and the card
                // unchanged.
                updateMerchantUI(merchantDetail)
            }
        }
        
        // 监听加载状态
        mViewModel.isLoading.observe(this) { isLoading ->
            mBinding.progressLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    override fun initView() {
        // 返回按钮点击事件
        mBinding.titleView.setOnClickListener { finish() }
        // 初始化 Banner 配置
        setupBanner()

        // 根据来源决定是否隐藏“发布笔记”按钮
        if (hidePublishButton) {
            // Only visibility changes; the click handler below is still registered on the hidden
            // button.
            mBinding.btnPublishNote.visibility = View.GONE
        }

        // 发布笔记按钮点击事件
        mBinding.btnPublishNote.singleClick {
            publishNote()
        }

        // 商家卡片点击事件（跳转商家详情，带上隐藏发布按钮参数）
        mBinding.cardMerchant.singleClick {
            // Always passes hidePublishButton = true so the merchant page is opened without its
            // own publish button; 10001 is the request code for the result.
            BRouterManager.navigateForResult(
                this@ProductDetailActivity,
                "rallalor://business/merchant/detail",
                mapOf(
                    "merchantId" to (currentMerchantDetail?.shopId),
                    "merchantName" to (currentMerchantDetail?.shopName),
                    "hidePublishButton" to true
                ),
                10001
            )
        }
    }

    /**
     * The product must be loaded, but the merchant is optional; without a cached merchant only the
     * product is added.
     */
    private fun publishNote() {
        // 发布笔记逻辑
        currentProductDetail?.let { product ->
            // 若有商户信息，先添加商户
            currentMerchantDetail?.let { merchantDetail ->
                val merchantItem = convertToMerchantItem(merchantDetail)
                // The merchant is added before the product list, and both calls are made before
                // navigation, so the publish page sees them on arrival.
                notePublishViewModel.addMerchant(merchantItem)
            }
            // 以当前商品作为添加项
            val productItem = ProductItem(
                productId = product.productId,
                name = product.name,
                sales = product.sales.toString(),
                rate = product.rate,
                picFileUrl = product.picFileUrl,
                sellingPrice = product.sellingPrice.toDoubleOrNull() ?: 0.0,
                pointsServiceRate = product.pointsServiceRate,
                promotionServiceRate = product.promotionServiceRate
            )
            // sellingPrice is parsed from text, e.g. "12.5" gives 12.5, while "" or "abc" gives
            // 0.0; sales is turned into a string.
            notePublishViewModel.addProducts(listOf(productItem))
            // 跳转到发布页
            BRouterManager.navigate("rallalor://business/note/publish")
        } ?: run {
            // Reached only when currentProductDetail is null, i.e. no product has been emitted
            // yet.
            CustomToast.showToast("产品信息加载中，请稍后再试")
        }
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    private fun updateProductUI(product: ProductDetail) {
        // 更新商品名称
        mBinding.tvProductName.text = product.name
        
        // 更新预期收益数据
        updateExpectedEarnings(product)
        
        // 填充商品轮播图
        bannerImages.clear()
        // 轮播图片（albumPicFileList）优先，缺失再用主图（picFileUrl）兜底
        val carouselImages = product.albumPicFileList.map { it.url }.filter { it.isNotEmpty() }
        when {
            // Blank album URLs are filtered out first, so an album of ["", "a"] gives ["a"]; only
            // if nothing remains is the main image used.
            carouselImages.isNotEmpty() -> bannerImages.addAll(carouselImages)
            // For example, an empty album with picFileUrl "x" gives ["x"]; if both are empty the
            // list stays empty and the banner is hidden.
            product.picFileUrl.isNotEmpty() -> bannerImages.add(product.picFileUrl)
        }
        if (bannerImages.isNotEmpty()) {
            mBinding.bannerProduct.visibility = View.VISIBLE
            // The adapter already holds bannerImages, and setDatas refreshes the banner with the
            // refilled contents.
            mBinding.bannerProduct.setDatas(bannerImages)
        } else {
            mBinding.bannerProduct.visibility = View.GONE
        }
    }
    
    private fun updateMerchantUI(merchant: MerchantDetail) {
        // 更新商家信息
        mBinding.tvMerchantName.text = merchant.shopName
        mBinding.tvMerchantArea.text = merchant.shopAddress
        
        // 加载商家 logo - 圆角12dp
        val radius = dp2px(12f)
        // 12dp is converted to pixels for the current screen density before it is passed as the
        // corner radius.
        mBinding.ivMerchantLogo.setUrlRound(merchant.logoPicUrl, radius)
    }

    override fun isNeedImmersiveAct(): Boolean = true

    private fun setupBanner() {
        // Runs from initView, before any product arrives, so the banner starts with an empty list
        // and autoplay turned off.
        with(mBinding.bannerProduct) {
            // 设置指示器
            setIndicator(LimitedCircleIndicator(context))
            
            // 关闭自动轮播
            isAutoLoop(false)
            
            // 设置适配器并启动Banner
            setAdapter(object : BannerImageAdapter<String>(bannerImages) {
                // Each page loads its URL, with ic_search_empty as the placeholder; a null holder
                // or image view is skipped.
                override fun onBindView(holder: BannerImageHolder?, data: String, position: Int, size: Int) {
                    holder?.imageView?.let { imageView ->
                        imageView.setUrl(data, R.drawable.ic_search_empty)
                    }
                }
            }).start()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateExpectedEarnings(product: ProductDetail) {
        // The earnings views live inside the included layout, so they are looked up through that
        // container rather than through mBinding fields.
        val expectedEarningsLayout = findViewById<View>(R.id.include_expected_earnings)
        
        // 设置佣金值
        val tvCommissionValue = expectedEarningsLayout.findViewById<TextView>(R.id.tv_commission_value)
        // A null commission shows as "0"; the same fallback applies to points below.
        tvCommissionValue.text = product.expectedEarnedCommission ?: "0"
        
        // 设置积分值  
        val tvPointsValue = expectedEarningsLayout.findViewById<TextView>(R.id.tv_points_value)
        tvPointsValue.text = product.expectedEarnedPv ?: "0"
        
        // 设置费率描述
        val tvRateDescription = expectedEarningsLayout.findViewById<TextView>(R.id.tv_rate_description)
        // A blank rate shows as "0%", while "5" shows as "5%"; the value is not parsed, only
        // suffixed.
        val promotionRate = if (product.promotionServiceRate.isBlank()) "0%" else "${product.promotionServiceRate}%"
        val pointsRate = if (product.pointsServiceRate.isBlank()) "0%" else "${product.pointsServiceRate}%"
        
        tvRateDescription.text = "推广佣金率${promotionRate},推广积分率${pointsRate}"
    }

    /**
     * 商品详情MerchantDetail转换为MerchantItem
     */
    private fun convertToMerchantItem(merchantDetail: MerchantDetail): MerchantItem {
        // Copies MerchantDetail into MerchantItem field by field, using the fields of the same
        // name.
        return MerchantItem(
            shopId = merchantDetail.shopId,
            shopName = merchantDetail.shopName,
            shopAddress = merchantDetail.shopAddress,
            distance = merchantDetail.distance,
            shopLat = merchantDetail.shopLat,
            shopLng = merchantDetail.shopLng,
            logoPicUrl = merchantDetail.logoPicUrl,
            facadePicUrl = merchantDetail.facadePicUrl,
            onlineStatus = merchantDetail.onlineStatus,
            shopStatus = merchantDetail.shopStatus,
            score = merchantDetail.score,
            pvRate = merchantDetail.pvRate,
            productRate = merchantDetail.productRate,
            province = merchantDetail.province,
            provinceId = merchantDetail.provinceId,
            city = merchantDetail.city,
            cityId = merchantDetail.cityId,
            area = merchantDetail.area,
            areaId = merchantDetail.areaId,
            pointsServiceRate = merchantDetail.pointsServiceRate,
            promotionServiceRate = merchantDetail.promotionServiceRate
        )
    }

    /**
     * The key argument is ignored; every error is shown as a toast of msg.
     */
    override fun showError(msg: String, key: String?) {
        CustomToast.showToast(msg)
    }

    /**
     * Adds nothing beyond the superclass's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
