/*
 * Long-click listener whose target and listener types depend on kind. Kind 0 sends a holder's
 * position to a TextViewCallback. Kind 1 hands a String, and any other kind a Header, to
 * HeadersAdapter copy helpers. The result tells whether the long click was consumed.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.debugtool.network.HeadersAdapter
import com.rallalor.debugtool.network.NetworkInfoAdapter

class ItemLongClickListener(
    val target: Any,
    val listener: RecyclerView.Adapter<*>,
    val kind: Int,
) : View.OnLongClickListener {
    override fun onLongClick(view: View) = when (kind) {
        // For kind 0, the adapter passed in must also implement TextViewCallback, or the cast
        // fails.
        0 -> {
            (target as RecyclerView.ViewHolder).bindingAdapterPosition.let {
                // Without a position, the method returns false, leaving the long click unconsumed.
                if (it == RecyclerView.NO_POSITION) false
                else (listener as TextViewCallback).onItemChildLongClick(view, it)
            }
        }
        1 -> {
            HeadersAdapter.copyValueText(
                target as String,
                listener as HeadersAdapter,
                view
            )
        }
        else -> {
            HeadersAdapter.copyHeaderValue(
                target as NetworkInfoAdapter.Header,
                listener as HeadersAdapter,
                view
            )
        }
    }
}
