/*
 * Shows statistics for one note. initView reads the note id and time range that the launcher put
 * in the intent and sets the title bar. initData then either renders a built-in sample set or asks
 * the ViewModel to load data, whose observed result also goes through updateUI. updateUI hands
 * each non-null section to its updater, and the grid updaters clear their container and rebuild it
 * as rows of three equal-width cells through addDataItemsWithFixedColumns. initData depends on
 * noteId already being filled by initView.
 */
package com.rallalor.business.statistics.center.model.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.activity.viewModels

import com.rallalor.base.glide.setUrl
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.statistics.center.model.ContentPreview
import com.rallalor.business.statistics.center.model.CoreDataOverview
import com.rallalor.business.statistics.center.model.DataFunnelAnalysis
import com.rallalor.business.statistics.center.model.NoteDetailData
import com.rallalor.business.statistics.center.model.NoteDetailStatisticsData
import com.rallalor.business.statistics.center.model.OrderDetailData
import com.rallalor.business.statistics.center.model.TrafficSource
import com.rallalor.business.statistics.center.model.vm.NoteDetailStatisticsViewModel
import com.rallalor.business.statistics.databinding.ActivityNoteDetailStatisticsBinding
import com.rallalor.business.statistics.databinding.ItemDataStatisticsBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 * 笔记详情统计页面
 */
