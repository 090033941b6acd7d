/*
 * Declares the hook the recorder uses to hand its permission prompt, with the dialog's title and
 * text, to the screen hosting it.
 */
package recorder.library.callback.api;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

/**
 * Handed in by the screen that opens the recorder: asked for the permissions that recording
 * needs, it calls callback.onFinish() once they are granted.
 */
public interface RecordCallback {

    void onRecord(BFYBaseActivity activity, String title, String content, String[] permissions, RecordFinishCallback callback);
}
