/*
 * The app's start, with Robolectric as its host; not part of the test suite (run it by name, as
 * the README says). It launches NavratriBhajansActivity, delivers what the app sends to
 * MusicService, prints what the screen shows and saves a screenshot to target/start.png.
 */
package dorrarix.biralabs.navratri.bhajans.jaimatadi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws IOException {
        Host host = new Host();
        NavratriBhajansActivity activity = host.start();

        System.out.println("Action bar: " + activity.getActionBar().getTitle());
        System.out.println("Screen title: " + host.screenTitle());
        ListView drawer = host.drawer();
        for (int i = 0; i < drawer.getCount(); i++) {
            System.out.println("Drawer " + i + ": " + drawer.getItemAtPosition(i));
        }
        System.out.println("Playing: " + host.service.get().mPlayer.isPlaying());

        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }
}
