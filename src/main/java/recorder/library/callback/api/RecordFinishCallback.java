/*
 * The single go-ahead signal a RecordCallback gives back to the recorder.
 */
package recorder.library.callback.api;

/**
 * Told when the recorder may go on, once its permissions are granted.
 */
public interface RecordFinishCallback {

    void onFinish();
}
