/*
 * Drives the app under Robolectric to check the billing flows: billing start-up, opening the
 * subscription screen from the home Premium button and from Settings, buying the lifetime product
 * with success, cancellation or store error, the legal links, and the premium details screen. Each
 * test sets fake store answers through the static test fields on Purchases, usually before
 * launching. resetStore clears those fields and the logged analytics events before and after every
 * test, so no answer leaks into the next test. Controls are found by their text through AppDriver
 * nodes. Assertions read the navigation destination, the latest toast, BillingManager state,
 * stored prefs and the last analytics event of a given name.
 */
package com.pridatra.flaskalert

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.UiNode
import app.ads.resume.AppOpenManager
import app.billing.BillingManager
import app.billing.InitStatus
import app.billing.PurchaseState
import app.flash.subscription.SubscriptionFragmentArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** J40-J44: billing start, opening the subscription screen, buying lifetime, its links, the premium details. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    /**
     * Product id used as the offered product and as the entitlement key in the fake CustomerInfo
     * objects, so purchase, premium and analytics checks all compare against the same id.
     */
    private val lifetime = "flash_alert_lifetime"
    /**
     * Fixed purchase time, so the date the premium screen prints can be formatted here with the
     * same pattern and compared exactly.
     */
    private val boughtAt = Date(1_700_000_000_000L)

    /**
     * Resetting before each test as well as after means every test starts with no fake store
     * answers and no events, whatever ran earlier in the same process.
     */
    @Before
    fun setUp() = resetStore()

    @After
    fun tearDown() = resetStore()

    private fun resetStore() {
        Purchases.testOfferings = null
        Purchases.testCustomerInfo = null
        Purchases.testPurchaseResult = null
        Purchases.testPurchaseError = null
        // Cleared so that event() lookups and event counts only see events logged by the current
        // test.
        FirebaseAnalytics.loggedEvents.clear()
    }

    /**
     * Offers one package wrapping the lifetime product at 9.99 USD (amount in micros: 9.99 ×
     * 1,000,000 = 9_990_000). The screens later show this as "9.99$".
     */
    private fun offerLifetime() {
        Purchases.testOfferings = Offerings(
            Offering("default", "", listOf(Package("id", StoreProduct(lifetime, Price("$9.99", 9_990_000, "USD")), "default")))
        )
    }

    /** Billing and the subscription collectors answer on the main looper and on IO threads: poll, bounded. */
    private fun launchHome(): Activity {
        // Puts the onboarding flag in a known state before each launch; commit writes
        // synchronously, so the launch reads the new value.
        AppDriver.prefs.edit().putBoolean("is_onboard_shown", false).commit()
        val activity = AppDriver.launch().get()
        // Polls until home is the current destination, because navigation and billing callbacks
        // arrive on other threads and the looper.
        AppDriver.waitFor("home") { AppDriver.destination(activity) == "homeFragment" }
        return activity
    }

    /**
     * Prefers an actionable node with the exact text and falls back to any node with that text. If
     * neither exists, it fails and lists every node in the message, so it also serves as a
     * presence assertion.
     */
    private fun Activity.node(text: String): UiNode {
        val ns = AppDriver.nodes(this)
        return ns.firstOrNull { it.text == text && it.actionable } ?: ns.firstOrNull { it.text == text }
            ?: throw AssertionError("no control \"$text\" on screen:\n" + ns.joinToString("\n"))
    }

    private fun Activity.click(text: String) {
        node(text).click()
        // Idling after the click runs the work the click posted to the main looper, so the next
        // assertion sees its result.
        AppDriver.idle()
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun string(id: Int): String = AppDriver.app.getString(id)

    /**
     * Reads under the list's lock because events may be logged from IO threads while the test
     * reads. Returns the bundle of the most recent event with that name, or null if none was
     * logged.
     */
    private fun event(name: String): android.os.Bundle? =
        synchronized(FirebaseAnalytics.loggedEvents) { FirebaseAnalytics.loggedEvents.lastOrNull { it.first == name } }?.second

    private fun openFromSettings(activity: Activity) {
        activity.click("Settings")
        activity.click("Remove ads")
        AppDriver.waitFor("subscription screen") { AppDriver.destination(activity) == "subscriptionFragment" }
    }

    /**
     * The screen tag comes from the current fragment's navigation arguments; the !! fails the test
     * if no fragment is shown.
     */
    private fun tag(activity: Activity): String =
        SubscriptionFragmentArgs.fromBundle(AppDriver.currentFragment(activity)!!.requireArguments()).tag

    @Test
    fun billingStartsUnpaidAndHomeIapWithoutOfferingShowsError() { // J40, J41 (Failed)
        val activity = launchHome()
        val billing = BillingManager.INSTANCE
        // Billing starts asynchronously, so its state is only read once the status reaches Done.
        AppDriver.waitFor("billing start") { billing.purchaseStatus.value == InitStatus.Done }
        assertFalse(billing.isPurchased())
        // No fake customer info is set, so after start-up the info exists but has no active
        // subscriptions.
        assertTrue(billing.customerInfo.value!!.activeSubscriptions.isEmpty())
        assertTrue(billing.packages.isEmpty())

        // With no offering, tapping Premium leads to the fetch error toast, and the app stays on
        // home.
        activity.click("Premium")
        AppDriver.waitFor("fetch error message") { toast() == string(R.string.txt_subscription_error) }
        assertEquals("homeFragment", AppDriver.destination(activity))
        assertFalse(billing.isPurchased())
    }

    @Test
    fun homeIapOpensSubscriptionWithScreenTag() { // J41
        offerLifetime()
        val activity = launchHome()
        // packages not there yet: fetched, then the purchase-state handler opens the screen
        activity.click("Premium")
        AppDriver.waitFor("subscription screen") { AppDriver.destination(activity) == "subscriptionFragment" }
        assertEquals("HomeFragment", tag(activity))
        assertEquals("HomeFragment", event("iap_screen_viewed")!!.getString("screen"))
        // single() also asserts that exactly one package was loaded.
        assertEquals(lifetime, BillingManager.INSTANCE.packages.single().product.id)

        // packages loaded: the IAP button opens the screen at once
        activity.click("Close")
        AppDriver.waitFor("home") { AppDriver.destination(activity) == "homeFragment" }
        activity.click("Premium")
        // Asserted without waiting: once packages are loaded, the tap navigates without a fetch
        // round trip.
        assertEquals("subscriptionFragment", AppDriver.destination(activity))
        assertEquals("HomeFragment", tag(activity))
    }

    @Test
    fun buyWithoutProductShowsUnavailable() { // J42 no product (start runner: Settings > Remove ads > Continue)
        val activity = launchHome()
        openFromSettings(activity)
        // Opened from Settings, the screen gets an empty tag, unlike the "HomeFragment" tag from
        // the Premium button.
        assertEquals("", tag(activity))
        // With no offering the screen shows the loading text; node() throws if it is absent.
        activity.node(string(R.string.loading))

        activity.click("Continue")
        assertEquals(string(R.string.unavailable_products), toast())
        assertEquals("subscriptionFragment", AppDriver.destination(activity))
        assertEquals(PurchaseState.None, BillingManager.INSTANCE.purchaseResult.value)
        assertFalse(BillingManager.INSTANCE.isPurchased())
        // The continue event still names the lifetime id even though no product was loaded.
        assertEquals(lifetime, event("iap_screen_continue_clicked")!!.getString("iap_name"))
    }

    @Test
    fun cancelledOrFailedPurchaseStaysUnpaid() { // J42 cancel / error
        offerLifetime()
        val activity = launchHome()
        openFromSettings(activity)
        activity.node("9.99$")
        activity.node("24.98$") // J44 the price before the discount (x 100 / 40)

        // store answers "cancelled"; a second tap while buying is ignored
        activity.node("Continue").click()
        activity.node("Continue").click()
        assertEquals(PurchaseState.Buying, BillingManager.INSTANCE.purchaseResult.value)
        // Idling lets the store answer arrive; after a failure the state returns to None.
        AppDriver.idle()
        assertEquals(1, FirebaseAnalytics.loggedEvents.count { it.first == "iap_screen_continue_clicked" })
        assertEquals(string(R.string.purchase_failed), toast())
        assertEquals(PurchaseState.None, BillingManager.INSTANCE.purchaseResult.value)

        // Clears the earlier toast so the next assertion cannot pass on the first failure's
        // message.
        ShadowToast.reset()
        Purchases.testPurchaseError = PurchasesError(PurchasesErrorCode.StoreProblemError)
        activity.click("Continue")
        assertEquals(string(R.string.purchase_failed), toast())
        assertEquals("subscriptionFragment", AppDriver.destination(activity))
        assertFalse(BillingManager.INSTANCE.isPurchased())
        // A failed purchase writes no isPurchased key at all, not even false.
        assertFalse(AppDriver.app.getSharedPreferences("PandaRevenueCat", Context.MODE_PRIVATE).contains("isPurchased"))
    }

    @Test
    fun completedPurchaseSavesItAndOpensPremium() { // J42 success
        offerLifetime()
        // The store will answer the purchase with the lifetime entitlement active, bought at
        // boughtAt.
        Purchases.testPurchaseResult = CustomerInfo(setOf(lifetime), mapOf(lifetime to boughtAt))
        val activity = launchHome()
        activity.click("Premium")
        AppDriver.waitFor("subscription screen") { AppDriver.destination(activity) == "subscriptionFragment" }

        // The premium screen, its price and the purchase event are checked after this tap; the
        // event's screen is "HomeFragment" because the flow was entered through Premium.
        activity.click("Continue")
        assertEquals(string(R.string.purchase_completed), toast())
        assertEquals("premiumFragment", AppDriver.destination(activity))
        activity.node("9.99$") // J44 lifetime price
        assertTrue(AppDriver.app.getSharedPreferences("PandaRevenueCat", Context.MODE_PRIVATE).getBoolean("isPurchased", false))
        assertTrue(BillingManager.INSTANCE.isPurchased())
        assertEquals("HomeFragment", event("iap_screen_purchase_made")!!.getString("screen"))
        // the subscription screen is gone from the back stack
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppDriver.idle()
        assertEquals("homeFragment", AppDriver.destination(activity))
    }

    @Test
    fun closePrivacyAndTerms() { // J43
        val activity = launchHome()
        openFromSettings(activity)
        activity.click("Privacy Policy")
        // nextStartedActivity takes the intent off the queue, so the following call returns only
        // the Terms intent.
        assertEquals("https://docs.example/privacy-policy", shadowOf(activity).nextStartedActivity.dataString)
        activity.click("Terms of Service")
        val terms = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals("https://docs.example/terms-of-service", terms.dataString)
        assertTrue(AppOpenManager.getInstance().resumeSkippedOnce) // no resume ad on the way back

        activity.click("Close")
        // Close returns to Settings because the screen was opened from there.
        assertEquals("settingFragment", AppDriver.destination(activity))
    }

    @Test
    fun premiumShowsPurchaseDatesAndPricingWithoutPackage() { // J44
        // Active lifetime entitlement with a purchase date and a null expiration; no offerings are
        // set.
        Purchases.testCustomerInfo = CustomerInfo(setOf(lifetime), mapOf(lifetime to boughtAt), mapOf(lifetime to null))
        val activity = launchHome()
        AppDriver.waitFor("customer info") { BillingManager.INSTANCE.purchaseStatus.value == InitStatus.Done }
        // Navigates straight to premium, since no purchase flow is involved.
        AppDriver.navigate(activity, "premiumFragment")

        activity.node(string(R.string.check_our_pricing)) // no lifetime package offered
        // Pattern and English locale must match what the screen prints, or node() finds no text.
        activity.node(SimpleDateFormat("dd MMM yyyy - HH:mm", Locale.ENGLISH).format(boughtAt))
        activity.node(string(R.string.purchases_na)) // no expiration date
        activity.click(string(R.string.purchases_error_details))
        // The error details control starts an ACTION_SENDTO intent.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
    }
}
