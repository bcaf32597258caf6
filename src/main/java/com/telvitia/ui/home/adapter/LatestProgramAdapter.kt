/*
 * Shows program rows with a title and square art, and decides for each row whether viewGroup is
 * visible and what a tap does. Both the binding and the tap read the memberUserIdActive preference
 * and getSubscriptionPurchased in the same order. A matching stored id always wins and leads to
 * the sleep purchase dialog. Otherwise the purchase state decides whether the row opens through
 * LatestProgramCallback.
 */
package com.telvitia.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telvitia.R
import com.telvitia.api.reponse.ProgramRowResponse
import com.telvitia.databinding.ItemLatestProgramBinding
import com.telvitia.ui.main.MainActivity
import com.telvitia.utils.getSubscriptionPurchased

class LatestProgramAdapter(
    var context: Context, val rows: List<ProgramRowResponse>,
    var callback: LatestProgramCallback
) :
    RecyclerView.Adapter<LatestProgramAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: ItemLatestProgramBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(position: Int) {
            binding.tvTitle.text = rows[position].title
            // squareArt and file may be null; placeholder_4 is shown while the image loads.
            Glide.with(context).load(rows[position].squareArt?.file?.publicUrl)
                .placeholder(R.drawable.placeholder_4).into(binding.ivLatestProgram)
        }
    }

    interface LatestProgramCallback {
        fun onClick(lastId: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLatestProgramBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return rows.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(position)

        // The value is read once per bind with an empty default and reused by the click listener
        // below.
        val user_id =
            "${
                context.getSharedPreferences(
                    "TELVITIA_PREFERENCE",
                    Context.MODE_PRIVATE
                ).getString("memberUserIdActive", "")
            }"

        // A stored value that contains any of these substrings shows viewGroup even when a
        // subscription is purchased. For example, "google.sleep.annual" takes this branch before
        // getSubscriptionPurchased is checked.
        if (user_id.contains("google.sleep.monthly") ||
            user_id.contains("google.sleep.annual") ||
            user_id.contains("com.telvitia.app.sleep.monthly") ||
            user_id.contains("com.telvitia.app.sleep.annual") ||
            user_id.contains("price_1Q3X8RI7OMFn2tF65A4rmkXc") ||
            user_id.contains("price_1Q3XCRI7OMFn2tF6f6rVInlR")
        ) {
            holder.binding.viewGroup.visibility = View.VISIBLE
        } else {
            // Without a matching id, a purchased subscription hides viewGroup and no purchase
            // leaves it visible.
            if (context.getSubscriptionPurchased()) {
                holder.binding.viewGroup.visibility = View.GONE
            } else {
                holder.binding.viewGroup.visibility = View.VISIBLE
            }
        }

        // The tap repeats the check above, so the visibility it sets matches what the bind showed.
        holder.itemView.setOnClickListener {
            if (user_id.contains("google.sleep.monthly") ||
                user_id.contains("google.sleep.annual") ||
                user_id.contains("com.telvitia.app.sleep.monthly") ||
                user_id.contains("com.telvitia.app.sleep.annual") ||
                user_id.contains("price_1Q3X8RI7OMFn2tF65A4rmkXc") ||
                user_id.contains("price_1Q3XCRI7OMFn2tF6f6rVInlR")
            ) {
                holder.binding.viewGroup.visibility = View.VISIBLE
                (context as MainActivity).ShowSleepPurchaseDialog()
            } else {
                if (context.getSubscriptionPurchased()) {
                    holder.binding.viewGroup.visibility = View.GONE
                    // Only this branch calls the callback, with the row id found through the
                    // position captured at bind time.
                    callback.onClick(rows[position].id)
                } else {
                    holder.binding.viewGroup.visibility = View.VISIBLE
                }
            }
        }
    }
}
