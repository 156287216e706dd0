package pro.melvilio.technopolis;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * GLES20 natives are no-ops under Robolectric; Rajawali's Material needs glGetString non-null.
 */
@Implements(GLES20.class)
public class ShadowGLES20 {
    @Implementation
    protected static String glGetString(int name) {
        return "";
    }
}
