/*
 * Base activity that applies the user's stored theme number as a style right after creation.
 */
package com.dravanix.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dravanix.App
import com.dravanix.R

open class StyleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTheme(themeStyle(App.userInfo().currentTheme))
    }

    companion object {
        /**
         * Maps 1 to 4 to violet, cyan, orange and white; any other number, such as 0 or 7, falls
         * back to blue.
         */
        fun themeStyle(theme: Int): Int = when (theme) {
            1 -> R.style.Theme_DravaNix_Violet
            2 -> R.style.Theme_DravaNix_Cyan
            3 -> R.style.Theme_DravaNix_Orange
            4 -> R.style.Theme_DravaNix_White
            else -> R.style.Theme_DravaNix_Blue
        }
    }

}
