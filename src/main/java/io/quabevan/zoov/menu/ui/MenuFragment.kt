/*
 * Shows the menu screen: the user's first name, a line chart comparing daily values of the current
 * and previous week, an optional subscription warning card, and a list of entries that open other
 * screens. Data comes from a view model shared with the host activity. onViewCreated starts the
 * trip fetch, subscribes to its LiveData and builds the list. The chart is rebuilt each time the
 * current week emits, reading the previous week's value at that moment. onResume relies on the
 * list adapter set in onViewCreated, and results from the subscription and user screens can close
 * or replace the activity.
 */
package io.quabevan.zoov.menu.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import io.quabevan.ui.LogoutDialogFragment
import io.quabevan.zoov.core.base.BaseFragment
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.core.utils.StringUtils
import io.quabevan.zoov.core.utils.dp
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.core.utils.show
import io.quabevan.zoov.menu.R
import io.quabevan.zoov.menu.databinding.FragmentMenuBinding
import io.quabevan.zoov.menu.viewmodel.MenuViewModel
import io.libraries.actions.Actions
import io.libraries.actions.Features
import io.libraries.actions.isFeatureAvailable
import io.libraries.actions.startActivityAndFinishCurrent
import java.util.Calendar
import java.util.Date

class MenuFragment : BaseFragment() {
    companion object {
        /**
         * Request codes passed to startActivityForResult in initMenuList and matched again in
         * onActivityResult.
         */
        val REQUEST_UNSUBSCRIBE = 321
        val REQUEST_USER = 322
    }

    /**
     * Scoped to the host activity, so the same instance and its LiveData are shared with anything
     * else in that activity.
     */
    private val viewModel: MenuViewModel by activityViewModels()

    private var _binding: FragmentMenuBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentMenuBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMenuBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no view references once its view is gone; observers tied
        // to viewLifecycleOwner stop at the same point.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the card reflects Session state after returning from another
        // screen. The adapter cast works because onViewCreated has already run initMenuList.
        if (Session.isRestitutionStarted) {
            binding.subscriptionWarning.isVisible = true
            context?.let {
                // A null restitutionStarted falls back to 0L before being turned into a Date for
                // the card text.
                binding.subscriptionWarningTest.text = getString(
                    R.string.menu_cancel_subscription_card,
                    StringUtils.getShortFormatDatePretty(it, Date(Session.restitutionStarted ?: 0L))
                )
            }
            (binding.entriesList.adapter as MenuAdapter).setNotifications(listOf(MenuEntry.MY_SUBSCRIPTION))
        } else {
            binding.subscriptionWarning.isVisible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchTripsData()
        binding.appBar.toolbar.toolbar.setNavigationOnClickListener(this::onBackClicked)
        observeViewModel()
        initMenuList()
    }

    private fun onBackClicked(view: View) {
        activity?.finish()
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner so callbacks stop once _binding is cleared.
        viewModel.currentWeekContent.observe(viewLifecycleOwner, this::observeCurrentWeek)
        viewModel.firstName.observe(viewLifecycleOwner, this::updateUserName)
        viewModel.liveDataState.observe(viewLifecycleOwner, this::updateLoadingState)
    }

    private fun observeCurrentWeek(currentWeek: List<Int>) {
        // Requires previousWeekContent to already hold a value whenever the current week emits; a
        // null value throws here.
        val previousWeek = viewModel.previousWeekContent.value!!
        setupWeeklyChart(currentWeek, previousWeek)
    }

    private fun updateUserName(firstName: String?) {
        if (!firstName.isNullOrBlank()) {
            binding.userName.text = firstName
        }
    }

    /**
     * Any state other than Done or Loading leaves both views as they were.
     */
    private fun updateLoadingState(state: MenuViewModel.State) {
        if (state == MenuViewModel.State.Done) {
            binding.lineChart.isVisible = true
            binding.loader.root.isVisible = false
        } else if (state == MenuViewModel.State.Loading) {
            binding.lineChart.isVisible = false
            binding.loader.root.isVisible = true
        }
    }

