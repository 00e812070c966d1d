/*
 * Shows one note's detail screen: an image banner, the title and body text with HTML styling and
 * red "#topic" highlights, a list of linked merchant, location, product and group-buy cards, and a
 * comment area with two tabs whose content fragments sit in one container under a
 * NestedScrollView. initData asks the view model to load by id, and the LiveData observers in
 * initObserve push each result into the views. The tabs, their two lookup maps and
 * currentFragmentPosition are shared state that refreshTabs rebuilds and switchCommentFragment
 * updates. Like, collect and comment counts feed both the bottom bar and the tab labels. finish
 * hands the like state back to the caller unless the note was deleted.
 */
package com.rallalor.business.cmpublish.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.base.extension.doDelay
import com.rallalor.base.extension.formatLikeCount
import com.rallalor.base.extension.singleClick
import com.rallalor.base.glide.setUrl
import com.rallalor.base.manager.location.LocationManager
import com.rallalor.business.bcommon.dialog.NoteDeleteDialog
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.cmpublish.databinding.ActivityNoteDetailBinding
import com.rallalor.business.cmpublish.model.GroupItem
import com.rallalor.business.cmpublish.note.apdater.NoteDetailMultiTypeAdapter
import com.rallalor.business.cmpublish.note.binder.GroupBuyItemBinder
import com.rallalor.business.cmpublish.note.binder.LocationItemBinder
import com.rallalor.business.cmpublish.note.binder.MerchantItemBinder
import com.rallalor.business.cmpublish.note.binder.ProductBinder
import com.rallalor.business.cmpublish.note.entity.ProductInfo
import com.rallalor.business.cmpublish.note.entity.ProductsItem
import com.rallalor.business.cmpublish.note.ui.CommentListFragment
import com.rallalor.business.cmpublish.note.ui.LikeCollectFragment
import com.rallalor.business.cmpublish.note.viewmodel.NoteDetailModel
import com.rallalor.business.cmpublish.widget.NoteEditDeleteDialog
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
class NoteDetailActivity : Hilt_NoteDetailActivity<ActivityNoteDetailBinding, NoteDetailModel>() {
    override fun createVB(): ActivityNoteDetailBinding {
        return ActivityNoteDetailBinding.inflate(layoutInflater)
    }

    override fun isNeedImmersiveAct(): Boolean = false
    override val mViewModel: NoteDetailModel by viewModels()

    /**
     * One adapter serves all four card types; initView registers a binder per ProductsItem
     * subclass, and the items observer replaces its data.
     */
    private val discoverAdapter = NoteDetailMultiTypeAdapter()

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Latest banner image list; it starts empty and is replaced by the bannerInfo observer, and
     * the page counter reads its size on every scroll.
     */
    var images: List<String> = mutableListOf()
    
    // 评论相关
    private var commentListFragment: CommentListFragment? = null
    private var likeCollectFragment: LikeCollectFragment? = null
    /**
     * Holds a UI index into commentTabBindings, not a tab type; uiIndexToTabType turns it into the
     * type. It starts at 0, matching the comment fragment that setupCommentFragments shows first.
     */
    private var currentFragmentPosition = 0 // 0: 评论, 1: 喜欢和收藏
    /**
     * Rebuilt in UI order by refreshTabs, so list position equals UI index, and
     * updateCommentTabStyle relies on that when it compares indexes.
     */
    private val commentTabBindings = mutableListOf<com.rallalor.business.cmpublish.databinding.TabCommentTextBinding>()
    private val tabTypeToUiIndex = mutableMapOf<Int, Int>() // Tab类型 -> UI索引
    private val uiIndexToTabType = mutableMapOf<Int, Int>() // UI索引 -> Tab类型

    /**
     * Note id used for loading, likes, collects, deletion and the fragments' arguments; it is a
     * public field and stays empty unless assigned, and the like and collect handlers do nothing
     * while it is blank.
     */
    @JvmField
    var id: String = ""

