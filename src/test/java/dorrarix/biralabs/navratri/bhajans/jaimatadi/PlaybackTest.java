/*
 * Tests MusicService playback as the player screen drives it, with Host delivering service intents
 * and every source playing for 1000 ms. The tests trace how play, next, previous and track
 * completion move through the drawer indexes: index 10 is skipped, downloaded files start at 11,
 * and moving past the last index wraps to 0. Other tests cover the screen catching up after
 * resume, the phone-state broadcast, the stop command, player errors, the sticky restart and
 * binding. Downloaded files are faked as empty files, since the shadow player ignores their
 * contents.
 */
package dorrarix.biralabs.navratri.bhajans.jaimatadi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    private final Host host = new Host();

    /**
     * An empty file is enough, because the drawer lists it by name and the shadow player gives
     * every data source the same duration.
     */
    private void downloaded(String name) throws IOException {
        host.app.openFileOutput(name, Context.MODE_PRIVATE).close();
    }

    /**
     * Returns the drawable resource id now shown on the play button, which tells pause from play.
     */
    private int playIcon() {
        ImageButton play = (ImageButton) host.activity.findViewById(R.id.play);
        return shadowOf(play.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playButtonPausesAndResumesFromTheSamePosition() {
        host.start();
        MediaPlayer player = host.service.get().mPlayer;
        // Plays for 300 ms. The 500 ms spent paused below must not advance the position, so
        // playback resumes at 300.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        host.click(R.id.play);
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.play, playIcon());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        host.click(R.id.play);
        assertTrue(player.isPlaying());
        assertEquals(300, player.getCurrentPosition());
        assertEquals(R.drawable.pause, playIcon());
    }

    @Test
    public void nextAndPrevMoveOneTrack() {
        host.start();
        host.click(R.id.next);
        assertEquals("AMBE TU HAI JAGDAMBE", host.screenTitle());
        assertTrue(host.plays("ambe_tu_hai_jagdambe"));

        host.click(R.id.prev);
        assertEquals("AB MERI BHI SUNO", host.screenTitle());
        assertTrue(host.plays("ab_meri_bhi_suno"));
    }

    @Test
    public void nextAndPrevSkipTenAndWrapToZero() throws IOException {
        downloaded("durga_aarti.mp3");
        host.start();
        // From 9, next skips the store item at 10 and lands on the downloaded file at 11; prev
        // from 11 skips 10 again and goes back to 9.
        host.choose(9);
        host.click(R.id.next);
        assertTrue(host.plays("durga_aarti.mp3"));
        host.click(R.id.prev);
        assertTrue(host.plays("woh_hai_jag_se"));

        // Two steps go 9 to 11 and then past the last index to 0.
        host.click(R.id.next);
        host.click(R.id.next);
        assertTrue(host.plays("ab_meri_bhi_suno"));
        // prev at index 0 stays at 0 and plays track 0.
        host.click(R.id.prev);
        assertEquals("AB MERI BHI SUNO", host.screenTitle());
        assertTrue(host.plays("ab_meri_bhi_suno"));
    }

    @Test
    public void finishedTrackAdvancesAndTheScreenFollowsInTheForeground() {
        host.start();
        // Advances the clock by one full track, so completion moves the service from index 0 to 1.
        host.finishTrack();

        List<Intent> broadcasts = shadowOf(host.app).getBroadcastIntents();
        Intent update = broadcasts.get(broadcasts.size() - 1);
        assertEquals(MusicService.MY_ACTION, update.getAction());
        // The service tells the activity about the new track with MY_ACTION and the index in
        // CURRENT_SONG.
        assertEquals(1, update.getIntExtra(MusicService.CURRENT_SONG, -1));
        assertEquals("AMBE TU HAI JAGDAMBE", host.screenTitle());
        assertTrue(host.plays("ambe_tu_hai_jagdambe"));
    }

    @Test
    public void inTheBackgroundOnlyTheIndexChangesUntilResume() {
        host.start();
        // While paused, the service still moves to the next track, but the screen keeps the old
        // title until onResume.
        host.controller.pause();
        host.finishTrack();
        assertTrue(host.plays("ambe_tu_hai_jagdambe"));
        assertEquals("AB MERI BHI SUNO", host.screenTitle());

        host.controller.resume();
        assertEquals("AMBE TU HAI JAGDAMBE", host.screenTitle());
    }

    @Test
    public void completionSkipsTenAndWrapsToZero() throws IOException {
        downloaded("durga_aarti.mp3");
        host.start();
        host.choose(9);
        // Completion follows the same order as next: 9 goes to 11, skipping 10, and the last index
        // goes to 0.
        host.finishTrack();
        assertEquals("DURGA AARTI", host.screenTitle());
        assertTrue(host.plays("durga_aarti.mp3"));

        host.finishTrack();
        assertEquals("AB MERI BHI SUNO", host.screenTitle());
        assertTrue(host.plays("ab_meri_bhi_suno"));
    }

    @Test
    public void phoneStateBroadcastReadsAsTrackZero() {
        host.start();
        host.choose(3);
        // The phone-state broadcast is handled as a choice of index 0, which moves both the screen
        // and the player back to the first track.
        host.app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        host.deliver();

        assertEquals("AB MERI BHI SUNO", host.screenTitle());
        assertTrue(host.plays("ab_meri_bhi_suno"));
    }

    @Test
    public void leavingUnregistersTheReceiverAndStopsTheService() {
        host.start();
        MusicService service = host.service.get();
        // Destroying the activity must unregister its MY_ACTION receiver and make the service
        // release its player.
        host.controller.destroy();
        host.deliver();

        assertFalse(shadowOf(host.app).hasReceiverForIntent(new Intent(MusicService.MY_ACTION)));
        assertNull(service.mPlayer);
    }

    @Test
    public void stopCommandAndPlayerErrorStopTheService() {
        host.start();
        MusicService service = host.service.get();
        // The stop command removes the notification, stops the service and releases the player.
        host.app.startService(new Intent(MusicService.ACTION_CMD, null, host.app,
                MusicService.class).putExtra(MusicService.CMD_NAME, MusicService.CMD_STOP));
        host.deliver();
        assertTrue(shadowOf(service).getNotificationShouldRemoved());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(service.mPlayer);

        // A separate instance built directly, without Host, shows that a player error on its own
        // releases the player and stops the service.
        MusicService failing = Robolectric.buildService(MusicService.class).create().get();
        failing.playRhymes(host.app, 2);
        shadowOf(failing.mPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertNull(failing.mPlayer);
        assertTrue(shadowOf(failing).isStoppedBySelf());
    }

    @Test
    public void stickyRestartPlaysNothingAndABoundClientReachesTheService() {
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        // A sticky restart delivers a null intent; the service asks to stay sticky and creates no
        // player.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
        assertNull(service.mPlayer);
        // The binder hands back the same service instance, so a bound client calls the running
        // service directly.
        assertSame(service, ((MusicService.ServiceBinder) service.onBind(new Intent())).getService());
    }
}
