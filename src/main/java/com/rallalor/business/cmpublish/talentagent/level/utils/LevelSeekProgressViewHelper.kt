/*
 * Styles a LevelSeekProgressView for an agent level. A private lookup resolves a progress colour
 * and a track background colour from colour resources. applyLevelStyle then applies the progress
 * colour to both the bar and the thumb, and the background colour to the track. Levels 1 to 3 have
 * their own pair, and every other level uses the else pair.
 */
package com.rallalor.business.cmpublish.talentagent.level.utils

import android.content.Context

import com.rallalor.business.bcommon.view.progress.LevelSeekProgressView
import com.rallalor.business.cmpublish.R

object LevelSeekProgressViewHelper {

    /**
     * Returns (progress colour, background colour), resolved through Context.getColor, which
     * styles the colour for the context's current theme.
     */
    private fun getLevelColors(context: Context, level: Int): Pair<Int, Int> {
        return when (level) {
            1 -> {
                val progressColor = context.getColor(R.color.agent_level_page_bg_bronze)
                val backgroundColor = context.getColor(R.color.colorPrimaryDark)
                Pair(progressColor, backgroundColor)
            }
            2 -> {
                val progressColor = context.getColor(R.color.agent_level_page_bg_yellow)
                val backgroundColor = context.getColor(R.color.indigo_500)
                Pair(progressColor, backgroundColor)
            }
            3 -> {
                val progressColor = context.getColor(R.color.agent_level_page_bg_purple)
                val backgroundColor = context.getColor(R.color.indigo_600)
                Pair(progressColor, backgroundColor)
            }
            else -> { // 默认
                val progressColor = context.getColor(R.color.agent_level_page_bg_diamond)
                val backgroundColor = context.getColor(2131099751)
                Pair(progressColor, backgroundColor)
            }
        }
    }

    fun applyLevelStyle(progressView: LevelSeekProgressView, level: Int) {
        val context = progressView.context
        val (primaryColor, bgColor) = getLevelColors(context, level)

        progressView.setProgressColor(primaryColor)
        progressView.setProgressBackgroundColor(bgColor)
        // The thumb reuses the progress colour, so the handle matches the filled part of the bar.
        progressView.setThumbColor(primaryColor)
        
    }
}
