/*
 * Shows one event row. The constructor looks up the category, date, title and background views
 * once, and bind fills them from the model each time the row is reused. The date is a string of
 * epoch milliseconds shown as day/month/two-digit year, and Picasso loads the background into the
 * cropped image view.
 */
package pro.melvilio.technopolis.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pro.melvilio.technopolis.R;
import pro.melvilio.technopolis.model.MockEventDataModel;

class EventsListViewHolder extends BaseViewHolder<MockEventDataModel, BaseRecyclerListener<MockEventDataModel>> {

    private View view;
    private TextView tvCategory;
    private TextView tvDate;
    private TextView tvTitle;
    private ImageView ivBackground;

    public EventsListViewHolder(View view) {
        super(view);

        this.view = view;

        this.tvCategory = this.view.findViewById(R.id.tvCategory);
        this.tvDate = this.view.findViewById(R.id.tvDate);
        this.tvTitle = this.view.findViewById(R.id.tvTitle);
        this.ivBackground = this.view.findViewById(R.id.ivBackground);
    }

    private String formatDate(Long milliseconds) {
        SimpleDateFormat simpleFormat = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
        return simpleFormat.format(new Date(milliseconds));
    }

    @Override
    public void bind(MockEventDataModel data, BaseRecyclerListener<MockEventDataModel> listener) {
        // An empty date string shows empty text; any other value must parse as a long or
        // Long.valueOf throws. Example: "0" shows 01/01/70 when the default zone is UTC.
        this.tvDate.setText("".equals(data.getDate()) ? "" : formatDate(Long.valueOf(data.getDate())));
        this.tvCategory.setText(data.getCategory());
        this.tvTitle.setText(data.getTitle());

        Picasso.get().load(data.getUrl()).centerCrop().fit().into(ivBackground);
        // The listener is set again on each bind, so a reused row reports its current item.
        view.setOnClickListener(v -> listener.itemClicked(data));
    }
}
