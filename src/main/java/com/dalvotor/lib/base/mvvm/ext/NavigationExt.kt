/*
 * Shortcuts that find the NavController for a fragment through NavHostFragment, or for a view
 * inside a navigation host.
 */
package com.dalvotor.lib.base.mvvm.ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

fun Fragment.nav(): NavController {
    return NavHostFragment.findNavController(this)
}
fun nav(view: View): NavController {
    return Navigation.findNavController(view)
}
