/*
 * Plays one track at a time through a single MediaPlayer, driven by intents that carry ACTION_CMD
 * and a CMD_NAME extra: play, pause, resume or stop. A play command puts the service in the
 * foreground with an ongoing notification and starts the track at ARG_INDEX. When a track ends,
 * the completion listener advances the static currentIndex, broadcasts it as MY_ACTION with
 * CURRENT_SONG so the activity can follow, and plays the next one. Indices below 10 name raw
 * resources listed in kirtan_name, index 10 is skipped, and indices from 11 up name files in the
 * app's files directory. Pause stores the position in length for resume, and any player error
 * releases the player and stops the service.
 */
package dorrarix.biralabs.navratri.bhajans.jaimatadi;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.io.IOException;

public class MusicService extends Service {
    /**
     * The action every command must carry; onStartCommand ignores intents with any other action,
     * and the CMD_NAME extra then picks the command.
     */
    static String ACTION_CMD = "play.track";
    static String CMD_NAME = "cmd_type";
    static String CMD_PLAY = "cmd.play";
    static String CMD_PAUSE = "cmd.pause";
    static String CMD_RESUME = "cmd.resume";
    static String CMD_STOP = "cmd.stop";
    static String ARG_INDEX = "arg_index";
    static String ARG_QUEUE = "arg_queue";
    private final IBinder mBinder=new ServiceBinder();
    static final String MY_ACTION = "UPDATE_UI";
    static final String CURRENT_SONG = "CURRENT_SONG";
    MediaPlayer mPlayer;
    /**
     * Playback position in milliseconds, saved by pauseMusic and used by resumeMusic to seek back;
     * it starts at 0.
     */
    private int length = 0;
    /**
     * Static, so every instance shares one track index; onStartCommand sets it from ARG_INDEX and
     * the completion listener advances it.
     */
    static int currentIndex = 0;
    private OnCompletionListener onCompletionListener
            = new OnCompletionListener() {

        // Runs when a track ends: it releases the finished player, moves to the next index, tells
        // the activity through a MY_ACTION broadcast, then starts that track.
        public void onCompletion(MediaPlayer player) {

            if (mPlayer != null) {
                mPlayer.stop();
                mPlayer.release();
                mPlayer = null;
            }
            // For example 9 becomes 10, which the next check lifts to 11, the first downloaded
            // file.
            currentIndex++;
            // index 10 is not a track, skip it
            if (currentIndex==10)
                currentIndex++;
            // The upper bound counts the built-in names, the downloaded files and one more; with a
            // bound of 15, index 14 plus one becomes 15 and wraps to 0.
            int countTotal = (getResources().getStringArray(R.array.kirtan_name)).length+getApplicationContext().fileList().length + 1;
            if (currentIndex >= countTotal || currentIndex < 0) {
                currentIndex = 0;
            }

            Intent intent = new Intent();
            intent.setAction(MY_ACTION);
            intent.putExtra(CURRENT_SONG, currentIndex);
            sendBroadcast(intent);
            playRhymes(getApplicationContext(), currentIndex);
        }
    };

