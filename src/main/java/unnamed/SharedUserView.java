/*
 * A 2D overlay card for one shared user. It inflates its layout into itself, then fills in the
 * names, the share time and a photo loaded asynchronously, and places itself at the user's
 * positionX and positionY. Without a user, the profile block is removed and nothing else is filled
 * or positioned. The close card removes the view from its parent.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pro.melvilio.indoorssdk.R;
import pro.melvilio.indoorssdk.core.INCore;
import pro.melvilio.indoorssdk.utils.INUtils;

public final class SharedUserView extends FrameLayout {

    private LinearLayout profileDataLayout;
    private ImageView profileImageView;
    private TextView firstNameView;
    private TextView lastNameView;
    private TextView hourView;
    private TextView dayView;
    private CardView closeCard;
    private CardView routeCard;
    /**
     * May be null, or hold a null user; either case takes the early-return path in the
     * constructor.
     */
    public SharedUserData sharedUser;
    /**
     * Applied to the first and last name texts, and only to those that are set.
     */
    private int textColor;
    // card
    private LinearLayout cardLayout;
    float cardOffset;

    public SharedUserView(Context context, SharedUserData sharedUser, int textColor) {
        super(context);
        this.sharedUser = sharedUser;
        this.textColor = textColor;
        // Passing this as the root attaches the inflated layout to this FrameLayout, and the
        // returned rootView is this view.
        View rootView = inflate(context, R.layout.view_shared_user_2d, this);
        profileDataLayout = rootView.findViewById(R.id.profile_data_layout);
        profileImageView = rootView.findViewById(R.id.profile_image_view);
        firstNameView = rootView.findViewById(R.id.first_name_text_view);
        lastNameView = rootView.findViewById(R.id.last_name_text_view);
        hourView = rootView.findViewById(R.id.created_at_hour_text_view);
        dayView = rootView.findViewById(R.id.created_at_day_text_view);
        cardLayout = rootView.findViewById(R.id.view_shared_user_2d_card);
        closeCard = rootView.findViewById(R.id.close_card_view);
        // Wired before the early return, so close works even when the profile block is removed.
        closeCard.setOnClickListener(this::onCloseClicked);
        routeCard = rootView.findViewById(R.id.route_card_view);

        // With no data or no user, the profile block is hidden and removed. The return then skips
        // text, time, image and position, so the view keeps its default coordinates.
        if (this.sharedUser == null || this.sharedUser.user == null) {
            profileDataLayout.setVisibility(GONE);
            this.removeView(profileDataLayout);
            return;
        }

        if (this.sharedUser.user.FirstName != null) {
            firstNameView.setTextColor(this.textColor);
            firstNameView.setText(this.sharedUser.user.FirstName);
        }

        if (this.sharedUser.user.LastName != null) {
            lastNameView.setTextColor(this.textColor);
            lastNameView.setText(this.sharedUser.user.LastName);
        }

        if (this.sharedUser.share != null) {
            // CreatedAt is read as seconds, and 1000L keeps the product in long so large values do
            // not wrap. For example, CreatedAt 90 gives 90000 ms, shown as 00:01 and 01.01.1970
            // when the default time zone is UTC.
            Date date = new Date(this.sharedUser.share.CreatedAt * 1000L);
            // Both formats use the device's default time zone; Locale.US fixes the digits whatever
            // the device language.
            SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm", Locale.US);
            hourView.setText(outputFormat.format(date));
            outputFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
            dayView.setText(outputFormat.format(date));
        }

        if (this.sharedUser.user.Image != null) {
            // The photo arrives through a callback after the constructor has returned;
            // setProfileImage expects the delivered data to be a Bitmap.
            INCore.getInstance().getService().loadImageUrl(this.sharedUser.user.Image, data -> setProfileImage(data));
        }

        // Shifts the view up and left of the user's point by 70 dp on each axis. Example: if
        // dpToPx(70) gives 140, positionX 500 puts the left edge at 360.
        this.setX(this.sharedUser.positionX - INUtils.dpToPx(70.0f));
        this.setY(this.sharedUser.positionY - INUtils.dpToPx(70.0f));
    }

    private void onCloseClicked(View view) {
        // Requires a ViewGroup parent: once the view is detached, getParent is null.
        ViewGroup parent = (ViewGroup) this.getParent();
        parent.removeView(this);
    }

    private void setProfileImage(Object data) {
        // The cast throws ClassCastException if the loader hands over anything but a Bitmap.
        this.profileImageView.setImageBitmap((Bitmap) data);
    }

}
