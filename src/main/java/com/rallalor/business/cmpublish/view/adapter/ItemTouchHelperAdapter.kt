/*
 * Contract through which drag and swipe gestures reach a list adapter.
 */
package com.rallalor.business.cmpublish.view.adapter

interface ItemTouchHelperAdapter {
    fun onItemDismiss(position: Int)
    fun onItemMove(fromPosition: Int, toPosition: Int)
    fun shouldMove(fromPosition: Int): Boolean

}
