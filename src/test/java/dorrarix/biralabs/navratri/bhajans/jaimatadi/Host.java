/*
 * Plays Android's part for the app under Robolectric: starts the launcher activity and hands each
 * intent that the app sends to MusicService to one service instance, as Android does.
 * ShadowMediaPlayer stands in for the audio decoder: every data source plays for DURATION ms.
 */
package dorrarix.biralabs.navratri.bhajans.jaimatadi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

class Host {
    static final int DURATION = 1000;
    final Application app = RuntimeEnvironment.getApplication();
    ActivityController<NavratriBhajansActivity> controller;
    NavratriBhajansActivity activity;
    ServiceController<MusicService> service;
    private int startId;

    Host() {
        ShadowMediaPlayer.setMediaInfoProvider(
                dataSource -> new ShadowMediaPlayer.MediaInfo(DURATION, 0));
    }

    NavratriBhajansActivity start() {
        controller = Robolectric.buildActivity(NavratriBhajansActivity.class).setup();
        activity = controller.get();
        deliver();
        return activity;
    }

    /** Runs the main looper and delivers the service intents until nothing more is sent. */
    void deliver() {
        ShadowApplication shadowApp = shadowOf(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        while ((intent = shadowApp.getNextStartedService()) != null) {
            if (service == null) {
                service = Robolectric.buildService(MusicService.class, intent).create();
            }
            service.withIntent(intent).startCommand(0, ++startId);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Android destroys a service that the app stops or that stops itself.
        if (service != null && (shadowApp.getNextStoppedService() != null
                || shadowOf(service.get()).isStoppedBySelf())) {
            service.destroy();
        }
    }

    /** Lets the current track play to its end. */
    void finishTrack() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DURATION));
        deliver();
    }

    void click(int viewId) {
        activity.findViewById(viewId).performClick();
        deliver();
    }

    ListView drawer() {
        return (ListView) activity.getFragmentManager()
                .findFragmentById(R.id.navigation_drawer).getView();
    }

    void choose(int position) {
        shadowOf(drawer()).performItemClick(position);
        deliver();
    }

    String screenTitle() {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }

    /** True while MusicService's player is playing the given raw name or downloaded file. */
    boolean plays(String name) {
        String uri = name.contains(".") ? app.getFilesDir() + "/" + name
                : "android.resource://" + app.getPackageName() + "/raw/" + name;
        MusicService musicService = service.get();
        return musicService.mPlayer != null && musicService.mPlayer.isPlaying()
                && shadowOf(musicService.mPlayer).getDataSource()
                .equals(DataSource.toDataSource(app, Uri.parse(uri)));
    }
}
