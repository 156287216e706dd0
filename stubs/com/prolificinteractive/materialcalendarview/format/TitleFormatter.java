// Stand-in for material-calendarview 2.x: only 1.4.x is served, whose API differs (see README).
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * The top bar's title for a month.
 */
public interface TitleFormatter {

    CharSequence format(CalendarDay day);
}
