/*
 * Shows a horizontal carousel of agent level cards with the benefit lists for the selected card
 * below it. setupViewPager2 adds side padding and a page transformer so that neighbouring cards
 * peek in, scaled down and faded. initData fills a fixed list of four levels, attaches the adapter
 * and draws the first page's benefits. The page-change callback redraws the benefits on each later
 * selection. levelDataList is shared by the adapter and the callback, and the benefit rows are
 * rebuilt as new TextViews on every redraw.
 */
package com.rallalor.business.cmpublish.talentagent.level.ui

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import com.rallalor.base.extension.dp2px
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ActivityTalentAgentLevelCenterNewBinding
import com.rallalor.business.cmpublish.talentagent.level.entity.AgentLevelData
import com.rallalor.business.cmpublish.talentagent.level.mv.TalentAgentLevelViewModel
import com.rallalor.business.cmpublish.talentagent.level.ui.card.AgentLevelCardAdapter

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.abs

@AndroidEntryPoint
class TalentAgentLevelActivityNew : Hilt_TalentAgentLevelActivityNew<ActivityTalentAgentLevelCenterNewBinding, TalentAgentLevelViewModel>() {

    override val mViewModel: TalentAgentLevelViewModel by viewModels()
    /**
     * Assigned only in initData, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardAdapter: AgentLevelCardAdapter
    /**
     * Pager positions index straight into this list, both when cards are built and when benefits
     * are redrawn on selection.
     */
    private val levelDataList = mutableListOf<AgentLevelData>()

    override fun createVB(): ActivityTalentAgentLevelCenterNewBinding {
        return ActivityTalentAgentLevelCenterNewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // 设置ViewPager2
        setupViewPager2()
    }

    override fun initData() {

        // 创建模拟数据
        generateMockData()

        // 创建适配器
        cardAdapter = AgentLevelCardAdapter(this, levelDataList)
        // The list is already filled when the adapter is built, so the first layout pass sees all
        // four levels.
        mBinding.viewPager2.adapter = cardAdapter

        // 设置默认显示第一页
        mBinding.viewPager2.setCurrentItem(0, false)

        // 初始化权益显示
        if (levelDataList.isNotEmpty()) {
            // The first page's benefits are drawn directly instead of relying on the page-change
            // callback. The empty check avoids indexing into an empty list.
            updateBenefitsDisplay(levelDataList[0])
        }
    }

