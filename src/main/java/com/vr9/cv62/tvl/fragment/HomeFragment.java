/*
 * Home screen that sets tv_app_name and opens one of three feature activities depending on which
 * image was tapped. Only the two lower images get the scale touch effect. The top image is
 * clickable but has no bound field, so it is reached only through its id in @OnClick. Each launch
 * hands a context and the same key string to the library's startActivity helper.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.charging_animation.ui.ChargingMainActivity;
import com.raldator.perpetual_calendar.ui.PerpetualCalendarActivity;
import com.raldator.teleprompter.ui.TeleprompterActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import f.b.a.a.d_2;

@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment {
    @BindView(R.id.tv_app_name)
    public TextView tv_app_name;
    @BindView(R.id.iv_home_one)
    public ImageView iv_home_one;
    @BindView(R.id.iv_home_two)
    public ImageView iv_home_two;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        tv_app_name.setText(d_2.a());//软件名
        addScaleTouch(iv_home_one);
        addScaleTouch(iv_home_two);
    }

    @OnClick({R.id.iv_home_top, R.id.iv_home_one, R.id.iv_home_two})
    public void onViewClicked(View view) {
        if (BaseFragment.isFastClick()) {
            return;//去重点击
        }
        switch (view.getId()) {
            case R.id.iv_home_one:
                ChargingMainActivity.startActivity(requireContext(), "YOUR_APP_KEY");
                break;
            // Only the top image uses requireActivity rather than requireContext. Both throw
            // IllegalStateException if the fragment is not attached.
            case R.id.iv_home_top:
                //万年历
                PerpetualCalendarActivity.startActivity(requireActivity(), "YOUR_APP_KEY");
                break;
            case R.id.iv_home_two:
                TeleprompterActivity.startActivity(requireContext(), "YOUR_APP_KEY");//提词器
                break;
        }
    }
}
