/*
 * A ConstraintLayout that inflates its item layout into itself and has one method to fill its two
 * text fields.
 */
package com.rallalor.business.cmpublish.talent.level.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.rallalor.business.cmpublish.databinding.ViewItemLevelTitleDescBinding

@SuppressLint("SetTextI18n")
class LevelTitleDescView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = ViewItemLevelTitleDescBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * The first argument goes into levelDescText and the second into levelTag, so callers must
     * pass title and description in that order.
     */
    fun bindLevelItemTitleInfo(itemTitle: String, itemDesc: String) {
        binding.levelDescText.text = itemTitle
        binding.levelTag.text = itemDesc
    }
}
