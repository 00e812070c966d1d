/*
 * Builds one custom view per TabItem and adds it to the given TabLayout as soon as the adapter is
 * constructed, so the tabs come only from the list passed in. Each view is inflated from the tab
 * item layout, filled with text and an optional icon, and styled through updateTabView. Tapping a
 * view first calls the optional listener with its index, then restyles every tab so only that
 * index looks selected. The click handler does not call select on the TabLayout itself.
 */
package com.rallalor.business.cmpublish.group.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.rallalor.business.cmpublish.ResourceIds

/**
 * 自定义TabLayout适配器
 * 用于创建带图标和文字的自定义Tab
 */
class CustomTabAdapter(
    private val context: Context,
    private val tabLayout: TabLayout,
    private val tabItems: List<TabItem>,
    private val onTabClickListener: ((Int) -> Unit)? = null
) {

    data class TabItem(
        val text: String,
        val iconResId: Int? = null,
        val isSelected: Boolean = false
    )

    /**
     * Runs during construction, so tabLayout must be ready to take tabs. Indexes match tabItems
     * only if the layout held no tabs before this.
     */
    init {
        setupTabs()
    }

    private fun setupTabs() {
        tabItems.forEachIndexed { index, tabItem ->
            val customTabView = createCustomTabView(tabItem, index)

            // 在Material Design中，需要使用TabLayout.Tab来添加自定义View
            val tab = tabLayout.newTab()
            tab.setCustomView(customTabView)

            // The second argument selects a tab only when the layout was empty, so the first added
            // tab becomes the TabLayout's selected tab. TabItem.isSelected affects styling only.
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0)
        }
    }

    private fun createCustomTabView(tabItem: TabItem, position: Int): View {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, so the view is not attached here; setCustomView attaches it
        // to the tab.
        val customView = inflater.inflate(ResourceIds.layout.tab_item_custom, null)

        val tvTabText = customView.findViewById<TextView>(ResourceIds.id.tv_tab_text)
        val ivTabIcon = customView.findViewById<ImageView>(ResourceIds.id.iv_tab_icon)

        // 设置文本
        tvTabText.text = tabItem.text

        // 设置图标（如果有的话）
        if (tabItem.iconResId != null) {
            ivTabIcon.setImageResource(tabItem.iconResId)
            ivTabIcon.visibility = View.VISIBLE
        } else {
            ivTabIcon.visibility = View.GONE
        }

        // 设置初始选中状态
        updateTabView(customView, tabItem.isSelected)

        // 设置点击事件
        customView.setOnClickListener {
            // The position is fixed when the view is created, so the third item always reports 2.
            onTabClickListener?.invoke(position)
            updateTabSelection(position)
        }

        return customView
    }

    /**
     * 更新选中的Tab
     */
    fun updateTabSelection(selectedPosition: Int) {
        // Walks every tab in the layout and styles only the matching index as selected; tabs
        // without a custom view are skipped. A position outside the range leaves all tabs in the
        // unselected style.
        for (i in 0 until tabLayout.getTabCount()) {
            val tab = tabLayout.getTabAt(i)
            val customView = tab?.customView
            if (customView != null) {
                updateTabView(customView, i == selectedPosition)
            }
        }
    }

    /**
     * 更新单个Tab的显示状态
     */
    fun updateTabView(tabView: View, isSelected: Boolean) {
        val tvTabText = tabView.findViewById<TextView>(ResourceIds.id.tv_tab_text)
        val vTabIndicator = tabView.findViewById<View>(ResourceIds.id.v_tab_indicator)
        // Selected uses 18sp bold text with a visible indicator; unselected uses 16sp normal text
        // with the indicator gone. Each state gets its own color through context.getColor.
        if (isSelected) {
            // 选中状态：字体加粗，字号变大，下方有指示器
            tvTabText.setTextColor(context.getColor(2131099747))
            tvTabText.textSize = 18f
            tvTabText.setTypeface(null, Typeface.BOLD)
            vTabIndicator.visibility = View.VISIBLE
        } else {
            // 未选中状态：默认字号，没有指示器
            tvTabText.setTextColor(context.getColor(2131099802))
            tvTabText.textSize = 16f
            tvTabText.setTypeface(null, Typeface.NORMAL)
            vTabIndicator.visibility = View.GONE
        }
    }

}
