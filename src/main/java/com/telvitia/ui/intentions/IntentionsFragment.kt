/*
 * Shows the user's mindful intentions in a paged list backed by a Koin view model. onCreate
 * disables the bottom navigation and starts the load. The observer registered in onCreateView then
 * hides the loader, turns navigation back on and installs a fresh adapter each time data arrives.
 * Taps on items open the details destination with the item id and position, and favorite taps
 * become view model add or delete calls.
 */
package com.telvitia.ui.intentions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.telvitia.R
import com.telvitia.common.BaseFragment
import com.telvitia.databinding.FragmentMindfulIntentionsBinding
import com.telvitia.ui.main.MainActivity
import com.telvitia.utils.firebaseAnalytics
import com.telvitia.utils.implementAppsFlyer
import org.koin.androidx.viewmodel.ext.android.viewModel

class IntentionsFragment : BaseFragment(), IntentionsAdapter.Listener {
    private val viewModel: IntentionsViewModel by viewModel()
    private lateinit var binding: FragmentMindfulIntentionsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMindfulIntentionsBinding.inflate(inflater, container, false)
        firebaseAnalytics(context = requireContext(), "IntentionsScreen")
        setViewPagerTransform()
        observeFavorites()
        return binding.root
    }

    /**
     * The bottom navigation items stay disabled until the first non-null list arrives in
     * observeFavorites.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainActivity: MainActivity?
        mainActivity = activity as? MainActivity
        val bottomNavigationView = mainActivity?.mainBinding?.navView
        bottomNavigationView?.let {
            val menu = it.menu
            for (i in 0 until menu.size()) {
                menu.getItem(i).isEnabled = false
            }
        }
        viewModel.call()
        implementAppsFlyer(
            requireContext(),
            "Mindful Intentions",
            "Tabbar/ Mindful Intentions",
            "Mindful Intentions"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader stays visible until the observer gets a non-null list, because a null
        // emission returns early.
        binding.loadingIntentions.visibility = View.VISIBLE

    }

    private fun observeFavorites() {

        // Every emission re-enables navigation and replaces the adapter, so favorite changes show
        // up only through a new list.
        viewModel.favoriteList.observe(viewLifecycleOwner) {

            if (null == it)
                return@observe
            binding.loadingIntentions.visibility = View.GONE
            val mainActivity: MainActivity?
            mainActivity = activity as? MainActivity
            val bottomNavigationView = mainActivity?.mainBinding?.navView
            bottomNavigationView?.let {
                val menu = it.menu
                for (i in 0 until menu.size()) {
                    menu.getItem(i).isEnabled = true
                }
            }
            binding.rvMindful.adapter = MindfulIntentionsAdapter(
                requireContext(),
                it,
                mindfulCallback
            )
            // An empty list hides the pager and shows the text view in its place.
            if (it.isNotEmpty()) {
                binding.rvMindful.visibility = View.VISIBLE
                binding.tvMindfulIntention.visibility = View.GONE
            } else {
                binding.tvMindfulIntention.visibility = View.VISIBLE
                binding.rvMindful.visibility = View.GONE
            }

        }
    }

    private fun setViewPagerTransform() {

        // Keeps one page on each side laid out, so the neighbouring pages can be shifted into
        // view.
        binding.rvMindful.offscreenPageLimit = 1
        // This is how far a neighbouring page is pulled toward the centre: the visible sliver plus
        // the current page's margin.
        val offset =
            resources.getDimension(R.dimen.viewpager_next_item_visible) + resources.getDimension(
                R.dimen.viewpager_current_item_horizontal_margin
            )
        binding.rvMindful.setPageTransformer { page, position ->
            val offsetValue = offset * position
            // With position 1 the next page moves left by exactly the offset, and a partly
            // scrolled page moves in proportion.
            page.translationX = -(offsetValue)
            // The factor is zero, so every page keeps a vertical scale of 1.
            page.scaleY = 1 - (0.0f * Math.abs(position))
        }

    }

    override fun onClick(id: String, position: Int) {
        navigateDetails(id, position)
    }

    private fun navigateDetails(id: String, position: Int) {
        val bundle = Bundle()
        bundle.putString("id", id)
        bundle.putInt("position", position)
        findNavController().navigate(
            R.id.program_to_intentions_details_3,
            bundle
        )
    }

    /**
     * isFavorite is the state from before the tap, so true deletes the favorite and false adds it.
     */
    override fun favoriteClick(id: String, isFavorite: Boolean) {
        if (isFavorite) {
            viewModel.deleteFavorite(id)
        } else {
            viewModel.setFavorite(id)
        }
    }

    /**
     * MindfulIntentionsAdapter uses this callback for item taps, and it opens the same details
     * destination as onClick.
     */
    private var mindfulCallback: MindfulIntentionsAdapter.MindfulIntentionCallback =
        object : MindfulIntentionsAdapter.MindfulIntentionCallback {
            override fun onClickItem(id: String, position: Int) {
                navigateDetails(id, position)
            }
        }
}
