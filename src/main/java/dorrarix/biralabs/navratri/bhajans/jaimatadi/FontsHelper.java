/*
 * Loads the app's font from assets once and hands the same Typeface to every screen.
 */
package dorrarix.biralabs.navratri.bhajans.jaimatadi;

import android.content.Context;
import android.graphics.Typeface;

public class FontsHelper {
    private static FontsHelper sInstance;
    private final Typeface mJosefinSansRegular;

    private FontsHelper(Context context) {
        mJosefinSansRegular = Typeface.createFromAsset(context.getAssets(),
                "fonts/JosefinSans-Regular.ttf");
    }

    public static synchronized FontsHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FontsHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    public Typeface getJosefinSansRegular() {
        return mJosefinSansRegular;
    }
}
