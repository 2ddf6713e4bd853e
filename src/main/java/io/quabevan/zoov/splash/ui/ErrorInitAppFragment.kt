/*
 * Shows the error message passed as a navigation argument, with a button that navigates to the
 * splash loading destination.
 */
package io.quabevan.zoov.splash.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.splash.R
import io.quabevan.zoov.splash.databinding.FragmentErrorInitAppBinding

class ErrorInitAppFragment : Fragment() {

    private val navArgs: ErrorInitAppFragmentArgs by navArgs()

    private var _binding: FragmentErrorInitAppBinding? = null
    /**
     * This is a non-null accessor over _binding, and it throws if used before onCreateView sets
     * it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentErrorInitAppBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navArgs reads the fragment's arguments on first access, so a missing or null error
        // argument throws IllegalArgumentException here.
        binding.errorInitTextView.text = navArgs.error
        // This function reference matches View.OnClickListener's single method, and the clicked
        // view is ignored.
        binding.errorInitButton.setOnClickListener(::navigateToSplashLoading)
    }

    private fun navigateToSplashLoading(ignoredView: View) {
        findNavController().navigate(R.id.splashLoadingFragment)
    }
}
