/*
 * Shows a just-saved recording, whose path comes from the intent's "filePath" extra, in a
 * RecordItemView with play and share actions. All playback goes through the static
 * AudioPlayerManager. The activity installs its completion and progress listeners there, and they
 * react only when the reported path contains this file's path. Playback is paused in onPause, and
 * the player and its timer are released in onDestroy.
 */
package com.raldator.meetingrecorder.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raldator.meetingrecorder.view.RecordItemView;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.recorder.common.util.AppUtils;
import app.recorder.common.util.AudioPlayerManager;

public class MeetingRecordSaveSuccessActivity extends BFYBaseActivity {

    public RecordItemView recordItemView;
    public TextView doneButton;
    public String filePath;

    @Override
    public int getBaseLayout() {
        return R.layout.activity_meeting_record_save_success;
    }

    @Override
    public void initAnylayerShow() {
    }

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        recordItemView = findViewById(R.id.recordItemView);
        doneButton = findViewById(R.id.tv_done);

        // getStringExtra returns null when the extra is absent.
        filePath = getIntent().getStringExtra("filePath");
        // Runs after the views are found and filePath is read, because it uses both.
        loadRecordItem();
        doneButton.setOnClickListener(this::onDoneClick);
    }

    private void onDoneClick(View view) {
        // The click is ignored whenever AppUtils.isFastClick(500) returns true.
        if (AppUtils.isFastClick(500)) return;
        AppUtils.handleClick(doneButton);
        finish();
        AudioPlayerManager.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release the shared player and its progress timer
        if (AudioPlayerManager.mediaPlayer != null) {
            AudioPlayerManager.isTimerRunning = false;
            if (AudioPlayerManager.timer != null) {
                AudioPlayerManager.timer.cancel();
                AudioPlayerManager.timerTask.cancel();
                AudioPlayerManager.timerTask = null;
                AudioPlayerManager.timer = null;
            }
            if (AudioPlayerManager.completeListener != null) {
                // Called before currentPath is cleared, so the listener still receives the path
                // that was playing and can reset its play icon.
                AudioPlayerManager.completeListener.onComplete(AudioPlayerManager.currentPath);
            }
            if (AudioPlayerManager.mediaPlayer.isPlaying()) {
                AudioPlayerManager.mediaPlayer.stop();
            }
            AudioPlayerManager.isPaused = false;
            AudioPlayerManager.currentPath = "";
            AudioPlayerManager.mediaPlayer.release();
            // Nulling the static reference means the next playback has to create a new player.
            AudioPlayerManager.mediaPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AudioPlayerManager.pause();
        // Playback is paused, so the button shows the play icon again.
        recordItemView.ivPlay.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_record_play));
    }

    public final void loadRecordItem() {
        recordItemView.setData(filePath, new RecordItemView.RecordItemListener() {
            @Override
            public void onShareClick(ImageView view) {
                // Playback stops before sharing, so the icon is reset to play.
                AudioPlayerManager.stop();
                view.setImageDrawable(ContextCompat.getDrawable(MeetingRecordSaveSuccessActivity.this, R.mipmap.icon_record_play));
                AppUtils.shareFile(MeetingRecordSaveSuccessActivity.this, filePath);
            }

            @Override
            public void onPlayClick(ImageView view) {
                AudioPlayerManager.togglePlay(filePath);
                // The listener is reassigned on every play click. Because the field is static,
                // this replaces any listener set elsewhere.
                AudioPlayerManager.completeListener = (filePath) -> {
                    if (filePath.contains(MeetingRecordSaveSuccessActivity.this.filePath)) {
                        view.setImageDrawable(ContextCompat.getDrawable(MeetingRecordSaveSuccessActivity.this, R.mipmap.icon_record_play));
                    }
                };
                // Read after togglePlay. A paused player shows the play icon, otherwise the pause
                // icon is shown.
                if (AudioPlayerManager.isPaused) {
                    view.setImageDrawable(ContextCompat.getDrawable(MeetingRecordSaveSuccessActivity.this, R.mipmap.icon_record_play));
                } else {
                    view.setImageDrawable(ContextCompat.getDrawable(MeetingRecordSaveSuccessActivity.this, R.mipmap.icon_record_pause));
                }
            }

            @Override
            public void onDeleteClick(ImageView view) {
            }
        });
        // Updates are posted with runOnUiThread, so views are changed on the main thread whatever
        // thread reports the progress.
        AudioPlayerManager.progressListener = (filePath, timeStr, allTimeStr, pro) -> {
            if (filePath.contains(this.filePath)) {
                runOnUiThread(() -> showRecordInfo(timeStr, allTimeStr, pro));
            }
        };
    }

    /**
     * Shows the elapsed time, the total time and the progress fraction reported by the player.
     */
    private void showRecordInfo(String timeStr, String allTimeStr, float pro) {
        recordItemView.tvTime.setText(timeStr);
        recordItemView.tvAllTime.setText(allTimeStr);
        recordItemView.progressView.setProgress(pro);
    }

}
