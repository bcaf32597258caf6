/*
 * Shows one card per plan with its title, price, a nested list of benefits and a button whose
 * behaviour depends on whether the plan is already subscribed. The constructor's value flag
 * chooses the monthly or yearly layout for every row. A subscribe tap reaches the listener, with
 * the row position and that flag, only once the agreement checkbox is ticked. A cancel tap instead
 * reads the stored entitlement source from shared preferences and opens the matching subscription
 * management page.
 */
package com.telvitia.ui.membership.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.telvitia.R
import com.telvitia.databinding.ItemPurchaseBinding
import com.telvitia.ui.purchase.PlanDataModel

import timber.log.Timber

class PlanAdapter(
        private val listener: Listener,
        val context: Context?,
        var planData: ArrayList<PlanDataModel>,
        val value: Int,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Receives the bound position and the adapter's value flag, so the host can tell both which
     * plan and which billing period was chosen.
     */
    interface Listener {
        fun onClickView(position: Int, type: Int)
    }

    override fun getItemCount(): Int {
        return planData.size
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ViewHolder {
        val binding =
                ItemPurchaseBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
    ) {
        // This local shadows the planData list for the rest of the bind. The click lambdas below
        // capture this row's item and position as they were at bind time.
        val planData = planData[position]
        holder.binding.title.text = planData.planTitle
        holder.binding.tvPrice.text = planData.price.toString()
        holder.binding.tvPromo.setOnClickListener {

        }
        holder.binding.tvAgreement.setOnClickListener {
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse("https://www.subscription-app.example/app/terms-of-service")
            context?.startActivity(openURL)
        }
        holder.binding.btnSubscribe.setOnClickListener {


            // An unsubscribed row needs the agreement checkbox ticked before the listener is
            // called; otherwise only a toast is shown.
            if (!planData.isSubscribed) {
                if (holder.binding.cbAgreement.isChecked) {
                    listener.onClickView(position, value)
                } else {
                    Toast.makeText(
                            context,
                            "Select Terms Of Service First",
                            Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                val preferences: SharedPreferences? = context?.getSharedPreferences(
                        "TELVITIA_PREFERENCE",
                        Context.MODE_PRIVATE
                )
                // This local value shadows the constructor's value flag inside the cancel branch.
                // The checks run in order and contains is case-sensitive, so a source holding
                // several markers takes the first matching branch, and an empty string falls
                // through to the not-found toast.
                val value = preferences?.getString("memberSourceEntitlement", "")
                if (value!!.contains("Google")) {
                    // If no app can handle the store URI, ActivityNotFoundException is caught and
                    // the store's subscriptions page is opened in a browser instead.
                    try {
                        Timber.e("--- data payment IPA")
                        context!!.startActivity(
                                Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=com.telvitia")
                                )
                        );
                    } catch (anfe: ActivityNotFoundException) {
                        Timber.e("--- Error: ${anfe.message}")
                        context?.startActivity(
                                Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/account/subscriptions")
                                )
                        );
                    }
                } else if (value.contains("stripe")) {
                    Timber.e("--- data payment to stripe")
                    context?.startActivity(
                            Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://app.subscription-app.example/settings/manage-subscription")

                            )
                    );

                } else if (value.contains("Apple")) {
                    Timber.e("--- data payment to apple")
                    context?.startActivity(
                            Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://apps.apple.com/account/subscriptions")
                            )
                    );
                } else {
                    Timber.e("--- data payment not found")
                    Toast.makeText(
                            context,
                            "Sorry, We can't find source of your subscription!",
                            Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }

        // A value of 0 gives the monthly layout with the old price hidden. Any other value gives
        // the yearly layout with a struck-through old price, whose text is set only for positions
        // 0 and 1.
        if (value == 0) {
            holder.binding.oldTvPrice.isVisible = false

            holder.binding.oldTvPackagePlan.isVisible = false

            holder.binding.tvPriceTitle.isVisible = false

            holder.binding.tvPackagePlan.text = "/mo"

        } else {
            holder.binding.oldTvPrice.isVisible = true
            holder.binding.oldTvPackagePlan.isVisible = true
            when (position) {
                0 -> {
                    holder.binding.oldTvPrice.text = "$359.99"
                    holder.binding.tvPriceTitle.isVisible = false
                }
                1 -> {
                    holder.binding.oldTvPrice.text = "$59.88"
                    holder.binding.tvPriceTitle.isVisible = false

                }
            }

            // Adding the flag with or keeps the other paint flags, and binding a recycled holder
            // again does no harm.
            holder.binding.oldTvPrice.paintFlags =
                holder.binding.oldTvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            holder.binding.tvPackagePlan.text = "/yr"

        }

        // Both branches set every styled property, so a recycled holder never keeps the look of a
        // row with the other subscription state.
        if (planData.isSubscribed) {
            holder.binding.btnSubscribe.text = "CANCEL"
            holder.binding.cbAgreement.visibility = View.GONE
            holder.binding.tvAgreement.visibility = View.GONE
            holder.binding.tvPromo.visibility = View.GONE
            holder.binding.btnSubscribe.background = context?.getDrawable(R.color.colorSecondary)
            holder.binding.btnSubscribe.setTextColor(context?.resources!!.getColor(R.color.white))

        } else {
            holder.binding.btnSubscribe.text = "SUBSCRIBE"
            holder.binding.cbAgreement.visibility = View.VISIBLE
            holder.binding.tvAgreement.visibility = View.VISIBLE
            holder.binding.tvPromo.visibility = View.VISIBLE
            holder.binding.btnSubscribe.background = context?.getDrawable(R.color.white)
            holder.binding.btnSubscribe.setTextColor(context?.resources!!.getColor(R.color.colorSecondary))
        }

        // A new benefits adapter is created on each bind, so the nested list always shows this
        // plan's benefits.
        val mAdapter = PlanBenefitsAdapter(planData.planBenefits)
        holder.binding.rvList.adapter = mAdapter
    }
}