    @SuppressLint("DefaultLocale")
    override fun initObserve() {
        // 监听ViewPager2页面切换
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Runs for each settled selection, whether it comes from a swipe or a programmatic
            // setCurrentItem.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Guards against a position with no matching entry, for example if the list has
                // fewer items than the adapter reports.
                if (position < levelDataList.size) {
                    val levelData = levelDataList[position]
                    updateBenefitsDisplay(levelData)
                }
            }
        })
    }

    override fun onPageResumeRefresh() {
        super.onPageResumeRefresh()
    }

    /**
     * Builds four levels. Only the last has isMaxLevel true and an empty nextLevelBenefits list.
     * The progress fields are not read in this class and reach the cards only through the adapter.
     */
    private fun generateMockData() {
        // Clearing first means calling this again replaces the entries rather than duplicating
        // them.
        levelDataList.clear()

        levelDataList.add(
            AgentLevelData(
                level = 1,
                title = "普通经纪人",
                isMaxLevel = false,
                currentProgress = 33,
                maxProgress = 100,
                progressText = "名下绑定有效达人≥3可升级 (1/3)",
                currentBenefits = listOf("签约平台达人"),
                nextLevelBenefits = listOf("开通分成收益权限")
            )
        )

        levelDataList.add(
            AgentLevelData(
                level = 2,
                title = "白银经纪人",
                isMaxLevel = false,
                currentProgress = 40,
                maxProgress = 100,
                progressText = "名下绑定有效达人≥20可升级 (4/10)",
                currentBenefits = listOf("开通分成收益权限"),
                nextLevelBenefits = listOf("可报名参与平台优惠活动", "旗下达人免试入驻")
            )
        )

        levelDataList.add(
            AgentLevelData(
                level = 3,
                title = "黄金经纪人",
                isMaxLevel = false,
                currentProgress = 50,
                maxProgress = 100,
                progressText = "名下绑定有效达人≥20可升级 (4/20)",
                currentBenefits = listOf("开通分成收益权限", "可报名参与平台优惠活动", "旗下达人免试入驻"),
                nextLevelBenefits = listOf("可申请平台本地合作伙伴认证 流量资源倾斜")
            )
        )

        // The empty nextLevelBenefits here is never rendered, because updateBenefitsDisplay hides
        // the next-level section for max-level entries.
        levelDataList.add(
            AgentLevelData(
                level = 4,
                title = "铂金经纪人",
                isMaxLevel = true,
                currentProgress = 100,
                maxProgress = 100,
                progressText = "",
                currentBenefits = listOf("开通分成收益权限", "可报名参与平台优惠活动", "旗下达人免试入驻", "可申请平台本地合作伙伴认证 流量资源倾斜"),
                nextLevelBenefits = emptyList()
            )
        )
    }

    private fun setupViewPager2() {
        // With offscreenPageLimit 3 and four cards, every card is within three positions of any
        // selection, so all of them stay attached and transformed while swiping.
        mBinding.viewPager2.apply {
            // 预加载两侧的卡片
            offscreenPageLimit = 3

            // 添加页边间距，露出相邻卡片
            val pageOffset = dp2px(26f)

            // The 26dp padding on each side narrows the current page, leaving room where the
            // adjacent cards show through.
            mBinding.viewPager2.setPadding(pageOffset, 0, pageOffset, 0)

            val transformer = CompositePageTransformer().apply {
                // 前一个卡片，向右偏移，缩小
                // 后一个卡片，向左偏移，缩小
                addTransformer { page, position ->
                    // 居中时为 1.0，完全侧面时为 0.65
                    val scaleFactor = 1.0f - abs(position) * 0.35f
                    // Scale falls linearly with distance from centre. Position 0 gives 1.0,
                    // position ±0.5 gives 0.825 and position ±1 gives 0.65.
                    page.scaleY = scaleFactor
                    page.scaleX = scaleFactor

                    // 侧边页面随缩放变淡
                    page.alpha = scaleFactor

                    // 向中心偏移，缩小卡片之间的间隙
                    page.translationX = -position * dp2px(40f)
                }
            }
            // CompositePageTransformer runs its added transformers in order. Here there is only
            // the one above, which sets scale, alpha and translation together.
            mBinding.viewPager2.setPageTransformer(transformer)
        }
    }

    /**
     * The titles embed the level number. For level 2, the current title reads 当前V2权益 and the
     * next-level title reads 升级V3后权益.
     */
    private fun updateBenefitsDisplay(levelData: AgentLevelData) {
        // 更新当前权益标题
        mBinding.tvCurrentBenefitsTitle.text = "当前V${levelData.level}权益"

        // 生成当前权益标签
        updateBenefitsList(mBinding.llCurrentBenefits, levelData.currentBenefits)

        // 处理下一等级权益
        if (levelData.isMaxLevel) {
            // 最高等级，隐藏下一等级区域
            mBinding.tvNextBenefitsTitle.visibility = View.GONE
            // GONE rather than INVISIBLE, so the hidden section leaves no empty space under the
            // current benefits.
            mBinding.llNextBenefits.visibility = View.GONE
        } else {
            // 显示下一等级权益
            mBinding.tvNextBenefitsTitle.visibility = View.VISIBLE
            // Visibility has to be set back explicitly, because swiping from the max-level card to
            // a lower one would otherwise leave this section hidden.
            mBinding.llNextBenefits.visibility = View.VISIBLE

            // The next level is shown as level + 1. The max-level branch skips it, so no title
            // names a level beyond the last.
            mBinding.tvNextBenefitsTitle.text = "升级V${levelData.level + 1}后权益"
            updateBenefitsList(mBinding.llNextBenefits, levelData.nextLevelBenefits)
        }
    }

    /**
     * Replaces the container's children with one full-width label per benefit string, in list
     * order.
     */
    private fun updateBenefitsList(container: LinearLayout, benefits: List<String>) {
        // Clearing first keeps labels from piling up across page changes. An empty list leaves the
        // container empty.
        container.removeAllViews()

        benefits.forEach { benefit ->
            val textView = TextView(this).apply {
                text = benefit
                textSize = 14f
                // getColor and getDrawable with a Theme argument require API 23 or higher.
                setTextColor(resources.getColor(R.color.cadet_gray, theme))

                // 设置内边距和背景
                setPadding(
                    resources.getDimensionPixelSize(R.dimen.dp_12),
                    resources.getDimensionPixelSize(R.dimen.dp_9),
                    resources.getDimensionPixelSize(R.dimen.dp_12),
                    resources.getDimensionPixelSize(R.dimen.dp_9)
                )
                // Each label loads its own drawable from resources rather than sharing one
                // instance across labels.
                background = resources.getDrawable(R.drawable.bg_rounded_light, theme)
            }

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Every label gets this bottom margin, including the last one in the container.
                bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_9)
            }

            // Added with explicit LayoutParams so that the width and bottom margin apply inside
            // the vertical container.
            container.addView(textView, layoutParams)
        }
    }

    override fun isNeedImmersiveAct(): Boolean {
        return true
    }
}