@AndroidEntryPoint
class NoteDetailStatisticsActivity :
    Hilt_NoteDetailStatisticsActivity<ActivityNoteDetailStatisticsBinding, NoteDetailStatisticsViewModel>() {
    /**
     * >>>>>>>>>>>>>>>>>> 伴生对象，用于页面启动 >>>>>>>>>>>>>>>>>>
     */

    companion object {


        /**
         * 启动指定笔记的统计详情页面
         * @param context 上下文
         * @param noteId 笔记ID
         * @param timeRange 时间范围，默认7天
         */
        fun start(
            context: Context,
            noteId: String,
            timeRange: String = "7",
        ) {
            // initView reads these keys back with getStringExtra, so if either one arrives as
            // anything but a string, noteId falls back to empty and timeRange falls back to "7".
            val params = mapOf(
                EXTRA_NOTE_ID to noteId,
                EXTRA_TIME_RANGE to timeRange
            )
            BRouterManager.navigate(
                "demoapp://business/statistics/note/detail",
                params
            )
        }

        /**
         * 测试用启动方法 - 使用模拟数据
         * @param context 上下文
         */
        fun startForTest(context: Context) {
            // No time range is passed, so initView falls back to "7". The id "test_mock_data" is
            // the exact value initData checks to show sample data instead of requesting any.
            val params = mapOf(EXTRA_NOTE_ID to "test_mock_data")
            BRouterManager.navigate(
                "demoapp://business/statistics/note/detail",
                params
            )
        }

        /**
         * Intent Extra Key
         */
        const val EXTRA_NOTE_ID = "note_id"
        const val EXTRA_TIME_RANGE = "time_range"
    }

    /**
     * <<<<<<<<<<<<<<<<<< 伴生对象，用于页面启动 <<<<<<<<<<<<<<<<<<
     */

    /**
     * >>>>>>>>>>>>>>>>>> 成员变量 >>>>>>>>>>>>>>>>>>
     */
    override val mViewModel: NoteDetailStatisticsViewModel by viewModels()

    /**
     * Stays empty until initView reads the intent. While it is empty, refreshData sends no request
     * and the page keeps its layout defaults.
     */
    private var noteId: String = ""
    /**
     * Matches start's default, so a missing extra and an omitted argument give the same range.
     */
    private var timeRange: String = "7"

    /**
     * <<<<<<<<<<<<<<<<<< 成员变量 <<<<<<<<<<<<<<<<<<
     */

    override fun initView() {
        // 从Intent获取参数
        intent?.let {
            // A missing extra or a null intent leaves noteId empty rather than null, which
            // refreshData treats as nothing to load.
            noteId = it.getStringExtra(EXTRA_NOTE_ID) ?: ""
            timeRange = it.getStringExtra(EXTRA_TIME_RANGE) ?: "7"
        }

        // 设置标题栏
        setupTitleBar()
    }

    override fun initData() {
        // startForTest's id renders the built-in sample set straight through updateUI; any other
        // note is loaded, and the ViewModel observer feeds the same method.
        if (noteId == "test_mock_data") loadMockData() else refreshData()
    }

    /**
     * Passes straight to the base class with no handling specific to this page.
     */
    override fun showError(msg: String, key: String?) {
        super.showError(msg, key)
    }

    /**
     * Every value the ViewModel posts goes through updateUI. A null value changes nothing on
     * screen. The refreshing observer below ignores its value.
     */
    override fun initObserve() {
        // 笔记详情数据观察
        mViewModel.noteDetailData.observe(this) { data ->
            updateUI(data)
        }

        // 刷新状态观察
        mViewModel.isRefreshing.observe(this) { isRefreshing ->
        }
    }

    /**
     * 设置标题栏
     */
    private fun setupTitleBar() {
        mBinding.titleView.apply {
            title = "笔记详情统计"
            // The back arrow only closes this page, with no result passed back.
            onLeftClickListener = {
                finish()
            }
        }
    }


    /**
     * 更新整个UI
     */
    private fun updateUI(data: NoteDetailStatisticsData?) {
        // Sections update in a fixed order. A null section keeps whatever it showed before, so a
        // partial payload mixes new and old sections.
        data?.let {
            updateContentPreview(it.contentPreview)
            updateCoreDataOverview(it.coreDataOverview)
            updateDataFunnelAnalysis(it.dataFunnelAnalysis)
            updateTrafficSource(it.trafficSource)
        }
    }

    /**
     * 更新内容预览
     */
    private fun updateContentPreview(contentPreview: ContentPreview?) {
        // A null imageUrl keeps the earlier image, but a null title or date clears that text to
        // empty.
        contentPreview?.let { preview ->
            // 加载封面图片
            preview.imageUrl?.let { imageUrl ->
                mBinding.ivContentPreview.setUrl(imageUrl)
            }

            // 设置标题
            mBinding.tvContentTitle.text = preview.title ?: ""

            // 设置发布时间
            mBinding.tvPublishDate.text = preview.publishDate ?: ""
        }
    }

    /**
     * 更新核心数据概览
     */
    private fun updateCoreDataOverview(coreData: CoreDataOverview?) {
        // A null updateTime shows the default real-time text instead of leaving the old value.
        coreData?.let { data ->
            // 设置更新时间
            mBinding.tvCoreDataUpdateTime.text = data.updateTime ?: "单笔记数据实时更新"

            // 更新笔记数据
            data.noteData?.let { noteData ->
                updateNoteData(noteData)
            }

            // 更新订单数据
            data.orderData?.let { orderData ->
                updateOrderData(orderData)
            }
        }
    }

    /**
     * 更新笔记数据区域
     */
    private fun updateNoteData(noteData: NoteDetailData) {
        // Old rows are removed first so repeated updates replace the grid instead of stacking new
        // rows under it. This only happens when noteData is non-null.
        mBinding.llNoteDataContainer.removeAllViews()

        // 创建数据项列表
        val dataItems = listOf(
            "浏览" to noteData.views,
            "获赞" to noteData.likes,
            "评论" to noteData.comments,
            "收藏" to noteData.collections,
            "店铺收藏" to noteData.shopCollections
        )

        // Five items in three columns give two rows: views, likes and comments first, then
        // collections, shop collections and one blank placeholder.
        addDataItemsWithFixedColumns(mBinding.llNoteDataContainer, dataItems, 3)
    }

    /**
     * 更新订单数据区域
     */
    private fun updateOrderData(orderData: OrderDetailData) {
        mBinding.llOrderDataContainer.removeAllViews()

        // 创建数据项列表
        val dataItems = listOf(
            "成交金额" to orderData.transactionAmount,
            "订单量" to orderData.orderQuantity
        )

        // Two items still use three columns, giving one row with a blank third cell. Each cell
        // therefore keeps the same one-third width as the cells in the other grids.
        addDataItemsWithFixedColumns(mBinding.llOrderDataContainer, dataItems, 3)
    }

    /**
     * 更新数据漏斗分析
     */
    private fun updateDataFunnelAnalysis(funnelData: DataFunnelAnalysis?) {
        // The container is cleared only inside this null check, so a null funnel section leaves
        // the previous grid in place.
        funnelData?.let { data ->
            // 设置更新时间
            mBinding.tvFunnelUpdateTime.text = data.updateTime ?: "数据每日2-4点更新"

            // 清除旧的数据区域
            mBinding.llFunnelDataContainer.removeAllViews()

            // 创建数据项列表
            val dataItems = listOf(
                "曝光量" to data.exposure,
                "点击量" to data.clicks,
                "深度浏览" to data.deepBrowse,
                "互动行动量" to data.interactiveActions,
                "转化点击量" to data.conversionClicks,
                "最终转化量" to data.finalConversion
            )

            // Six items fill exactly two rows of three, so no placeholders are added.
            addDataItemsWithFixedColumns(mBinding.llFunnelDataContainer, dataItems, 3)
        }
    }

    /**
     * 更新流量来源
     */
    private fun updateTrafficSource(trafficData: TrafficSource?) {
        trafficData?.let { data ->
            // 设置更新时间
            mBinding.tvTrafficUpdateTime.text = data.updateTime ?: "数据每日2-4点更新"

            // 清除旧的数据区域
            mBinding.llTrafficDataContainer.removeAllViews()

            // 创建数据项列表
            val dataItems = listOf(
                "首页" to data.homepage,
                "搜索" to data.search,
                "关注" to data.follow,
                "主页" to data.mainPage
            )

            // Four items make two rows. The second row holds mainPage and two blank placeholders.
            addDataItemsWithFixedColumns(mBinding.llTrafficDataContainer, dataItems, 3)
        }
    }

    /**
     * 创建单个数据项视图（使用ViewBinding）
     */
    private fun createDataItemView(label: String, value: String): LinearLayout {
        // Inflated with no parent. The caller replaces the root's layout params with a weighted
        // width before adding it to a row.
        val binding = ItemDataStatisticsBinding.inflate(layoutInflater)
        binding.tvValue.text = value
        binding.tvLabel.text = label
        return binding.root
    }

    /**
     * 添加数据项到容器中（固定列数）
     */
    private fun addDataItemsWithFixedColumns(
        container: LinearLayout,
        dataItems: List<Pair<String, String>>,
        columnsPerRow: Int
    ) {
        val totalItems = dataItems.size
        // Ceiling division. For example, 5 items and 3 columns give (5 + 2) / 3 = 2 rows. An empty
        // list gives 0 rows and leaves the container empty, and columnsPerRow must be positive or
        // this divides by zero.
        val totalRows = (totalItems + columnsPerRow - 1) / columnsPerRow

        for (rowIndex in 0 until totalRows) {
            val rowLayout = LinearLayout(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    if (rowIndex > 0) {
                        // Spacing between rows, never above the first row. LayoutParams margins
                        // are in pixels, so this gap changes with screen density.
                        topMargin = 17
                    }
                }
                orientation = LinearLayout.HORIZONTAL
            }

            for (colIndex in 0 until columnsPerRow) {
                // Items are placed row by row. For example, with 3 columns, row 1 column 2 maps to
                // index 1 * 3 + 2 = 5.
                val itemIndex = rowIndex * columnsPerRow + colIndex

                if (itemIndex < dataItems.size) {
                    // 添加数据项
                    val (label, value) = dataItems[itemIndex]
                    val dataItem = createDataItemView(label, value)
                    // Zero width with weight 1 splits the row width equally among the columns,
                    // whatever the length of the label or value.
                    dataItem.layoutParams = LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                    rowLayout.addView(dataItem)
                } else {
                    // 添加空白占位符
                    val emptyItem: View = LinearLayout(this).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            1f
                        )
                    }
                    rowLayout.addView(emptyItem)
                }
            }

            container.addView(rowLayout)
        }
    }

    /**
     * 加载模拟数据（用于测试UI）
     */
    private fun loadMockData() {
        // Every value is a plain display string, shown exactly as written, with no formatting or
        // parsing on the way to the views.
        val mockData = NoteDetailStatisticsData(
            contentPreview = ContentPreview(
                imageUrl = "https://example.com/lemon.jpg",
                title = "标题标题标题标题标题标题标题标题 标题标题标题标题",
                publishDate = "发布于2025日06月06日"
            ),
            coreDataOverview = CoreDataOverview(
                noteData = NoteDetailData(
                    views = "123",
                    likes = "123",
                    comments = "123",
                    collections = "123",
                    shopCollections = "123"
                ),
                orderData = OrderDetailData(
                    transactionAmount = "123",
                    orderQuantity = "123"
                ),
                updateTime = "单笔记数据实时更新"
            ),
            dataFunnelAnalysis = DataFunnelAnalysis(
                exposure = "123",
                clicks = "123",
                deepBrowse = "123",
                interactiveActions = "123",
                conversionClicks = "123",
                finalConversion = "123",
                updateTime = "数据每日2-4点更新"
            ),
            trafficSource = TrafficSource(
                homepage = "12%",
                search = "12%",
                follow = "12%",
                mainPage = "12%",
                updateTime = "数据每日2-4点更新"
            )
        )
        // Rendered directly without the ViewModel, so the noteDetailData observer is never
        // triggered on this path.
        updateUI(mockData)
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // An empty id skips the request entirely, and no error is shown.
        if (noteId.isNotEmpty()) {
            mViewModel.refreshData(noteId, timeRange)
        }
    }

    override fun createVB(): ActivityNoteDetailStatisticsBinding {
        return ActivityNoteDetailStatisticsBinding.inflate(layoutInflater)
    }
}
