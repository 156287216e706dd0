/*
 * Shows the date of one event: a month calendar locked to that day, plus large day, weekday and
 * month labels. The event arrives as a serializable MockEventDataModel under the argument key
 * "calendar", and its date string is read as epoch milliseconds. onViewCreated binds the text
 * views first, then configures the calendar and fills the labels from the same timestamp.
 */
package pro.melvilio.technopolis.view.inner_fragments.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.threeten.bp.LocalDate;

import pro.melvilio.technopolis.R;
import pro.melvilio.technopolis.model.MockEventDataModel;

public class CalendarFragment extends Fragment {

    /**
     * Bound in setWidgets and written in setDate, so they stay null until onViewCreated has run.
     */
    private TextView tvDate, tvWeekDay, tvMonth;

    public CalendarFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_calendar, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // Arguments must be present with the event under "calendar". The date must be a numeric
        // string, because Long.valueOf below throws NumberFormatException otherwise; EventFragment
        // hides its calendar icon when the date is empty, so it never opens this screen without
        // one.
        MockEventDataModel event = (MockEventDataModel) bundle.getSerializable("calendar");

        // setWidgets must come before setDate, which writes to the bound text views.
        setWidgets(view);
        setCalendar(view, event.getDate());
        setDate(event.getDate());
    }

    private void setWidgets(View v) {
        tvDate = v.findViewById(R.id.tvDate);
        tvWeekDay = v.findViewById(R.id.tvWeekDay);
        tvMonth = v.findViewById(R.id.tvMonth);
    }

    @SuppressLint("SimpleDateFormat")
    private void setCalendar(View v, String timestamp) {
        // Splits the timestamp into year, month and day in the default time zone. "MM" is 1-based
        // like LocalDate.of, so for timestamp 0 in a UTC zone the strings 1970, 01 and 01 become
        // LocalDate 1970-01-01.
        Date date = new Date(Long.valueOf(timestamp));
        LocalDate localDate = LocalDate.of(
                Integer.valueOf(new SimpleDateFormat("yyyy").format(date)),
                Integer.valueOf(new SimpleDateFormat("MM").format(date)),
                Integer.valueOf(new SimpleDateFormat("dd").format(date))
        );

        MaterialCalendarView mcvCalendar = v.findViewById(R.id.mcvCalendar);
        // The event day is both the selected day and the displayed month, so the calendar opens on
        // it.
        mcvCalendar.setSelectedDate(localDate);
        mcvCalendar.setCurrentDate(localDate);

        // shouldDecorate returns true for every day, so every day is disabled and drawn with the
        // selection drawable; the user cannot pick another date.
        DayViewDecorator decorator = new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                return true;
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.setDaysDisabled(true);
                view.setSelectionDrawable(getResources().getDrawable(R.drawable.calendar_selection_selector));
            }
        };
        mcvCalendar.addDecorator(decorator);
        TitleFormatter titleFormatter = new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                return String.valueOf(day.getMonth());
            }
        };

        mcvCalendar.setTitleFormatter(titleFormatter);
        mcvCalendar.setTitleMonths(getResources().getStringArray(R.array.calendar_months));
        // With paging disabled and the top bar hidden, only the month containing the event is
        // shown and it cannot be changed.
        mcvCalendar.setPagingEnabled(false);
        mcvCalendar.setTopbarVisible(false);
        // Weekday headers come from the calendar_weekdays string array rather than from the
        // locale.
        mcvCalendar.setWeekDayFormatter(new ArrayWeekDayFormatter(getResources().getTextArray(R.array.calendar_weekdays)));
    }

    private void setDate(String timestamp) {
        // Labels use the default locale: "d" has no leading zero, while "EEEE" and "MMMM" give
        // full names. For timestamp 0 in a UTC zone with an English locale, the labels read 1,
        // Thursday and January.
        DateFormat dayFormat = new SimpleDateFormat("d", Locale.getDefault());
        DateFormat weekDayFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
        DateFormat monthFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
        String day = dayFormat.format(new Date(Long.valueOf(timestamp)));
        String weekDay = weekDayFormat.format(new Date(Long.valueOf(timestamp)));
        String month = monthFormat.format(new Date(Long.valueOf(timestamp)));

        tvDate.setText(day);
        tvMonth.setText(month);
        tvWeekDay.setText(weekDay);
    }
}
