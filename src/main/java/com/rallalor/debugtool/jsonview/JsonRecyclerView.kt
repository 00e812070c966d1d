/*
 * Parses JSON text into a tree of Node objects and shows it as a flat RecyclerView list.
 * JsonAdapter walks the tree depth-first from the root, adding each node and, for expanded
 * containers, their children, and it rebuilds that whole list on every toggle. Each Node builds
 * its children lazily on first access, so subtrees that are never opened are never wrapped. A
 * row's indent comes from the node's depth, and its icon and value text come from its expanded
 * state.
 */
package com.rallalor.debugtool.jsonview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.debugtool.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * 以可折叠的树形列表显示一段 JSON（网络日志里的请求参数、响应体）。
 * 每个对象/数组一行，点击该行展开或收起；顶层默认展开，其下各层默认收起。
 */
class JsonRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val jsonAdapter = JsonAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = jsonAdapter
    }

    /**
     * 解析并显示 json。不是 JSON 对象或数组的文本（含 null）抛出异常，列表保持原样。
     */
    fun bindJson(json: String?) {
        if (json == null) throw JSONException("json is null")
        // nextValue reads only the first value and ignores anything after it, so "{}xyz" still
        // shows an empty object. Empty or malformed text throws JSONException here.
        val value = JSONTokener(json).nextValue()
        if (value !is JSONObject && value !is JSONArray) {
            throw JSONException("not a JSON object or array: $json")
        }
        // The root has no key and depth 0. It starts expanded, so its direct children show right
        // away.
        jsonAdapter.setRoot(Node(null, value, 0).also { it.expanded = true })
    }

    /** 一个键值；value 为 JSONObject / JSONArray 时有子节点 */
    class Node(val key: String?, val value: Any?, val depth: Int) {
        var expanded = false

        /**
         * Object children follow keys() order. Array children are keyed by their index as text,
         * such as "0" and "1". Leaf values get an empty list.
         */
        val children: List<Node> by lazy {
            when (value) {
                is JSONObject -> value.keys().asSequence().map { Node(it, value.opt(it), depth + 1) }.toList()
                is JSONArray -> (0 until value.length()).map { Node("$it", value.opt(it), depth + 1) }
                else -> emptyList()
            }
        }

        val isContainer: Boolean get() = value is JSONObject || value is JSONArray

        /** 右侧显示的文字：容器展开时只显示括号，收起时显示元素个数 */
        fun valueText(): String = when (value) {
            is JSONObject -> if (expanded) "{" else "{…} (${value.length()})"
            is JSONArray -> if (expanded) "[" else "[…] (${value.length()})"
            is String -> "\"$value\""
            // Both a Kotlin null and JSONObject.NULL, which opt returns for a JSON null, print as
            // null without quotes.
            null, JSONObject.NULL -> "null"
            else -> value.toString()
        }
    }

    class JsonAdapter : RecyclerView.Adapter<JsonAdapter.Holder>() {
        private var root: Node? = null
        private val rows = ArrayList<Node>()

        fun setRoot(node: Node) {
            root = node
            rebuild()
        }

        /** 点击容器行：切换展开状态并重排可见行 */
        fun toggle(node: Node) {
            // Leaf rows ignore clicks.
            if (!node.isContainer) return
            node.expanded = !node.expanded
            rebuild()
        }

        fun rowAt(position: Int): Node = rows[position]

        private fun rebuild() {
            rows.clear()
            // Without a root the list stays empty.
            root?.let { addVisible(it) }
            // Refreshes the whole list with no diffing, so every visible row rebinds after a
            // toggle.
            notifyDataSetChanged()
        }

        private fun addVisible(node: Node) {
            rows.add(node)
            // Children of a collapsed node stay out of the list even if they were expanded
            // themselves. Their flags persist on the cached Node objects, so reopening the parent
            // restores them as they were.
            if (node.expanded) node.children.forEach { addVisible(it) }
        }

        override fun getItemCount(): Int = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.jsonviewer_layout_item_view, parent, false)
            return Holder(view)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val node = rows[position]
            // Indents 16 dp per level. Depth 2 at density 3.0 gives a start padding of 96 px.
            val indent = (node.depth * 16 * holder.itemView.resources.displayMetrics.density).toInt()
            holder.itemView.setPaddingRelative(indent, holder.itemView.paddingTop, holder.itemView.paddingEnd, holder.itemView.paddingBottom)
            holder.ivIcon?.let { icon ->
                icon.visibility = if (node.isContainer) View.VISIBLE else View.INVISIBLE
                // Leaves still get an image but hide it with INVISIBLE, which keeps its space so
                // the text stays aligned.
                icon.setImageResource(if (node.expanded) R.drawable.jsonviewer_minus else R.drawable.jsonviewer_plus)
                icon.contentDescription = icon.resources.getString(
                    if (node.expanded) R.string.jsonViewer_icon_minus else R.string.jsonViewer_icon_plus
                )
            }
            // The root has no key, so its left text is empty. Array elements show their index
            // quoted, as "0": .
            holder.tvLeft?.text = node.key?.let { "\"$it\": " } ?: ""
            holder.tvRight?.text = node.valueText()
            holder.itemView.setOnClickListener {
                // The position is read at click time because rows change on every rebuild.
                // NO_POSITION, reported while the adapter is refreshing, drops the click.
                val current = holder.bindingAdapterPosition
                if (current != NO_POSITION) toggle(rows[current])
            }
        }

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Nullable lookups let a row layout that lacks one of these views still bind.
             */
            val ivIcon: ImageView? = view.findViewById(R.id.iv_icon)
            val tvLeft: TextView? = view.findViewById(R.id.tv_left)
            val tvRight: TextView? = view.findViewById(R.id.tv_right)
        }
    }
}
