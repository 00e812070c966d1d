/*
 * Gives each visual element of the agent level page its per-level drawable, colour or benefit
 * text, keyed by level number. Levels 1, 2 and 3 each get their own entry. Every other value,
 * including 0, negatives and anything above 3, takes the else entry, which most drawable lookups
 * name diamond. Methods whose names end in ResId return either drawable resource IDs or ARGB
 * colour ints from Color.parseColor, so callers must check which kind they get before passing the
 * value on. The object holds no state, so calls can come in any order.
 */
package com.rallalor.business.cmpublish.talentagent.level.utils

import android.graphics.Color

import com.rallalor.business.cmpublish.R

object AgentLevelResourceHelper {

    // ==================== 页面背景颜色 ====================

    /**
     * 获取页面背景颜色
     */
    fun getPageBgColorResId(level: Int): Int {
        // Returns a colour int, not a resource ID: level 3 has its own dark background and every
        // other level shares one.
        return when (level) {

            3 -> Color.parseColor("#FF130F0B") // 特殊背景

            else -> Color.parseColor("#FF101018") // 其他等级默认背景
        }
    }

    // ==================== 等级指示器 ====================

    /**
     * 获取等级指示器资源ID
     */
    fun getLevelIndicatorResId(level: Int): Int {
        // Unlike the other drawable lookups, unknown levels get the blank indicator rather than a
        // diamond one.
        return when (level) {
            1 -> R.drawable.agent_level_page_level_state_bronze
            2 -> R.drawable.agent_level_page_level_state_yellow
            3 -> R.drawable.agent_level_page_level_state_purple
            else -> R.drawable.agent_level_page_level_state_blank
        }
    }

    // ==================== 等级卡片相关 ====================

    /**
     * 获取等级卡片背景资源ID
     */
    fun getLevelCardBgResId(level: Int): Int {
        // The card background, icon, user background, title cover, card, arrow, description icon
        // and button lookups all follow the same 1/2/3/else pattern, so adding a level means
        // adding a branch to each of them.
        return when (level) {
            1 -> R.drawable.agent_level_page_card_bg_bronze
            2 -> R.drawable.agent_level_page_card_bg_yellow
            3 -> R.drawable.agent_level_page_card_bg_purple
            else -> R.drawable.agent_level_page_card_bg_diamond
        }
    }

    /**
     * 获取等级图标资源ID
     */
    fun getLevelIconResId(level: Int): Int {
        return when (level) {
            1 -> R.drawable.agent_level_page_bronze
            2 -> R.drawable.agent_level_page_yellow
            3 -> R.drawable.agent_level_page_purple
            else -> R.drawable.agent_level_page_diamond
        }
    }

    /**
     * 获取用户背景资源ID
     */
    fun getUserBgResId(level: Int): Int {
        return when (level) {
            1 -> R.drawable.agent_level_page_user_bg_bronze
            2 -> R.drawable.agent_level_page_user_bg_yellow
            3 -> R.drawable.agent_level_page_user_bg_purple
            else -> R.drawable.agent_level_page_user_bg_diamond
        }
    }

    // ==================== 当前等级标题背景 ====================

    /**
     * 获取当前等级标题背景覆盖资源ID
     */
    fun getCurrentTitleBgCoverResId(level: Int): Int {
        return when (level) {
            1 -> R.drawable.agent_level_page_current_level_title_bg_cover_bronze
            2 -> R.drawable.agent_level_page_current_level_title_bg_cover_yellow
            3 -> R.drawable.agent_level_page_current_level_title_bg_cover_purple
            else -> R.drawable.agent_level_page_current_level_title_bg_cover_diamond
        }
    }

    // ==================== 权益卡片 ====================

    /**
     * 获取左侧权益卡片资源ID
     */
    fun getLeftCardResId(level: Int): Int {
        return when (level) {
            1 -> R.drawable.agent_level_page_content_bronze_card
            2 -> R.drawable.agent_level_page_content_yellow_card
            3 -> R.drawable.agent_level_page_content_purple_card
            else -> R.drawable.agent_level_page_content_diamond_card
        }
    }

    /**
     * 获取右侧权益卡片资源ID
     */
    fun getRightCardResId(level: Int): Int {
        return when (level) {
            1 -> R.drawable.agent_level_page_content_bronze_card_2
            2 -> R.drawable.agent_level_page_content_yellow_card_2
            3 -> R.drawable.agent_level_page_content_purple_card_2
            else -> R.drawable.agent_level_page_content_diamond_card
        }
    }

    // ==================== 导航和按钮 ====================

    /**
     * 获取左箭头资源ID
     */
    fun getArrowLeftResId(level: Int): Int {
        return when (level) {
            1 -> R.drawable.agent_level_page_arrow_to_left_bronze
            2 -> R.drawable.agent_level_page_arrow_to_left_yellow
            3 -> R.drawable.agent_level_page_arrow_to_left_purple
            else -> R.drawable.agent_level_page_arrow_to_left_diamond
        }
    }

    /**
     * 获取右箭头资源ID
     */
    fun getArrowRightResId(level: Int): Int {
        return when (level) {
            1 -> R.drawable.agent_level_page_arrow_to_left_bronze_2
            2 -> R.drawable.agent_level_page_arrow_to_left_yellow_2
            3 -> R.drawable.agent_level_page_arrow_to_left_purple_2
            else -> R.drawable.agent_level_page_arrow_to_left_diamond_2
        }
    }

