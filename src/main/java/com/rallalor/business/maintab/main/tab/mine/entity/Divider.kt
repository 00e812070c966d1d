/*
 * Carries one height value for a separator row, five by default.
 */
package com.rallalor.business.maintab.main.tab.mine.entity

data class Divider(val height: Int = 5) {


}
