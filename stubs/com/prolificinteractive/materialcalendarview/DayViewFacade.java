// Stand-in for material-calendarview 2.x: only 1.4.x is served, whose API differs (see README).
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

/**
 * What decorators set on a day.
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
