/*
 * Shows a talent's current level icon, progress toward the next level and an upgrade tip, all
 * filled from one TalentLevelEntity. A null nextLevel hides the progress bar, the upgrade icon and
 * the next-level icon, and switches the button label. The tip text is then moved to match whether
 * the progress bar is shown.
 */
package com.rallalor.business.cmpublish.talent.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.rallalor.base.extension.dp2px
import com.rallalor.base.extension.isGone
import com.rallalor.base.extension.showIf
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ItemCentLevelBinding
import com.rallalor.business.cmpublish.talent.entity.TalentLevelEntity

@SuppressLint("SetTextI18n")
class CenterLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ItemCentLevelBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    fun bindLevelInfo(levelEntity: TalentLevelEntity) = with(binding) {
        // A null progress is drawn as 0, out of a maximum of 100.
        levelProgressBar.setProgress(levelEntity.progress?:0, 100, true)
        goUpdate.text = if(levelEntity.nextLevel == null)"查看权益" else "去升级"
        updateIcon.showIf(levelEntity.nextLevel != null)
        levelProgressBar.showIf(levelEntity.nextLevel != null)
        nextLeveIcon.showIf(levelEntity.nextLevel != null)
        // 当前的
        leveDescIcon.setImageResource(with(levelEntity.currentLevel){
            // Levels 0 and 1 share the first icon, and any value outside 0 to 4 also falls back to
            // it.
            when(this){
                0 -> R.mipmap.ic_level_one
                1 -> R.mipmap.ic_level_one
                2 -> R.mipmap.ic_level_two
                3 -> R.mipmap.ic_level_three
                4 -> R.mipmap.ic_level_for
                else -> R.mipmap.ic_level_one
            }
        })
        // 下一个的
        nextLeveIcon.setImageResource(with(levelEntity.nextLevel){
            // Only 3 and 4 have their own small icon. Every other value uses the level-two small
            // icon. That includes null, when the icon is hidden anyway.
            when(this){
                3 -> R.mipmap.ic_level_three_small
                4 -> R.mipmap.ic_level_for_samll
                else -> R.mipmap.ic_level_two_small
            }
        })
        leveDescText.text = levelEntity.upgradeTip
        // The cast needs leveDescText to sit directly in a RelativeLayout, otherwise it throws.
        val layoutParamsDesc = leveDescText.layoutParams as RelativeLayout.LayoutParams
        // isGone reads the visibility that showIf set a few lines above, so this check must run
        // after it. With no next level, the tip gets a 46dp top margin and is not centred.
        // Otherwise it has no margin and is centred vertically.
        if (levelProgressBar.isGone){
            layoutParamsDesc.topMargin = dp2px(46f)
            layoutParamsDesc.removeRule(RelativeLayout.CENTER_VERTICAL)
        } else{
            layoutParamsDesc.topMargin = dp2px(0f)
            layoutParamsDesc.addRule(RelativeLayout.CENTER_VERTICAL)
        }
        // Setting the params back applies the changed margin and rules to the layout.
        leveDescText.layoutParams = layoutParamsDesc
    }
}