    @SuppressLint("ResourceType")
    private fun setupWeeklyChart(currentWeek: List<Int>, previousWeek: List<Int>) {

        ZoovLog.TRIP.i("previousWeek=$previousWeek currentWeek=$currentWeek")

        val today = Calendar.getInstance()
        // Calendar numbers days from SUNDAY = 1 to SATURDAY = 7, with MONDAY = 2.
        val dayOfWeek = today[Calendar.DAY_OF_WEEK]

        // Index of today in a week starting on Monday (Sunday is 6)
        val currentDay =
            if (dayOfWeek - Calendar.MONDAY == -1) {
                // Sunday gives 1 - 2 = -1 and maps to 6; Monday gives 0 and Saturday 5, so
                // currentDay always ends up in 0..6.
                6
            } else {
                dayOfWeek - Calendar.MONDAY
            }

        var currentWeekDistance = 0
        var previousWeekDistance = 0
        if (currentDay >= 0) {
            // Sums days Monday through today for both weeks, so both lists need at least
            // currentDay + 1 items. On Wednesday currentDay is 2 and indices 0, 1 and 2 are added.
            for (i in 0..currentDay) {
                currentWeekDistance += currentWeek[i]
                previousWeekDistance += previousWeek[i]
            }
        }

        // Integer division truncates, e.g. a total of 2500 shows as 2.
        binding.distanceValue.text = (currentWeekDistance / 1000).toString()
        binding.distanceStep.text = getString(R.string.distance_km)
        // Each total is truncated before subtracting: 2500 and 1900 give 2 - 1 = 1, shown as "+1".
        val sub = currentWeekDistance / 1000 - previousWeekDistance / 1000
        // Zero and positive differences get a "+" prefix ("+0"); negative ones already carry their
        // "-".
        val res = if (sub >= 0) {
            "+$sub"
        } else {
            "$sub"
        }
        binding.comparedLastWeek.text = getString(R.string.menu_compared_last_week, res)

        // Index 0 is Monday and index 6 is Sunday, matching currentDay and the entry x values
        // below; axisMaximum 6 fits that last index.
        binding.lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(
            listOf(
                getString(R.string.charts_monday_label),
                getString(R.string.charts_tuesday_label),
                getString(R.string.charts_wednesday_label),
                getString(R.string.charts_thursday_label),
                getString(R.string.charts_friday_label),
                getString(R.string.charts_saturday_label),
                getString(R.string.charts_sunday_label)
            )
        )
        binding.lineChart.xAxis.axisMaximum = 6f
        binding.lineChart.xAxis.textColor = resources.getColor(R.color.neutral_light_05)
        binding.lineChart.xAxis.textSize = 12f

        context?.let {
            // The marker is only set when the fragment is attached to a context.
            binding.lineChart.marker = CustomMarkerView(it, R.layout.marker_view)
            binding.lineChart.setDrawMarkers(true)
        }

        binding.lineChart.description.isEnabled = false
        binding.lineChart.isDragEnabled = false
        binding.lineChart.setScaleEnabled(false)
        binding.lineChart.setPinchZoom(false)

        binding.lineChart.xAxis.position = XAxis.XAxisPosition.BOTH_SIDED

        binding.lineChart.setXAxisRenderer(
            object : XAxisRenderer(
                binding.lineChart.viewPortHandler,
                binding.lineChart.xAxis,
                binding.lineChart.getTransformer(YAxis.AxisDependency.LEFT)
            ) {
                // Draws the labels below the chart content only
                override fun renderAxisLabels(c: Canvas) {
                    if (!mXAxis.isEnabled || !mXAxis.isDrawLabelsEnabled) return
                    val drawLabelAnchor = MPPointF.getInstance(0f, 0f)

                    mAxisLabelPaint.typeface = mXAxis.typeface
                    mAxisLabelPaint.textSize = mXAxis.textSize
                    mAxisLabelPaint.color = mXAxis.textColor
                    drawLabelAnchor.x = 0.5f
                    drawLabelAnchor.y = 1f
                    // The anchor (0.5, 1) centres each label on its x value and puts the label's
                    // bottom edge on the given y, the bottom of the offset area under the content.
                    drawLabels(
                        c, mViewPortHandler.contentBottom() + mViewPortHandler.offsetBottom(),
                        drawLabelAnchor
                    )
                }
            })

        // Adds 5dp under the chart for the labels; when detached the offset is 0.
        binding.lineChart.setExtraBottomOffset(context?.dp(5f) ?: 0f)

        // The right axis is kept only for its line, which gets the same colour as the others
        // further down.
        binding.lineChart.axisRight.isEnabled = true
        binding.lineChart.axisRight.setDrawLabels(false)
        binding.lineChart.axisRight.setDrawGridLines(false)
        binding.lineChart.legend.isEnabled = false

        binding.lineChart.axisLeft.spaceBottom = 0f
        binding.lineChart.axisLeft.removeAllLimitLines()


        binding.lineChart.axisRight.axisMinimum = 0f
        binding.lineChart.axisLeft.mAxisMinimum = 0f
        // The largest single-day value from either week, e.g. maxima 1200 and 800 give 1200; empty
        // lists give 0.
        binding.lineChart.axisLeft.mAxisMaximum =
            maxOf(currentWeek.maxOrNull() ?: 0, previousWeek.maxOrNull() ?: 0).toFloat()
        binding.lineChart.axisLeft.labelCount = 4

        binding.lineChart.axisLeft.setDrawLabels(false)

        binding.lineChart.setBackgroundColor(resources.getColor(R.color.transparent))

        binding.lineChart.axisLeft.gridColor = resources.getColor(R.color.axis_color)
        binding.lineChart.xAxis.gridColor = resources.getColor(R.color.axis_color)
        binding.lineChart.axisRight.gridColor = resources.getColor(R.color.axis_color)

        binding.lineChart.axisLeft.axisLineColor = resources.getColor(R.color.axis_color)
        binding.lineChart.xAxis.axisLineColor = resources.getColor(R.color.axis_color)
        binding.lineChart.axisRight.axisLineColor = resources.getColor(R.color.axis_color)

        // Current-week points stop at today, so the line ends there, while the previous week is
        // plotted for every day in its list.
        val dataPoints = ArrayList<Entry>()
        currentWeek.forEachIndexed { index, dailyScore ->
            if (index <= currentDay) {
                dataPoints.add(Entry(index.toFloat(), dailyScore.toFloat()))
            }
        }

        val previousWeekDataPoints = ArrayList<Entry>()
        previousWeek.forEachIndexed { index, dailyScore ->
            previousWeekDataPoints.add(Entry(index.toFloat(), dailyScore.toFloat()))
        }

        setChartData(dataPoints, previousWeekDataPoints)
        // Data set index 0 is the current week because setChartData adds set1 first; the highlight
        // marks today's point.
        binding.lineChart.highlightValue(currentDay.toFloat(), 0)
    }

