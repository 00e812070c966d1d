/*
 * Draws a row of star icons for a fractional rating. Changing numStars rebuilds the icon row and
 * then refreshes the icons. Changing rating clamps the value and refreshes the icons. The init
 * block builds the icons before any rating is set, so every icon starts empty.
 */
package com.rallalor.business.cmpublish.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.rallalor.business.cmpublish.R
import kotlin.math.floor

class CustomStarRatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var rating: Float = 0f
        set(value) {
            // The upper bound is read from numStars at set time, so with 5 stars a value of 7.2 is
            // stored as 5.0.
            field = value.coerceIn(0f, numStars.toFloat())
            updateStars()
        }

    var numStars: Int = 5
        set(value) {
            field = value
            // The views must be rebuilt before updateStars runs, because updateStars indexes
            // starViews up to numStars.
            setupStars()
            updateStars()
        }

    private val starViews = mutableListOf<ImageView>()

    init {
        orientation = HORIZONTAL
        setupStars()
    }

    private fun setupStars() {
        removeAllViews()
        starViews.clear()

        // The 14 dp size and 2 dp gap are converted to whole pixels using the screen density.
        val starSize = (14 * context.resources.displayMetrics.density).toInt()
        val starMargin = (2 * context.resources.displayMetrics.density).toInt()

        for (i in 0 until numStars) {
            val starView = ImageView(context).apply {
                layoutParams = LayoutParams(starSize, starSize).apply {
                    // Only stars after the first get a leading gap, so the row has no margin at
                    // its start.
                    if (i > 0) marginStart = starMargin
                }
                scaleType = ImageView.ScaleType.FIT_CENTER
                adjustViewBounds = false // 关闭自适应边界调整
                setImageResource(R.drawable.start_empty) // 空心星
            }
            starViews.add(starView)
            addView(starView)
        }
    }

    private fun updateStars() {
        val fullStars = floor(rating).toInt()
        // For example, 3.8 gives fullStars 3 and a fraction of about 0.8. The clamp keeps the
        // fraction within 0 to 1.
        val partialStarFraction = (rating - fullStars).coerceIn(0f, 1f)

        for (i in 0 until numStars) {
            val starView = starViews[i]
            when {
                // With rating 5.0 and 5 stars, fullStars is 5 and no index equals it, so all five
                // stars are filled.
                i < fullStars -> {
                    starView.setImageResource(R.drawable.star_filled) // 实心星
                }
                i == fullStars && partialStarFraction > 0f -> {
                    // A fraction above 0.7 rounds up to a full star, so 3.8 fills index 3. A
                    // fraction of 0.7 or less, such as 3.5, shows a half star there.
                    if (partialStarFraction > 0.7f) {
                        starView.setImageResource(R.drawable.star_filled)
                    } else {
                        starView.setImageResource(R.drawable.star_half)
                    }
                }
                else -> {
                    starView.setImageResource(R.drawable.start_empty)
                }
            }
        }
    }
}
