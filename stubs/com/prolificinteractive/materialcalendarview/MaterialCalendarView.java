// Stand-in for material-calendarview 2.x: only 1.4.x is served, whose API differs (see README).
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A top bar with the month's title and arrows to the previous and next month, a row of weekday
 * labels and the month's days, Monday first. Decorators may disable days, which then can't be
 * selected, and give the selected day its drawable.
 */
public class MaterialCalendarView extends LinearLayout {

    /**
     * Rebuilds all rows of text views on each setter call; months change only by the arrows, with
     * no swiping, unlike the library's month pager.
     */
    private final LinearLayout topBar;
    private final TextView title;
    private final LinearLayout weekDays;
    private final LinearLayout days;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private LocalDate currentMonth = LocalDate.now().withDayOfMonth(1);
    private LocalDate selectedDate;
    /**
     * The default title is month number and year, such as 3.2024, where the library shows the
     * month's name and year.
     */
    private TitleFormatter titleFormatter = day -> day.getMonth() + "." + currentMonth.getYear();
    private ArrayWeekDayFormatter weekDayFormatter;
    private boolean pagingEnabled = true;

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        topBar = new LinearLayout(context);
        title = cell("");
        topBar.addView(arrow("<", -1));
        topBar.addView(title);
        topBar.addView(arrow(">", 1));
        weekDays = new LinearLayout(context);
        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        addView(topBar);
        addView(weekDays);
        addView(days);
        render();
    }

    public void setSelectedDate(LocalDate date) {
        selectedDate = date;
        render();
    }

    public void setCurrentDate(LocalDate date) {
        currentMonth = date.withDayOfMonth(1);
        render();
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        render();
    }

    public void setTitleFormatter(TitleFormatter titleFormatter) {
        this.titleFormatter = titleFormatter;
        render();
    }

    /**
     * Titles become the month's name, January first.
     */
    public void setTitleMonths(CharSequence[] months) {
        setTitleFormatter(day -> months[day.getMonth() - 1]);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    public void setTopbarVisible(boolean visible) {
        topBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setWeekDayFormatter(ArrayWeekDayFormatter weekDayFormatter) {
        this.weekDayFormatter = weekDayFormatter;
        render();
    }

    private Button arrow(String text, int months) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            if (pagingEnabled) {
                setCurrentDate(currentMonth.plusMonths(months));
            }
        });
        return button;
    }

    private TextView cell(CharSequence text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }

    private void render() {
        title.setText(titleFormatter.format(new CalendarDay(currentMonth)));
        weekDays.removeAllViews();
        for (DayOfWeek dayOfWeek : DayOfWeek.values()) {
            weekDays.addView(cell(weekDayFormatter != null ? weekDayFormatter.format(dayOfWeek)
                    : dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())));
        }
        days.removeAllViews();
        // Weeks always start on Monday, while the library by default starts them on the locale's
        // first weekday.
        LocalDate day = currentMonth.minusDays(currentMonth.getDayOfWeek().getValue() - 1);
        while (day.isBefore(currentMonth.plusMonths(1))) {
            LinearLayout week = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
                week.addView(day.getMonth() == currentMonth.getMonth() ? dayCell(day) : cell(""));
            }
            days.addView(week);
        }
    }

    private TextView dayCell(LocalDate date) {
        TextView cell = cell(String.valueOf(date.getDayOfMonth()));
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(new CalendarDay(date))) {
                decorator.decorate(facade);
            }
        }
        cell.setEnabled(!facade.daysDisabled);
        cell.setSelected(date.equals(selectedDate));
        if (facade.selectionDrawable != null) {
            cell.setBackground(facade.selectionDrawable.getConstantState().newDrawable());
        } else if (cell.isSelected()) {
            // A selected day without a decorator drawable gets a light gray background, not the
            // library's circle in the selection color.
            cell.setBackgroundColor(Color.LTGRAY);
        }
        cell.setOnClickListener(v -> {
            if (v.isEnabled()) {
                setSelectedDate(date);
            }
        });
        return cell;
    }
}
