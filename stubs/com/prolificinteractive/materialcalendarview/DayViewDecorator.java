// Stand-in for material-calendarview 2.x: only 1.4.x is served, whose API differs (see README).
package com.prolificinteractive.materialcalendarview;

/**
 * Changes the days it accepts.
 */
public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