    /**
     * 获取权益背景资源ID
     */
    fun getBenefitBgResId(level: Int): Int {
        return when (level) {

            1 -> R.drawable.agent_level_page_benefits_bg_bronze

            2 -> R.drawable.agent_level_page_benefits_bg_yellow

            3 -> R.drawable.agent_level_page_benefits_bg_purple

            else -> R.drawable.agent_level_page_benefits_bg_diamond // 默认钻石样式
        }
    }

    /**
     * 获取权益标题渐变起始颜色
     */
    fun getBenefitTitleStartColorResId(level: Int): Int {
        // These are colour ints for a gradient title. This start colour pairs with
        // getBenefitTitleEndColorResId for the same level, so level 1 runs from #FFF5E6D6 to
        // #FFF8D3AB.
        return when (level) {

            1 -> Color.parseColor("#FFF5E6D6")

            2 -> Color.parseColor("#FFCBD6F4")

            3 -> Color.parseColor("#FFFEF6E3")

            else -> Color.parseColor("#FFC9DAFA") // 钻石主色

        }
    }

    /**
     * 获取权益标题颜色
     */
    fun getBenefitTitleColorResId(level: Int): Int {
        // Returns exactly the same colour for each level as getBenefitTitleStartColorResId.
        return when (level) {

            1 -> Color.parseColor("#FFF5E6D6")

            2 -> Color.parseColor("#FFCBD6F4")

            3 -> Color.parseColor("#FFFEF6E3")
            else -> Color.parseColor("#FFC9DAFA") // 钻石主色

        }
    }
    /**
     * 获取权益标题渐变结束颜色
     */
    fun getBenefitTitleEndColorResId(level: Int): Int {
        return when (level) {

            1 -> Color.parseColor("#FFF8D3AB")

            2 -> Color.parseColor("#FF768CB3")

            3 -> Color.parseColor("#FFFFD18A")
            else -> Color.parseColor("#FF9EB6FE") // 钻石主色

        }
    }

    /**
     * 获取描述图标资源ID
     */
    fun getDescriptionIconResId(level: Int): Int {
        return when (level) {

            1 -> R.drawable.agent_level_page_bronze_description_icon
            2 -> R.drawable.agent_level_page_yellow_description_icon
            3 -> R.drawable.agent_level_page_purple_description_icon
            else -> R.drawable.agent_level_page_diamond_description_icon
        }
    }

    /**
     * 获取按钮资源ID
     */
    fun getButtonResId(level: Int): Int {
        return when (level) {
            1 -> R.drawable.agent_level_page_summon_bronze_talent
            2 -> R.drawable.agent_level_page_summon_yellow_talent
            3 -> R.drawable.agent_level_page_summon_purple_talent
            else -> R.drawable.agent_level_page_summon_diamond_talent // 默认钻石样式
        }
    }

    /**
     * 获取聚光灯资源ID
     */
    fun getSpotLightResId(level: Int): Int {
        return when (level) {
            1 -> 2131230986
            2 -> 2131230987
            3 -> 2131230988
            else -> 2131230989
        }
    }

    // ==================== 权益卡片文字颜色 ====================

    /**
     * 获取权益标题阴影颜色
     */
    fun getBenefitTitleShadowColorResId(level: Int): Int {
        // Shadow colours match getBenefitTitleEndColorResId for levels 1 and 3 and the else case;
        // only level 2 differs.
        return when (level) {

            1 -> Color.parseColor("#FFF8D3AB")

            2 -> Color.parseColor("#FF809DE2")

            3 -> Color.parseColor("#FFFFD18A")
            else -> Color.parseColor("#FF9EB6FE") // 钻石主色

        }
    }

    /**
     * 获取权益项文字颜色
     */
    fun getBenefitItemTextColorResId(level: Int): Int {
        // Level 2 item text shares #FFCBD6F4 with the level 2 title colours, while the other
        // levels use their own item shade.
        return when (level) {
            1 -> Color.parseColor("#FFFBDFCF")
            2 -> Color.parseColor("#FFCBD6F4")
            3 -> Color.parseColor("#FFFCF5E2")
            else -> Color.parseColor("#FFC8D9FE") // 钻石默认
        }
    }

    /**
     * 获取当前等级权益文字列表
     */
    fun getCurrentBenefitTextList(level: Int): List<String> {
        // Each string doubles as a key for AgentLevelBenefitHelper.getBenefitIconResId, so it must
        // stay byte-identical to the keys there. Levels 1 and 2 get one entry each, level 3 gets
        // three, and any other level gets four.
        return when (level) {
            1 -> listOf(
                "签约平台达人"
            )

            2 -> listOf(
                "开通分成收益权限"
            )

            3 -> listOf(
                "开通分成收益权限",
                "可报名参与平台优惠活动",
                "旗下达人免试入驻"
            )

            else -> listOf(
                "开通分成收益权限",
                "可报名参与平台优惠活动",
                "旗下达人免试入驻",
                "可申请平台本地合作伙伴认证\n流量资源倾斜"
            )
        }
    }

    /**
     * 获取下一等级权益文字列表
     */
    fun getNextLevelBenefitTextList(level: Int): List<String> {
        // Lists what the following level unlocks. For levels 1 to 3 the result equals
        // getCurrentBenefitTextList(level + 1), so level 2 gives the three-item level 3 list. Any
        // other level, including 0, gets an empty list.
        return when (level) {
            1 -> listOf(
                "开通分成收益权限"
            )

            2 -> listOf(
                "开通分成收益权限",
                "可报名参与平台优惠活动",
                "旗下达人免试入驻"
            )

            3 -> listOf(
                "开通分成收益权限",
                "可报名参与平台优惠活动",
                "旗下达人免试入驻",
                "可申请平台本地合作伙伴认证\n流量资源倾斜"
            )

            else -> emptyList() // 钻石等级已是最高
    }
}
}
