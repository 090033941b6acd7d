/*
 * Builds a tab with a seven-day strip centred on today and a two-image banner whose images launch
 * feature activities. finishCreateView fills the strip from the system Calendar, then fills
 * bannerImages, and only after that creates the banner, so the banner gets both images. Banner
 * position 0 opens the teleprompter and position 1 opens the meeting recorder. The recorder's
 * recording step asks for permissions through PermissionUtils, then either continues or shows a
 * toast naming the permission groups still missing.
 */
package com.vr9.cv62.tvl.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldator.meetingrecorder.ui.MeetingRecorderActivity;
import com.raldator.teleprompter.ui.TeleprompterActivity;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.ms.banner.Banner;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import recorder.library.callback.api.RecordCallback;
import recorder.library.callback.api.RecordFinishCallback;
import project.app.shared.core.ui.adapter.BannerImageAdapter;
import project.app.shared.core.util.AppUtils;
import project.app.shared.core.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Calendar;

@SuppressLint("NonConstantResourceId")
public class TabTwoFragment extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_date)
    public TextView tv_date;

    @BindView(R.id.tv_week_now)
    public TextView tv_week_now;
    @BindView(R.id.tv_week_last)
    public TextView tv_week_last;
    @BindView(R.id.tv_week_last1)
    public TextView tv_week_last1;
    @BindView(R.id.tv_week_last2)
    public TextView tv_week_last2;
    @BindView(R.id.tv_week_next)
    public TextView tv_week_next;
    @BindView(R.id.tv_week_next1)
    public TextView tv_week_next1;
    @BindView(R.id.tv_week_next2)
    public TextView tv_week_next2;

    @BindView(R.id.tv_day_now)
    public TextView tv_day_now;
    @BindView(R.id.tv_day_last)
    public TextView tv_day_last;
    @BindView(R.id.tv_day_last1)
    public TextView tv_day_last1;
    @BindView(R.id.tv_day_last2)
    public TextView tv_day_last2;
    @BindView(R.id.tv_day_next)
    public TextView tv_day_next;
    @BindView(R.id.tv_day_next1)
    public TextView tv_day_next1;
    @BindView(R.id.tv_day_next2)
    public TextView tv_day_next2;

    @BindView(R.id.banner)
    public Banner banner;
    /**
     * Created in setupBanner and null until then.
     */
    public BannerImageAdapter bannerAdapter;
    /**
     * Order matters: an image's index here is the position the click listener receives, so
     * reordering images requires reordering the switch cases too.
     */
    public ArrayList<Integer> bannerImages = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_two;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        showDates();
        addBannerImages();
        setupBanner();
    }


    //日期处理
    public final void showDates() {
        // One Calendar gives today's values and is then moved in place further down, so today's
        // fields must be read before the first add.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);          // 获取当前年份
        int month = calendar.get(Calendar.MONTH) + 1;    // 获取当前月份（注意：月份是从0开始的）
        int day = calendar.get(Calendar.DAY_OF_MONTH);   // 获取当前日期
        // The month is not zero-padded, so March shows as the year followed by ".3".
        tv_date.setText(year + "." + month);
        String date = AppUtils.formatDate(year, month, day);

        tv_day_now.setText(String.valueOf(day));
        // Indices 0 to 6 are read: 3 fills the centre cell, 0 to 2 the cells on the left and 4 to
        // 6 those on the right. An array shorter than seven throws ArrayIndexOutOfBoundsException.
        String[] weekDays = AppUtils.getWeekDays(date);
        tv_week_last2.setText(weekDays[0]);
        tv_week_last1.setText(weekDays[1]);
        tv_week_last.setText(weekDays[2]);
        tv_week_now.setText(weekDays[3]);
        tv_week_next.setText(weekDays[4]);
        tv_week_next1.setText(weekDays[5]);
        tv_week_next2.setText(weekDays[6]);

        // The steps -3, +1, +1 reach day-1, then +2 jumps over today to day+1. Calendar.add rolls
        // over month ends: on day 2 of a month that follows a 30-day month, the left cells read
        // 29, 30, 1 and the right cells 3, 4, 5.
        calendar.add(Calendar.DAY_OF_MONTH, -3);
        tv_day_last2.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        calendar.add(Calendar.DAY_OF_MONTH, +1);
        tv_day_last1.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        calendar.add(Calendar.DAY_OF_MONTH, +1);
        tv_day_last.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        calendar.add(Calendar.DAY_OF_MONTH, +2);
        tv_day_next.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        calendar.add(Calendar.DAY_OF_MONTH, +1);
        tv_day_next1.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        calendar.add(Calendar.DAY_OF_MONTH, +1);
        tv_day_next2.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));

    }

    //把banner的图片添加进数组
    public final void addBannerImages() {
        bannerImages.add(R.mipmap.ic_teleprompter_post_2);
        bannerImages.add(R.mipmap.ic_recording_post);


    }

    //设置banner
    public final void setupBanner() {
        // The listener set further down is attached to this same adapter instance that the banner
        // receives here.
        bannerAdapter = new BannerImageAdapter();
        banner.a(bannerImages, bannerAdapter);
        banner.a(0);
        // The value passed is the last index, which is 1 with the two images added in
        // addBannerImages.
        banner.b(bannerImages.size() - 1);
        banner.g();

        bannerAdapter.setOnBannerClickListener(position -> {
            if (BaseFragment.isFastClick()) {
                return;//去重点击
            }
            // There is no default case, so any position other than 0 or 1 is ignored.
            switch (position) {
                case 0:
                    TeleprompterActivity.startActivity(requireContext(), "YOUR_APP_KEY");
                    break;
                case 1:
                    MeetingRecorderActivity.startActivity(requireContext(), "YOUR_APP_KEY",
                            new RecordCallback() {
                                @Override
                                public void onRecord(BFYBaseActivity activity, String title, String content, String[] permissions, RecordFinishCallback callback) {
                                    // Requests the permissions the recorder passes in, with
                                    // request code 1085, on the recorder's activity rather than on
                                    // this fragment.
                                    PermissionUtils.requestPermission(activity, title, 1085, content, permissions, new PermissionUtils.PermissionResultCallback() {
                                        @Override
                                        public void onResult(boolean isAllGranted) {
                                            if (isAllGranted) {
                                                // The recorder's callback runs only when everything
                                                // was granted; otherwise the flow ends with the
                                                // toast below.
                                                callback.onFinish();
                                            } else {
                                                // Missing groups are added in a fixed order, storage
                                                // then recording, with no separator, so if both are
                                                // missing the two labels are simply joined. If the
                                                // denied permission belongs to neither group, s
                                                // stays empty and the toast names no group.
                                                String s = "";
                                                //存储
                                                if (!PermissionUtils.hasPermissions(requireContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})) {
                                                    s += "存储";
                                                }
                                                //录音
                                                if (!PermissionUtils.hasPermissions(requireContext(), new String[]{Manifest.permission.RECORD_AUDIO})) {
                                                    s += "录音";
                                                }
                                                AppUtils.showToast(requireContext(), "请到设置-应用-权限管理中开启" + s + "权限");
                                            }

                                        }
                                    });
                                }
                            }
                    );

                    break;
            }
        });
    }

}
