// Stand-in for material-calendarview 2.x: only 1.4.x is served, whose API differs (see README).
package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

/**
 * One day of the calendar.
 */
public final class CalendarDay {

    private final LocalDate date;

    CalendarDay(LocalDate date) {
        this.date = date;
    }

    /**
     * 1 to 12.
     */
    public int getMonth() {
        return date.getMonthValue();
    }
}
