/*
 * Robolectric tests of SharedUserView, the card for a user who shared a position. It fills in the
 * names, the share time and day, and the profile photo, and places itself offset from the shared
 * point. Closing it removes it from its parent. With no user, the profile part is removed and the
 * card stays at x 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.TimeZone;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pro.melvilio.indoorssdk.R;
import pro.melvilio.indoorssdk.core.INCore;
import pro.melvilio.indoorssdk.core.INCoreConfiguration;
import pro.melvilio.indoorssdk.model.INShare;
import pro.melvilio.indoorssdk.model.INUser;

@RunWith(RobolectricTestRunner.class)
public class SharedUserViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String text(SharedUserView view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void cardShowsTheUserAndTheShareBesideItsPositionAndCloses() throws Exception {
        // Fixes the time zone so the share timestamp formats to the same hour and day on any
        // machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        INCore.initializeWithConfiguration(INCoreConfiguration.defaultConfiguration(context));
        File photo = File.createTempFile("photo", ".png");
        // A real 3 by 2 PNG gives the image loader a file URI to decode; the width check later
        // proves that this bitmap was loaded.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", photo);
        SharedUserData data = new SharedUserData();
        data.user = new INUser();
        data.user.FirstName = "Анна";
        data.user.LastName = "Орлова";
        data.user.Image = photo.toURI().toString();
        data.share = new INShare();
        data.share.CreatedAt = 1767261600L;
        data.positionX = 300;
        data.positionY = 400;
        FrameLayout map = new FrameLayout(context);

        SharedUserView view = new SharedUserView(context, data, Color.BLUE);
        map.addView(view);

        assertEquals("Анна", text(view, R.id.first_name_text_view));
        assertEquals("Орлова", text(view, R.id.last_name_text_view));
        // In UTC the share timestamp is shown as an hour and a day, in two separate views.
        assertEquals("10:00", text(view, R.id.created_at_hour_text_view));
        assertEquals("01.01.2026", text(view, R.id.created_at_day_text_view));
        // The card is moved up and left by 70 dp in pixels. With density 1, a share at 300, 400
        // puts the card at 230, 330.
        float offset = 70 * context.getResources().getDisplayMetrics().density;
        assertEquals(300 - offset, view.getX(), 0.01);
        assertEquals(400 - offset, view.getY(), 0.01);
        ImageView image = view.findViewById(R.id.profile_image_view);
        // The photo decodes off the main thread, so the loop polls up to 250 times 20 ms, about 5
        // s, and runs main-looper work each time until the drawable arrives.
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        // The close button must remove the card from the layout it was added to.
        view.findViewById(R.id.close_card_view).performClick();
        assertEquals(0, map.getChildCount());
    }

    @Test
    public void withNoUserTheProfileIsRemoved() {
        // A data object whose fields are all null or zero.
        SharedUserView view = new SharedUserView(context, new SharedUserData(), Color.BLUE);

        assertNull(view.findViewById(R.id.profile_data_layout));
        assertEquals(0f, view.getX(), 0);
    }
}
