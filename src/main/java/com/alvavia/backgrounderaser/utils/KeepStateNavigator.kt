/*
 * Keeps one fragment per navigation destination alive by detaching the current fragment and
 * attaching or adding the target. Fragments are found by a tag made from the destination id and
 * are created through the fragment factory only on first visit. The new fragment is set as the
 * primary navigation fragment, which is how the next navigate call finds what to detach.
 */
package com.alvavia.backgrounderaser.utils

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/*
 * Navigator that detaches and reattaches fragments instead of replacing them,
 * so their view state is kept between navigations.
 */
@Navigator.Name("keep_state_fragment")

class KeepStateNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    /**
     * Returns the destination only on the first navigation, when no primary fragment exists yet.
     * Every later call returns null, so the navigation controller adds no back stack entry for it.
     */
    override fun navigate(
        destination: Destination, args: Bundle?,
        navOptions: NavOptions?, navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        // The destination id as a string is the tag, so returning to the same id finds the earlier
        // instance instead of creating a new one.
        val tag = destination.id.toString()
        val transaction = manager.beginTransaction()

        var initialNavigate = false
        val currentFragment = manager.primaryNavigationFragment
        if (currentFragment != null) {
            transaction.detach(currentFragment)
        } else {
            initialNavigate = true
        }
        try {
            var fragment: Fragment? = manager.findFragmentByTag(tag)
            if (fragment == null) {
                val className = destination.className
                fragment = manager.fragmentFactory.instantiate(
                    context.classLoader, className
                )
                transaction.add(containerId, fragment, tag)

            } else {
                transaction.attach(fragment)

            }
            transaction.setPrimaryNavigationFragment(fragment)
            transaction.setReorderingAllowed(true)
            // Committed synchronously so primaryNavigationFragment is already updated when the
            // next navigate call reads it.
            transaction.commitNow()
        } catch (e: Exception) {
            // An exception before commitNow leaves the detach uncommitted, and the current
            // fragment stays attached.
            e.printStackTrace()
        }
        return if (initialNavigate) {
            destination
        } else {
            null
        }
    }


}
