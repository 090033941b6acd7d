/*
 * Keeps one MediaPlayer in static fields, so every screen shares the same player, current path,
 * timer and listeners. togglePlay compares the path with currentPath to pause, resume or load a
 * new file; loading a new file first runs stop, which cancels the timer and releases the old
 * player. While the file plays, startTimer polls position and duration on the Timer's own thread
 * and passes formatted times and a fraction to progressListener. On completion the player is
 * stopped before completeListener gets the finished path.
 */
package app.recorder.common.util;

import android.media.MediaPlayer;

import java.io.IOException;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The one player of the recorder screens: togglePlay plays, pauses and resumes a file, and a timer
 * reports the progress while it plays.
 */
public class AudioPlayerManager {
    /**
     * Null when nothing is loaded; stop is the only place that releases it.
     */
    public static MediaPlayer mediaPlayer;
    public static boolean isPaused;
    public static String currentPath = "";
    public static Timer timer;
    public static TimerTask timerTask;
    public static boolean isTimerRunning;
    public static CompleteListener completeListener;
    public static ProgressListener progressListener;

    public interface CompleteListener {
        void onComplete(String filePath);
    }

    public interface ProgressListener {
        void onProgress(String filePath, String timeStr, String allTimeStr, float pro);
    }

    public static void togglePlay(String path) {
        // Same path with a live player: pause or resume in place, keeping the position instead of
        // reloading.
        if (mediaPlayer != null && path.equals(currentPath)) {
            if (mediaPlayer.isPlaying()) {
                pause();
            } else {
                mediaPlayer.start();
                isPaused = false;
                startTimer();
            }
            return;
        }
        // Any other path, or no player: the old one goes first, so only one player exists.
        stop();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
            return;
        }
        player.setOnCompletionListener(mp -> {
            // Read before stop, because stop resets currentPath to empty.
            String done = currentPath;
            stop();
            if (completeListener != null) {
                completeListener.onComplete(done);
            }
        });
        // Stored only after prepare succeeded, so the fields never hold an unprepared player.
        mediaPlayer = player;
        currentPath = path;
        isPaused = false;
        player.start();
        startTimer();
    }

    public static void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPaused = true;
            cancelTimer();
        }
    }

    public static void stop() {
        cancelTimer();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPaused = false;
        currentPath = "";
    }

    public static void startTimer() {
        cancelTimer();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Copied into locals because stop may null the static fields between the null
                // check and their use.
                MediaPlayer player = mediaPlayer;
                ProgressListener listener = progressListener;
                if (player == null || listener == null) {
                    return;
                }
                int position = player.getCurrentPosition();
                int duration = player.getDuration();
                // Runs on the Timer thread, not the main thread. Example: position 30000 and
                // duration 120000 give "00:30", "02:00" and 0.25.
                listener.onProgress(currentPath, formatTime(position), formatTime(duration), duration > 0 ? (float) position / duration : 0f);
            }
        };
        timer.schedule(timerTask, 0, 500);
        isTimerRunning = true;
    }

    public static void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            // Both are cancelled and nulled, so the next startTimer begins from a clean state.
            timerTask.cancel();
            timer = null;
            timerTask = null;
        }
        isTimerRunning = false;
    }

    /** mm:ss of a time in ms. */
    public static String formatTime(int ms) {
        // Truncates to whole seconds and never wraps minutes into hours: 125900 ms gives "02:05",
        // and 3725000 ms gives "62:05".
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
