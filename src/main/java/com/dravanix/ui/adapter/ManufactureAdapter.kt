/*
 * Shows manufacturers in a RecyclerView, narrowed by a text filter on their names. `show` rebuilds
 * the internal list from a source list and a filter string, then redraws every row. Row taps
 * report a position in this filtered list, so the listener has to index manufactureItems and not
 * the original source list.
 */
package com.dravanix.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravanix.databinding.ManufactureItemBinding
import com.dravanix.model.DevsItem
import java.util.Locale

class ManufactureAdapter(private val listener: ManufactureListener) :
    RecyclerView.Adapter<ManufactureAdapter.ViewHolder>() {

    interface ManufactureListener {
        fun onManufactureClick(position: Int)
    }

    /**
     * Kept as one mutable list that `show` clears and refills in place, so the field reference
     * never changes.
     */
    var manufactureItems = mutableListOf<DevsItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ManufactureItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = manufactureItems.size

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(
            manufactureItems[position], listener
        )
    }

    /**
     * Matching is a case-insensitive substring test on the trimmed filter. For example, the filter
     * " Ab " becomes "ab", and the name "FabCo" becomes "fabco", so that item is kept. A filter
     * that is blank after trimming keeps every item.
     */
    fun show(list: List<DevsItem>, filter: String) {
        manufactureItems.clear()
        list.forEach {
            if (filter.trim().isNotEmpty()) {
                if (it.name!!.lowercase(Locale.getDefault()).contains(filter.trim().lowercase(Locale.getDefault()))) {
                    manufactureItems.add(it)
                }
            } else {
                manufactureItems.add(it)
            }
        }
        notifyDataSetChanged()
    }

    class ViewHolder(var itemBinding: ManufactureItemBinding) : RecyclerView.ViewHolder(
        itemBinding.root
    ) {

        fun bind(
            manufacture: DevsItem,
            listener: ManufactureListener
        ) {
            // Only the model object is handed to the layout, which decides itself which fields to
            // display.
            itemBinding.manufacture = manufacture
            itemBinding.executePendingBindings()
            itemView.setOnClickListener {
                listener.onManufactureClick(adapterPosition)
            }
        }

    }
}
