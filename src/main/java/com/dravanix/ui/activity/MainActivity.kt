/*
 * Hosts the navigation graph and ties billing, ads and the driver catalogues to it. onCreate sets
 * the toolbar up with the NavController, starts a billing connection bound to the activity
 * lifecycle, requests subscription history and loads three driver catalogues from raw JSON in the
 * background. Observers in initViewModels turn view-model events into navigation calls, most
 * followed by an interstitial when InterLogic allows it. The tutorial flag in App.userInfo() and
 * the subscription state written by onGetHistorySubscribe decide which menu items and banners
 * appear, so both are refreshed whenever either changes or a new destination is entered.
 */
package com.dravanix.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.android.billingclient.api.Purchase
import com.dravanix.App
import com.dravanix.R
import com.dravanix.ad.InterLogic
import com.dravanix.billing.BillingHelper
import com.dravanix.billing.BillingHistory
import com.dravanix.databinding.ActivityMainBinding
import com.dravanix.model.Drivers
import com.dravanix.model.DriversItem
import com.dravanix.ui.fragment.TutorialFragment
import com.dravanix.viewmodel.HomeViewModel
import com.dravanix.viewmodel.TutorialViewModel
import com.jalvivo.rxbilling.client.RxBillingImpl
import com.jalvivo.rxbilling.connection.BillingClientFactory
import com.jalvivo.rxbilling.lifecycle.BillingConnectionManager
import com.google.android.gms.ads.MobileAds
import com.google.gson.Gson
import com.galronor.tracker.monetization.adtypes.AdmobBanner
import com.galronor.tracker.monetization.adtypes.AdmobInterstitial
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : BannerAppCompatActivity(),
    NavController.OnDestinationChangedListener,
    BillingHistory.BillingHistoryView {

    /**
     * Assigned in onCreate by DataBindingUtil; every later access assumes onCreate has already
     * run.
     */
    internal lateinit var binding: ActivityMainBinding
    private val homeViewModel: HomeViewModel by viewModels()
    private val tutorialViewModel: TutorialViewModel by viewModels()
    private lateinit var appBarConfiguration: AppBarConfiguration
    internal lateinit var navController: NavController
    /**
     * Stays null until onCreate builds it; its results come back through the BillingHistoryView
     * callbacks further down.
     */
    private var billingHistory: BillingHistory? = null
    /**
     * Updated by onDestinationChanged and read by onPrepareOptionsMenu; it is null until the first
     * destination is reported.
     */
    private var currentDestination: NavDestination? = null

    /**
     * Top-level destinations passed to AppBarConfiguration, so the toolbar shows no Up arrow on
     * these two screens.
     */
    var destinations = setOf(
        R.id.homeFragment,
        R.id.tutorialFragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // The binding must exist first, because the toolbar comes from it.
        setSupportActionBar(binding.topAppBar)

        val factory = BillingClientFactory(applicationContext)
        val billing = RxBillingImpl(factory)
        // The connection manager observes the activity lifecycle, so the billing client connects
        // and disconnects with it.
        lifecycle.addObserver(BillingConnectionManager(billing))
        billingHistory = BillingHistory(this, billing)
        billingHistory?.onCreate()
        // Asks for subscription history; the answer arrives in onGetHistorySubscribe, which sets
        // proBuy.
        billingHistory?.getHistorySubscribe()

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // The fallback listener is used when navigateUp has nothing left to pop.
        appBarConfiguration = AppBarConfiguration
            .Builder(destinations)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener(
                MainActivityInlinedSamIAndroidxNavigationUiAppBarConfigurationOnNavigateUpListenerClosure0(
                    MainActivityOnCreateInlinedAppBarConfigurationClosure
                )
            )
            .build()
        NavigationUI.setupWithNavController(binding.topAppBar, navController, appBarConfiguration)
        // Every destination change now reaches onDestinationChanged, which keeps the menu in step
        // with the screen.
        navController.addOnDestinationChangedListener(this)

        initViewModels()

        // Навигация для перехода на Tutorial Fragment
        if (savedInstanceState == null && !App.userInfo().tutorialFinish) {
            // The savedInstanceState check stops the tutorial from being pushed again when the
            // activity is recreated, for example by recreate() after a theme change.
            navController.navigate(R.id.action_homeFragment_to_tutorialFragment)
            if (!BillingHelper.isSubscriber()) {
                BillingHelper.openTrialOffer(this, BillingHelper.BEFORE_TUTOR)
            }
        }

        // Получение данных с драйверами
        getDrivers()

        // Реклама
        initListeners()
        // Ads are initialised on every create; the interstitial is preloaded only when InterLogic
        // permits it.
        MobileAds.initialize(this)
        if (InterLogic.canPreload()) {
            AdmobInterstitial.preload(this, false, false, null, App.userInfo().personalizedAd)
        }

    }

    private fun initListeners() {
        binding.ibProBanner.setOnClickListener {
            BillingHelper.makePurchase(this)
        }
    }

    private fun getDrivers() {
        // Runs on the IO dispatcher, so the results go out through postValue rather than setValue.
        CoroutineScope(Dispatchers.IO).launch {
            val usbStr = resources.openRawResource(R.raw.usb_drivers)
                .bufferedReader().use { it.readText() }
            val usbDrivers = Gson().fromJson(usbStr, Drivers::class.java)

            // Универсальные драйверы добавляются в начало списка каждого производителя
            val universalDrivers = usbDrivers.universalDrivers
            if (universalDrivers != null) {
                val devs = usbDrivers.devs
                if (devs != null) {
                    for (universalDriver in universalDrivers) {
                        for (dev in devs) {
                            // Each universal driver is inserted at index 0, so they end up in
                            // reverse order ahead of the vendor's own drivers: universals [A, B]
                            // with a vendor list of [X] gives [A, X] and then [B, A, X]. A vendor
                            // whose drivers list is null is skipped by the safe call.
                            dev.drivers?.add(0, DriversItem(universalDriver?.name, universalDriver?.link))
                        }
                    }
                }
            }
            // USB data is posted only after the merge; the Bluetooth and Wi-Fi lists get no
            // universal drivers.
            homeViewModel.usbDrivers.postValue(usbDrivers)

            val btStr = resources.openRawResource(R.raw.bt_drivers)
                .bufferedReader().use { it.readText() }
            val btDrivers = Gson().fromJson(btStr, Drivers::class.java)
            homeViewModel.btDrivers.postValue(btDrivers)

            val wifiStr = resources.openRawResource(R.raw.wifi_drivers)
                .bufferedReader().use { it.readText() }
            val wifiDrivers = Gson().fromJson(wifiStr, Drivers::class.java)
            homeViewModel.wifiDrivers.postValue(wifiDrivers)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.top_app_bar, menu)
        return true
    }

    /**
     * Returns true for every item, so even an id not handled here counts as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when( item.itemId ) {
            android.R.id.home -> onBackPressed()
            R.id.itemPro -> {
                // Покупка
                BillingHelper.makePurchase(this)
            }
            R.id.itemTheme -> {
                val intent = Intent(this, ThemesActivity::class.java)
                // The request code 534 is matched in onActivityResult, which recreates the
                // activity when the result is RESULT_OK.
                this.startActivityForResult(intent, 534)
                if (InterLogic.canShow()) {
                    AdmobInterstitial.show(
                        this,
                        false,
                        App.userInfo().personalizedAd,
                        null
                    )
                }
            }
            R.id.itemSettings -> {
                // Настройки
                navController.navigate(R.id.settingsFragment)
                if (InterLogic.canShow()) {
                    AdmobInterstitial.show(
                        this,
                        false,
                        App.userInfo().personalizedAd,
                        null
                    )
                }
            }
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        currentDestination?.let { dest ->
            val item = menu.getItem(2)
            // Item 2 is hidden on the settings and tutorial screens; before any destination has
            // been reported its visibility is left as it is.
            item.isVisible = (dest.id != R.id.settingsFragment
                    && dest.id != R.id.tutorialFragment)
        }
        // Item 0 shows only to non-subscribers who have finished the tutorial; item 1 shows to
        // anyone who has finished it.
        menu.getItem(0).isVisible = (!BillingHelper.isSubscriber()
                && App.userInfo().tutorialFinish)
        menu.getItem(1).isVisible = App.userInfo().tutorialFinish
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        currentDestination = destination
        // Forces onPrepareOptionsMenu to run again for the new destination.
        invalidateOptionsMenu()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // Falls back to the default Up handling when the NavController cannot navigate up.
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    override fun onResume() {
        super.onResume()
        // Subscription or tutorial state may have changed while the activity was paused, for
        // example during a purchase flow.
        invalidateOptionsMenu()
        checkBanner()
    }

    private fun checkBanner() {
        // The decision to refresh comes from needRefreshBanner in the base activity.
        if (!needRefreshBanner()) return

        // All three banner views are hidden first, so only the AdMob banner below can end up
        // visible.
        binding.ibProBanner.visibility = View.GONE
        binding.flBanner.visibility = View.GONE
        binding.appodealBannerView.visibility = View.GONE

        // The banner is shown only to non-subscribers who have finished the tutorial.
        if (!BillingHelper.isSubscriber()
            && App.userInfo().tutorialFinish) {
            AdmobBanner.show(
                binding.flBanner,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                null,
                MainActivityCheckBannerClosure(this)
            )
        }
    }

    private fun initViewModels() {
        tutorialViewModel
            .tutorialFinished
            .observe(this) {
                // Null values are ignored; a non-null value marks the tutorial as done and saves
                // that state before leaving the screen.
                if (it != null) {
                    App.userInfo().tutorialFinish = true
                    App.saveUser()
                    // Pops the tutorial off the stack and returns to the start destination, then
                    // refreshes the menu and banner, which both depend on the flag just set.
                    navController.popBackStack()
                    invalidateOptionsMenu()
                    checkBanner()

                    // Предложение о покупке после обучения
                    if (!BillingHelper.isSubscriber()) {
                        BillingHelper.openTrialOffer(this, BillingHelper.AFTER_TUTOR)
                    }

                }
            }
        homeViewModel
            .selectedDriverType
            .observe(this) {
                // 2 - USB, 1 - Wi-Fi, 0 - Bluetooth
                when (it) {
                    2 -> homeViewModel.setTargetDrivers(homeViewModel.usbDrivers)
                    1 -> homeViewModel.setTargetDrivers(homeViewModel.wifiDrivers)
                    0 -> homeViewModel.setTargetDrivers(homeViewModel.btDrivers)
                }

                navController.navigate(R.id.findDriverFragment)
                if (InterLogic.canShow()) {
                    AdmobInterstitial.show(
                        this,
                        false,
                        App.userInfo().personalizedAd,
                        null
                    )
                }
            }

        homeViewModel
            .selectedManufacture
            .observe(this) {
                navController.navigate(R.id.manufacturesFragment)
                if (InterLogic.canShow()) {
                    AdmobInterstitial.show(
                        this,
                        false,
                        App.userInfo().personalizedAd,
                        null
                    )
                }
            }

        homeViewModel
            .selectedManufacturePosition
            .observe(this) {
                navController.navigate(R.id.driverListFragment)
                if (InterLogic.canShow()) {
                    AdmobInterstitial.show(
                        this,
                        false,
                        App.userInfo().personalizedAd,
                        null
                    )
                }
            }

        homeViewModel
            .selectHome
            .observe(this) {
                navController.popBackStack()
                if (InterLogic.canShow()) {
                    AdmobInterstitial.show(
                        this,
                        false,
                        App.userInfo().personalizedAd,
                        null
                    )
                }
            }

        homeViewModel
            .selectRate
            .observe(this) {
                // The only selection here that shows no interstitial.
                navController.navigate(R.id.action_homeFragment_to_rateappFragment)
            }

        homeViewModel
            .selectSupport
            .observe(this) {
                navController.navigate(R.id.action_homeFragment_to_supportFragment)
                if (InterLogic.canShow()) {
                    AdmobInterstitial.show(
                        this,
                        false,
                        App.userInfo().personalizedAd,
                        null
                    )
                }
            }

    }

    /**
     * Billing errors are ignored, so proBuy keeps its last saved value.
     */
    override fun onErrorBilling(throwable: Throwable?) {

    }

    override fun onGetHistoryPurchase(purchases: List<Purchase>?) {
    }

    override fun onGetHistorySubscribe(purchases: List<Purchase>?) {
        // Overwrites proBuy on each callback, so it can go back to false if none of these
        // subscription ids is active any more.
        App.userInfo().proBuy =
            BillingHelper.isActive("subscribe_week", purchases)
                    || BillingHelper.isActive("subscribe_month", purchases)
                    || BillingHelper.isActive("subscribe_year", purchases)
                    || BillingHelper.isActive("subscribe_year_trial", purchases)
                    || BillingHelper.isActive("subscribe_year_trial_2_after", purchases)
                    || BillingHelper.isActive("subscribe_year_trial_2_before", purchases)
                    || BillingHelper.isActive("subscribe_offer", purchases)

        // OR-ing each trial id into proBuy keeps it true once any id matched; it becomes true here
        // only if one of them is active.
        BillingHelper.TRIAL_PURCHASES_LIST.forEach {
            App.userInfo().proBuy = App.userInfo().proBuy || BillingHelper.isActive(it, purchases)
        }

        App.userInfo().save()

        // Refreshes the menu at once so the purchase item hides for a new subscriber.
        invalidateOptionsMenu()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 534){
            if (resultCode == Activity.RESULT_OK) {
                // Recreating with saved state does not repeat the tutorial redirect in onCreate.
                recreate()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        if (navHostFragment.childFragmentManager.fragments.size > 0) {
            // The first child fragment of the nav host is taken to be the screen on display.
            val curFragment: Fragment = navHostFragment.childFragmentManager.fragments[0]
            // Back does nothing while the tutorial is shown, so the user can leave it only by
            // finishing it.
            if (curFragment is TutorialFragment) {
                // Блок нажатия "Назад" на TutorialFragment
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

}
