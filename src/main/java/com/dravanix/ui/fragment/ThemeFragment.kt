/*
 * Renders a preview page for one theme. The view is inflated under the style that
 * StyleActivity.themeStyle returns for the index stored in the fragment's arguments.
 */
package com.dravanix.ui.fragment

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dravanix.databinding.FragmentThemeBinding
import com.dravanix.ui.activity.StyleActivity

class ThemeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Страница показывает вид своей темы
        val theme = StyleActivity.themeStyle(requireArguments().getInt(ARG_INDEX))
        // Wrapping the context in the page's theme makes the inflated views resolve their
        // attributes from that theme instead of the activity's current one.
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(requireContext(), theme))
        return FragmentThemeBinding.inflate(themedInflater, container, false).root
    }

    companion object {
        private const val ARG_INDEX = "ARG_INDEX"

        /**
         * The index goes into arguments so it survives recreation of the fragment. Creating the
         * fragment any other way makes requireArguments throw in onCreateView.
         */
        fun newInstance(index: Int): ThemeFragment {
            val fragment = ThemeFragment()
            fragment.arguments = Bundle().apply { putInt(ARG_INDEX, index) }
            return fragment
        }
    }
}
