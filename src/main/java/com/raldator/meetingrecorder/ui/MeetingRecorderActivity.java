/*
 * Records microphone audio as AAC in an MPEG-4 file under the app's private files directory, using
 * one button to start and stop. mediaRecorder is also the state: null means idle, so a tap either
 * goes through recordCallback, which receives startRecord as the action to run, or stops the
 * recording. stopRecord finishes the file and opens MeetingRecordSaveSuccessActivity with the path
 * in the "filePath" extra. startActivity must set the static securityCode and recordCallback
 * before this screen is created.
 */
package com.raldator.meetingrecorder.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.widget.TextView;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import recorder.library.callback.api.RecordCallback;

import java.io.File;
import java.io.IOException;

/**
 * Meeting recorder: the first tap asks the opener's RecordCallback for the permissions, then
 * records into the app's files; the next tap stops and opens the saved recording.
 */
public class MeetingRecorderActivity extends BFYBaseActivity {
    /**
     * initBaseView reads this field; the "security" extra carries the same value but nothing here
     * reads it.
     */
    public static String securityCode;
    public static RecordCallback recordCallback;
    public TextView recordButton;
    /**
     * Non-null only while recording, because it is assigned only after start succeeded.
     */
    public MediaRecorder mediaRecorder;
    public String filePath;

    /**
     * The code and the callback are kept in static fields, as ChargingMainActivity keeps its code.
     */
    public static void startActivity(Context context, String str, RecordCallback callback) {
        Intent intent = new Intent(context, MeetingRecorderActivity.class);
        intent.putExtra("security", str);
        securityCode = str;
        recordCallback = callback;
        context.startActivity(intent);
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_meeting_recorder;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // 8 is View.GONE and 0 is View.VISIBLE, so the tvSecurity view is hidden when
        // SecurityVerify accepts the package name with the code.
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(getPackageName(), securityCode) ? 8 : 0);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        recordButton = findViewById(R.id.tv_record);
        recordButton.setOnClickListener(v -> {
            if (mediaRecorder == null) {
                // Passes the title, the text, the three permissions and startRecord, so recording
                // can begin only through the callback.
                recordCallback.onRecord(this, "录音权限", "会议录音需要录音和存储权限",
                        new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        this::startRecord);
            } else {
                stopRecord();
            }
        });
    }

    public void startRecord() {
        // The name is "meeting_" plus the current epoch milliseconds, so each recording gets a new
        // file.
        filePath = new File(getFilesDir(), "meeting_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        MediaRecorder recorder = new MediaRecorder();
        // MediaRecorder needs the source, then the output format, then the encoder and output
        // file, all before prepare; any other order throws IllegalStateException.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(filePath);
        try {
            recorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // mediaRecorder stays null after a failure, so the next tap starts over.
            recorder.release();
            return;
        }
        recorder.start();
        mediaRecorder = recorder;
        recordButton.setText("停止录音");
    }

    public void stopRecord() {
        // stop finishes the file and release frees the microphone; nulling the field returns the
        // button to the idle branch.
        mediaRecorder.stop();
        mediaRecorder.release();
        mediaRecorder = null;
        recordButton.setText("开始录音");
        Intent intent = new Intent(this, MeetingRecordSaveSuccessActivity.class);
        intent.putExtra("filePath", filePath);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases a recording that is still running when the screen closes; the save screen is
        // not opened in that case.
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }
}
