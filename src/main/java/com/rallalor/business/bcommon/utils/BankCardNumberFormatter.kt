/*
 * Formats bank card numbers into groups of four separated by spaces, both through plain string
 * helpers and live in an EditText. addFormatting attaches a BankCardTextWatcher. Its
 * afterTextChanged strips spaces with cleanCardNumber, cuts the result to 19 characters and
 * regroups it with formatCardNumber. It then writes the text back and passes the spaced result to
 * the optional callback.
 */
package com.rallalor.business.bcommon.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * 银行卡号格式化工具类 一个用于将银行卡号格式化为 XXXX XXXX XXXX
 * XXXX 格式的工具类，支持动态输入时的格式化
 */
object BankCardNumberFormatter {
    
    /** 银行卡号格式化的TextWatcher实现类 用于在EditText中实时格式化银行卡号输入 */
    class BankCardTextWatcher(
            private val editText: EditText,
            private val onFormattedTextChanged: ((String) -> Unit)?
    ) : TextWatcher {
        
        /**
         * Set to true around the setText call, so the nested afterTextChanged that setText
         * triggers returns at once. The listener is also removed during that window, giving two
         * guards against recursion.
         */
        private var isFormatting = false
        
        /** 在文本变化之前调用 */
        override fun beforeTextChanged(
                @Suppress("UNUSED_PARAMETER") s: CharSequence?,
                @Suppress("UNUSED_PARAMETER") start: Int,
                @Suppress("UNUSED_PARAMETER") count: Int,
                @Suppress("UNUSED_PARAMETER") after: Int
        ) {
            // 不需要处理
        }
        
        /** 在文本变化时调用 */
        override fun onTextChanged(
                @Suppress("UNUSED_PARAMETER") s: CharSequence?,
                @Suppress("UNUSED_PARAMETER") start: Int,
                @Suppress("UNUSED_PARAMETER") before: Int,
                @Suppress("UNUSED_PARAMETER") count: Int
        ) {
            // 不需要处理
        }
        
        /** 在文本变化之后调用 */
        override fun afterTextChanged(s: Editable?) {
            if (isFormatting) return
            
            val text: String = s?.toString() ?: ""
            
            // 移除所有空格并限制长度
            var cleanText: String = cleanCardNumber(text)
            
            // 限制最大输入长度为19位
            if (cleanText.length > 19) {
                // The length count runs after only spaces are removed, so any other character is
                // kept and grouped like a digit. If 20 digits are entered, the last one is dropped
                // and 23 characters remain, including four spaces.
                cleanText = cleanText.substring(0, 19)
            }
            
            // 格式化文本
            val formattedText: String = formatCardNumber(cleanText)
            
            // 更新EditText并保持光标位置
            if (formattedText != text) {
                // The text is rewritten only when it differs, for example "12345" becomes "1234
                // 5". The cursor then always goes to the end, even if the user was editing in the
                // middle.
                isFormatting = true
                
                // 移除监听器避免递归调用
                editText.removeTextChangedListener(this)
                
                // 设置格式化后的文本
                editText.setText(formattedText)
                
                // 将光标移动到文本末尾
                editText.setSelection(formattedText.length)
                
                // 重新添加监听器
                editText.addTextChangedListener(this)
                
                // The callback fires on every pass that gets past the guard, whether or not the
                // text was rewritten, and it receives the spaced form.
                isFormatting = false
            }
            
            // 回调
            onFormattedTextChanged?.invoke(formattedText)
        }
    }
    
    /**
     * 格式化银行卡号为 XXXX XXXX XXXX XXXX 格式
     * @param cardNumber 原始卡号（可以包含空格）
     * @return 格式化后的卡号字符串
     */
    fun formatCardNumber(cardNumber: String): String {
        if (cardNumber.isEmpty()) return cardNumber
        
        // 移除所有空格并获取纯数字卡号
        val cleanCardNumber = cardNumber.replace(" ", "")
        
        val formatted = StringBuilder()
        var i = 0
        
        while (i < cleanCardNumber.length) {
            // A space goes before every index that is a positive multiple of four, so "123456789"
            // becomes "1234 5678 9". No trailing space is added after a full group.
            if (i > 0 && i % 4 == 0) {
                formatted.append(" ")
            }
            formatted.append(cleanCardNumber[i])
            i++
        }
        
        return formatted.toString()
    }
    
    /**
     * 移除卡号中的空格，获取纯数字字符串
     * @param formattedCardNumber 可能带空格的卡号字符串
     * @return 纯数字卡号字符串
     */
    fun cleanCardNumber(formattedCardNumber: String): String {
        return formattedCardNumber.replace(" ", "")
    }
    
    /**
     * 为EditText添加银行卡号格式化功能，显示为4位一组
     * @param editText 需要添加格式化功能的EditText
     * @param onFormattedTextChanged 格式化后文本变化的回调
     */
    fun addFormatting(
            editText: EditText,
            onFormattedTextChanged: ((String) -> Unit)? = null
    ) {
        editText.addTextChangedListener(BankCardTextWatcher(editText, onFormattedTextChanged))
    }
    
    /**
     * 获取最大显示长度（包含空格）
     * @param maxCardLength 最大纯数字卡号长度
     * @return 包含空格的最大显示长度
     */
    fun getMaxDisplayLength(maxCardLength: Int): Int {
        // 4位一组，每两组之间有一个空格
        val groupCount: Int = (maxCardLength - 1) / 4 + 1
        // Counts one space between each pair of groups. 19 digits give (18 / 4) + 1 = 5 groups and
        // 19 + 4 = 23 characters, while 16 digits give 4 groups and 19 characters.
        return maxCardLength + (groupCount - 1)
    }
}
