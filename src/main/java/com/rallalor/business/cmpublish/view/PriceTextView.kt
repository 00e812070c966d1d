/*
 * A text view that shows a price with two decimals, drawing the integer part and the decimal part
 * at separate sizes in one color. Sizes and color come from XML attributes at construction,
 * falling back to 16, 13 and red. Each setPrice call rebuilds the whole styled text.
 */
package com.rallalor.business.cmpublish.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.rallalor.business.cmpublish.ResourceIds
import java.util.Locale

class PriceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Held as pixels divided by density, because the size spans are created with dip set to true.
     */
    private var integerTextSize: Float = 16f  // 整数部分字体大小
    private var decimalTextSize: Float = 13f   // 小数部分字体大小
    private var textColor: Int = Color.RED    // 文字颜色

    init {
        context.obtainStyledAttributes(attrs, ResourceIds.styleable.PriceTextView).apply {
            // getDimension returns pixels, so the default is scaled up by density and the result
            // is scaled back down. For example, at density 3, an attribute of 15dp reads as 45px
            // and is stored as 15.
            integerTextSize = getDimension(ResourceIds.styleable.PriceTextView_integerTextSize, integerTextSize * context.resources.displayMetrics.density) / context.resources.displayMetrics.density
            decimalTextSize = getDimension(ResourceIds.styleable.PriceTextView_decimalTextSize, decimalTextSize * context.resources.displayMetrics.density) / context.resources.displayMetrics.density
            textColor = getColor(ResourceIds.styleable.PriceTextView_textColor, textColor)
            // The typed array is recycled only after all three values are read.
            recycle()
        }
    }

    /**
     * For example, 12.5 formats as "12.50". The dot at index 2 splits it into "12", sized
     * integerTextSize, and ".50", sized decimalTextSize with the dot included.
     */
    private fun formatPrice(price: Double): SpannableString {
        // 保留两位小数
        val formattedPrice = String.format(Locale.getDefault(), "%.2f", price)
        val spannable = SpannableString(formattedPrice)

        // 设置整个文本的颜色
        spannable.setSpan(
            ForegroundColorSpan(textColor),
            0,
            formattedPrice.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 找到小数点位置
        val decimalIndex = formattedPrice.indexOf('.')
        // Under a locale whose decimal separator is a comma, no '.' is found and only the color
        // span applies. The sizes are truncated by toInt, so 13.5 becomes 13.
        if (decimalIndex != -1) {
            // 设置整数部分的大小
            spannable.setSpan(
                AbsoluteSizeSpan(integerTextSize.toInt(), true),
                0,
                decimalIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 设置小数部分的大小
            spannable.setSpan(
                AbsoluteSizeSpan(decimalTextSize.toInt(), true),
                decimalIndex,
                formattedPrice.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    /**
     * Replaces any previous text and spans. A negative price keeps its minus sign in the integer
     * part.
     */
    fun setPrice(price: Double) {
        text = formatPrice(price)
    }


}
