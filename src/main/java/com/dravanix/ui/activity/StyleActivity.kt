package com.dravanix.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dravanix.App
import com.dravanix.R

open class StyleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        when (App.userInfo().currentTheme) {
            1 -> setTheme(R.style.Theme_DravaNix_Violet)
            2 -> setTheme(R.style.Theme_DravaNix_Cyan)
            3 -> setTheme(R.style.Theme_DravaNix_Orange)
            4 -> setTheme(R.style.Theme_DravaNix_White)
            else -> setTheme(R.style.Theme_DravaNix_Blue)
        }
    }

}
