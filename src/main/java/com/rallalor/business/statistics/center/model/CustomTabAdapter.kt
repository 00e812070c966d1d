/*
 * Builds TabLayout tabs from a list of TabItem entries as soon as the adapter is constructed,
 * giving each tab an inflated custom view. Selection is shown by changing each custom view's text
 * color, size, weight and indicator visibility. A click on a tab view first calls the optional
 * listener with its index, then restyles every tab so only the clicked one looks selected.
 */
package com.rallalor.business.statistics.center.model

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.rallalor.business.statistics.R

/**
 * 自定义TabLayout适配器，用于创建符合设计要求的tab样式:
 * - 未选中: 灰色文字，12sp字体
 * - 选中: 黑色文字，14sp字体，加粗，显示底部指示器
 */
class CustomTabAdapter(
    private val context: Context,
    private val tabLayout: TabLayout,
    private val tabItems: List<TabItem>,
    private val onTabClickListener: ((Int) -> Unit)? = null
) {

    /**
     * isSelected only sets the starting style, and more than one item may start selected.
     */
    data class TabItem(
        val text: String,
        val iconResId: Int? = null,
        val isSelected: Boolean = false
    )

    init {
        setupTabs()
    }

    private fun setupTabs() {
        tabItems.forEachIndexed { index, tabItem ->
            val tabView = createCustomTabView(tabItem, index)
            val tab = tabLayout.newTab().apply {
                customView = tabView
            }
            // Only the first tab added is passed true, so TabLayout selects it, but its custom
            // view still follows TabItem.isSelected.
            tabLayout.addTab(tab, tabLayout.tabCount == 0)
            // Tab宽度随内容自适应
            tab.view.layoutParams = tab.view.layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun createCustomTabView(tabItem: TabItem, position: Int): View {
        val inflater = LayoutInflater.from(context)
        val tabView = inflater.inflate(R.layout.tab_item_custom, null)

        val textView = tabView.findViewById<TextView>(R.id.tv_tab_text)!!
        val iconView = tabView.findViewById<ImageView>(R.id.iv_tab_icon)!!

        textView.text = tabItem.text

        // 设置图标
        if (tabItem.iconResId != null) {
            iconView.setImageResource(tabItem.iconResId)
            iconView.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the icon's space reserved.
            iconView.visibility = View.INVISIBLE
        }

        // 设置初始状态
        updateTabView(tabView, tabItem.isSelected)

        // 设置点击监听
        tabView.setOnClickListener {
            // The listener runs before restyling, so it still sees the old styling.
            onTabClickListener?.invoke(position)
            updateTabSelection(position)
        }

        return tabView
    }

    /**
     * Walks every tab in the TabLayout and skips tabs with no custom view. An out-of-range index
     * leaves all tabs unselected.
     */
    fun updateTabSelection(selectedPosition: Int) {
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            val tabView = tab?.customView
            if (tabView != null) {
                updateTabView(tabView, i == selectedPosition)
            }
        }
    }

    /**
     * The non-null assertions throw if the view lacks tv_tab_text or v_tab_indicator. textSize
     * values are in sp.
     */
    fun updateTabView(tabView: View, isSelected: Boolean) {
        val textView = tabView.findViewById<TextView>(R.id.tv_tab_text)!!
        val indicatorView = tabView.findViewById<View>(R.id.v_tab_indicator)!!

        if (isSelected) {
            // 选中状态：黑色文字，14sp，加粗，显示指示器
            textView.setTextColor(context.getColor(R.color.black))
            textView.textSize = 14f
            textView.setTypeface(null, Typeface.BOLD)
            indicatorView.visibility = View.VISIBLE
        } else {
            // 未选中状态：灰色文字，12sp，正常字重，隐藏指示器
            textView.setTextColor(context.getColor(R.color.gray_normal))
            textView.textSize = 12f
            textView.setTypeface(null, Typeface.NORMAL)
            indicatorView.visibility = View.INVISIBLE
        }
    }
}