    /**
     * Lets a client bound in the same process reach the service instance directly.
     */
    public class ServiceBinder extends Binder{
        MusicService getService(){
            return MusicService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent){
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.v("prayer", "onStartCommand....");
        // A sticky restart delivers a null intent; the service stays alive but plays nothing until
        // a new command arrives.
        if (intent == null) {
            return START_STICKY;
        }
        String action = intent.getAction();
        String cmdName = intent.getStringExtra(CMD_NAME);
        if (ACTION_CMD.equals(action)) {
            if (CMD_PAUSE.equals(cmdName)) {
                Log.v("barry", "barry onStartCommand....OnPause");
                if (mPlayer != null && mPlayer.isPlaying()) {
                    pauseMusic();
                }
            } else if (CMD_RESUME.equals(cmdName)) {
                resumeMusic();
            } else if (CMD_STOP.equals(cmdName)) {
                Log.v("barry", "barry CMD_STOP");
                // Removes the notification before stopSelf, which leads to onDestroy releasing the
                // player.
                stopForeground(true);
                stopSelf();
            } else if (CMD_PLAY.equals(cmdName)) {
                Intent notificationIntent = new Intent(this, NavratriBhajansActivity.class);
                notificationIntent.setAction(action);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The notification body and all three actions reuse this one PendingIntent, so
                // each of them only reopens the activity.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                        notificationIntent, 0);

                Bitmap icon = BitmapFactory.decodeResource(getResources(),
                        R.drawable.jai_maa_durga);
                Notification notification = new NotificationCompat.Builder(this)
                        .setContentTitle(getResources().getString(R.string.app_name))
                        .setTicker(getResources().getString(R.string.app_name))
                        .setContentText("My Music")
                        .setSmallIcon(R.drawable.jai_maa_durga)
                        .setLargeIcon(Bitmap.createScaledBitmap(icon, 128, 128, false))
                        .setContentIntent(pendingIntent)
                        .setOngoing(true).addAction(android.R.drawable.ic_media_previous, "Previous", pendingIntent)
                        .addAction(android.R.drawable.ic_media_play, "Play", pendingIntent)
                        .addAction(android.R.drawable.ic_media_next, "Next", pendingIntent).build();
                // Foreground status under notification id 101 keeps the service running while the
                // activity is in the background.
                startForeground(101, notification);

                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = null;
                }
                // A missing ARG_INDEX plays track 0.
                currentIndex = intent.getIntExtra(ARG_INDEX, 0);
                playRhymes(getApplicationContext(), currentIndex);
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mPlayer != null) {
            try {
                mPlayer.stop();
                mPlayer.release();
            } finally {
                mPlayer = null;
            }
        }
    }

    /**
     * Maps the index to a file name, replaces any current player with a fresh one, and prepares
     * synchronously before starting; if one of the caught exceptions is thrown, the failure is
     * only logged and nothing plays.
     */
    public void playRhymes(final Context context, int index) {
        String filename;
        // indices above 10 refer to downloaded files
        if (index > 10) {
            // Downloaded files start at index 11, so index 11 reads fileList()[0].
            filename = getApplicationContext().fileList()[index - 11];
        }
        else {
            filename = getResources().getStringArray(R.array.kirtan_name)[index];
        }

        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }

        if (mPlayer==null){
            mPlayer=new MediaPlayer();
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        }
        // The error callback releases the player and stops the whole service.
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return onErrorHandle(mPlayer, what, extra);
            }
        });
        if (mPlayer.isPlaying()) {
            mPlayer.stop();
        }

        try {
            Uri mp3;
            // Indices from 10 up are read from the app's private files directory; lower ones come
            // from a raw resource named by kirtan_name.
            if(index > 9) {
                mp3 = Uri.parse(context.getFilesDir() + "/" + filename);
            } else {
                mp3 = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + filename);
            }
            mPlayer.setDataSource(context,mp3);
            // prepare() blocks the calling thread until the source is ready; for commands that
            // arrive through onStartCommand, this is the main thread.
            mPlayer.prepare();
            mPlayer.start();
            // The listener is attached only after a successful start, so a failed prepare never
            // chains on to the next track.
            mPlayer.setOnCompletionListener(onCompletionListener);

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        catch (SecurityException e) {
            e.printStackTrace();
        }
        catch (IllegalStateException e) {
            e.printStackTrace();
        }
        catch (IOException e) {

            e.printStackTrace();
        }
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call the completion
     * listener.
     */
    public boolean onErrorHandle(MediaPlayer mp, int what, int extra) {

        if (mPlayer != null) {
            try {
                mPlayer.stop();
                mPlayer.release();
            } finally {
                mPlayer = null;
            }
        }
        stopSelf();
        return true;
    }

    /**
     * Pausing while not playing does nothing and leaves the saved position unchanged.
     */
    public void pauseMusic() {
        if(mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
                length=mPlayer.getCurrentPosition();
            }
        }
    }

    public void resumeMusic() {
        if (mPlayer != null) {
            if (!mPlayer.isPlaying()) {
                // Seeks to the saved position first; with no earlier pause it is 0, the start of
                // the track.
                mPlayer.seekTo(length);
                mPlayer.start();
            }
        }
    }

    /**
     * Stops without releasing, so mPlayer stays non-null.
     */
    public void stopMusic() {
        if (mPlayer != null) {
            mPlayer.stop();
        }
    }
}
