/*
 * Shows a list of drivers in a RecyclerView, binding each DriversItem into its row through data
 * binding. `show` replaces the whole list and redraws every row. Each row's tap and share button
 * send only the row's adapter position to DriverListener, so the listener looks the item up again
 * in driversItems.
 */
package com.dravanix.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravanix.databinding.DriverItemBinding
import com.dravanix.model.DriversItem

class DriverAdapter(private val listener: DriverListener) :
    RecyclerView.Adapter<DriverAdapter.ViewHolder>() {

    interface DriverListener {
        fun onDriverClick(position: Int)
        fun onDriverShare(position: Int)
    }

    /**
     * Read by the listener to turn a reported position back into an item, so it must hold the same
     * list that is currently on screen.
     */
    var driversItems = listOf<DriversItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DriverItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = driversItems.size

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(
            driversItems[position], listener
        )
    }

    fun show(list: List<DriversItem>) {
        driversItems = list
        // There is no per-item diff, so every visible row is rebound even when only one entry
        // changed.
        notifyDataSetChanged()
    }

    class ViewHolder(var itemBinding: DriverItemBinding) : RecyclerView.ViewHolder(
        itemBinding.root
    ) {

        fun bind(
            driver: DriversItem,
            listener: DriverListener
        ) {
            itemBinding.driver = driver
            // Applies the new driver to the views right away instead of on the next frame, so a
            // recycled row never briefly shows the previous driver.
            itemBinding.executePendingBindings()
            itemView.setOnClickListener {
                // The position is read when the tap happens, not when the row is bound, so it
                // follows the row if the list has shifted since binding.
                listener.onDriverClick(adapterPosition)
            }
            itemBinding.ibShare.setOnClickListener {
                listener.onDriverShare(adapterPosition)
            }
        }

    }
}
