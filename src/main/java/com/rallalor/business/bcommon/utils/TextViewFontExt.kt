/*
 * Extension functions that load a bundled font resource with ResourcesCompat.getFont and apply it
 * to a TextView. Every setter follows the same pattern: fetch the typeface, assign it only when it
 * is non-null, and catch any exception. A missing or unloadable font therefore leaves the view's
 * current typeface unchanged and only prints the stack trace. The no-argument overloads at the end
 * pass the view's own context, so a separate Context is needed only when resources should come
 * from elsewhere.
 */
package com.rallalor.business.bcommon.utils

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.rallalor.business.bcommon.R

/**
 * FileName: TextViewFontExt.kt
 */
fun TextView.setYouSheBiaoTiHeiFont(context: Context) {
    try {
        // A null typeface is skipped rather than clearing the current one, and the other setters
        // repeat this with a different font resource.
        val typeface = ResourcesCompat.getFont(context,R.font.you_she_biao_ti_hei)
        if (typeface != null) {
            this.typeface = typeface
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun TextView.setRobotoLightFont(context: Context) {
    try {
        val typeface = ResourcesCompat.getFont(context,R.font.roboto_light)
        if (typeface != null) {
            this.typeface = typeface
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun TextView.setRobotoRegularFont(context: Context) {
    try {
        val typeface = ResourcesCompat.getFont(context,R.font.roboto_regular)
        if (typeface != null) {
            this.typeface = typeface
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun TextView.setRobotoMediumFont(context: Context) {
    try {
        val typeface = ResourcesCompat.getFont(context,R.font.roboto_medium)
        if (typeface != null) {
            this.typeface = typeface
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun TextView.setRobotoBoldFont(context: Context) {
    try {
        val typeface = ResourcesCompat.getFont(context,R.font.roboto_bold)
        if (typeface != null) {
            this.typeface = typeface
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun TextView.setPangMenZhengDaoBiaoTiTiFont(context: Context) {
    try {
        val typeface = ResourcesCompat.getFont(context,R.font.pang_men_zheng_dao_biao_ti_ti)
        if (typeface != null) {
            this.typeface = typeface
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}






// 便捷扩展方法（使用控件自身的context）
fun TextView.setYouSheBiaoTiHeiFont() = setYouSheBiaoTiHeiFont(this.context)
/**
 * Each overload resolves to the Context version with the view's own context, so it keeps the same
 * fallback on failure.
 */
fun TextView.setRobotoLightFont() = setRobotoLightFont(this.context)
fun TextView.setRobotoRegularFont() = setRobotoRegularFont(this.context)
fun TextView.setRobotoMediumFont() = setRobotoMediumFont(this.context)
fun TextView.setRobotoBoldFont() = setRobotoBoldFont(this.context)
fun TextView.setPangMenZhengDaoBiaoTiTiFont() = setPangMenZhengDaoBiaoTiTiFont(this.context)
