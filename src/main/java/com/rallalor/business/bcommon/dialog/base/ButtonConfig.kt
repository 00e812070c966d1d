/*
 * Holds the label, optional style and optional click action for one dialog button.
 */
package com.rallalor.business.bcommon.dialog.base

data class ButtonConfig(
    val text: String,
    //默认：绿色高亮
    val buttonStyle: ButtonStyle? = null,
    val onClick: (() -> Unit)? = null
)
