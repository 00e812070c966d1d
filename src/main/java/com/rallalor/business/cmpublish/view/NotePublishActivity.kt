/*
 * Drives a single screen for writing a new note, editing a published note or reopening a saved
 * draft. A note here is a title, body text with #topic tags, up to nine uploaded images, either a
 * free location or a merchant, and a sortable list of products and group deals. Which path is
 * taken depends on the shopId, noteId and draftId fields, which are set before initData runs. User
 * actions call NotePublishViewModel methods, and the ViewModel's LiveData flows back through the
 * initObserve* handlers to update the adapters and views. State that crosses methods includes the
 * isLoadingNoteDetail flag, which suppresses product auto-scroll while a note or draft fills the
 * form, and the ViewModel's isNeedUpdate flag, which lets a drag reorder skip one adapter refresh.
 * Both the title-bar back button and system back go through handleBackAction, which either
 * finishes the screen or offers to save a draft.
 */
package com.rallalor.business.cmpublish.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rallalor.base.extension.setPaddingBottom
import com.rallalor.base.ui.FrameView
import com.rallalor.base.utils.KeyboardUtils
import com.rallalor.base.utils.WindowInsetsHelper
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.adapter.DraggableImageUploadAdapter
import com.rallalor.business.cmpublish.adapter.NotePublishMultiTypeAdapter
import com.rallalor.business.cmpublish.adapter.TopicAdapter
import com.rallalor.business.cmpublish.databinding.ActivityNotePublishBinding
import com.rallalor.business.cmpublish.dialog.SaveDraftDialog
import com.rallalor.business.cmpublish.model.DraftImageItem
import com.rallalor.business.cmpublish.model.DraftItem
import com.rallalor.business.cmpublish.model.GroupItem
import com.rallalor.business.cmpublish.model.MerchantAddressItem
import com.rallalor.business.cmpublish.model.MerchantItem
import com.rallalor.business.cmpublish.model.NotePublishItem
import com.rallalor.business.cmpublish.model.ProductItem
import com.rallalor.business.cmpublish.model.TopicItem
import com.rallalor.business.cmpublish.model.UploadImageItem
import com.rallalor.business.cmpublish.model.UploadStatus
import com.rallalor.business.cmpublish.note.entity.NoteDetail
import com.rallalor.business.cmpublish.utils.DraftManager
import com.rallalor.business.cmpublish.view.helper.DragAndDeleteTouchHelper
import com.rallalor.business.cmpublish.view.helper.ProductDragSortHelper
import com.rallalor.business.cmpublish.viewmodel.NotePublishViewModel
import com.rallalor.business.cmpublish.widget.PublishSuccessDialog
import com.rallalor.common.utils.pictureselector.ImagePickerCropConfig
import com.rallalor.common.utils.pictureselector.ImagePickerCropType
import com.rallalor.common.utils.pictureselector.PictureSelectorUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * 发布笔记页面 Activity
 */
