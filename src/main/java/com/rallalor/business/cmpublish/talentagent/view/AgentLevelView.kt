/*
 * Renders a talent agent's level card. bindLevelInfo takes a nullable level entity and sets the
 * progress bar, its level-based style, the background and two icons, the level name and the
 * upgrade tip. It then fills the avatar and nickname from UserInfoManager. The binding is inflated
 * once at construction and attached to this layout, so each bind call only overwrites view state
 * and can be repeated whenever the entity changes.
 */
package com.rallalor.business.cmpublish.talentagent.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.rallalor.base.glide.setUrlCircle
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ItemAgentLevelViewBinding
import com.rallalor.business.cmpublish.talent.entity.TalentLevelEntity
import com.rallalor.business.cmpublish.talentagent.level.utils.LevelSeekProgressViewHelper

@SuppressLint("SetTextI18n")
class AgentLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the item layout's views become children of this
     * ConstraintLayout. It is public, so callers can reach the child views directly.
     */
    val binding = ItemAgentLevelViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindLevelInfo(levelEntity: TalentLevelEntity?) {
        // 最高等级时进度条显示满格
        val prgBar = binding.levelProgressBar
        // Level 4 ignores the entity's progress and forces 100 of 100. Any other level, including
        // a null entity, uses progress or 0; for example, level 2 with progress 35 shows 35 of
        // 100.
        if (levelEntity?.currentLevel == 4) {
            prgBar.setProgress(100, 100, false)
        } else {
            prgBar.setProgress(levelEntity?.progress ?: 0, 100, false)
        }
        // 根据等级设置 SeekBar 颜色
        LevelSeekProgressViewHelper.applyLevelStyle(prgBar, levelEntity?.currentLevel ?: 1)

        // 根据等级设置背景和图标
        when (levelEntity?.currentLevel) {
            // Levels 2 to 4 pick matching drawables. A null level, level 1 and any other value,
            // such as 0 or 5, fall to the level-1 set.
            2 -> {
                binding.agentLayout.setBackgroundResource(R.drawable.bg_agent_star_2)
                binding.iconAgentLevel.setImageResource(R.drawable.img_agent_level2)
                binding.iconAgentBtn.setImageResource(R.drawable.img_agent_btn2)
            }
            3 -> {
                binding.agentLayout.setBackgroundResource(R.drawable.bg_agent_star_3)
                binding.iconAgentLevel.setImageResource(R.drawable.img_agent_level3)
                binding.iconAgentBtn.setImageResource(R.drawable.img_agent_btn3)
            }
            4 -> {
                binding.agentLayout.setBackgroundResource(R.drawable.bg_agent_star_4)
                binding.iconAgentLevel.setImageResource(R.drawable.img_agent_level4)
                binding.iconAgentBtn.setImageResource(R.drawable.img_agent_btn4)
            }
            else -> {
                binding.agentLayout.setBackgroundResource(R.drawable.bg_agent_star_1)
                binding.iconAgentLevel.setImageResource(R.drawable.img_agent_level1)
                binding.iconAgentBtn.setImageResource(R.drawable.img_agent_btn1)
            }
        }

        // 设置等级描述
        binding.agentDesc.text = levelEntity?.currentLevelName
        // 设置标题文本
        binding.agentTaskTitle.text = if (levelEntity?.currentLevel == 4) {
            "${levelEntity.upgradeTip ?: ""}"
        } else {
            "${levelEntity?.upgradeTip ?: ""}（${levelEntity?.progress ?: 0}%）"
        }

        // Avatar and name come from the logged-in user, not from the entity, so every bind
        // refreshes them; img_def_avatar is passed to setUrlCircle as its second argument.
        binding.ivAvatar.setUrlCircle(UserInfoManager.identifyAvar, R.drawable.img_def_avatar)
        binding.agentName.text = UserInfoManager.nickName
    }
}
