/*
 * Shows a list of Bluetooth devices in a RecyclerView and reports the address of a tapped row
 * through BluetoothListCallback. Each holder reads the shared list by position to fill in the
 * name, and onBindViewHolder attaches the click handler after binding.
 */
package com.telvitia.ui.healthBioMetric

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvitia.databinding.ItemBluetoothListBinding

class BluetoothListAdapter(var context: Context, var list: ArrayList<BluetoothListModel>, var callback: BluetoothListCallback) :
    RecyclerView.Adapter<BluetoothListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var binding =
            ItemBluetoothListBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(position)
        // The listener reads the row's address only when tapped, so deviceAddress must be non-null
        // for every listed device.
        holder.itemView.setOnClickListener {
            callback.onClick(list[position].deviceAddress!!)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


    interface BluetoothListCallback {
        fun onClick(deviceAddress: String)
    }

    inner class ViewHolder(var binding: ItemBluetoothListBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("MissingPermission")
        fun bindData(position: Int) {
            // A device with a null name shows its address in place of the name.
            if (list[position].deviceName == null) {
                binding.tvBluetoothName.text = list[position].deviceAddress
            } else {
                binding.tvBluetoothName.text = list[position].deviceName
            }
        }
    }
}
