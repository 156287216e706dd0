package com.prolificinteractive.materialcalendarview;

/**
 * Stand-in for material-calendarview 2.x (see README): changes the days it accepts.
 */
public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
