/*
 * Shows one event's detail page from a MockEventDataModel passed under the argument key "event":
 * category, formatted date, title, content, and a background image loaded with Picasso from the
 * event URL. The calendar icon opens CalendarFragment in an inner container, and the share button
 * sends the title and URL as plain text. onViewCreated binds the views before filling them and
 * attaching listeners, since both later steps use the bound fields.
 */
package pro.melvilio.technopolis.view.inner_fragments.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pro.melvilio.technopolis.R;
import pro.melvilio.technopolis.core.FragmentFactory;
import pro.melvilio.technopolis.model.MockEventDataModel;

public class EventFragment extends Fragment {

    private TextView tvCategory, tvDate, tvTitle, tvContent;
    private ImageView ivBackground, ivCalendar;
    private Button btbSocialShare;

    public EventFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_event, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments must be set with the event under "event"; getArguments() is dereferenced
        // without a check.
        MockEventDataModel event = (MockEventDataModel) getArguments().getSerializable("event");

        setWidgets(view);
        setWidgetsData(event);
        setWidgetsClickListeners(event);
    }

    private void setWidgetsClickListeners(MockEventDataModel event) {
        Bundle bundle = new Bundle();
        // The same event object is passed on under "calendar", the key CalendarFragment reads.
        bundle.putSerializable("calendar", event);
        // The host activity must implement FragmentFactory; the calendar fragment is placed in the
        // container with id innerCalendarFragmentContainer.
        ivCalendar.setOnClickListener(v -> ((FragmentFactory) getActivity()).startFragmentWithArgumentsInFrameLayoutWithId(CalendarFragment.class, bundle, R.id.innerCalendarFragmentContainer));

        btbSocialShare.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The shared text is the title as currently displayed, a line break, then the event
            // URL.
            intent.putExtra(Intent.EXTRA_TEXT, tvTitle.getText().toString() + "\n" + event.getUrl());
            intent.setType("text/plain");

            // Вызываем диалоговое окно с перечнем приложений, поддерживающих действие ACTION_SEND
            startActivity(intent);
        });
    }

    @SuppressLint("SimpleDateFormat")
    private void setWidgetsData(MockEventDataModel event) {
        tvCategory.setText(event.getCategory());
        // An empty date gives an empty label instead of reaching Long.valueOf, which would throw
        // on it; any other value must be epoch milliseconds.
        tvDate.setText("".equals(event.getDate()) ? "" : formatDate(Long.valueOf(event.getDate())));
        tvTitle.setText(event.getTitle());
        tvContent.setText(event.getContent());

        // The event URL serves both as the background image source and as the shared link.
        Picasso.get().load(event.getUrl()).centerCrop().fit().into(ivBackground);

        // Hiding the icon for an empty date keeps CalendarFragment, which parses the date, from
        // being opened without one.
        if ("".equals(event.getDate()))
            ivCalendar.setVisibility(View.GONE);
    }

    @SuppressLint("SimpleDateFormat")
    private String formatDate(Long timestamp) {
        // Formats in the default time zone, so timestamp 0 in a UTC zone gives 01/01/70.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
        return dateFormat.format(new Date(timestamp));
    }

    private void setWidgets(View view) {
        tvCategory = view.findViewById(R.id.tvCategory);
        tvDate = view.findViewById(R.id.tvDate);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvContent = view.findViewById(R.id.tvContent);
        ivBackground = view.findViewById(R.id.ivBackground);
        ivCalendar = view.findViewById(R.id.ivCalendar);
        btbSocialShare = view.findViewById(R.id.btbSocialShare);
    }
}
