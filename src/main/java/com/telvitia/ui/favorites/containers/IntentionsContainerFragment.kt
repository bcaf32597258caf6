/*
 * Shows the user's favorite intentions in a list, and keeps the host activity's bottom navigation
 * disabled until those favorites arrive. onCreate disables every menu item and asks the view model
 * to load favorites. onCreateView inflates the layout and starts observing favoriteOnlyList. Each
 * non-null emission hides the loading overlay, re-enables the menu and installs a fresh adapter.
 * Favorite toggles from the adapter pass a subscription check before the view model adds or
 * removes the favorite.
 */
package com.telvitia.ui.favorites.containers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.telvitia.R
import com.telvitia.databinding.FragmentIntentionsContainerBinding
import com.telvitia.ui.intentions.IntentionsAdapter
import com.telvitia.ui.intentions.IntentionsViewModel
import com.telvitia.ui.main.MainActivity
import com.telvitia.utils.getSubscriptionPurchased
import org.koin.androidx.viewmodel.ext.android.viewModel

class IntentionsContainerFragment  : Fragment(), IntentionsAdapter.Listener{

    private lateinit var binding: FragmentIntentionsContainerBinding
    private val viewModel: IntentionsViewModel by viewModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntentionsContainerBinding.inflate(inflater, container, false)
        observeFavorites()
        Firebase.analytics.logEvent("Screens") {
            param("screen_name", "IntentionsContainerScreen")
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bottom navigation stays disabled until the favorites have loaded
        val navLayout = (activity as? MainActivity)?.mainBinding?.navView
        val menu = navLayout?.menu

        menu?.let {
            for (i in 0 until it.size()) {
                it.getItem(i).isEnabled = false
            }
        }
        // The load starts here, before the view exists. The observer registered in onCreateView
        // receives the result.
        viewModel.getAffirmationsOnlyFavorites()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The overlay is shown on every view creation, and only the favorites observer hides it
        // again.
        binding.loadingContainerIntentions.visibility = View.VISIBLE
    }

    override fun onClick(id: String, position: Int) {
    }

    private fun observeFavorites(){
        viewModel.favoriteOnlyList.observe(viewLifecycleOwner){
            // A null emission is ignored, so the overlay stays visible and the menu stays
            // disabled.
            it?:return@observe
            binding.loadingContainerIntentions.visibility = View.GONE
            val navLayout = (activity as? MainActivity)?.mainBinding?.navView
            val menu = navLayout?.menu

            menu?.let {
                for (i in 0 until it.size()) {
                    it.getItem(i).isEnabled = true
                }
            }
            binding.intentionsList.layoutManager = LinearLayoutManager(context)
            // A new adapter is built on every emission, so each update replaces the whole list
            // rather than patching it.
            binding.intentionsList.adapter = IntentionsAdapter(this@IntentionsContainerFragment, it, requireContext())
        }
    }

    private fun navigateDetails(id: String) {
        val bundle = Bundle()
        bundle.putString("id", id)
        findNavController().navigate(R.id.program_to_intentions_details_2, bundle)
    }

    override fun favoriteClick(id: String, isFavorite: Boolean) {

        // Without a subscription, only the purchase dialog appears and the favorite state is left
        // unchanged.
        if (!requireContext().getSubscriptionPurchased()){
            (context as MainActivity).showPurchaseDialog()
        }else{
            // isFavorite is the current state, so true removes the favorite and false adds it.
            if (isFavorite) {
                viewModel.deleteFavorite(id)
            } else {
                viewModel.setFavorite(id)
            }
        }

    }
}
