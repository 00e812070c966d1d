/*
 * Click listener for a RecyclerView row. At click time it reads the holder's binding-adapter
 * position and reports it to the callback, as an item click for kind 0 or a child click for any
 * other kind.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemClickListener(
    val holder: RecyclerView.ViewHolder,
    val listener: TextViewCallback,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val position = holder.bindingAdapterPosition
                // With no current position, the click is dropped and the callback is not called.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(view, position)
                }
            }
            else -> {
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemChildClick(view, position)
                }
            }
        }
    }
}
