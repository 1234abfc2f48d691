package com.galronor.tracker.monetization.utils

object Constants {

    object LibPref {
        /**
         * Name of the library's shared preferences file; the other LibPref constants are key names
         * for entries stored in it.
         */
        const val KEY = "MLIB_SHARED_PREFERENCES"
        const val ADMOB_INTER_KEY = "ADMOB_INTER_KEY"
        const val APPODEAL_KEY = "APPODEAL_KEY"
        const val FB_TEST_KEY = "FB_TEST_KEY"

        const val FB_INTER_KEY = "FB_INTER_KEY"
        const val LAST_INTER_TIME = "LAST_INTER_TIME"
    }


    /**
     * ENGLISH:
     * For change the delay of your inter ad, change this value
     *
     * RU:
     * для установки задержки показа рекламы, между отображением, необходимо поменять эту константу
     */
    const val INTER_DELAY = 2 * 60 * 1000
    const val TAG = "M_TAG"
}
