/*
 * Shows five note statistics from a TalentEntity in the inflated count layout.
 */
package com.rallalor.business.cmpublish.talent.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.rallalor.base.extension.isBlank
import com.rallalor.business.cmpublish.databinding.ItemCentMoneyBinding
import com.rallalor.business.cmpublish.talent.entity.TalentEntity

class CenterMoneyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ItemCentMoneyBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Each count goes through the base module's isBlank extension, and its result becomes the
     * text. All five fields get the same conversion.
     */
    fun bindCount(entity: TalentEntity) = with(binding) {
        noteCount.text = entity.notesCount.isBlank()
        notesBrowseCount.text = entity.notesBrowseCount.isBlank()
        notesGainFansCount.text = entity.notesGainFansCount.isBlank()
        notesLikeCount.text = entity.notesLikeCount.isBlank()
        notesCommentsNum.text = entity.notesCommentsNum.isBlank()
    }
}
