// Stand-in for the kizitonwose CalendarView library: a vertical list of month grids built with java.time.
// Each month shows its header (cv_monthHeaderResource) and 7-day week rows of cv_dayViewResource cells;
// days before the 1st and after the last day belong to the neighbouring months.
package com.kizitonwose.calendarview

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.kizitonwose.calendarview.R
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.YearMonth

open class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {

    var dayViewResource = 0
    var monthHeaderResource = 0
    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }
    private val months = ArrayList<CalendarMonth>()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyle, 0)
        dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
        monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0)
        a.recycle()
        layoutManager = LinearLayoutManager(context)
        adapter = MonthAdapter()
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        months.clear()
        var month = startMonth
        while (month <= endMonth) {
            months.add(buildMonth(month, firstDayOfWeek))
            month = month.plusMonths(1)
        }
        notifyCalendarChanged()
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) scrollToPosition(index)
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    private fun buildMonth(month: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = month.atDay(1)
        val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        var date = first.minusDays(lead.toLong())
        val weeks = ArrayList<List<CalendarDay>>()
        while (weeks.isEmpty() || YearMonth.from(date) == month) {
            weeks.add((0 until 7).map {
                val order = YearMonth.from(date).compareTo(month)
                val owner = if (order == 0) DayOwner.THIS_MONTH else if (order < 0) DayOwner.PREVIOUS_MONTH else DayOwner.NEXT_MONTH
                CalendarDay(date, owner).also { date = date.plusDays(1) }
            })
        }
        return CalendarMonth(month, weeks)
    }

    private class MonthHolder(val layout: LinearLayout) : ViewHolder(layout)

    @Suppress("UNCHECKED_CAST")
    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val layout = LinearLayout(parent.context)
            layout.orientation = LinearLayout.VERTICAL
            layout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            return MonthHolder(layout)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            val layout = holder.layout
            val inflater = LayoutInflater.from(context)
            // Here every bind inflates the header and cells anew and calls create again for each
            // of them. The library creates one container per view and afterwards only calls bind.
            layout.removeAllViews()
            if (monthHeaderResource != 0) {
                val header = inflater.inflate(monthHeaderResource, layout, false)
                layout.addView(header)
                (monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?)?.let { it.bind(it.create(header), month) }
            }
            for (week in month.weekDays) {
                val row = LinearLayout(context)
                layout.addView(row, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                for (day in week) {
                    val cell = inflater.inflate(dayViewResource, row, false)
                    row.addView(cell, LinearLayout.LayoutParams(0, cell.layoutParams?.height ?: LayoutParams.WRAP_CONTENT, 1f))
                    (dayBinder as DayBinder<ViewContainer>?)?.let { it.bind(it.create(cell), day) }
                }
            }
        }
    }
}
