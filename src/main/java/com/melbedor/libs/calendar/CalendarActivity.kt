/*
 * Runs a date picker screen that lets the user choose one day or a date range from the current
 * month through twelve months ahead. The `launch` method passes start and end epoch millis as
 * "var1" and "var2". `initData` sets up the calendar, its binders and the buttons, then
 * `readIntentDates` applies any preselection. Day taps and the clear button change the shared
 * `startDate`, `endDate` and `singleDay` state. Each change is followed by
 * `notifyCalendarChanged`, which rebinds every cell, and by `updateDateViews`. Save returns the
 * chosen days as start-of-day millis at UTC+8 with `RESULT_OK`.
 */
package com.melbedor.libs.calendar

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.melbedor.base.BaseActivity
import com.melbedor.monitor.advertiser.R
import com.melbedor.common.util.ResourceUtils
import com.melbedor.common.util.ToastUtils
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.utils.yearMonth
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import dc.log.Logger
import dc.android.core.fragment.BaseFragment
import dc.android.common.AppContext
import dc.android.base.activity.BasicActivity as DcBaseActivity
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * The java.time types used throughout need API 26, which is Android O.
 */
@TargetApi(Build.VERSION_CODES.O)
class CalendarActivity : BaseActivity() {

    /**
     * Captured once, when the activity is constructed. Past-day greying and tap filtering compare
     * against this value, so it does not move forward while the screen stays open.
     */
    private val today: LocalDate = LocalDate.now()
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    /**
     * Set only by `readIntentDates`. In this mode `endDate` stays null and each tap just moves
     * `startDate`.
     */
    private var singleDay: Boolean = false
    /**
     * These view getters call `findViewById` on every access instead of caching the view.
     */
    val calendarView: CalendarView
        get() = findViewById(R.id.fourCalendar)
    val startDateText: TextView
        get() = findViewById(R.id.fourStartDateText)
    val endDateText: TextView
        get() = findViewById(R.id.fourEndDateText)
    val saveButton: Button
        get() = findViewById(R.id.fourSaveButton)
    /**
     * The zero-padded month pattern formats March 5 as 03月5日.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("MM月d日")
    val isSingleDay: Boolean
        get() = singleDay

    /**
     * Holds the activity so that a click can read and replace its selection. `day` is assigned in
     * `bind` before the cell is shown, so it is set by the time a click arrives.
     */
    class DayContainer(private val activity: CalendarActivity, view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay

        init {
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Padding cells from neighbouring months and days before `today` ignore taps.
                    if (day.owner == DayOwner.THIS_MONTH && (day.date == activity.today || day.date.isAfter(activity.today))) {
                        val date = day.date
                        val startDate = activity.startDate
                        // With start May 3 and no end, tapping May 10 sets the end to May 10.
                        // Tapping May 1 moves the start instead. Once an end exists, any tap
                        // starts a new range at the tapped day.
                        if (startDate != null && !activity.isSingleDay) {
                            //单天活动时不处理区间
                            if (date >= startDate && activity.endDate == null) {
                                //点击开始日期之后的日期，作为结束日期；点击开始日期本身不处理
                                if (date != startDate) {
                                    activity.endDate = date
                                }
                            } else {//重新选择开始日期
                                activity.startDate = date
                                activity.endDate = null
                            }
                        } else {//尚未选择开始日期或单天活动
                            activity.startDate = date
                        }
                        // Rebinding every cell is needed because the range fill spans many cells,
                        // not just the one tapped.
                        activity.calendarView.notifyCalendarChanged()
                        activity.updateDateViews()
                    }
                }
            })
        }
    }

    class MonthContainer(view: View) : ViewContainer(view) {
        val textView: TextView = view.findViewById(R.id.fourHeaderText)
    }

    class MonthHeaderBinder : MonthHeaderFooterBinder<MonthContainer> {
        override fun create(view: View): MonthContainer {
            return MonthContainer(view)
        }

        override fun bind(container: MonthContainer, month: CalendarMonth) {
            // The month number is passed as 1 to 12, alongside the year.
            val headerText = ResourceUtils.getString(R.string.month_title_format, month.year, month.month)
            container.textView.text = headerText
        }
    }

    /**
     * Lazily loaded and cast, then reused as the background of whichever cell is the current
     * start. `endBackground` is handled the same way for the end cell.
     */
    private val startBackground: GradientDrawable by lazy { ResourceUtils.getDrawable(R.drawable.shape_continuous_selected_bg_start) as GradientDrawable }
    private val endBackground: GradientDrawable by lazy { ResourceUtils.getDrawable(R.drawable.shape_continuous_selected_bg_end) as GradientDrawable }
    /**
     * Decides whether a previous-month padding cell at the top of a grid gets the range fill. For
     * start Apr 20 and end Jun 10, padding Apr 28 in the May grid returns true because it shares
     * the start's month. Padding May 30 in the June grid returns true because Jun 1 lies in the
     * range and is not the start. Padding Mar 30 in the April grid returns false.
     */
    private fun shouldShowPreviousMonthDay(date: LocalDate, startDate: LocalDate, endDate: LocalDate): Boolean {
        //开始和结束日期在同一个月时，不显示上月的日期
        if (startDate.yearMonth == endDate.yearMonth) return false
        if (date.yearMonth == startDate.yearMonth) return true
        val dateMonth = date.plusMonths(1).yearMonth.atDay(1)
        return dateMonth in startDate..endDate && startDate != dateMonth
    }

    /**
     * Mirrors the check above for next-month padding at the bottom of a grid. For start Apr 20 and
     * end Jun 10, padding May 2 in the April grid returns true because Apr 30 is in the range and
     * is not the end.
     */
    private fun shouldShowNextMonthDay(date: LocalDate, startDate: LocalDate, endDate: LocalDate): Boolean {
        //开始和结束日期在同一个月时，不显示下月的日期
        if (startDate.yearMonth == endDate.yearMonth) return false
        if (date.yearMonth == endDate.yearMonth) return true
        val dateMonth = date.minusMonths(1).yearMonth.atEndOfMonth()
        return dateMonth in startDate..endDate && endDate != dateMonth
    }

    companion object {
        /**
         * Starts this screen with request code 301 through the activity or fragment passed in. If
         * `base` is neither type, nothing is started.
         */
        fun launch(base: Any, startMillis: Long, endMillis: Long) {
            Logger.log(base, base is DcBaseActivity)
            val intent = Intent(AppContext.getContext(), CalendarActivity::class.java)
            intent.putExtra("var1", startMillis)
            intent.putExtra("var2", endMillis)
            if (base is DcBaseActivity) {
                base.startActivityForResult(intent, 301)
            } else if (base is BaseFragment) {
                base.startActivityForResult(intent, 301)
            }
        }
    }

    private fun readIntentDates() {
        val startMillis = intent.getLongExtra("var1", 0L)
        val endMillis = intent.getLongExtra("var2", 0L)
        // A zero start extra means no preselection, so the empty state set earlier is kept.
        if (startMillis != 0L) {
            // An end equal to the start, or a zero end, switches the screen to single-day mode.
            if (startMillis == endMillis || endMillis == 0L) {
                singleDay = true//单天活动
            }
            if (singleDay) {
                //单天时，隐藏标题日期栏和清空按钮
                startDateText.visibility = View.GONE
                endDateText.visibility = View.GONE
                val divider = findViewById<View>(R.id.fourHeaderDivider)
                divider.visibility = View.GONE
                val clear = findViewById<TextView>(R.id.tv_clear)
                clear.visibility = View.GONE
            }
            // The conversion uses a fixed UTC+8 offset, not the device zone. For example, 57600000
            // ms (1970-01-01T16:00Z) becomes Jan 2.
            startDate = Instant.ofEpochMilli(startMillis).atZone(ZoneOffset.ofHours(8)).toLocalDate()
            endDate =
                    if (singleDay) null else Instant.ofEpochMilli(endMillis).atZone(ZoneOffset.ofHours(8)).toLocalDate()
            // The calendar was already bound with no selection, so it must rebind to show the
            // preselected days.
            calendarView.notifyCalendarChanged()
            updateDateViews()

            // Scrolls so that the preselected start is visible instead of the current month.
            val calendarMonth = startDate?.yearMonth
            calendarMonth?.let { calendarView.scrollToMonth(it) }
        }
    }

    private fun updateDateViews() {
        startDateText.apply {
            val start = startDate
            if (start != null) {
                text = dateFormatter.format(start)
                setTextColor(ResourceUtils.getColor(R.color.black))
            } else {
                text = getString(R.string.start_date)
                setTextColor(Color.GRAY)
            }
        }
        endDateText.apply {
            val end = endDate
            if (end != null) {
                text = dateFormatter.format(end)
                setTextColor(ResourceUtils.getColor(R.color.black))
            } else {
                text = getString(R.string.end_date)
                setTextColor(Color.GRAY)
            }
        }
        //单天活动选中开始日期即可保存
        saveButton.isEnabled = if (singleDay) startDate != null else endDate != null
        // The clear button is enabled only once an end exists. In single-day mode it is hidden
        // anyway.
        findViewById<TextView>(R.id.tv_clear).isEnabled = endDate != null
    }

    override fun initLayout() {
        super.initLayout()
        initViews(true, R.layout.activity_calendar_day, true, -1)
    }

    override fun initData() {
        super.initData()
        // The range runs from the current month through twelve months later, thirteen months in
        // all. The week starts on the default locale's first day, for example Sunday in a US
        // locale.
        val currentMonth = YearMonth.now()
        val futureMonths = currentMonth.plusMonths(12)
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        calendarView.setup(currentMonth, futureMonths, firstDayOfWeek)
        calendarView.scrollToMonth(currentMonth)
        calendarView.post(object : Runnable {
            override fun run() {
                val halfCellWidth = calendarView.width / 7 / 2
            }
        })
        //自定义设置日期背景
        calendarView.dayBinder = object : DayBinder<DayContainer> {
            override fun create(view: View): DayContainer {
                return DayContainer(this@CalendarActivity, view)
            }

            override fun bind(container: DayContainer, day: CalendarDay) {
                // Cells are recycled, so the text, background and round marker are reset before
                // styling. Otherwise a cell could keep a stale selection look.
                container.day = day
                val decimal = container.view.findViewById<TextView>(R.id.fourDayText)
                val bg = container.view.findViewById<View>(R.id.fourRoundBgView)
                decimal.text = null
                decimal.background = null
                bg.visibility = View.INVISIBLE

                val start = startDate
                val end = endDate
                when (day.owner) {
                    DayOwner.THIS_MONTH -> {
                        decimal.text = day.day.toString()
                        if (!day.date.isBefore(today)) {
                            // Branch order matters. A lone start takes the round marker before the
                            // start-edge check. The today marker comes last, so a selected today
                            // shows its selection style.
                            when {
                                start == day.date && end == null -> {//只选中了一天
                                    decimal.setTextColor(ResourceUtils.getColor(R.color.white))
                                    bg.visibility = View.VISIBLE
                                    bg.setBackgroundResource(R.drawable.shape_single_selected_bg)
                                }
                                day.date == start -> {//开始日期的背景单独处理
                                    decimal.setTextColor(ResourceUtils.getColor(R.color.white))
                                    decimal.background = startBackground
                                }
                                start != null && end != null && day.date > start && day.date < end -> {
                                    decimal.setTextColor(ResourceUtils.getColor(R.color.white))
                                    decimal.setBackgroundResource(R.drawable.shape_continuous_selected_bg_middle)
                                }
                                day.date == end -> {//结束日期的背景单独设置
                                    decimal.setTextColor(ResourceUtils.getColor(R.color.white))
                                    decimal.background = endBackground
                                }
                                day.date == today -> {
                                    decimal.setTextColor(ResourceUtils.getColor(R.color.black))
                                    bg.visibility = View.VISIBLE
                                    bg.setBackgroundResource(R.drawable.shape_today_bg)
                                }
                                else -> decimal.setTextColor(ResourceUtils.getColor(R.color.black))
                            }
                        } else {
                            // Past days keep plain black text with no selection look, even if they
                            // fall inside the range.
                            decimal.setTextColor(ResourceUtils.getColor(R.color.black))
                        }
                    }
                    DayOwner.PREVIOUS_MONTH -> {
                        // Padding cells show no number. They get the middle fill only when the
                        // range crosses the month edge, so the fill continues to the grid border.
                        // Otherwise `return` leaves the cell blank.
                        if (start == null || end == null || !shouldShowPreviousMonthDay(
                                day.date,
                                start,
                                end
                            )
                        ) {
                            return
                        }
                        decimal.setBackgroundResource(R.drawable.shape_continuous_selected_bg_middle)
                    }
                    DayOwner.NEXT_MONTH -> {
                        if (start == null || end == null || !shouldShowNextMonthDay(
                                day.date,
                                start,
                                end
                            )
                        ) {
                            return
                        }
                        decimal.setBackgroundResource(R.drawable.shape_continuous_selected_bg_middle)
                    }
                }
            }
        }
        calendarView.monthHeaderBinder = MonthHeaderBinder()
        saveButton.setOnClickListener {
            val start = startDate
            val end = endDate
            // Same rule as the save button's enabled state, checked again on click.
            if (start != null && (isSingleDay || end != null)) {
                val formatter = DateTimeFormatter.ofPattern("d MMMM yyyy")
                Logger.log("${formatter.format(start)} - ${end?.let { formatter.format(end) }}")
                val intent = Intent()
                // Converts back with the same UTC+8 offset used by `readIntentDates`. "var2" gets
                // the end's millis, or null when there is no end.
                intent.putExtra("var1", start.atStartOfDay(ZoneOffset.ofHours(8)).toInstant().toEpochMilli())
                intent.putExtra("var2", end?.atStartOfDay(ZoneOffset.ofHours(8))?.toInstant()?.toEpochMilli())
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                // Reached when a click happens without a complete selection.
                ToastUtils.show(this, R.string.date_selected_none)
            }
            fragmentManager?.popBackStack()
        }
        findViewById<TextView>(R.id.tv_clear).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clears both dates and refreshes the cells and texts the same way a day tap does.
                startDate = null
                endDate = null
                calendarView.notifyCalendarChanged()
                updateDateViews()
            }
        })
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        // Shows the empty state first. readIntentDates then overrides it when a start extra is
        // present.
        updateDateViews()
        readIntentDates()
    }
}
