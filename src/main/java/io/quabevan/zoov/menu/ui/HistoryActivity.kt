/*
 * Loads the trips once in onCreate through TripService, sorts them and renders each as one line of
 * text, built by describe, in a plain ArrayAdapter. request holds that single subscription, and
 * onDestroy disposes it so no callback reaches a finished activity.
 */
package io.quabevan.zoov.menu.ui

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import io.libraries.actions.Actions
import io.quabevan.ui.utils.MessageUtils
import io.quabevan.zoov.core.utils.StringUtils
import io.quabevan.zoov.menu.R
import io.quabevan.zoov.menu.api.TripService
import io.quabevan.zoov.menu.model.Trip
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.ui_components.databinding.LayoutAppBarBinding
import org.threeten.bp.Instant
import java.text.NumberFormat
import java.util.Currency
import io.quabevan.zoov.core.R as CoreR

/**
 * The trip history (Features.HISTORY): the user's trips, newest first, each with its date and
 * distance, and its price when the intent's EXTRA_DISPLAY_PRICES says so.
 */
class HistoryActivity : AppCompatActivity() {

    private var request: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history)
        val appBar = LayoutAppBarBinding.bind(findViewById<View>(R.id.appbar)!!)
        appBar.toolbar.toolbarTitle.setText(R.string.history_title)
        appBar.toolbar.toolbar.setNavigationOnClickListener { finish() }
        val list = findViewById<ListView>(R.id.historyList)!!
        val displayPrices = intent.getBooleanExtra(Actions.EXTRA_DISPLAY_PRICES, false)
        // Asks for every trip from the epoch up to now, both as ISO-8601 strings. On success,
        // trips without startedAt sort after all dated ones, and a null list gives an empty
        // adapter.
        request = TripService.getTrips(Instant.EPOCH.toString(), Instant.now().toString())
            .doFinally {
                findViewById<View>(R.id.historyLoader)!!.isVisible = false
                // The empty view is attached only after the request ends. A ListView with no
                // adapter counts as empty, so attaching it earlier would show it during loading.
                list.emptyView = findViewById(R.id.historyEmpty)
            }
            .subscribeBy(
                onError = { MessageUtils.showErrorMessage(this, getString(CoreR.string.error_message_error_occurred)) },
                onSuccess = { response ->
                    val trips = response.trips.orEmpty().sortedByDescending { it.startedAt }
                    list.adapter = ArrayAdapter(this, R.layout.item_history,
                        trips.map { describe(it, displayPrices) })
                }
            )
    }

    private fun describe(trip: Trip, displayPrices: Boolean): String {
        val date = trip.startedAt?.let { StringUtils.getDatePlusTimePretty(this, it) } ?: ""
        // Divides by 1000 for the km value: a distance of 2500.0 shows as 2.5 and a null one as
        // 0.0.
        val km = (trip.distance ?: 0.0) / 1000
        // Falls back to the string without a price when prices are off or the trip has no pricing.
        val price = trip.pricing?.takeIf { displayPrices }
            ?: return getString(R.string.history_trip, date, km)
        val format = NumberFormat.getCurrencyInstance()
        format.currency = Currency.getInstance(price.currency)
        // amount is taken in hundredths, so 1250 in EUR formats as 12.50 euros in the device
        // locale's style. An unknown currency code makes Currency.getInstance throw.
        return getString(R.string.history_trip_price, date, km, format.format(price.amount / 100.0))
    }

    override fun onDestroy() {
        request?.dispose()
        super.onDestroy()
    }
}