    private fun setChartData(values: ArrayList<Entry>, previousWeekValues: ArrayList<Entry>) {
        val lineData = LineData()

        val set1 = LineDataSet(values, "DataSet 1")
        set1.setDrawIcons(false)
        set1.setDrawCircles(false)
        set1.setLineWidth(5f)
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        set1.setDrawHorizontalHighlightIndicator(false)
        // Only the current week gets this wide highlight line; with the horizontal indicator off
        // it shows as a vertical band at the highlighted day.
        set1.setHighlightLineWidth(45f)
        set1.setHighLightColor(resources.getColor(R.color.highlight_color))
        set1.color = resources.getColor(R.color.neutral_light_05)

        val set2 = LineDataSet(previousWeekValues, "DataSet 2")
        set2.setDrawIcons(false)
        set2.setDrawCircles(false)
        set2.setLineWidth(5f)
        set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        set2.setDrawHorizontalHighlightIndicator(false)
        set2.setHighLightColor(resources.getColor(R.color.highlight_color))
        set2.color = resources.getColor(R.color.previous_week_color)

        lineData.addDataSet(set1)
        lineData.addDataSet(set2)
        lineData.setDrawValues(false)
        binding.lineChart.axisLeft.setDrawZeroLine(false)
        binding.lineChart.data = lineData
        // Values are formatted with zero decimals, though setDrawValues(false) above keeps them
        // from being drawn on the line.
        binding.lineChart.lineData?.setValueFormatter(DefaultValueFormatter(0))
    }