@AndroidEntryPoint
class NotePublishActivity :
    Hilt_NotePublishActivity<ActivityNotePublishBinding, NotePublishViewModel>(),
    FrameView<ActivityNotePublishBinding> {

    /**
     * Hilt injects this field, and the mViewModel getter returns it. loadDraft uses the field
     * directly, so both names refer to the same instance.
     */
    @Inject
    lateinit var notePublishViewModel: NotePublishViewModel

    /**
     * These three adapters are created only in initView, yet the observers, touch helpers and
     * click callbacks all read them. Reading one before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageAdapter: DraggableImageUploadAdapter
    private lateinit var productAdapter: NotePublishMultiTypeAdapter
    private lateinit var topicAdapter: TopicAdapter
    /**
     * Holds the helper that initView creates and attaches to the image upload container. It stays
     * null until then.
     */
    private var keyboardHelper: KeyboardAwareHelper? = null

    // 草稿 ID（用于编辑草稿）
    @JvmField
    var draftId: String? = null

    // 笔记 ID（用于编辑笔记）
    @JvmField
    var noteId: String? = null

    // 标记是否刚添加了新图片，用于滚动到最后一张图片
    private var shouldScrollToLast = false
    /**
     * Set by initObserveProductList when the product list grows, and cleared there once the scroll
     * has been posted.
     */
    private var shouldScrollToLastProduct = false
    /**
     * Size of the product list the observer saw last time, used to detect additions. For example,
     * a change from 2 items to 3 items counts as an addition and requests a scroll, while a change
     * from 3 to 2 does not.
     */
    private var lastProductCount = 0
    /**
     * True while a note detail or a draft is being copied into the form, so that the filled
     * products do not trigger the add-scroll. It is cleared at the end of initObserveNoteDetail,
     * by the next product-list emission, or by loadDraftById when no draft or merchant is found.
     */
    private var isLoadingNoteDetail = false

    @JvmField
    var isNeedClearCash: Boolean? = false

    // 是否需要拦截弹窗提醒
    @JvmField
    var isNeedInterceptor: Boolean? = true

    // 门店 ID（用于加载商户详情）
    @JvmField
    var shopId: String? = null

    /**
     * The base class uses this to inflate the view binding that every mBinding access below refers
     * to.
     */
    override fun createVB(): ActivityNotePublishBinding {
        return ActivityNotePublishBinding.inflate(layoutInflater)
    }

    override val mViewModel: NotePublishViewModel
        get() = notePublishViewModel

    /**
     * Blank IDs are ignored, so each request fires only for a real ID. The merchant and note
     * results arrive later through the selectedMerchant and noteDetail observers rather than being
     * returned here.
     */
    override fun initData() {
        shopId?.let { id ->
            if (id.isBlank().not()) mViewModel.loadMerchantDetailById(id)
        }

        noteId?.let { id ->
            if (id.isBlank().not()) mViewModel.loadNoteDetailForEdit(id)
        }

        // Draft handling runs after the two ViewModel requests. It decides both whether a draft is
        // filled in and whether the draft tip bar is needed.
        handleDraftLoading()
        checkAndShowDraftTip()
        // The back interception is registered last, after the initial form state has been set up.
        setupBackPressedCallback()
    }

    /** 处理草稿加载 */
    private fun handleDraftLoading() {
        // The draft button is shown only when the screen was opened for an existing draft. Without
        // a draftId, drafts can still be saved through the back-press dialog.
        if (draftId.isNullOrBlank().not()) {
            loadDraft()
            mBinding.btnDraft.visibility = View.VISIBLE
        } else {
            mBinding.btnDraft.visibility = View.GONE
        }
    }

    @SuppressLint("DefaultLocale", "SetTextI18n")
    override fun initObserve() {

        // Every observer is tied to this activity's lifecycle, so callbacks stop after destroy.
        // Topic results feed both topic lists through the single shared topicAdapter.
        mViewModel.topicSearchResult.observe(this) { initObserveTopicSearch(it) }
        mViewModel.imageList.observe(this) { initObserveImageList(it) }

        mViewModel.productList.observe(this) { initObserveProductList(it) }

        mViewModel.selectedMerchant.observe(this) { initObserveMerchant(it) }
        // Only a true value acts. It deletes the draft, navigates to My Notes and finishes the
        // screen.
        mViewModel.publishState.observe(this) { initObserveBoolean(it) }
        mViewModel.selectedLocation.observe(this) { initObserveLocation(it) }
        mViewModel.noteDetail.observe(this) { initObserveNoteDetail(it) }
    }

    /** 初始化状态栏 */
    override fun initStatusBar() {
        // The content is drawn behind the system bars, and the insets listener below adds the
        // padding back by hand.
        enableEdgeToEdge()
        // On Android 10 and later this stops the system from drawing a contrast scrim behind a
        // transparent navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) window.isNavigationBarContrastEnforced = false
        // The bottom bar's layout padding is captured once, before any insets arrive, so each
        // insets pass adds the navigation inset to the same base. For example, a 12px base and a
        // 48px inset always give 60px, instead of growing on every pass.
        val i = mBinding.bottomBar.paddingBottom
        // Installed on the root view, so every insets change (rotation, cutout, bar visibility)
        // re-runs initStatusBarInsets.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { v, insets -> initStatusBarInsets(i, v, insets) }
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun initView() {
        mBinding.apply {

            // The title-bar back arrow shares handleBackAction with system back, so both get the
            // same draft prompt.
            titleView.onLeftClickListener = { handleBackAction() }

            // Buttons on the draft tip bar. Each listener receives the button, the number 800 and
            // this activity.
            btnContinueEdit.setOnClickListener(ContinueDraftClickListener(btnContinueEdit, 800, this@NotePublishActivity))
            btnNotNow.setOnClickListener(IgnoreDraftsClickListener(btnNotNow, 800, this@NotePublishActivity))

            // 初始化 KeyboardAwareHelper，使用图片上传区域作为目标视图
            keyboardHelper = KeyboardAwareHelper(
                activity = this@NotePublishActivity,
                targetView = imageUploadContainer,
                shrinkHeightDp = 50 // 键盘显示时缩小 50dp
            )
            // The helper does nothing until attach() is called.
            keyboardHelper?.attach()

            // 监听键盘状态，当键盘收起时隐藏话题选择弹窗
            setupKeyboardListener()

            // 初始化图片上传适配器
            imageAdapter = DraggableImageUploadAdapter(
                onImageClick = { position ->
                    // 点击图片，打开预览大图页面
                    val images = imageAdapter.data
                    // 创建可变的 ArrayList
                    val imagesArray = ArrayList<UploadImageItem>(images)
                    val intent = Intent(
                        this@NotePublishActivity,
                        ImagePreviewActivity::class.java
                    ).apply {
                        // The preview receives the tapped index and a copy of the current adapter
                        // list. Its result, such as delete or set-cover, is handled in
                        // imagePreviewLauncher.
                        putExtra("extra_initial_index", position)
                        putParcelableArrayListExtra("extra_images", imagesArray)
                    }
                    imagePreviewLauncher.launch(intent)
                },
                onDeleteClick = { position ->
                    // 删除图片
                    mViewModel.removeImage(position)
                },
                onRetryClick = { position -> initViewRetry(position) },
                onAddClick = {
                    // 打开图片选择器
                    initViewOpenPicker()
                }
            )

            // The adapter reports a drag reorder here. The flag is stored before updateImageList,
            // so the next initObserveImageList call can skip pushing the list back into the
            // adapter that produced it.
            imageAdapter.onReorder = { needUpdate, newList ->
                // 更新 ViewModel 中的图片列表
                mViewModel.isNeedUpdate = needUpdate
                mViewModel.updateImageList(newList)
            }

            // 初始化多类型适配器
            productAdapter = NotePublishMultiTypeAdapter(
                onDeleteClick = { position -> initViewRemoveProduct(position) },
                onBindingClick = { item -> initViewProductClick(item) }
            )

            // 初始化话题适配器
            topicAdapter = TopicAdapter { topic -> initViewTopicSelected(topic) }

            // 设置话题列表，同时设置到两个 RecyclerView
            layoutTopicSelector.rvTopics.apply {
                // The topic selector and the long-text editor share one adapter instance. A single
                // searchTopics result therefore fills whichever list is visible.
                layoutManager = LinearLayoutManager(this@NotePublishActivity)
                adapter = topicAdapter
            }
            layoutLongTextEditor.rvTopics.apply {
                layoutManager = LinearLayoutManager(this@NotePublishActivity)
                adapter = topicAdapter
            }

            // 商家位置点击跳转到商户主页
            layoutLocationSelector.layoutSelectedMerchant.setOnClickListener { initViewMerchantDetail() }

            // 设置图片上传器 RecyclerView
            rvImages.apply {
                // The image strip scrolls horizontally in layout order, which is why the last
                // image is scrolled into view after additions.
                layoutManager = LinearLayoutManager(
                    this@NotePublishActivity,
                    RecyclerView.HORIZONTAL,
                    false
                )
                adapter = imageAdapter
            }

            val deleteZoneView = deleteZoneView

            // 添加拖动排序和删除功能
            val imageTouchHelper = DragAndDeleteTouchHelper(
                adapter = imageAdapter,
                deleteZoneView = deleteZoneView
            )
            // ItemTouchHelper routes long-press drags on rvImages to DragAndDeleteTouchHelper,
            // which is also given the delete zone view.
            ItemTouchHelper(imageTouchHelper).attachToRecyclerView(rvImages)

            // 设置 RecyclerView（关联项列表）
            layoutProductSection.rvProducts.apply {
                layoutManager = LinearLayoutManager(this@NotePublishActivity)
                adapter = productAdapter
            }

            // 添加拖动排序功能
            val touchHelper = ProductDragSortHelper(productAdapter) { initViewAddProducts() }
            // After a product drag, the callback runs initViewAddProducts, which copies the
            // adapter's new order into the ViewModel.
            ItemTouchHelper(touchHelper).attachToRecyclerView(layoutProductSection.rvProducts)

            // 监听标题输入
            layoutTitleInput.etTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

                // The counter is recomputed after every edit, including programmatic setText
                // calls, so filled notes and drafts also show the right count.
                override fun afterTextChanged(s: Editable?) {
                    val length = s?.length ?: 0
                    // This only displays the length out of 20. This watcher does not cap the
                    // input.
                    layoutTitleInput.tvTitleCount.text = "$length/20"
                }
            })

            // 监听正文输入
            layoutContentInput.etContent.onTopicInputStateChanged = { isActive, keyword ->
                initViewTopicSearch(isActive, keyword)
            }

            // 监听内容输入变化，更新字数统计
            layoutContentInput.etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

                override fun afterTextChanged(s: Editable?) {
                    val length = s?.length ?: 0
                    // This shows the length out of 1500. It also fires when the long-text editor
                    // copies its text into etContent.
                    layoutContentInput.tvContentCount.text = "$length/1500"
                }
            })

            // 内容可滚动时阻止父布局拦截触摸事件
            layoutContentInput.etContent.setOnTouchListener { view, _ ->
                if (!view.canScrollVertically(-1) && !view.canScrollVertically(1)) {
                    // When the text cannot scroll either way, the parent ScrollView is allowed to
                    // take the gesture so the whole page scrolls.
                    view.parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // When the text can scroll, the parent is told not to intercept, so a drag
                    // inside the box scrolls the text rather than the page.
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }
                // Returning false leaves the event unconsumed, so the EditText still gets taps for
                // the cursor and the keyboard.
                false // 返回false让EditText继续处理点击事件
            }
            // 话题按钮
            layoutTopicSwitch.tvTopic.setOnClickListener {
                // 在光标位置插入#号
                onTopicClickedKeepKeyboard()
            }

            // 长文按钮
            layoutTopicSwitch.btnLongText.setOnClickListener {
                // 显示全屏的长文编辑器
                showLongTextDialog()
            }

            // 地址输入框点击跳转到商户搜索页面
            layoutLocationSelector.llLocationSelector.setOnClickListener {
                // Opens merchant search with no arguments. This screen has no result callback for
                // it; a chosen merchant would have to come back through the ViewModel's LiveData.
                BRouterManager.navigate("rallalor://business/merchant/search", emptyMap())
            }

            // Clearing the location also drops the merchant and every linked product, because
            // products are only shown alongside a merchant.
            layoutLocationSelector.deleteLocation.setOnClickListener {
                mViewModel.addMerchant(null)
                mViewModel.addLocation(null)
                mViewModel.clearProduct()
            }

            // Same reset as the location delete button: merchant, location and the product list
            // are all cleared together.
            layoutLocationSelector.deleteMerchant.setOnClickListener {
                mViewModel.addMerchant(null)
                mViewModel.addLocation(null)
                mViewModel.clearProduct()
            }


            // 添加关联项按钮：已选商户时跳转到商户选择，否则跳转到商户搜索
            layoutProductSection.btnAddProduct.setOnClickListener {
                // With a merchant already chosen, the picker opens scoped to that merchant.
                // Otherwise the user first searches for one.
                val merchantItem = mViewModel.selectedMerchant.value
                if (merchantItem != null) BRouterManager.navigate(
                    "rallalor://business/merchant/choose",
                    mapOf("merchantInfo" to merchantItem)
                )
                else BRouterManager.navigate("rallalor://business/merchant/single_search", emptyMap())
            }

            // 发布按钮
            btnPublish.setOnClickListener { publishNote() }
            // 保存草稿按钮
            btnDraft.setOnClickListener { saveDraftInternal() }
        }
        setupElegantKeyboardDismiss()
    }

    private fun setupElegantKeyboardDismiss() {}

    /** 处理状态栏内边距 */
    private fun initStatusBarInsets(
        i: Int,
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {

        // System bars and display cutout are combined, so a notch wider than the status bar still
        // pushes content down.
        val systemInsets =
            insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())

        // The status-bar height is recorded in WindowInsetsHelper on every insets pass.
        WindowInsetsHelper.setStatusBarsTop(systemInsets.top)

        // 沉浸式页面顶部内边距设为 0
        val top = if (isNeedImmersiveAct()) 0 else systemInsets.top
        // Bottom padding on the root stays 0 because the bottom bar absorbs the navigation inset
        // itself on the next line.
        v.setPadding(systemInsets.left, top, systemInsets.right, 0)
        // Uses the padding captured in initStatusBar plus the current inset, so repeated passes do
        // not stack.
        mBinding.bottomBar.setPaddingBottom(i + systemInsets.bottom)

        // The insets are returned unchanged.
        return insets
    }

    /** 处理话题搜索结果 */
    private fun initObserveTopicSearch(list: List<TopicItem>) {
        // 更新话题列表
        topicAdapter.updateData(list)

        // 如果话题列表为空，隐藏话题选择弹窗
        if (list.isEmpty()) {
            // No matches hides both topic lists. The long-text list is hidden separately because
            // hideTopicSelector only touches the main selector.
            hideTopicSelector()
            mBinding.layoutLongTextEditor.rvTopics.visibility = View.GONE
        } else {
            // 话题列表有内容，显示话题选择弹窗
            showTopicSelectorDialog()
            // Both lists are shown even though only one editor is in view at a time. The long-text
            // list lies inside a layout that stays hidden until showLongTextDialog makes it
            // visible.
            mBinding.layoutLongTextEditor.rvTopics.visibility = View.VISIBLE
            // 滚动到顶部，显示第一个匹配的话题
            mBinding.layoutTopicSelector.rvTopics.smoothScrollToPosition(0)
            // Each new keyword resets both lists to the first match, so stale scroll positions
            // from an earlier search are dropped.
            mBinding.layoutLongTextEditor.rvTopics.smoothScrollToPosition(0)
        }
    }

    /**
     * Runs on every imageList emission: additions, removals, retries, cover changes, reorders and
     * form fills.
     */
    private fun initObserveImageList(list: List<UploadImageItem>) {

        // 如果图片已达到最大数量，隐藏添加按钮
        if (list.size >= 9) mBinding.btnAddImage.visibility = View.GONE
        else mBinding.btnAddImage.visibility = View.VISIBLE

        // isNeedUpdate is false only right after a drag reorder. At that point the adapter already
        // holds the new order, so the list is not submitted again.
        if (mViewModel.isNeedUpdate == true) {
            imageAdapter.updateData(list)
            // 如果刚添加了新图片，滚动到最后一张图片
            if (shouldScrollToLast) {
                // The scroll is consumed only together with an adapter update, so a reorder
                // emission cannot use up a pending scroll-to-new-image.
                scrollToLastImage()
                shouldScrollToLast = false
            }
        }
        // 恢复默认值
        mViewModel.isNeedUpdate = true

    }

    /** 处理商户信息变化 */
    private fun initObserveMerchant(selectedMerchant: MerchantItem?) {
        // 若当前有位置选择（selectedLocation 不为空），则不显示商户位置
        // 此时 initObserveLocation 会负责显示
        if (mViewModel.selectedLocation.value != null) return
        // 处理商家
        if (selectedMerchant != null) {
            // 有商家选择，显示商家，隐藏位置
            updateLocationIcon(R.drawable.business_icon_item_white_circle_24_0_bg)
            // The merchant card and the location card are exclusive: showing one hides the other.
            mBinding.layoutLocationSelector.layoutSelectedMerchant.visibility = View.VISIBLE
            mBinding.layoutLocationSelector.layoutSelectedLocation.visibility = View.GONE
            mBinding.layoutLocationSelector.tvMerchantAddress.text =
                "${selectedMerchant.area} | ${selectedMerchant.shopName}"

            // 更新预期佣金数据
            updateMerchantExpectedEarnings(selectedMerchant)

            // 显示评分（从商家信息中获取）
            mBinding.layoutLocationSelector.score.text = "${selectedMerchant.score}分"
            // The score text is always written, but the score view is hidden when the merchant has
            // no score.
            mBinding.layoutLocationSelector.score.visibility =
                if (selectedMerchant.score != null) View.VISIBLE else View.GONE
        } else {
            // 只隐藏商家，不处理位置
            mBinding.layoutLocationSelector.layoutSelectedMerchant.visibility = View.GONE
            // Clearing the merchant resets the product section's top margin to 16dp.
            adjustProductSectionMargin(resources.getDimensionPixelSize(R.dimen.dp_16))
        }
    }

    /** 处理地点选择功能 */
    private fun initObserveLocation(selectedLocation: MerchantAddressItem?) {
        // A location takes priority over a merchant. initObserveMerchant returns early whenever a
        // location is set, so this handler owns the card while it exists.
        if (selectedLocation != null) {
            updateLocationIcon(R.drawable.business_icon_item_white_circle_24)
            mBinding.layoutLocationSelector.layoutSelectedLocation.visibility = View.VISIBLE
            mBinding.layoutLocationSelector.layoutSelectedMerchant.visibility = View.GONE
            // 显示地址
            mBinding.layoutLocationSelector.tvLocationAddress.text =
                "${selectedLocation.name} | ${selectedLocation.address}"
        } else {
            // 隐藏地址
            mBinding.layoutLocationSelector.layoutSelectedLocation.visibility = View.GONE
            // The same 16dp reset as on the merchant side, so the product section does not keep a
            // stale margin.
            adjustProductSectionMargin(resources.getDimensionPixelSize(R.dimen.dp_16))
        }
    }

    /** 初始化笔记详情数据观察者 */
    private fun initObserveNoteDetail(noteDetail: NoteDetail?) {
        // A null value carries no note, so the form is left as it is.
        if (noteDetail == null) return
        // From here until the end of this method, product emissions are treated as loading rather
        // than as user additions.
        isLoadingNoteDetail = true
        // 填充标题
        noteDetail.noteVo?.infoVo?.title?.let { title ->
            mBinding.layoutTitleInput.etTitle.setText(title)
            // 更新标题字数统计
            mBinding.layoutTitleInput.tvTitleCount.text = "${title.length}/20"
        }

        // 填充内容
        noteDetail.noteVo?.infoVo?.content?.let { content ->
            // 判断内容是否为 HTML，如果是则转换为 Spanned 显示
            if (isHtml(content)) {
                // 将我们的 style 标签转换为标准 HTML 格式
                // 处理颜色：rgb(r, g, b) -> #RRGGBB
                val processedHtml = processHtmlStyles(content)
                // 使用 Html.fromHtml 转换 HTML 为 Spanned
                val spannedContent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // API 24 and later takes an explicit mode; legacy mode separates block
                    // elements with blank lines. Older devices use the deprecated single-argument
                    // overload.
                    Html.fromHtml(processedHtml, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(processedHtml)
                }
                // The Spanned result keeps styling such as font colours in the editor. Publishing
                // later reads it back with toString(), which drops those spans.
                mBinding.layoutContentInput.etContent.setText(spannedContent)
            } else {
                // 普通文本，直接显示
                mBinding.layoutContentInput.etContent.setText(content)
            }
            // 更新内容字数统计
            mBinding.layoutContentInput.tvContentCount.text = "${mBinding.layoutContentInput.etContent.length()}/1500"
        }

        // 填充图片列表
        noteDetail.noteVo?.infoVo?.resources?.let { resources ->
            val imageList = resources.mapNotNull { bannerInfo ->
                bannerInfo.url?.let { url ->
                    UploadImageItem(
                        filePath = url,
                        url = url,
                        fileId = bannerInfo.fileId?.toString() ?: "",
                        status = UploadStatus.SUCCESS
                    )
                }
            }
            // Resources without a URL are skipped by mapNotNull. If none have one, the current
            // image list is left as it is.
            if (imageList.isNotEmpty()) {
                mViewModel.updateImageList(imageList)
            }
        }

        // 填充位置信息
        noteDetail.noteVo?.infoVo?.location?.let { locationDo ->
            val merchantAddressItem = MerchantAddressItem(
                name = locationDo.name,
                address = locationDo.address,
                adcode = locationDo.adcode,
                userCoordinatesDo = "${locationDo.longitude},${locationDo.latitude}",
                fullText = locationDo.address
            )
            // The coordinates are joined as "longitude,latitude". For example, longitude 120.1 and
            // latitude 30.2 become "120.1,30.2", and the address is reused as fullText.
            mViewModel.addLocation(merchantAddressItem)
        }

        // 填充商户信息
        noteDetail.shopDetail?.let { shopDetail ->
            val merchantItem = MerchantItem(
                shopId = shopDetail.shopId,
                shopName = shopDetail.shopName,
                shopAddress = shopDetail.shopAddress,
                logoPicUrl = shopDetail.logoPicUrl,
                facadePicUrl = shopDetail.facadePicUrl,
                score = shopDetail.score?.toFloat(),
                province = shopDetail.province ?: "",
                city = shopDetail.city,
                area = shopDetail.area,
                pointsServiceRate = shopDetail.pointsServiceRate,
                promotionServiceRate = shopDetail.promotionServiceRate
            )
            // With a location also set, the merchant is stored but the location card stays
            // visible, because the merchant observer returns early.
            mViewModel.addMerchant(merchantItem)
        }

        // 填充产品列表
        val productList = mutableListOf<NotePublishItem>()
        // 添加商品
        noteDetail.productCustomerList?.forEach { product ->
            productList.add(
                ProductItem(
                    productId = product.productId,
                    name = product.name,
                    picFileUrl = product.picFileUrl,
                    sellingPrice = product.sellingPrice?.toDouble() ?: 0.0,
                    shopId = noteDetail.shopDetail?.shopId,
                    shopName = noteDetail.shopDetail?.shopName,
                    rate = product.rate ?: 0.0,
                    pointsServiceRate = product.pointsServiceRate,
                    promotionServiceRate = product.promotionServiceRate
                )
            )
        }

        // 添加团购活动
        noteDetail.activityCustomerList?.forEach { activity ->
            productList.add(activity)
        }

        // Products and group deals go in as one mixed list, products first, in server order. An
        // empty result leaves the current list unchanged.
        if (productList.isNotEmpty()) {
            mViewModel.setProductList(productList)
        }

        // 数据加载完成，重置标志
        isLoadingNoteDetail = false
    }

    /** 初始化产品列表数据 */
    private fun initObserveProductList(list: List<NotePublishItem>) {
        // 获取当前选择的商家信息
        val selectedMerchant = mViewModel.selectedMerchant.value
        // 更新商品的使用范围和地址（通过商家信息填充）
        val updatedList = list.map { product ->
            when (product) {
                is ProductItem -> {
                    // Each product's address is rebuilt from the current merchant on every
                    // emission. A null area or shop name is rendered as the text "null" by the
                    // string template.
                    val area = selectedMerchant?.area
                    val shopName = selectedMerchant?.shopName
                    product.copy(
                        address = "$area | $shopName"
                    )
                }
                is GroupItem -> {
                    // Group items get the same "area | shopName" address, so both row types show
                    // the merchant they belong to.
                    val area = selectedMerchant?.area
                    val shopName = selectedMerchant?.shopName
                    product.copy(
                        address = "$area | $shopName"
                    )
                }
            }
        }

        // 检查是否有新添加的商品（用于滚动）
        // 但如果是加载笔记详情导致的更新，不应该滚动
        if (list.size > lastProductCount && !isLoadingNoteDetail) {
            // For example, a list growing from 1 to 2 items outside a note or draft load requests
            // a scroll to the new item.
            shouldScrollToLastProduct = true
        }
        // The size is recorded even during loading, so later user additions are compared against
        // the loaded count.
        lastProductCount = list.size

        // The adapter receives the address-filled copies, while the ViewModel keeps the originals.
        productAdapter.updateData(updatedList)

        // 如果刚添加了新商品，延迟滚动到最后一个商品
        if (shouldScrollToLastProduct && !isLoadingNoteDetail) {
            // Runs after updateData, and scrollToLastProduct posts the scroll, so the measurement
            // happens after the new row is laid out.
            scrollToLastProduct()
            shouldScrollToLastProduct = false
        }

        // 重置加载笔记详情标志
        if (isLoadingNoteDetail) {
            // A load that ends with a product emission clears the flag here, which is the only
            // place the draft path with a merchant clears it.
            isLoadingNoteDetail = false
        }
    }

    /** 处理图片重试 */
    private fun initViewRetry(position: Int) = mViewModel.retryUploadImage(position)


    /** 打开图片选择器 */
    private fun initViewOpenPicker() = openImagePicker()
    /** 处理商品移除 */
    private fun initViewRemoveProduct(position: Int) = mViewModel.removeProduct(position)

    /** 处理商品点击 */
    private fun initViewProductClick(item: NotePublishItem) {
        // Both detail pages are opened with hidePublishButton, so the user cannot start a second
        // publish flow from inside the linked page.
        when (item) {
            // 点击商品，跳转到商品详情
            is ProductItem -> BRouterManager.navigate(
                "rallalor://business/product/detail",
                mapOf(
                    "productId" to item.productId,
                    "hidePublishButton" to true
                )
            )
            // 点击团购活动，跳转到团购详情
            is GroupItem -> BRouterManager.navigate(
                "rallalor://business/group-buy/detail",
                mapOf(
                    "activityId" to item.activityId,
                    "merchantInfo" to null,
                    "hidePublishButton" to true
                )
            )
        }
    }

    /**
     * Topic choice always lands in the editor that is visible. The replacement method then mirrors
     * the new text into the other editor.
     */
    private fun initViewTopicSelected(topic: TopicItem) {

        // 处理选中话题
        if (mBinding.layoutLongTextEditor.root.visibility == View.VISIBLE) {
            // 长文模式下，替换 etLongText 中正在输入的话题
            replaceCurrentTopicWithSelected(mBinding.layoutLongTextEditor.etLongText, topic.name)
            // 隐藏长文页面的话题选择弹窗
            mBinding.layoutLongTextEditor.rvTopics.visibility = View.GONE
        } else {
            // 替换当前正在输入的话题关键词
            replaceCurrentTopicWithSelected(mBinding.layoutContentInput.etContent, topic.name)
        }

        // The main selector is hidden in both modes.
        hideTopicSelector()
    }

    /** 跳转到商户主页 */
    private fun initViewMerchantDetail() {
        // 已选择位置时不跳转
        if (mViewModel.selectedLocation.value != null) return
        // Arguments are passed as nullable values straight from the LiveData. This runs only when
        // no location is set, since the merchant card is hidden otherwise.
        val merchantItem = mViewModel.selectedMerchant.value
        BRouterManager.navigate(
            "rallalor://business/merchant/detail",
            mapOf(
                "merchantId" to merchantItem?.shopId,
                "merchantName" to merchantItem?.shopName,
                "hidePublishButton" to true
            )
        )
    }

    /** 拖动排序后，将关联项的当前顺序同步到 ViewModel */
    private fun initViewAddProducts() {
        // After a drag, the adapter's current order is what the ViewModel stores.
        val currentItems = productAdapter.getCurrentItems()
        mViewModel.addProducts(currentItems)
    }


    /** 处理话题搜索 */
    private fun initViewTopicSearch(isActive: Boolean, keyword: String) =
        if (isActive) mViewModel.searchTopics(keyword) else hideTopicSelector()


    /** 处理发布完成后的操作 */
    private fun initObserveBoolean(publishState: Boolean) {
        // A false value from publishState, such as the one resetPublishState produces, does
        // nothing.
        if (publishState) {
            // 发布成功后删除草稿
            draftId?.let { id ->
                if (id.isNotBlank()) {
                    // Only a non-blank draftId is deleted, so publishing a brand-new note leaves
                    // the draft box untouched.
                    DraftManager.deleteDraft(id)
                }
            }

            // 保存发布成功信息，在跳转到我的笔记页后显示弹窗
            savePublishSuccessInfo()

            // 跳转到我的笔记页面
            BRouterManager.navigate(
                "rallalor://business/publish/myNote",
                mapOf("isShowDialog" to true)
            )
            // Finishes only after the navigation request, so the My Notes page is started from
            // this screen first.
            finish()
        }
    }

    /** 打开图片预览页面 */
    private val imagePreviewLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // A missing data intent or an unknown action is ignored, leaving the image list
            // unchanged.
            val data = result.data
            if (data != null) {
                val action = data.getStringExtra("action")
                when (action) {
                    "delete" -> {
                        // 删除图片
                        val filePath =
                            data.getStringExtra("file_path")
                        // Paths arrive as one comma-separated string. For example, "a.jpg,b.jpg"
                        // removes two images, each matched by path.
                        if (filePath?.isNotEmpty() == true) {
                            // 支持批量删除（逗号分隔）
                            filePath.split(",").forEach { path ->
                                mViewModel.removeImageByPath(path)
                            }
                        }
                    }

                    "set_cover" -> {
                        // Images deleted on the preview before go first: the position counts without them.
                        data.getStringExtra("file_path")?.split(",")?.forEach { path ->
                            mViewModel.removeImageByPath(path)
                        }
                        // 设置为封面
                        val position =
                            data.getIntExtra("position", -1)
                        // -1 is the default when no position was sent, so only real indices reach
                        // setCoverImage.
                        if (position >= 0) {
                            mViewModel.setCoverImage(position)
                        }
                    }
                }
            }
        }
    }

    /** 相册选择器返回的选中列表 */
    var selectedList: List<LocalMedia> = emptyList()

    /**
     * The picker is limited to the slots still free, so the list cannot go past nine through one
     * selection.
     */
    private fun openImagePicker() {
        // 计算还可以选择的图片数量
        val currentImageCount = mViewModel.imageList.value?.size ?: 0
        // For example, 3 images already added leave 6 picker slots, and a full list gives 0.
        val maxSelectNum = 9 - currentImageCount

        PictureSelectorUtils.selectMultipleImages(
            activity = this,
            maxSelectNum = maxSelectNum,
            cropConfig = ImagePickerCropConfig(
                enableCrop = false,
                cropType = ImagePickerCropType.RATIO_31_41,
                compressionQuality = 100
            ),
            callback = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // 保存选中的列表（用于后续可能的使用）
                    if (result != null) selectedList = result
                    handleResult(result)
                }

                // Cancel leaves both the selection and the image list unchanged.
                override fun onCancel() {
                }
            }
        )
    }

    private fun handleResult(result: ArrayList<LocalMedia>?) {
        // A null or empty result neither sets the scroll flag nor adds images.
        if (result.isNullOrEmpty()) return
        // 标记需要滚动到最后一张图片
        shouldScrollToLast = true
        // 直接使用 PictureSelector 返回的图片，不做额外的文件操作
        result.forEach { localMedia ->
            val path = localMedia.realPath
            // The flag is set before the adds, so the imageList emissions from these addImage
            // calls scroll to the end once the adapter is updated.
            mViewModel.addImage(path)
        }
    }

    /** 滚动到最后一张图片 */
    private fun scrollToLastImage() {
        // Reads the ViewModel list rather than the adapter, so the target index matches the list
        // just submitted.
        val images = mViewModel.imageList.value
        if (images.isNullOrEmpty()) return

        // Posting defers the scroll until the RecyclerView has handled the pending adapter update.
        mBinding.rvImages.post {
            val lastPosition = images.size - 1
            val layoutManager = mBinding.rvImages.layoutManager as? LinearLayoutManager
            // An offset of 0 puts the last image at the leading edge, which brings the add button
            // after it into view.
            layoutManager?.scrollToPositionWithOffset(lastPosition, 0)
        }
    }

    /** 滚动到最后一个商品 */
    private fun scrollToLastProduct() {
        // With no products there is nothing to reveal, so no scroll is posted.
        val products = mViewModel.productList.value
        if (products.isNullOrEmpty()) return

        // Posted so the section's bottom reflects the newly added row before it is measured.
        mBinding.layoutProductSection.root.post {
            // 让关联项区域底部（额外留出 50dp）滚动到可见区域内
            val targetScrollY = mBinding.layoutProductSection.root.bottom -
                mBinding.scrollView.height +
                (50 * resources.displayMetrics.density).toInt()
            // For example, a section bottom of 1800px, a viewport of 1200px and density 3 give
            // 1800 - 1200 + 150 = 750. A short page can give a negative value, which is clamped to
            // 0.
            val safeScrollY = if (targetScrollY < 0) 0 else targetScrollY
            mBinding.scrollView.smoothScrollTo(0, safeScrollY)
        }
    }

    /** 判断字符串是否包含 HTML 标签 */
    private fun isHtml(text: String): Boolean {
        // The pattern matches any "<...>" run and allows ">" inside quoted attributes. For
        // example, "<p>hi</p>" counts as HTML, while "a < b" has no closing bracket and stays
        // plain text.
        val htmlPattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>")
        return htmlPattern.matcher(text).find()
    }

    /** 处理 HTML 样式，将颜色格式转换为标准格式 */
    private fun processHtmlStyles(html: String?): String {
        // Null or empty input gives an empty string, and Html.fromHtml then yields empty text.
        if (html.isNullOrEmpty()) return ""

        // 1. 处理颜色内容：将 rgb(r, g, b) 转换为 #RRGGBB
        val colorRegex = Regex("""<span\s+style="color:\s*rgb\((\d+),\s*(\d+),\s*(\d+)\);"[^>]*>(.*?)</span>""")
        // This turns an inline rgb colour span into a font tag that Html.fromHtml understands. For
        // example, rgb(255, 0, 16) becomes "#FF0010" around the same inner text.
        var processed = colorRegex.replace(html) { matchResult ->
            val r = matchResult.groupValues[1].toIntOrNull() ?: 0
            val g = matchResult.groupValues[2].toIntOrNull() ?: 0
            val b = matchResult.groupValues[3].toIntOrNull() ?: 0
            val text = matchResult.groupValues[4]
            // 将 RGB 转换为十六进制颜色
            """<font color="${String.format("#%02X%02X%02X", r, g, b)}">$text</font>"""
        }

        // 2. 将 <p>文字</p> 转换为 <br>文字
        val pStartPattern = Pattern.compile("<p>([^<]+)</p>", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        // Only paragraphs with no tags inside are matched, because of [^<]+. "<p>Hello</p>"
        // becomes "<br>Hello", and a paragraph holding a font tag is left to the next two steps.
        processed = pStartPattern.matcher(processed).replaceAll("<br>$1")

        // 3. 将剩余的 <p> 转换为 <br>，并移除 </p>
        val pEndPattern = Pattern.compile("<p>", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        // Any remaining opening paragraph tag becomes a line break, keeping one break per former
        // paragraph.
        processed = pEndPattern.matcher(processed).replaceAll("<br>")

        // Closing tags are then dropped, since the break was already emitted at the start of each
        // paragraph.
        processed = Pattern.compile("</p>", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            .matcher(processed).replaceAll("")
        return processed
    }

    /** 发布笔记 */
    private fun publishNote() {
        // Title and content are read from the editors at tap time, not from the ViewModel.
        val title = mBinding.layoutTitleInput.etTitle.text.toString()
        // 移除链接标签后发布
        val content = removeLinkTags(mBinding.layoutContentInput.etContent.text.toString())
        // 提取话题列表用于关联笔记
        val topics = mBinding.layoutContentInput.etContent.getTopics()
        // The toast fires only when imageList holds an empty list.
        if (mViewModel.imageList.value?.isEmpty() == true) {
            CustomToast.showToast("至少上传一张照片")
            return
        }

        // Whether this is an edit depends only on noteId. A draft of an existing note also carries
        // the noteId, which is passed through here.
        mViewModel.publishNote(
            title,
            content,
            topics,
            isEdit = !noteId.isNullOrBlank(),
            noteId = noteId
        )
    }

    /** 移除内容中的链接标签，只保留文字内容 */
    private fun removeLinkTags(content: String): String {
        // Empty content is returned as it is, without compiling any patterns.
        if (content.isEmpty()) return content

        // 使用正则表达式匹配和移除链接标签，同时保留链接内的文字
        // 匹配格式：<a ...>文字</a> -> 文字
        val aTagPattern = Pattern.compile("""<a[^>]*>(.*?)</a>""", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        // Paired tags are handled first so their inner text is kept. For example, "<a
        // href=x>Shop</a> now" becomes "Shop now".
        var cleanedContent = aTagPattern.matcher(content).replaceAll("$1")

        // 处理可能的自闭合 <a ... /> 标签
        val selfClosingATagPattern = Pattern.compile("""<a[^>]*/>""", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        // This pass runs before the open-tag pass, so a self-closing tag is removed whole rather
        // than leaving a stray "/>" behind.
        cleanedContent = selfClosingATagPattern.matcher(cleanedContent).replaceAll("")

        // 处理可能的开放标签 <a ...> 但没有闭合 </a> 的情况
        val openATagPattern = Pattern.compile("""<a[^>]*>""", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        // Unpaired opening tags are stripped, and any text after them stays.
        cleanedContent = openATagPattern.matcher(cleanedContent).replaceAll("")

        // 处理可能的闭合标签 </a> 但没有匹配到开放标签的情况
        val closeATagPattern = Pattern.compile("""</a>""", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        // Orphan closing tags are removed last, once every pair has been consumed.
        cleanedContent = closeATagPattern.matcher(cleanedContent).replaceAll("")

        return cleanedContent
    }

    /**
     * This runs from the draft button and from the dialog's save action. A successful save
     * finishes the screen, while a rejected save leaves it open.
     */
    private fun saveDraftInternal() {
        // 检查草稿箱是否已满
        // 编辑已有草稿时，即使草稿箱已满也可以保存（覆盖操作）
        val isEditingExistingDraft = draftId != null && draftId!!.isNotBlank()

        // The box-full check applies only to new drafts. Saving over an existing draftId is
        // allowed even when the box is full.
        if (!isEditingExistingDraft && DraftManager.isDraftBoxFull()) CustomToast.showToast("草稿箱已满，请删除后再保存")
        else {

            val title = mBinding.layoutTitleInput.etTitle.text.toString()
            val content = mBinding.layoutContentInput.etContent.text.toString()

            // 获取图片列表（仅保留上传成功的图片）
            val images =
                mViewModel.imageList.value?.mapNotNull { item ->
                    if (item.status == UploadStatus.SUCCESS && !item.url.isNullOrEmpty()) {
                        // Only successfully uploaded images with a URL are stored, so pending or
                        // failed uploads are not restored from a draft.
                        DraftImageItem(
                            filePath = item.filePath,
                            url = item.url,
                            fileId = item.fileId.takeIf { it.isNotEmpty() }
                        )
                    } else {
                        // Images that are uploading or failed are dropped here, but the draft can
                        // still save if other fields hold content.
                        null
                    }
                } ?: emptyList()

            // 获取位置信息
            val locationInfo = mViewModel.selectedLocation.value

            // 获取商户信息
            val merchantInfo = mViewModel.selectedMerchant.value

            // 获取商品和团购活动
            val productList = mViewModel.productList.value ?: emptyList()
            // The mixed product list is split by runtime type into products and group deals, which
            // the draft stores separately.
            val productIds = productList.filterIsInstance<ProductItem>()
            // An empty filter result is saved as null through takeIf further down.
            val activityIds = productList.filterIsInstance<GroupItem>()

            // 检查是否有内容
            if (title.isBlank() && content.isBlank() && images.isEmpty() &&
                locationInfo == null && merchantInfo == null &&
                productIds.isEmpty() && activityIds.isEmpty()) {
                // A form whose fields are all blank or null is not saved as a draft.
                CustomToast.showToast("请至少保留一个内容")
                return
            }

            // 生成或使用现有的草稿 ID
            val currentDraftId = draftId?.takeIf { it.isNotBlank() } ?: System.currentTimeMillis().toString()
            // A new draft gets an ID from the current time in milliseconds. The ID is written back
            // to draftId, so later code in this activity treats it as an existing draft.
            draftId = currentDraftId

            // 创建草稿对象
            val draft = DraftItem(
                currentDraftId,
                UserInfoManager.userId,
                noteId?.takeIf { it.isNotBlank() },
                images,
                title,
                content,
                locationInfo,
                merchantInfo,
                productIds.takeIf { it.isNotEmpty() },
                activityIds.takeIf { it.isNotEmpty() },
                System.currentTimeMillis()
            )

            // 保存草稿
            DraftManager.saveDraft(draft)
            // The screen closes right after the toast, so the save cannot be repeated from the
            // same screen.
            CustomToast.showToast("保存成功")

            // 关闭页面
            finish()
        }
    }

    /**
     * 在光标位置插入"#"号，并确保键盘保持显示
     */
    private fun onTopicClickedKeepKeyboard() {
        // The body editor gets focus first, so its selectionStart refers to a real cursor.
        val editText = mBinding.layoutContentInput.etContent
        // 确保 EditText 获得焦点，这样光标才能正常使用，键盘也能保持显示
        editText.requestFocus()
        // 获取当前光标位置
        val start = editText.selectionStart
        // 检查 Editable 是否存在
        val editable = editText.text ?: return

        // 在光标位置插入"#"号
        editable.insert(start, "#")
        // 光标后移一位，放在#号和后续文字之间
        editText.setSelection(start.plus(1))

        // 确保键盘保持显示（某些输入法软件可能需要显式调用）
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        imm.showSoftInput(editText, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
    }

    /** 隐藏软键盘 */
    private fun hideKeyboard() {
        // Hides the keyboard for whichever view holds focus, which can be the title or either
        // content editor.
        KeyboardUtils.hideSoftInput(currentFocus)
    }

    /**
     * 检测触摸事件是否在需要保持键盘显示的区域内
     * 这些区域包括：标题输入框、内容区域、长文页面
     *
     * @param ev 触摸事件
     * @return 如果触摸在这些区域内返回 true，否则返回 false
     */
    private fun isTouchInInputArea(ev: MotionEvent): Boolean {
        // 如果长文页面正在显示，所有触摸都在长文区域内，应该保持键盘显示
        if (mBinding.layoutLongTextEditor.root.visibility == View.VISIBLE) {
            // While the long-text overlay is open, every touch counts as input, so taps there
            // never close the keyboard.
            return true
        }


        // Raw screen coordinates are used because the bounds test below compares them with
        // getLocationOnScreen.
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()

        // 检查标题输入框是否被点击
        if (isPointInView(mBinding.layoutTitleInput.etTitle, x, y)) {
            return true
        }

        // 检查内容输入区域是否被点击
        // 如果点击了内容区域，应该保持键盘显示（因为用户可能在输入内容）
        if (isPointInView(mBinding.layoutContent, x, y)) {
            // The whole content container counts, not just the EditText, so taps near the text box
            // keep the keyboard up.
            return true
        }

        return false
    }

    /**
     * 检查指定点是否在 View 区域内
     *
     * @param view 要检查的 View
     * @param x 屏幕 X 坐标（rawX）
     * @param y 屏幕 Y 坐标（rawY）
     * @return 如果点在 View 区域内返回 true，否则返回 false
     */
    private fun isPointInView(view: View, x: Int, y: Int): Boolean {
        // For example, a view at screen (100, 200) with size 300x50 covers x from 100 to 400 and y
        // from 200 to 250. The edges count as inside.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val viewX = location[0]
        val viewY = location[1]
        val viewWidth = view.width
        val viewHeight = view.height

        return x >= viewX && x <= viewX + viewWidth &&
                y >= viewY && y <= viewY + viewHeight
    }

    /**
     * Runs before any child view sees the touch, so it can close the keyboard on any tap outside
     * the input areas.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 按下位置不在输入区域且键盘正在显示时，收起键盘
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN && !isTouchInInputArea(ev)) {
            // Acts only on ACTION_DOWN, once per gesture, and only when KeyboardUtils reports the
            // keyboard as open through the first value of its pair.
            if (KeyboardUtils.isKeyboardShow(mBinding.root).first) hideKeyboard()
        }
        // The touch is always passed on, so the tapped view still handles it after the keyboard
        // closes.
        return super.dispatchTouchEvent(ev)
    }

    /** 监听键盘状态，当键盘收起时隐藏话题选择弹窗和话题列表 */
    private fun setupKeyboardListener() {
        // This local is captured by the listener and persists between layout passes, holding the
        // previous keyboard state.
        var isKeyboardShowing = false
        mBinding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val r = android.graphics.Rect()
            mBinding.root.getWindowVisibleDisplayFrame(r)
            val screenHeight = mBinding.root.rootView.height
            // The keyboard height is estimated as the gap under the visible frame. For example, a
            // root height of 2400 with a visible bottom of 1500 gives 900 > 360, so the keyboard
            // counts as shown.
            val keypadHeight = screenHeight - r.bottom

            // 判断键盘是否显示（键盘高度超过屏幕的15%认为键盘打开）
            val isShowing = keypadHeight > screenHeight * 0.15

            // 如果键盘从显示变为隐藏状态，自动隐藏话题选择弹窗和话题列表
            if (isKeyboardShowing && !isShowing) {
                // 键盘刚关闭，隐藏话题选择弹窗
                if (mBinding.layoutTopicSelector.root.visibility == View.VISIBLE) {
                    // Runs only on the shown-to-hidden transition, so an open selector is not
                    // hidden again on every layout pass.
                    mBinding.layoutTopicSelector.root.visibility = View.GONE
                }
                // 隐藏长文页面的话题列表
                if (mBinding.layoutLongTextEditor.rvTopics.visibility == View.VISIBLE) {
                    mBinding.layoutLongTextEditor.rvTopics.visibility = View.GONE
                }
            }

            // Updated on every pass, so the next pass can detect the transition.
            isKeyboardShowing = isShowing
        }
    }



    /**
     * 将选中的话题替换到当前正在输入的话题关键词位置
     * 例如：输入"你好#ab"时，选择话题"abc"，会将"你好#ab"替换为"你好#abc "
     */
    private fun replaceCurrentTopicWithSelected(editText: EditText, selectedTopic: String) {
        // Works on plain text, so setText below drops any spans, such as colours loaded from HTML.
        val text = editText.text.toString()
        val cursorPosition = editText.selectionStart

        // 从光标位置向前查找最近的话题开始标记 "#"
        var topicStartIndex = -1
        // The search runs backwards from just before the cursor and stops at whitespace. A cursor
        // at 0 skips the loop and leaves nothing to replace.
        for (i in (cursorPosition - 1) downTo 0) {
            if (text[i] == '#') {
                topicStartIndex = i
                break
            }
            // 如果遇到空格或换行等分隔符，停止查找
            if (text[i].isWhitespace() || text[i] == '\n') {
                break
            }
        }

        // 如果找到了话题开始标记
        if (topicStartIndex >= 0) {
            // 提取光标前后的文本
            val beforeTopic = text.substring(0, topicStartIndex)
            // For example, with "hi #ab xyz" and the cursor at 6, the "#" sits at index 3, the
            // text before it is "hi " and the text after the cursor is " xyz". The result is "hi
            // #abc  xyz" with the cursor at 8.
            val afterCursor = text.substring(cursorPosition)

            // 重新构建文本：话题前文本 + "#" + 选中的话题 + " " + 话题后文本
            val newText = "$beforeTopic#$selectedTopic $afterCursor"

            // 更新编辑框
            editText.setText(newText)
            // 同步另一个编辑框的文本
            if (editText == mBinding.layoutContentInput.etContent) mBinding.layoutLongTextEditor.etLongText.setText(newText)
            else mBinding.layoutContentInput.etContent.setText(newText)

            // 设置光标位置到选中的话题之后
            val newCursorPosition = beforeTopic.length + 1 + selectedTopic.length + 1 // "#" + topic + " "
            // The new cursor sits after "#", the topic name and the trailing space, counted from
            // the length of the text before the topic.
            editText.setSelection(newCursorPosition)

            // 重新聚焦输入框，确保光标可见和输入框可用
            editText.requestFocus()
        }
    }

    /** 显示全屏的长文编辑器 */
    @SuppressLint("SetTextI18n")
    private fun showLongTextDialog() {
        // 显示长文编辑器布局
        mBinding.layoutLongTextEditor.root.visibility = View.VISIBLE

        // 初始化为当前编辑框的内容
        val currentText = mBinding.layoutContentInput.etContent.text.toString()
        // The overlay starts with a copy of the body text. From then on, its watcher is the way
        // edits get back to etContent.
        mBinding.layoutLongTextEditor.etLongText.setText(currentText)
        // The cursor is placed at the end, so typing continues the existing text.
        mBinding.layoutLongTextEditor.etLongText.setSelection(currentText.length)
        // The leading space in this counter is part of the displayed text.
        mBinding.layoutLongTextEditor.tvContentCount.text = " ${currentText.length}/1500"

        // 监听输入，实时同步到原来的编辑框（用于显示和发布）
        mBinding.layoutLongTextEditor.etLongText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // 同步到原来的编辑框
                mBinding.layoutContentInput.etContent.setText(s?.toString() ?: "")

                // 更新字数统计
                mBinding.layoutLongTextEditor.tvContentCount.text = " ${s?.length ?: "null"}/1500"
            }
        })

        // 处理长文模式下的话题输入
        mBinding.layoutLongTextEditor.etLongText.onTopicInputStateChanged = { isActive, keyword ->
            // 与编辑界面共用话题数据和 adapter
            if (isActive) mViewModel.searchTopics(keyword)
            else mBinding.layoutLongTextEditor.rvTopics.visibility = View.GONE
        }

        // 底部话题按钮
        mBinding.layoutLongTextEditor.tvTopic.setOnClickListener {
            // Same insertion as the main editor's topic button, but aimed at the overlay's
            // EditText.
            insertTopicSymbolInLongText()
        }

        // 右上角关闭按钮
        mBinding.layoutLongTextEditor.btnClose.setOnClickListener {
            hideLongTextEditor()
        }

        // 点击空白区域关闭长文编辑器
        mBinding.layoutLongTextEditor.root.setOnClickListener {
            // A tap on the dimmed backdrop closes the overlay.
            hideLongTextEditor()
        }

        // 文本内容区点击事件消耗 防止逐层传递
        mBinding.layoutLongTextEditor.layoutLongContent.setOnClickListener { }


        // 弹起键盘并获取焦点
        mBinding.layoutLongTextEditor.etLongText.requestFocus()
        // Posting lets the focus request settle before the keyboard is requested for the overlay
        // editor.
        mBinding.layoutLongTextEditor.etLongText.post {
            showKeyboardForLongText()
        }
    }

    /**
     * 在长文文本框光标位置插入"#"号
     */
    private fun insertTopicSymbolInLongText() {
        // Mirrors onTopicClickedKeepKeyboard. The "#" then goes through the watcher into
        // etContent.
        val editText = mBinding.layoutLongTextEditor.etLongText
        // 确保 EditText 获得焦点
        editText.requestFocus()
        // 获取当前光标位置
        val start = editText.selectionStart
        // 检查 Editable 是否存在
        val editable = editText.text ?: return

        // 在光标位置插入"#"号
        editable.insert(start, "#")
        // 光标后移一位，放在#号和后续文字之间
        editText.setSelection(start.plus(1))

        // 确保键盘保持显示
        val imm = getSystemService(INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        // Keeps the keyboard up after the insertion, with the same SHOW_IMPLICIT request as the
        // main editor.
        imm.showSoftInput(editText, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
    }

    /** 隐藏长文编辑器 */
    private fun hideLongTextEditor() {
        // Only the overlay is hidden. Its listeners stay registered for the next time it opens.
        mBinding.layoutLongTextEditor.root.visibility = View.GONE

        // 恢复焦点到原来的编辑框
        val cursorPosition = mBinding.layoutContentInput.etContent.text.toString().length
        // The text was already synced by the watcher, so only the cursor is moved to its end.
        mBinding.layoutContentInput.etContent.setSelection(cursorPosition)
        mBinding.layoutContentInput.etContent.requestFocus()
    }

    /** 显示键盘（用于长文编辑器） */
    private fun showKeyboardForLongText() {
        // Called from the posted runnable in showLongTextDialog, after etLongText has requested
        // focus.
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.showSoftInput(
            mBinding.layoutLongTextEditor.etLongText,
            android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT
        )
    }

    /** 显示话题选择弹窗 */
    private fun showTopicSelectorDialog() {
        // Visibility is changed only when it differs, so repeated search results do not trigger
        // extra layout passes.
        if (mBinding.layoutTopicSelector.root.visibility != View.VISIBLE) {
            // 显示话题选择弹窗
            mBinding.layoutTopicSelector.root.visibility = View.VISIBLE
        }
    }

    /** 隐藏话题选择弹窗 */
    private fun hideTopicSelector() {
        // Same guard as the show method. Several paths call hide when the selector may already be
        // gone.
        if (mBinding.layoutTopicSelector.root.visibility != View.GONE) {
            // 隐藏话题选择弹窗
            mBinding.layoutTopicSelector.root.visibility = View.GONE
        }
    }

    /**
     * 更新位置选择器图标为动态 drawable
     *
     * @param drawableResId drawable 资源 ID
     */
    private fun updateLocationIcon(drawableResId: Int) {
        // 更新 icon
        mBinding.layoutLocationSelector.icon.setImageResource(drawableResId)
        // 更新 location_icon
        mBinding.layoutLocationSelector.locationIcon.setImageResource(drawableResId)
    }

    /**
     * 根据是否显示位置/商户动态调整 layoutProductSection 的 marginTop
     *
     * @param marginTopPx marginTop 的像素值
     */
    private fun adjustProductSectionMargin(marginTopPx: Int) {
        // The cast assumes the section's parent supplies margin layout params.
        val layoutParams = mBinding.layoutProductSection.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = marginTopPx
        // The params are assigned back so the view requests a new layout with the changed margin.
        mBinding.layoutProductSection.root.layoutParams = layoutParams
    }

    /**
     * 更新商家预期收益数据
     *
     * @param merchantItem 商家信息
     */
    @SuppressLint("SetTextI18n")
    private fun updateMerchantExpectedEarnings(merchantItem: MerchantItem) {
        // 更新预期佣金（服务佣金）
        val tvCommissionValue = mBinding.layoutLocationSelector.includeExpectedEarnings.root.findViewById<TextView>(
            R.id.tv_commission_value
        )
        // 更新预期积分（积分服务佣金）
        val tvPointsValue = mBinding.layoutLocationSelector.includeExpectedEarnings.root.findViewById<TextView>(
            R.id.tv_points_value
        )

        // Both rates are written through string templates as they come from the merchant item.
        tvCommissionValue.text = "${merchantItem.promotionServiceRate}"
        tvPointsValue.text = "${merchantItem.pointsServiceRate}"
    }

    /**
     * Every ViewModel error is shown as a toast, and the key is ignored.
     */
    override fun showError(msg: String, key: String?) =
        CustomToast.showToast(msg)

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, so the observer registered in initObserve is no longer
        // active and does not see this reset.
        mViewModel.resetPublishState()

    }

    /** 检查是否有最近3天内的草稿并显示提示 */
    private fun checkAndShowDraftTip() {
        // 如果有草稿 ID，说明已经在加载草稿，不需要检测
        if (draftId.isNullOrBlank().not()) {
            // When a draft is being loaded, the recent-draft tip is never shown.
            mBinding.draftTipBar.visibility = View.GONE
            return
        }

        // 检查是否有最近3天内的草稿
        val recentDraft = DraftManager.getRecentDraftWithinDays(3)

        // The tip shows whenever DraftManager returns any draft from the last 3 days. Which draft
        // it is does not matter here.
        if (recentDraft != null) mBinding.draftTipBar.visibility = View.VISIBLE
        else mBinding.draftTipBar.visibility = View.GONE
    }




    /** 隐藏草稿提示卡 */
    fun hideDraftTipBar() {
        // Public and without a reference in this class, so it can be called from outside, for
        // example by the draft tip listeners that receive the activity.
        mBinding.draftTipBar.visibility = View.GONE
    }

    /** 加载草稿 */
    private fun loadDraft() {
        // A null draftId means there is nothing to load, and the ViewModel state is left
        // untouched.
        val id = draftId ?: return
        // Clears ViewModel state before the draft's values are pushed in, so nothing from an
        // earlier session mixes into the form.
        notePublishViewModel.resetState()
        loadDraftById(id)
    }
    /** 根据草稿 ID 加载草稿数据 */
    fun loadDraftById(id: String) {
        // Public, and it records the ID, so a later save overwrites this draft instead of creating
        // a new one.
        draftId = id
        isLoadingNoteDetail = true

        // An unknown ID clears the loading flag and leaves the form empty.
        val draft = DraftManager.getDraftById(id) ?: let {
            isLoadingNoteDetail = false
            return
        }

        // 填充标题和内容
        mBinding.layoutTitleInput.etTitle.setText(draft.title)
        // Draft content is stored as plain text, so it is set without the HTML conversion used for
        // published notes.
        mBinding.layoutContentInput.etContent.setText(draft.content)

        // 填充图片列表（转换为 UploadImageItem）
        if (draft.images.isNotEmpty()) {
            val imageList = draft.images.map { draftImage ->
                UploadImageItem(
                    filePath = draftImage.filePath,
                    url = draftImage.url,
                    fileId = draftImage.fileId ?: "",
                    status = UploadStatus.SUCCESS
                )
            }
            // Draft images were saved only after a successful upload, so they are restored with
            // SUCCESS status and no re-upload.
            mViewModel.updateImageList(imageList)
        }

        // 填充位置信息
        draft.locationInfo?.let { locationInfo ->
            mViewModel.addLocation(locationInfo)
        }

        // 填充商户信息：有商户 ID 时加载商户及关联商品
        val merchantId = draft.merchantId
        if (!merchantId.isNullOrEmpty()) {
            // With a merchant ID, the merchant and the saved products come back from the
            // ViewModel. isLoadingNoteDetail stays true until the next product emission clears it.
            mViewModel.loadDraftProducts(merchantId, draft.productIds, draft.activityIds)
        } else {
            // 没有商户信息：清空商户信息和商品列表
            mViewModel.addMerchant(null)
            mViewModel.addProducts(emptyList())
            // With no merchant, the flag is cleared here because no product load will follow.
            isLoadingNoteDetail = false
        }
    }

    /** 设置返回键拦截（使用 OnBackPressedCallback） */
    private fun setupBackPressedCallback() {
        // Registered with this activity as the lifecycle owner, so the callback is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback is disabled while handling, so a back press during a finish is not
                // intercepted again.
                isEnabled = false // 先禁用，然后执行返回操作
                handleBackAction()

                if (isFinishing.not()) { // 页面未关闭时重新启用拦截
                    // When the user cancels the dialog or stays, interception is turned back on
                    // for the next back press.
                    isEnabled = true
                }
            }
        })
    }

    /**
     * Form content is read from the editors and from the ViewModel LiveData. Any one field is
     * enough to trigger the save prompt.
     */
    private fun handleBackAction() {
        // 检查是否有输入内容
        val hasTitle = mBinding.layoutTitleInput.etTitle.text.toString().isNotEmpty()
        val hasContent = mBinding.layoutContentInput.etContent.text.toString().isNotEmpty()
        val hasImages = mViewModel.imageList.value?.isNotEmpty() == true
        val hasLocation = mViewModel.selectedLocation.value != null
        val hasMerchant = mViewModel.selectedMerchant.value != null
        val hasProducts = mViewModel.productList.value?.isNotEmpty() == true


        // An empty form with a draftId is not allowed to leave, because an empty draft cannot be
        // saved. An empty new form simply finishes.
        when (hasTitle || hasContent || hasImages || hasLocation || hasMerchant || hasProducts) {
            // 没有任何内容：编辑草稿时提示，否则直接返回
            false -> if (!draftId.isNullOrBlank()) CustomToast.showToast("请至少保留一个内容")
            else finish()

            else -> showSaveDraftDialog()
        }
    }


    /** 显示保存草稿弹窗 */
    private fun showSaveDraftDialog() {
        // 不需要拦截时直接返回
        if (isNeedInterceptor == false) {
            // Only an explicit false skips the prompt. A null value or true still shows the
            // dialog.
            finish()
            return
        }
        // Saving reuses saveDraftInternal, which can still refuse (box full or empty form) and
        // keep the screen open.
        SaveDraftDialog.show(
            context = this,
            onSaveDraft = {
                // 点击"保存草稿"按钮时触发保存草稿逻辑
                saveDraftInternal()
            },
            onDontSave = {
                // 点击"返回"按钮时直接退出当前页面
                finish()
            },
            onCancel = {}
        )
    }

    /** 保存发布成功信息到本地，用于在 MyNote 页面显示弹窗 */
    private fun savePublishSuccessInfo() {
        // 获取封面图片的本地路径
        val coverImage = mViewModel.imageList.value?.firstOrNull()
        // The first image is used as the cover. For a note loaded for editing, filePath holds the
        // remote URL, because those items were built with filePath equal to url.
        val coverImagePath = coverImage?.filePath

        // 使用 PublishSuccessDialog 的方法保存待显示的弹窗信息
        PublishSuccessDialog.savePendingDialog(coverImagePath)
    }
}
