/*
 * Binds text items to rows of `layoyt_document_item`: `a` returns the item count, `h` inflates a
 * row and wraps it in a `ListAdapterHolder` with its `text_view`, and `g` binds one position and
 * attaches a `ClickHandler`. Each bound holder is recorded in `holders`.
 */
package app.documents

import O0.I_2
import O0.i0_2
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.docscanner.ui.ClickHandler
import com.example.test.R
import common.BuilderWrapper

class DocumentAdapter(val context: Context, val items: ArrayList<*>) :
        I_2() {
    var clickListener: BuilderWrapper? = null
    val holders = ArrayList<ListAdapterHolder>()
    override fun a(): Int {
        return items.size
    }

    override fun g(holder: i0_2, position: Int) {
        holder as ListAdapterHolder
        holder.position = position
        holder.a.setOnClickListener(ClickHandler(this, 3, holder))
        // Keep each holder in the list only once, at the end
        holders.remove(holder)
        holders.add(holder)

        // Every element of `items` must be a `CharSequence`, or this cast throws.
        holder.textView.text = items[position] as CharSequence
    }

    override fun h(parent: ViewGroup, viewType: Int): i0_2 {
        val view = LayoutInflater.from(context).inflate(R.layout.layoyt_document_item, parent, false)
        val viewHolder = ListAdapterHolder(view)
        viewHolder.textView = view.findViewById(R.id.text_view)
        return viewHolder
    }

}
