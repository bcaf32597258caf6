/*
 * Shows a leaderboard screen: a row of the current week's days, the user's own point totals, and a
 * ranked list that can be switched between daily, weekly, monthly and yearly periods and between
 * Top and Nearby tabs. onCreate wires click handling, builds the tabs and week strip, registers
 * observers and requests the daily list. Every period button or tab change updates the shared
 * fields filter and type and then calls leaderboardList, which asks the view model for data.
 * Results come back through the two observers in observer, which toggle the shared loader and fill
 * the views or show a toast. Sharing opens a system chooser and also reports share points.
 */
package com.telvitia.ui.leaderboard

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.telvitia.R
import com.telvitia.databinding.ActivityLeaderboardBinding
import com.telvitia.ui.leaderboard.model.leaderboardList.Row
import com.telvitia.ui.leaderboard.model.share.Data
import com.telvitia.ui.leaderboard.model.share.ShareRequest
import com.telvitia.utils.Status
import com.telvitia.utils.firebaseAnalytics

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

class LeaderboardActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Set at the start of onCreate; every other method reads it, so none may run before inflation.
     */
    lateinit var binding: ActivityLeaderboardBinding
    val viewModel: LeaderboardViewModel by viewModel()
    /**
     * Read from preferences in onCreate and handed to each new LeaderboardAdapter; stays false if
     * the read throws.
     */
    private var isShowLeaderboard = false
    /**
     * offset and limit are sent as strings on every list request and never change here, so each
     * request asks for the first 30 rows.
     */
    private var offset = 0
    private var limit = 30
    /**
     * null selects the Top list and "nearby" the Nearby list; it is passed through toString, so
     * null reaches the view model as the text "null".
     */
    private var type: String? = null
    /**
     * Period code kept across tab switches: 1 daily, 2 weekly, 3 monthly, 4 yearly; the tab
     * listener maps it back to the period name to refetch.
     */
    private var filter = 1 //daily

    /**
     * Used only by shareAppLink to report share points.
     */
    private val leaderboardViewModel: LeaderboardViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeaderboardBinding.inflate(layoutInflater)
        firebaseAnalytics("LeaderboardScreen")

        // All buttons in the layout route to onClick through this listener.
        binding.setOnClick(this)
        setContentView(binding.root)
        // Tabs must exist before type is read from the selected tab position below.
        setTab()
        weeklyAdapter()
        // Observers are registered before the first leaderboardList request below.
        observer()
        // Position 0 is the Top tab, giving null; any other position gives "nearby".
        type = if (binding.tabLayout.selectedTabPosition == 0) {
            null
        }
        else {
            "nearby"
        }
        // Initial load uses the daily period, matching filter's starting value of 1.
        leaderboardList("daily")
        try {
            // Any exception here is caught and printed, leaving isShowLeaderboard false.
            val mPreference: SharedPreferences =
                this.getSharedPreferences("TELVITIA_PREFERENCE", Context.MODE_PRIVATE)

            isShowLeaderboard = mPreference.getBoolean("isShowLeaderboard", false)
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun openPlayStore(packageName: String) {
        // Tries the store app's market scheme first; if no activity handles it,
        // ActivityNotFoundException switches to the web page for the same package id.
        val uri: Uri = "market://details?id=$packageName".toUri()
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // Opens the store in its own new document task and keeps it out of the history stack.
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "http://play.google.com/store/apps/details?id=$packageName".toUri()
                )
            )
        }
    }

    private fun shareAppLink() {
        // Plain-text share with the store link as body; the chooser lets the user pick the target
        // app.
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        val shareBody =
            " https://play.google.com/store/apps/details?id=com.telvitia"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing URL")
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        startActivity(Intent.createChooser(sharingIntent, "APP URL"))

        // Points are reported right after the chooser starts, so the request goes out whether or
        // not the user finishes sharing; the date is today as yyyy-MM-dd with English digits.
        val newFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        val shareData = Data(type = "1", date = newFormat)
        leaderboardViewModel.sharePoints(ShareRequest(data = shareData))
    }


    /**
     * Each period button highlights its own card and text, resets the other three, stores its code
     * in filter and reloads the list; a view matching none of the branches does nothing.
     */
    override fun onClick(v: View?) {
        when (v){
            binding.btnShare -> {
                shareAppLink()
            }
            binding.btnBack -> {
                onBackPressed()
            }
            binding.btnDaily -> {
                selectedTab(binding.btnDaily)
                selectedColor(binding.tvDaily)
                unselectedTab(binding.btnMonthly)
                unselectedTab(binding.btnWeekly)
                unselectedTab(binding.btnYearly)
                unselectedColor(binding.tvWeekly)
                unselectedColor(binding.tvMonthly)
                unselectedColor(binding.tvYearly)
                filter = 1
                leaderboardList("daily")
            }
            binding.btnWeekly -> {
                unselectedTab(binding.btnDaily)
                unselectedTab(binding.btnMonthly)
                selectedTab(binding.btnWeekly)
                unselectedTab(binding.btnYearly)
                unselectedColor(binding.tvDaily)
                selectedColor(binding.tvWeekly)
                unselectedColor(binding.tvMonthly)
                unselectedColor(binding.tvYearly)
                filter = 2
                leaderboardList("weekly")
            }
            binding.btnMonthly -> {
                unselectedTab(binding.btnDaily)
                selectedTab(binding.btnMonthly)
                unselectedTab(binding.btnWeekly)
                unselectedTab(binding.btnYearly)
                unselectedColor(binding.tvDaily)
                unselectedColor(binding.tvWeekly)
                selectedColor(binding.tvMonthly)
                unselectedColor(binding.tvYearly)
                filter = 3
                leaderboardList("monthly")
            }
            binding.btnYearly -> {
                unselectedTab(binding.btnDaily)
                unselectedTab(binding.btnMonthly)
                unselectedTab(binding.btnWeekly)
                selectedTab(binding.btnYearly)
                unselectedColor(binding.tvDaily)
                unselectedColor(binding.tvWeekly)
                unselectedColor(binding.tvMonthly)
                selectedColor(binding.tvYearly)
                filter = 4
                leaderboardList("yearly")
            }
        }
    }


    /**
     * Daily requests pass today's date as the third argument, while other periods pass the period
     * name itself, such as "weekly"; offset, limit and type go as strings in both cases. The
     * parameter shadows the Int field filter.
     */
    private fun leaderboardList(filter: String) {
        val newFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        if (filter == "daily") viewModel.getLeaderboardList(offset.toString(), limit.toString(), newFormat, type.toString())
        else viewModel.getLeaderboardList(offset.toString(), limit.toString(), filter, type.toString())
    }

    /**
     * colorSecondary fill with a 4-pixel tab_selected stroke; unselectedTab undoes all three so
     * switching periods leaves no leftover border.
     */
    private fun selectedTab(card: MaterialCardView) {
        card.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorSecondary))
        card.strokeColor = ContextCompat.getColor(this, R.color.tab_selected)
        card.strokeWidth = 4
    }

    private fun unselectedTab(card: MaterialCardView) {
        card.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
        card.strokeColor = ContextCompat.getColor(this, R.color.white)
        card.strokeWidth = 0
    }

    /**
     * White text on the colorSecondary card; unselectedColor reverses it to colorSecondary on a
     * white card.
     */
    private fun selectedColor(text: TextView){
        text.setTextColor(ContextCompat.getColor(this, R.color.white))
    }

    private fun unselectedColor(text: TextView){
        text.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
    }

    /**
     * The listener is attached after both tabs are added, so adding them triggers no reload.
     */
    private fun setTab() {
        val tab1 = binding.tabLayout.newTab()
        tab1.text = "Top"
        val tab2 = binding.tabLayout.newTab()
        tab2.text = "Nearby"
        binding.tabLayout.addTab(tab1)
        binding.tabLayout.addTab(tab2)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Compares the tab's label, so the labels set above must match this check; any tab
                // not labelled "Top" counts as Nearby.
                type = if (tab?.text == "Top") {
                    null
                } else {
                    "nearby"
                }

                // Reloads with the period last chosen in onClick, so switching tabs keeps the
                // period.
                when (filter){
                    1 -> leaderboardList("daily")
                    2 -> leaderboardList("weekly")
                    3 -> leaderboardList("monthly")
                    4 -> leaderboardList("yearly")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Mirrors onTabSelected, so tapping the current tab again refetches the list.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                type = if (tab?.text == "Top") {
                    null
                } else {
                    "nearby"
                }

                when (filter){
                    1 -> leaderboardList("daily")
                    2 -> leaderboardList("weekly")
                    3 -> leaderboardList("monthly")
                    4 -> leaderboardList("yearly")
                }
            }
        })
    }

    /**
     * Builds a new adapter for each successful response instead of updating the old one, passing
     * isShowLeaderboard as it is at that moment.
     */
    private fun leaderboardAdapter(
        list: List<Row>
    ) {
        val adapter = LeaderboardAdapter(
            this,
            list,
            isShowLeaderboard
        )
        binding.rvLeaderboard.adapter = adapter
    }

    /**
     * Requests the user's own totals for today and fills the week strip; each day cell gets one
     * seventh of the screen width minus 30 pixels, e.g. 1080 / 7 = 154 by integer division, minus
     * 30 gives 124.
     */
    private fun weeklyAdapter() {
        val displaymetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displaymetrics)
        val width = (displaymetrics.widthPixels / 7) - 30
        val newFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())

        viewModel.getMyLeaderboardDetail(newFormat)
        val adapter = WeeklyAdapter(
            this,
            getCurrentWeekDays(),
            width,
            newFormat,
            callback
        )
        binding.rvWeek.adapter = adapter
    }

    /**
     * The selected day of the week strip (today when it is first shown, then the day tapped) shows
     * my totals for that day.
     */
    var callback: WeeklyAdapter.WeeklyAdapterCallback = object : WeeklyAdapter.WeeklyAdapterCallback {
        override fun onClickDate(date: String?) {
            date?.let { viewModel.getMyLeaderboardDetail(it) }
        }
    }

    fun observer() {
        // Both observers drive the same loader, so whichever response lands last decides its
        // visibility.
        viewModel.resultMyLeaderboardDetail.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    binding.loader.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    binding.loader.visibility = View.GONE
                    val leaderboardDetail = it.data?.rows

                    // Each chain is null-safe, so a missing field shows the text "null"; toInt
                    // truncates, e.g. 12.9 shows 12.
                    binding.tvCourseTime.text = leaderboardDetail?.programPoints?.toInt().toString()
                    binding.tvIntentionComplete.text = leaderboardDetail?.intentionPoints?.toInt().toString()
                    binding.tvRank.text = leaderboardDetail?.rank.toString()
                    // Divided by 60 and then truncated, e.g. 150 becomes 2.
                    binding.tvMessage.text =
                        leaderboardDetail?.frequencyPoints?.div(60)?.toInt().toString()
                    binding.tvTotalShare.text = leaderboardDetail?.sharePoints?.toInt().toString()
                }
                Status.ERROR -> {
                    binding.loader.visibility = View.GONE
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                }
            }
        }
        viewModel.resultLeaderboardList.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    binding.loader.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    binding.loader.visibility = View.GONE

                    // Null data, null rows or an empty list all show the no-data text and hide the
                    // list.
                    if (it.data?.rows?.rows.isNullOrEmpty()) {
                        binding.tvNoDataFound.visibility = View.VISIBLE
                        binding.rvLeaderboard.visibility = View.GONE
                    } else {
                        it.data?.rows?.rows?.let { it1 -> leaderboardAdapter(it1) }
                        binding.tvNoDataFound.visibility = View.GONE
                        binding.rvLeaderboard.visibility = View.VISIBLE
                    }
                }
                Status.ERROR -> {
                    binding.loader.visibility = View.GONE
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Returns seven WeekModel entries, Sunday through Saturday of the current week, with day names
     * and numbers in the device locale and the full date in English digits.
     */
    private fun getCurrentWeekDays(): List<WeekModel> {
        val calendar = Calendar.getInstance()
        val dayFormat = SimpleDateFormat("EEE", Locale.getDefault())
        val dateFormat = SimpleDateFormat("dd", Locale.getDefault())
        val fullDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        val weekDays = mutableListOf<WeekModel>()

        // Set the first day of the week (Sunday)
        calendar.firstDayOfWeek = Calendar.SUNDAY

        // Find the first day (Sunday) of the current week
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)

        // Add 7 days to the list, starting from Sunday
        for (i in 1..7) {
            // On a Wednesday, setting DAY_OF_WEEK to Sunday moves back three days, so the loop
            // runs from that Sunday to Saturday, crossing a month end when needed.
            val day = dayFormat.format(calendar.time) // EEE format (e.g., "Sun")
            val dayNumber = dateFormat.format(calendar.time) // dd format (e.g., "15")
            val fullDate = fullDateFormat.format(calendar.time) // yyyy-MM-dd format (e.g., "2024-09-15")

            // Add the day, day number, and full date to the list
            weekDays.add(WeekModel(day, dayNumber, fullDate))

            // Move to the next day
            calendar.add(Calendar.DAY_OF_WEEK, 1)
        }

        // Always exactly seven entries, one per loop pass.
        return weekDays
    }
}
