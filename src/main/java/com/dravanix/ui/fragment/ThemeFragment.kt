package com.dravanix.ui.fragment

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dravanix.R
import com.dravanix.databinding.FragmentThemeBinding

class ThemeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Страница показывает вид своей темы
        val theme = THEMES[requireArguments().getInt(ARG_INDEX)]
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(requireContext(), theme))
        return FragmentThemeBinding.inflate(themedInflater, container, false).root
    }

    companion object {
        private const val ARG_INDEX = "ARG_INDEX"
        private val THEMES = intArrayOf(
            R.style.Theme_DravaNix_Blue,
            R.style.Theme_DravaNix_Violet,
            R.style.Theme_DravaNix_Cyan,
            R.style.Theme_DravaNix_Orange,
            R.style.Theme_DravaNix_White
        )

        fun newInstance(index: Int): ThemeFragment {
            val fragment = ThemeFragment()
            fragment.arguments = Bundle().apply { putInt(ARG_INDEX, index) }
            return fragment
        }
    }
}
