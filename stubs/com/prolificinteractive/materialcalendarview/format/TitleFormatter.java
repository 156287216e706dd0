package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * Stand-in for material-calendarview 2.x (see README): the top bar's title for a month.
 */
public interface TitleFormatter {

    CharSequence format(CalendarDay day);
}
