// Stand-in for the kizitonwose CalendarView library (com.kizitonwose.calendarview.utils): date extensions.
package com.kizitonwose.calendarview.utils

import java.time.LocalDate
import java.time.YearMonth

val LocalDate.yearMonth: YearMonth
    get() = YearMonth.of(year, month)
