package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

/**
 * Stand-in for material-calendarview 2.x (see README): one day of the calendar.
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
