/*
 * Lists the user's gratitude journal entries, fetched through HomeViewModel, and lets the user add
 * an entry, open one, or swipe left to delete it. Each onResume shows the loader and requests the
 * list. The observers registered in onViewCreated then hide the loader and either rebuild the
 * adapter from the response or toast the error. A swipe asks the view model to delete the entry on
 * the server and removes it from the response's rows in place.
 */
package com.telvitia.ui.gratitudeJournal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.telvitia.R
import com.telvitia.common.BaseFragment
import com.telvitia.databinding.FragmentGratitudeJournalListBinding
import com.telvitia.ui.gratitudeJournal.model.gratitudeList.GratitudeListResponse
import com.telvitia.ui.home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class GratitudeJournalListFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentGratitudeJournalListBinding
    private val homeViewModel by viewModel<HomeViewModel>()

    override var hideAIBtn: Boolean = true

    /** The swipe handler of the adapter shown, the only one attached to rvList. */
    private var itemTouchHelper: ItemTouchHelper? = null


    /**
     * Given to every adapter built in setJournalListAdapter. It opens the entry screen with
     * isFromDetail true and the tapped entry's description, unlike the add button, which navigates
     * with no arguments.
     */
    var callback = object : GratitudeJournalAdapter.GratitudeJournalCallback {
        override fun onClick(description: String) {
            val bundle = Bundle()
            bundle.putBoolean("isFromDetail", true)
            bundle.putString("description", description)
            findNavController().navigate(
                R.id.action_gratitudeJournalListFragment_to_gratitudeJournalFragment,
                bundle
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGratitudeJournalListBinding.inflate(layoutInflater)
        // Hands this fragment to the layout binding so the layout's clicks reach onClick below.
        binding.setOnClick(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observer()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the entry screen, so the list is fetched
        // again each time. The loader stays visible until one of the two observers fires.
        binding.pbLoader.visibility = View.VISIBLE
        homeViewModel.getGratitudeList()
    }

    override fun onClick(v: View?) {
        // Compares the clicked view with the binding's buttons; clicks from any other view are
        // ignored.
        when (v) {
            binding.btnBack -> {
                findNavController().popBackStack()
            }
            binding.btnAddJournal -> {
                findNavController().navigate(R.id.action_gratitudeJournalListFragment_to_gratitudeJournalFragment)
            }
        }
    }

    fun observer() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and never touch a
        // stale binding.
        homeViewModel.gratitudeListSuccess.observe(viewLifecycleOwner) { response: GratitudeListResponse ->
            Timber.d("gratitudeListSuccess: ${Gson().toJson(response)}")
            binding.pbLoader.visibility = View.GONE
            setJournalListAdapter(response)
        }

        homeViewModel.gratitudeListError.observe(viewLifecycleOwner) { error: String ->
            binding.pbLoader.visibility = View.GONE
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setJournalListAdapter(response: GratitudeListResponse) {
        // Each successful response replaces the adapter with a new one built on that response's
        // rows list.
        val adapter = GratitudeJournalAdapter(requireContext(), response.rows, callback)
        binding.rvList.adapter = adapter
        // A drag-direction value of 0 turns dragging off, so only left swipes trigger this
        // callback.
        val simpleCallBack = object : ItemTouchHelper.SimpleCallback(
            0, ItemTouchHelper.LEFT
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                Toast.makeText(requireContext(), "on Move", Toast.LENGTH_SHORT).show()
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                // Delete the swiped entry on the server
                val position = viewHolder.adapterPosition
                // The id is read before removeAt shifts the list. For example, swiping position 2
                // deletes rows[2] on the server, and the old rows[3] then becomes rows[2].
                homeViewModel.deleteGratitudeJournal(response.rows[position].id.toString())
                // Remove item from the list
                response.rows.removeAt(position)
                // Notify the adapter
                adapter.notifyDataSetChanged()
            }
        }

        // Attaching the helper to rvList is what makes swipes on its rows reach onSwiped. The helper
        // of an earlier response is detached first: it would take the swipe and delete from its
        // own, older rows.
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = ItemTouchHelper(simpleCallBack)
        itemTouchHelper?.attachToRecyclerView(binding.rvList)
    }
}
