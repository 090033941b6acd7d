package project.app.shared.core;

/**
 * Texts of the settings tab.
 */
public class SettingConstants {
    /** The sentence that the settings tab shares. */
    public static String shareText = "推荐一个好用的小工具：充电动画、会议录音、提词器和万年历，快来试试吧！";
}