    /**
     * 高亮处理话题标签（#开头，非空格结尾）
     */
    private fun highlightTopics(text: String): SpannableString {
        // The pattern runs from '#' to the next plain space only, so newlines and punctuation stay
        // in the match: in "a #food\nyum b" the red span covers "#food\nyum".
        val spannable = SpannableString(text)
        val pattern = "#[^ ]+" // 匹配#开头到空格之前的所有字符

        val regex = Regex(pattern)
        val matches = regex.findAll(text)

        for (match in matches) {
            val color = Color.parseColor("#AB1010") // 话题高亮颜色
            val foregroundSpan = ForegroundColorSpan(color)
            // IntRange.last is inclusive while setSpan's end is exclusive, hence the +1: in "a
            // #tag b" the match range is 2..5 and the span covers 2 until 6.
            spannable.setSpan(
                foregroundSpan,
                match.range.first,
                match.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    /**
     * 正则判断是否包含html标签
     * @param input 要判断的字符串
     * @return 如果包含 HTML 标签返回 true，否则返回 false
     */
    fun isHtml(input: String): Boolean {
        // Finds any '<' … '>' pair, letting quoted attribute values contain '>'. "x<b>y" and even
        // "a<>b" count as HTML; "1 < 2" does not, because no '>' follows.
        val pattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>")
        val matcher = pattern.matcher(input)
        return matcher.find()
    }

    /**
     * 在 HTML 内容中高亮处理话题标签（支持带格式的 HTML）
     */
    private fun highlightTopicsInHtml(htmlText: CharSequence): SpannableString {
        val text = htmlText.toString()
        // Built from the styled CharSequence rather than the plain string so the spans made by
        // Html.fromHtml are kept; the plain text has the same characters, so match offsets line up
        // with the spans.
        val spannable = SpannableString(htmlText)
        val pattern = "#[^ ]+" // 匹配#开头到空格之前的所有字符

        val regex = Regex(pattern)
        val matches = regex.findAll(text)

        for (match in matches) {
            val color = Color.parseColor("#AB1010") // 话题高亮颜色
            val foregroundSpan = ForegroundColorSpan(color)
            spannable.setSpan(
                foregroundSpan,
                match.range.first,
                match.range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }


    /**
     * Rewrites editor HTML into tags Html.fromHtml handles; null or empty input gives "". Worked
     * example: "<p>a</p><p><span style=\"color: rgb(255, 0, 16);\">b</span></p>" becomes
     * "<br>a<br><font color=\"#FF0010\">b</font>".
     */
    private fun processHtmlStyles(html: String?): String {
        if (html.isNullOrEmpty()) return ""
        
        // 处理 span 样式，转换为 font 标签
        var processedHtml = html.replace(Regex("<span\\s+style=\"color:\\s*rgb\\((\\d+),\\s*(\\d+),\\s*(\\d+)\\);\"[^>]*>(.*?)</span>")) { matchResult ->
            val r = matchResult.groupValues[1].toIntOrNull() ?: 0
            // Each group is digits only; a number too long for Int makes toIntOrNull return null,
            // and that channel falls back to 0.
            val g = matchResult.groupValues[2].toIntOrNull() ?: 0
            val b = matchResult.groupValues[3].toIntOrNull() ?: 0
            // The content group is lazy and, without DOT_MATCHES_ALL, cannot cross a line break,
            // so a colored span spread over several lines is left as it is.
            val content = matchResult.groupValues[4]
            
            // 将 rgb 转换为十六进制颜色
            val hexColor = String.format("#%02X%02X%02X", r, g, b)
            "<font color=\"$hexColor\">$content</font>"
        }
        
        // 将 <p>文本</p> 段落转换为 <br> 换行
        processedHtml = Pattern.compile("<p>([^<]+)</p>", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            .matcher(processedHtml)
            .replaceAll("<br>$1")
        
        // 处理单独的 <p> 标签（后面没有结束标签的情况）
        processedHtml = Pattern.compile("<p>", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            .matcher(processedHtml)
            .replaceAll("<br>")
        
        // 移除所有 </p> 结束标签
        processedHtml = Pattern.compile("</p>", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            .matcher(processedHtml)
            .replaceAll("")
        
        // The order of the paragraph passes matters: the first pass only catches paragraphs with
        // no inner tags, and the other two turn any remaining "<p>" into "<br>" and drop every
        // "</p>", so "<p><b>x</b></p>" ends up as "<br><b>x</b>".
        return processedHtml
    }

    /**
     * Shared by the merchant and location binders, so tapping those cards has no effect.
     */
    private val onDetailItemClick: (Any?) -> Unit = { product ->
        // 点击暂无操作
    }

    /**
     * Product cards open the product detail route; item or productId may be null and is passed
     * through as it is.
     */
    private val onBusinessItemClick: (ProductInfo?) -> Unit = { item ->
        // 使用 BRouter 跳转到商品详情页，传递产品ID参数
        BRouterManager.navigate("rallalor://business/product/detail", mapOf("productId" to item?.productId, "hidePublishButton" to true))
    }
    private val onGroupBuyItemClick: (GroupItem?) -> Unit = { item ->
        // 使用 BRouter 跳转到拼团详情页，传递活动ID参数
        BRouterManager.navigate("rallalor://business/group-buy/detail", mapOf("activityId" to item?.activityId, "merchantInfo" to null, "hidePublishButton" to true))
    }

    override fun initView() {
        // The title bar's action opens an edit or delete chooser. Deleting asks again, calls
        // deleteNote, and the isDelete observer below then sets the result and closes the screen.
        mBinding.titleView.onDeleteClickListener = {
            NoteEditDeleteDialog(this,
                {
                    // 编辑
                    BRouterManager.navigate(
                        "rallalor://business/note/publish",
                        mapOf("noteId" to id, "isNeedInterceptor" to false)
                    )
                },
                {
                    // 删除
                    NoteDeleteDialog(this) {
                        mViewModel.deleteNote(id)
                    }.show()
                }).show()
        }

        // 设置 RecyclerView
        discoverAdapter.run {
            register(ProductsItem.ShopDetailItem::class.java, MerchantItemBinder(onDetailItemClick))
            register(ProductsItem.LocationItem::class.java, LocationItemBinder(onDetailItemClick))
            register(ProductsItem.ProductItem::class.java, ProductBinder(onBusinessItemClick))
            register(ProductsItem.GroupBuyItem::class.java, GroupBuyItemBinder(onGroupBuyItemClick))
        }
        // 监听轮播图滑动事件，自定义处理
        mBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // The counter is written from every scroll callback, with the live images size, so
                // it follows the banner while swiping; the bannerInfo observer sets the first
                // value.
                mBinding.tvCount.text = "${position + 1}/${images.size}"
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // 设置 Banner 的图片适配器
        mBinding.banner.run {
            setIndicator(CircleIndicator(this.context))
            // Looping is turned off, so the position reported to onPageScrolled stays within 0
            // until images.size - 1.
            isAutoLoop(false)
            // The adapter starts with the empty list held at this moment; later images arrive
            // through setDatas in the bannerInfo observer.
            setAdapter(object : BannerImageAdapter<String>(images) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: String?,
                    position: Int,
                    size: Int
                ) {
                    holder?.imageView?.run {
                        setUrl(data)
                    }
                }
            }).start()
        }
        // 数据添加到 RecyclerView
        mBinding.recyclerView.run {
            adapter = discoverAdapter
            layoutManager = LinearLayoutManager(context)
        }
        
        // setupCommentTabs runs before updateCommentStats so the tabs and the fragments exist
        // before any count is shown.
        setupCommentBar()
        setupCommentTabs()
        updateCommentStats()
    }

    private fun getCommentFragment() = commentListFragment

    /**
     * 点击新评论（底部输入框触发）
     */
    private fun showNewCommentDialog() {
        // Does nothing if the comment fragment has not been created yet; the tab container and the
        // keyboard-scroll flag are handed to the fragment.
        getCommentFragment()?.triggerNewComment(mBinding.commentTabContainer, shouldScrollWithKeyboard = true)
    }

    /**
     * 处理点赞点击
     */
    private fun handleLikeClick() {
        if (id.isBlank()) return
        // A missing state is treated as a default LikeState, and the opposite of its isLiked is
        // requested; the view only changes when the likeState observer fires.
        val currentLikeState = mViewModel.likeState.value ?: NoteDetailModel.LikeState()
        mViewModel.toggleLike(id, !currentLikeState.isLiked)
    }

    /**
     * 处理收藏点击
     */
    private fun handleCollectClick() {
        if (id.isBlank()) return
        // Same toggle pattern as for likes, using collectState and isCollected.
        val currentCollectState = mViewModel.collectState.value ?: NoteDetailModel.CollectState()
        mViewModel.toggleCollect(id, !currentCollectState.isCollected)
    }

    /**
     * 设置评论相关组件
     */
    private fun setupCommentTabs() {
        // 1. 先创建Fragment
        setupCommentFragments()
        // 2. 再更新Tab UI（确保Fragment已创建）
        refreshTabs()
    }

    /**
     * 动态刷新Tab标题和数量
     * 根据当前选中的Tab类型来保持状态
     */
    private fun refreshTabs() {
        // 清空现有Tab
        commentTabBindings.clear()
        // Both maps and the binding list are cleared together so no index from an earlier build is
        // left behind.
        tabTypeToUiIndex.clear()
        uiIndexToTabType.clear()
        mBinding.commentTabContainer.removeAllViews()

        // 获取统计数据
        val commentCount = mViewModel.commentCount.value ?: 0
        val likeCount = mViewModel.likeState.value?.count ?: 0
        val collectCount = mViewModel.collectState.value?.count ?: 0
        val totalLikeCollectCount = likeCount + collectCount

        var uiIndex = 0
        
        // 评论（Tab类型0）
        uiIndex = 0
        val commentTitle = "评论"
        // The comment tab is always UI index 0 and type 0, and the like-and-collect tab is always
        // UI index 1 and type 1; the maps exist so other code can go between the two numberings.
        val commentTabBinding = createCommentTab(commentTitle, commentCount, uiIndex, tabType = 0)
        mBinding.commentTabContainer.addView(commentTabBinding.root)
        commentTabBindings.add(commentTabBinding)
        tabTypeToUiIndex[0] = uiIndex
        uiIndexToTabType[uiIndex] = 0
        uiIndex++
        
        // 喜欢和收藏（Tab类型1）
        val likeCollectTabBinding = createLikeCollectTab("赞和收藏", totalLikeCollectCount, tabType = 1)
        mBinding.commentTabContainer.addView(likeCollectTabBinding.root)
        commentTabBindings.add(likeCollectTabBinding)
        tabTypeToUiIndex[1] = uiIndex
        uiIndexToTabType[uiIndex] = 1

        // 恢复之前选中的Tab，如果之前没有选中的Tab，则默认选中第一个
        if (commentTabBindings.isNotEmpty()) {
            // Restores the selection from currentFragmentPosition. Because switchCommentFragment
            // returns early when the position already matches, a rebuild on the same tab does no
            // transaction and only restyles the tabs.
            val defaultTabType = uiIndexToTabType[0] ?: 0
            // 获取当前选中的Tab类型（如果有）
            val currentTabType = uiIndexToTabType[currentFragmentPosition]
            if (currentTabType == null) {
                currentFragmentPosition = 0
                switchCommentFragment(defaultTabType)
            } else {
                // 之前有选中的Tab类型，尝试恢复
                currentFragmentPosition = tabTypeToUiIndex[currentTabType] ?: 0
                switchCommentFragment(currentTabType)
            }
            updateCommentTabStyle(currentFragmentPosition)
        } else {
            mBinding.commentTabContainer.visibility = android.view.View.GONE
        }
    }

    /**
     * 设置评论Fragment和滚动监听
     */
    private fun setupCommentFragments() {
        // Fragments are looked up by tag first so that fragments the FragmentManager restored are
        // reused instead of adding a second copy to the container.
        val fragmentManager = supportFragmentManager
        val containerId = mBinding.commentFragmentContainer.id
        
        // 尝试从FragmentManager中查找已存在的Fragment
        commentListFragment = fragmentManager.findFragmentByTag("CommentListFragment") as? CommentListFragment
        likeCollectFragment = fragmentManager.findFragmentByTag("LikeCollectFragment") as? LikeCollectFragment
        
        // 创建或获取评论Fragment
        if (commentListFragment == null) {
            commentListFragment = CommentListFragment.newInstance(id)
            fragmentManager.beginTransaction()
                .add(containerId, commentListFragment!!, "CommentListFragment")
                .commitAllowingStateLoss()
        }
        
        // 创建或获取赞和收藏Fragment
        if (likeCollectFragment == null) {
            likeCollectFragment = LikeCollectFragment.newInstance(id)
            fragmentManager.beginTransaction()
                .add(containerId, likeCollectFragment!!, "LikeCollectFragment")
                .commitAllowingStateLoss()
        }
        
        // 执行挂起的事务，确保两个Fragment都已添加
        fragmentManager.executePendingTransactions()

        // Both fragments share one container; only the show and hide state picks the visible one,
        // starting on comments to match currentFragmentPosition 0.
        fragmentManager.beginTransaction()
            // 默认显示评论Fragment
            .show(commentListFragment!!)
            // 隐藏赞和收藏Fragment
            .hide(likeCollectFragment!!)
            // 提交事务
            .commitAllowingStateLoss()
        
        // 设置统一的滚动监听，用于分页加载
        setupUnifiedScrollPagination()
    }

    /**
     * 创建评论Tab
     */
    private fun createCommentTab(title: String, count: Int, position: Int, tabType: Int): com.rallalor.business.cmpublish.databinding.TabCommentTextBinding {
        val binding = com.rallalor.business.cmpublish.databinding.TabCommentTextBinding.inflate(
            layoutInflater,
            mBinding.commentTabContainer,
            false
        )
        
        // 如果有数量，显示数量格式（标题 数量）
        if (count > 0) {
            // Comment count goes inline in the label, e.g. 100 gives "评论 " followed by
            // formatLikeCount's text, while 0 leaves the bare title; the badge stays hidden for
            // this tab.
            binding.tvTabText.text = "$title ${count.formatLikeCount()}"
        } else {
            binding.tvTabText.text = title
        }
        // 评论Tab不使用Badge数量显示
        binding.tvTabCount.visibility = android.view.View.GONE
        
        // The click passes the tab type, not the index; switchCommentFragment maps it and ignores
        // a click on the tab already selected.
        binding.root.setOnClickListener {tabView->
            switchCommentFragment(tabType)
        }
        
        return binding
    }

    /**
     * 创建赞和收藏Tab
     */
    private fun createLikeCollectTab(title: String, count: Int, tabType: Int): com.rallalor.business.cmpublish.databinding.TabCommentTextBinding {
        val binding = com.rallalor.business.cmpublish.databinding.TabCommentTextBinding.inflate(
            layoutInflater,
            mBinding.commentTabContainer,
            false
        )
        // 赞和收藏标题不带计数
        binding.tvTabText.text = title
        // 总数显示在角标上
        if (count > 0) {
            // The like-plus-collect total goes on the badge instead of the label; its color is set
            // later by updateCommentTabStyle.
            binding.tvTabCount.visibility = android.view.View.VISIBLE
            binding.tvTabCount.text = count.formatLikeCount()
        } else {
            binding.tvTabCount.visibility = android.view.View.GONE
        }
        
        binding.root.setOnClickListener {
            switchCommentFragment(tabType)
        }
        
        return binding
    }


    /**
     * 设置统一的滚动分页加载
     */
    private fun setupUnifiedScrollPagination() {
        val scrollView = mBinding.scrollView
        
        // 监听滚动事件，实现分页加载
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener {
                _, _, scrollY, _, oldScrollY ->
            val scrollViewHeight = scrollView.height
            // With no child yet there is nothing to measure, so the event is skipped.
            val childHeight = scrollView.getChildAt(0)?.height ?: return@OnScrollChangeListener
            // 距离底部的检测范围
            val baseThreshold = (100 * resources.displayMetrics.density).toInt()
            val contentHeight = childHeight
            val visibleHeight = scrollViewHeight

            // Threshold is 100dp in pixels. Example: density 3 gives 300; child 2000, view 800,
            // scrollY 950 leaves 2000 - 800 - 950 = 250, which is at most 300, so it counts as
            // near the bottom.
            val isNearBottom = contentHeight - visibleHeight - scrollY <= baseThreshold
            
            // Only downward movement triggers loading, and every such event inside the range calls
            // loadMoreIfNeeded again, for whichever fragment the current tab type names.
            if (isNearBottom && scrollY > oldScrollY) {
                // 接近底部且向下滚动，根据当前Tab触发加载更多
                // 只区分两个Fragment：评论和赞和收藏
                when (uiIndexToTabType[currentFragmentPosition] ?: 0) {
                    0 -> {
                        // 评论：触发加载更多
                        commentListFragment?.loadMoreIfNeeded()
                    }
                    1 -> {
                        // 赞和收藏：触发加载更多
                        likeCollectFragment?.loadMoreIfNeeded()
                    }
                }
            }
        })
    }

    /**
     * 切换评论Fragment显示（使用hide/show机制，避免重新创建）
     * @param tabType Tab类型：0=评论, 1=赞和收藏
     */
    private fun switchCommentFragment(tabType: Int) {
        // A type with no tab returns at once, and so does reselecting the current tab, so no empty
        // transaction is committed.
        val uiIndex = tabTypeToUiIndex[tabType] ?: return
        
        // 如果点击的是当前已选择的Tab，不需要切换
        if (currentFragmentPosition == uiIndex) return
        
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        
        // 1. 使用hide/show切换Fragment
        when (tabType) {
            0 -> {
                // 切换到评论 - 使用hide/show机制
                commentListFragment?.let { fragment ->
                    transaction.show(fragment)
                }
                likeCollectFragment?.let { fragment ->
                    transaction.hide(fragment)
                }
            }
            1 -> {
                // 切换到赞和收藏 - 使用hide/show机制
                // 在隐藏评论Fragment之前，计算其顶部到scrollView底部的高度，避免切换期间高度变化
                val commentFragmentView = commentListFragment?.view
                val scrollView = mBinding.scrollView
                // Space from the comment fragment's top down to the scroll view's bottom, in
                // window coordinates. Example: scroll view top 200 and height 1600, fragment top
                // 900, gives 200 + 1600 - 900 = 900. It is measured before hiding, while the
                // fragment still has its layout.
                val commentToBottomHeight = if (commentFragmentView != null) {
                    val fragmentLocation = IntArray(2)
                    commentFragmentView.getLocationInWindow(fragmentLocation)
                    val fragmentTop = fragmentLocation[1]
                    val scrollViewLocation = IntArray(2)
                    scrollView.getLocationInWindow(scrollViewLocation)
                    val scrollViewTop = scrollViewLocation[1]
                    (scrollView.height + scrollViewTop - fragmentTop).takeIf { it > 100 } ?: run {
                        // 距离过小时退回到可见区域或视图自身的高度
                        val visibleRect = Rect()
                        // When 100 or less, for example with the fragment below the visible area,
                        // the fallbacks are the fragment's visible rectangle, then its height,
                        // then its measured height, and finally 0.
                        if (commentFragmentView.getLocalVisibleRect(visibleRect)) {
                            visibleRect.height()
                        } else {
                            commentFragmentView.height.takeIf { it > 0 }
                                ?: commentFragmentView.measuredHeight.takeIf { it > 0 }
                                ?: 0
                        }
                    }
                } else {
                    0
                }
                
                commentListFragment?.let { fragment ->
                    transaction.hide(fragment)
                }
                likeCollectFragment?.let { fragment ->
                    transaction.show(fragment)
                    // The like list is refreshed every time this tab is opened.
                    fragment.refreshData()
                    // 设置赞和收藏Fragment的最小高度，避免切换期间高度变化
                    // 使用提前获取的评论Fragment高度
                    if (commentToBottomHeight > 0) {
                        fragment.view?.viewTreeObserver?.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                val newView = fragment.view
                                if (newView != null) {
                                    // The listener removes itself first, so the minimum height is
                                    // applied on the first layout only. Nothing resets it when
                                    // switching back to comments.
                                    newView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    val currentHeight = newView.height
                                    // 设置最小高度，避免高度突然变小
                                    if (currentHeight < commentToBottomHeight) {
                                        // Raising the new fragment to at least the old visible
                                        // height keeps the scroll content from shrinking and the
                                        // scroll position from jumping while the list loads.
                                        newView.minimumHeight = commentToBottomHeight
                                    }
                                }
                            }
                        })
                    }
                }
            }
        }
        
        // 2. 提交事务
        transaction.commitAllowingStateLoss()

        // 3. 更新UI索引和样式
        currentFragmentPosition = uiIndex
        // The index and style change after the commit, in the same call, so the next click's
        // same-tab check sees the new position.
        updateCommentTabStyle(currentFragmentPosition)
    }

    /**
     * 更新Tab选中状态样式
     */
    private fun updateCommentTabStyle(selectedPosition: Int) {
        val context = this
        commentTabBindings.forEachIndexed { index, binding ->
            // 先获取颜色值
            val colorResId = if (index == selectedPosition) {
                com.rallalor.business.cmpublish.R.color.appThemeColor
            } else {
                com.rallalor.business.cmpublish.R.color.appCommonE6E6E6
            }
            val textColor = getColor(colorResId)
            
            // setTextSize(float) takes sp, so the selected tab is 14sp in the theme color with the
            // medium font, and the others are 13sp, light gray and the default typeface.
            val textSize = if (index == selectedPosition) 14f else 13f
            binding.tvTabText.apply {
                setTextColor(textColor)
                setTextSize(textSize)
                typeface = if (index == selectedPosition) {
                    // 选中状态使用中等字体
                    ResourcesCompat.getFont(context, com.rallalor.business.cmpublish.R.font.montserrat_medium)
                } else {
                    android.graphics.Typeface.DEFAULT
                }
            }
            // 角标可见时同步颜色
            if (binding.tvTabCount.visibility == android.view.View.VISIBLE) {
                // A hidden badge keeps its old color; updateTabCounts calls this method after
                // showing a badge, so the color is set then.
                binding.tvTabCount.setTextColor(textColor)
            }
        }
    }

    /**
     * 更新Tab数量显示
     */
    @SuppressLint("SetTextI18n")
    private fun updateTabCounts() {
        // 获取统计数据
        val commentCount = mViewModel.commentCount.value ?: 0
        val likeCount = mViewModel.likeState.value?.count ?: 0
        val collectCount = mViewModel.collectState.value?.count ?: 0
        val totalLikeCollectCount = likeCount + collectCount
        
        // 检查是否需要重新创建Tab（Tab数量发生变化时，比如从0变为>0）
        val selectedTabType = uiIndexToTabType[currentFragmentPosition]
        val hasComment = commentCount > 0
        val hasLikeCollect = totalLikeCollectCount > 0
        
        // 检查当前Tab是否已经存在
        val commentTabExists = tabTypeToUiIndex[0] != null
        // Tab existence is read from the map that refreshTabs fills.
        val likeCollectTabExists = tabTypeToUiIndex[1] != null
        
        // 如果Tab的显示状态发生变化，需要重新创建Tab
        val needRefreshTabs = (hasComment && !commentTabExists) || 
                              (!hasComment && commentTabExists) ||
                              (hasLikeCollect && !likeCollectTabExists) ||
                              (!hasLikeCollect && likeCollectTabExists)
        
        // refreshTabs always builds both tabs, so a comment count of 0 or a like-plus-collect
        // total of 0 makes this true and rebuilds everything; the in-place update below runs only
        // while both values are positive.
        if (needRefreshTabs) {
            // Tab显示状态发生变化，重新创建所有Tab
            refreshTabs()
        } else {
            // Tab的显示状态没有变化，只更新数量显示
            val commentTabIndex = tabTypeToUiIndex[0]
            // The size check keeps a map index from reading past the binding list.
            if (commentTabIndex != null && commentTabIndex < commentTabBindings.size) {
                // 评论Tab显示数量，格式：评论 100
                val commentTitle = "评论"
                if (commentCount > 0) {
                    commentTabBindings[commentTabIndex].tvTabText.text = "$commentTitle ${commentCount.formatLikeCount()}"
                } else {
                    commentTabBindings[commentTabIndex].tvTabText.text = commentTitle
                }
            }

            // 更新赞和收藏Tab的角标
            val likeCollectTabIndex = tabTypeToUiIndex[1]
            if (likeCollectTabIndex != null && likeCollectTabIndex < commentTabBindings.size) {
                // 总数显示在角标上
                if (totalLikeCollectCount > 0) {
                    commentTabBindings[likeCollectTabIndex].tvTabCount.visibility = android.view.View.VISIBLE
                    commentTabBindings[likeCollectTabIndex].tvTabCount.text = totalLikeCollectCount.formatLikeCount()
                } else {
                    commentTabBindings[likeCollectTabIndex].tvTabCount.visibility = android.view.View.GONE
                }
            }
            
            // 重新应用当前Tab样式，确保选中Tab的样式和字体是正确的
            updateCommentTabStyle(currentFragmentPosition)
        }
    }

    /**
     * 控制评论底部栏显示/隐藏
     */
    private fun toggleCommentBar(show: Boolean) {
        val visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
        mBinding.commentBottomBar.commentBottomBarRoot.visibility = visibility
    }

    /**
     * 更新底部栏统计数据（点赞数、收藏数、评论数）
     */
    private fun updateCommentStats() {
        // Missing LiveData values become default states and 0, so the bar can be drawn before
        // loading finishes; initView calls this once for that first state.
        val likeState = mViewModel.likeState.value ?: NoteDetailModel.LikeState()
        val collectState = mViewModel.collectState.value ?: NoteDetailModel.CollectState()
        val commentCount = mViewModel.commentCount.value ?: 0
        
        val binding = mBinding.commentBottomBar
        
        // 更新点赞数
        if (likeState.count > 0) {
            // Each count is shown only above zero, so a note with no likes shows just the icon.
            binding.tvLikeCount.visibility = android.view.View.VISIBLE
            binding.tvLikeCount.text = likeState.count.formatLikeCount()
        } else {
            binding.tvLikeCount.visibility = android.view.View.GONE
        }
        
        // 更新收藏数
        if (collectState.count > 0) {
            binding.tvCollectCount.visibility = android.view.View.VISIBLE
            binding.tvCollectCount.text = collectState.count.formatLikeCount()
        } else {
            binding.tvCollectCount.visibility = android.view.View.GONE
        }
        
        // 更新评论数
        if (commentCount > 0) {
            binding.tvCommentCount.visibility = android.view.View.VISIBLE
            binding.tvCommentCount.text = commentCount.formatLikeCount()
        } else {
            binding.tvCommentCount.visibility = android.view.View.GONE
        }
        
        // 更新点赞图标
        binding.ivLike.setImageResource(
            if (likeState.isLiked) 
                com.rallalor.business.cmpublish.R.drawable.ic_like_selected 
            else 
                com.rallalor.business.cmpublish.R.drawable.icon_comment_like
        )
        
        // 更新收藏图标
        binding.ivCollect.setImageResource(
            if (collectState.isCollected) 
                com.rallalor.business.cmpublish.R.drawable.icon_comment_selected_star 
            else 
                com.rallalor.business.cmpublish.R.drawable.icon_comment_star
        )
    }

    /**
     * 初始化底部栏Tab
     */
    private fun setupCommentBar() {
        // 显示底部栏
        mBinding.commentBottomBar.commentBottomBarRoot.visibility = android.view.View.VISIBLE
        
        // 输入框点击事件 - 弹出评论回复弹框
        mBinding.commentBottomBar.commentInputContainer.singleClick {
            // The input box and the comment button both open the same new-comment flow.
            showNewCommentDialog()
        }
        
        // 点赞点击事件
        mBinding.commentBottomBar.llLike.singleClick {
            handleLikeClick()
        }

        // 收藏点击事件
        mBinding.commentBottomBar.llCollect.singleClick {
            handleCollectClick()
        }

        // 评论点击事件 - 弹出评论回复弹框
        mBinding.commentBottomBar.llComment.singleClick {
            showNewCommentDialog()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initObserve() {
        // 作者信息绑定
        mViewModel.starInfo.observe(this) {
            if (it != null) {
                // A null author is ignored and the last bound data stays.
                mBinding.titleView.bindData(it)
            }
        }

        // 图片轮播
        mViewModel.bannerInfo.observe(this) {
            if (it != null) {
                images = it
                mBinding.banner.setDatas(images)
                // Resets the counter to the first page for the new list; an empty list shows
                // "1/0".
                mBinding.tvCount.text = "1/${images.size}"
            }
        }
        mViewModel.notInfo.observe(this) { noteInfo ->
            if (noteInfo != null) {
                // A null title falls back to the processed content, but the visibility line below
                // hides the title whenever the title is null or empty.
                mBinding.tvTitle.text = noteInfo.title ?: Html.fromHtml(processHtmlStyles(noteInfo.content))
                // Only content with tags goes through processHtmlStyles and Html.fromHtml; plain
                // text is highlighted directly, so its line breaks stay as they are.
                if (isHtml(noteInfo.content.orEmpty())) {
                    val contentText = Html.fromHtml(processHtmlStyles(noteInfo.content))
                    mBinding.tvContent.text = highlightTopicsInHtml(contentText)
                } else {
                    mBinding.tvContent.text = highlightTopics(noteInfo.content.orEmpty())
                }
                mBinding.tvTime.text = noteInfo.createFullTime
                mBinding.tvTitle.isVisible = !noteInfo.title.isNullOrEmpty()
                mBinding.tvContent.isVisible = !noteInfo.content.isNullOrEmpty()
            }else{
                // A null note closes the screen after doDelay(300), and finish then still returns
                // the like state.
                doDelay(300) {
                    finish()
                }
            }
        }

        // 监听点赞和收藏状态变化，更新底部栏和Tab统计数据
        mViewModel.likeState.observe(this) {
            // All three counters feed both the bottom bar and the tab labels, so each observer
            // refreshes both.
            updateCommentStats()
            updateTabCounts()
        }
        mViewModel.collectState.observe(this) {
            updateCommentStats()
            updateTabCounts()
        }
        mViewModel.commentCount.observe(this) {
            updateCommentStats()
            updateTabCounts()
        }


        mViewModel.items.observe(this) { items ->
            if (items != null) {
                if (items.isEmpty()){
                    // The list is hidden when empty but is still given the empty list.
                    mBinding.recyclerView.isVisible = false
                }else
                    mBinding.recyclerView.isVisible = true
                discoverAdapter.updateData(items)
            }
        }

        // 删除笔记成功
        mViewModel.isDelete.observe(this) {
            // 删除笔记成功
            val intent1 = Intent()
            // The observer does not read the emitted value. It sets a result carrying "deleteId"
            // and calls finish, whose override leaves this result in place when isDelete holds
            // true.
            intent1.putExtra("deleteId", id)
            showError("笔记删除成功")
            setResult(RESULT_OK, intent1)
            finish()
        }
    }


    override fun initData() {
        // Location starts only when permission is already granted; this screen does not ask for
        // it.
        if (LocationManager.hasLocationPermission(this)) {
            LocationManager.startLocation(this)
        }
        // Loading by id fills the LiveData that initObserve listens to; if id is still empty, that
        // empty value is passed on.
        mViewModel.loadData(id)
    }

    override fun finish() {
        // 获取当前点赞数量并传递给上一个页面: set before super.finish(), which hands the result
        // over; a deleted note keeps the delete result set by the isDelete observer.
        if (mViewModel.isDelete.value != true) {
            // With no like state yet, the result carries likeCount 0 and isLiked false.
            val currentLikeCount = mViewModel.likeState.value?.count ?: 0
            val resultIntent = Intent()
            resultIntent.putExtra("noteId", id)
            resultIntent.putExtra("likeCount", currentLikeCount)
            resultIntent.putExtra("isLiked", mViewModel.likeState.value?.isLiked == true)
            setResult(RESULT_OK, resultIntent)
        }
        super.finish()
    }
}
