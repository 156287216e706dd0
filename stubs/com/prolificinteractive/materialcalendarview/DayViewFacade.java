package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for material-calendarview 2.x (see README): what decorators set on a day.
 */
public final class DayViewFacade {

    boolean daysDisabled;
    Drawable selectionDrawable;

    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }

    public void setSelectionDrawable(Drawable drawable) {
        this.selectionDrawable = drawable;
    }
}
