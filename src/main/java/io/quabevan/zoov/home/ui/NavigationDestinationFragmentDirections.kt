/*
 * Lists the navigation actions available from the destination screen. One local action leads to
 * the dashboard and carries no arguments. The two global actions are passed through to
 * HomeGraphDirections, so callers can reach them from this class.
 */
package io.quabevan.zoov.home.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.quabevan.zoov.home.HomeGraphDirections
import io.quabevan.zoov.home.R
import io.quabevan.zoov.home.model.Destination

class NavigationDestinationFragmentDirections private constructor() {
    companion object {
        fun actionNavigationDashboardFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigationDashboardFragment)

        fun actionGlobalNavigationDashboardFragment(): NavDirections =
                HomeGraphDirections.actionGlobalNavigationDashboardFragment()

        fun actionGlobalNavigationDestinationFragment(arrival: Destination): NavDirections =
                HomeGraphDirections.actionGlobalNavigationDestinationFragment(arrival)
    }
}