    private fun initMenuList() {
        // Starts from every MenuEntry value and removes entries whose feature is unavailable; the
        // removals happen before the adapter is attached to the list.
        val items = MenuEntry.values().toMutableList()
        val adapter = MenuAdapter(items)
        context?.let { context ->
            if (!isFeatureAvailable(context, Features.MY_SUBSCRIPTION) || viewModel.leasingContractId.value == null) {
                items.remove(MenuEntry.MY_SUBSCRIPTION)
            }
            if (!isFeatureAvailable(context, Features.REFERRAL)) {
                items.remove(MenuEntry.REFERRAL)
            }
            if (!isFeatureAvailable(context, Features.PAYMENT)) {
                items.remove(MenuEntry.PAYMENT)
            }
            // The click listener and the filtering only run when a context is available.
            adapter.onMenuEntryClickListener = { entry ->
                when (entry) {
                    MenuEntry.TRIP_HISTORY -> {
                        startActivity(Actions.openHistoryIntent(context))
                    }
                    MenuEntry.PAYMENT -> {
                        startActivity(Actions.openPaymentIntent(context))
                    }
                    MenuEntry.REFERRAL -> {
                        startActivity(Actions.openReferralIntent(context))
                    }
                    MenuEntry.MY_SUBSCRIPTION -> {
                        startActivityForResult(
                            Actions.openMySubscriptionIntent(
                                context,
                                viewModel.leasingContractId.value!!,
                                viewModel.pricingId.value
                            ),
                            REQUEST_UNSUBSCRIBE
                        )
                    }
                    MenuEntry.USER -> {
                        startActivityForResult(Actions.openUserIntent(context), REQUEST_USER)
                    }
                    MenuEntry.LOGOUT -> {
                        showLogoutDialog()
                    }
                    else -> {
                        // Nothing
                    }
                }
            }
        }
        val layoutManager = LinearLayoutManager(requireContext())
        binding.entriesList.adapter = adapter
        binding.entriesList.layoutManager = layoutManager
        // Tells RecyclerView that item changes do not change its own size.
        binding.entriesList.setHasFixedSize(true)
    }

    private fun showLogoutDialog() {
        //pop disconnection dialog
        activity?.let { nnActivity ->
            val dialog = LogoutDialogFragment()
            dialog.setOnLogoutConfirmListener {
                ZoovLog.APP_NAV.i("User tapped logout, re-set navigation graph")
                // The session is cleared before the splash screen is started and this activity
                // finishes.
                Session.disconnect()
                nnActivity.startActivityAndFinishCurrent(Actions.openSplashIntent(nnActivity))
            }
            dialog.show(nnActivity.supportFragmentManager)
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_UNSUBSCRIBED from the subscription screen is passed on to this activity's caller,
        // and this activity closes.
        if (requestCode == REQUEST_UNSUBSCRIBE && resultCode == Actions.RESULT_UNSUBSCRIBED) {
            activity?.setResult(Actions.RESULT_UNSUBSCRIBED)
            activity?.finish()
        } else if (requestCode == REQUEST_USER && resultCode == Actions.RESULT_DELETE) {
            activity?.let {
                ZoovLog.APP_NAV.i("User deleted his account")
                it.startActivityAndFinishCurrent(Actions.openSplashIntent(it))
            }
        }
    }
}
