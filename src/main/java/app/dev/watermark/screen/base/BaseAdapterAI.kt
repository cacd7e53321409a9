/*
 * Subclasses supply the row binding through provideViewBinding and fill it in binData. The base
 * keeps the item list and passes each bound row its item and position. setData adopts the caller's
 * ArrayList itself rather than a copy. setSelected changes the selection without a redraw, while
 * setSelect also redraws every row.
 */
package app.dev.watermark.screen.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * List adapter of the AI logo screen: one row binding per item, a click callback and one selected
 * position (-1 for none).
 */
abstract class BaseAdapterAI<T, VB : ViewBinding> : RecyclerView.Adapter<BaseAdapterAI.ViewHolder<VB>>() {
    /**
     * Taken from the parent each time a row is created, so it is unset until then; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Null until setOnClick is called; subclasses decide when to invoke it.
     */
    @JvmField
    protected var onClick: ((T, Int) -> Unit)? = null
    @JvmField
    protected var selected = -1
    private var listData = ArrayList<T>()

    class ViewHolder<VB : ViewBinding>(val viewBinding: VB) : RecyclerView.ViewHolder(viewBinding.root)

    abstract fun provideViewBinding(parent: ViewGroup): VB

    open fun binData(viewBinding: VB, item: T, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<VB> {
        context = parent.context
        return ViewHolder(provideViewBinding(parent))
    }

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int) {
        binData(holder.viewBinding, listData[position], position)
    }

    override fun getItemCount(): Int = listData.size

    fun setOnClick(onClick: (T, Int) -> Unit) {
        this.onClick = onClick
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: ArrayList<T>) {
        listData = data
        notifyDataSetChanged()
    }

    fun getListData(): ArrayList<T> = listData

    fun getSelected(): Int = selected

    /**
     * Stores the position without a redraw, so rows reflect it only when they are next bound.
     */
    fun setSelected(position: Int) {
        selected = position
    }

    /**
     * Moves the selection to position and redraws the rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelect(position: Int) {
        selected = position
        notifyDataSetChanged()
    }
}
