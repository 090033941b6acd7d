/*
 * A row inflated from view_record_item that shows one recording's file name and forwards taps on
 * its play, share and delete icons to a RecordItemListener. setData fills only the name and the
 * listeners; the time texts and progressView are public so the owner can update them while the
 * file plays.
 */
package com.raldator.meetingrecorder.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vr9.cv62.tvl.R;

import java.io.File;

/**
 * One recording: its name, play time, progress, and play, share and delete icons.
 */
public class RecordItemView extends LinearLayout {
    public ImageView ivPlay;
    public ImageView ivShare;
    public ImageView ivDelete;
    public TextView tvName;
    public TextView tvTime;
    public TextView tvAllTime;
    public RecordProgressView progressView;

    public interface RecordItemListener {
        void onPlayClick(ImageView view);

        void onShareClick(ImageView view);

        void onDeleteClick(ImageView view);
    }

    /**
     * Only the XML-inflation constructor exists, so rows come from a layout.
     */
    public RecordItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_record_item, this);
        ivPlay = findViewById(R.id.iv_play);
        ivShare = findViewById(R.id.iv_share);
        ivDelete = findViewById(R.id.iv_delete);
        tvName = findViewById(R.id.tv_name);
        tvTime = findViewById(R.id.tv_time);
        tvAllTime = findViewById(R.id.tv_all_time);
        progressView = findViewById(R.id.progressView);
    }

    public void setData(String path, RecordItemListener listener) {
        // Shows only the last path segment, for example "meeting_1.m4a" from a full path in the
        // files directory.
        tvName.setText(new File(path).getName());
        // Listeners receive the icon, not the path, so the caller must remember which recording it
        // bound; calling setData again replaces all three listeners.
        ivPlay.setOnClickListener(v -> listener.onPlayClick(ivPlay));
        ivShare.setOnClickListener(v -> listener.onShareClick(ivShare));
        ivDelete.setOnClickListener(v -> listener.onDeleteClick(ivDelete));
    }
}
