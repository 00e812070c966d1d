/*
 * Describes a labelled entry: an integer icon reference, its title and a jump target.
 */
package com.rallalor.business.maintab.main.tab.mine.entity

data class LabelItemBean(val icon: Int, val title: String, val jumpUrl: String)
