/*
 * Supplies a list of TimeZone items to a spinner-style BaseAdapter. Count, item and id are read
 * straight from the list by position, and each row is inflated as a SpinnerItemBinding and filled
 * through the nested ViewHolder.
 */
package com.telvitia.ui.settings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.telvitia.databinding.SpinnerItemBinding
import com.telvitia.domain.model.TimeZone

class TimeZoneAdapter(val mData: List<TimeZone>) :
    BaseAdapter() {

    override fun getCount(): Int {
        return mData.size
    }

    override fun getItem(position: Int): TimeZone {
        return mData.get(position)
    }

    override fun getItemId(position: Int): Long {
        // The position itself serves as the id, so an id stays tied to a row only while the list
        // order is unchanged.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val timeZoneBinding: SpinnerItemBinding =
            SpinnerItemBinding.inflate(LayoutInflater.from(parent?.context),parent, false)

        TimeZoneAdapter.ViewHolder(timeZoneBinding).initData(getItem(position))
        // Applies the pending value binding now, so the returned root already shows the text.
        timeZoneBinding.executePendingBindings()

        return timeZoneBinding.root
    }

    class ViewHolder(val viewBinding:SpinnerItemBinding) {

        fun initData(data:TimeZone?){
            // A null item leaves the bound value null.
            viewBinding.value = data?.value
        }
    }

}
