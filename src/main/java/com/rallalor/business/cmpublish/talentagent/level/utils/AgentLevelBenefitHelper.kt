/*
 * Maps a benefit text plus a level to the drawable shown beside it. The text must match one of the
 * keys exactly, including the embedded newline, and the level only picks a colour variant.
 */
package com.rallalor.business.cmpublish.talentagent.level.utils

import com.rallalor.business.cmpublish.R

object AgentLevelBenefitHelper{
    /**
     * Level defaults to 1. Each text has its own set of coloured levels, so level 1 with the
     * activity text falls to its else branch and gets the green icon. Level 4 with the
     * profit-share text gets the plain share-profit drawable.
     */
    fun getBenefitIconResId(benefitText: String, level: Int = 1): Int {
        return when (benefitText) {
            "开通分成收益权限" -> when (level) {
                1 -> R.drawable.agent_level_page_share_profit_green
                2 -> R.drawable.agent_level_page_share_profit_orange
                3 -> R.drawable.agent_level_page_share_profit_purple
                else -> R.drawable.agent_level_page_share_profit
            }

            "可报名参与平台优惠活动" -> when (level) {
                2 -> R.drawable.agent_level_page_activity_center_orange
                3 -> R.drawable.agent_level_page_activity_center_purple
                else -> R.drawable.agent_level_page_activity_center_green
            }

            "可申请平台本地合作伙伴认证\n流量资源倾斜" -> when (level) {
                3 -> R.drawable.agent_level_page_privilege_purple
                else -> R.drawable.agent_level_page_privilege
            }

            "旗下达人免试入驻" -> when (level) {
                2 -> R.drawable.agent_level_page_register_orange
                3 -> R.drawable.agent_level_page_register_purple
                else -> R.drawable.agent_level_page_register
            }

            "签约平台达人" -> R.drawable.agent_level_page_talent_purple
            else -> 2131231302 // 默认图标
        }
    }
}
