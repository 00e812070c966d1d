/*
 * One row of SingleSelectDialog, whose isSelected flag is rewritten in place when a row is tapped.
 */
package com.rallalor.base.widget.dialog

data class SingleSelectDialogData(
    val name: String,//类型名称
    val id: String,//类型ID
    var isSelected: Boolean = false
)
