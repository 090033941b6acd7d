/*
 * Shows a screen of three tiles that each show a short toast naming their number when clicked.
 * finishCreateView adjusts the status-bar image and gives each tile the light press-scale effect.
 * Clicks on the three tile ids arrive in onViewClicked, which drops rapid repeats and then picks
 * the toast by the clicked view's id.
 */
package com.vr9.cv62.tvl.copy.tab3fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import project.app.shared.core.util.AppUtils;

@SuppressLint("NonConstantResourceId")
public class FragmentC8 extends BaseFragment {
    @BindView(R.id.cl_function_one)
    public ConstraintLayout cl_function_one;
    @BindView(R.id.cl_function_two)
    public ConstraintLayout cl_function_two;
    @BindView(R.id.cl_function_three)
    public ConstraintLayout cl_function_three;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_c8;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addLightScaleTouch(cl_function_one);
        addLightScaleTouch(cl_function_two);
        addLightScaleTouch(cl_function_three);
    }

    /**
     * Only ids listed here are routed to this method, so a tile left out of this list gets the
     * scale effect but no click handling.
     */
    @OnClick({R.id.cl_function_one, R.id.cl_function_two, R.id.cl_function_three})
    public void onViewClicked(View view) {
        // When isFastClick reports true the whole click is ignored and no toast appears.
        if (isFastClick()) {
            return;//去重点击
        }
        switch (view.getId()) {
            case R.id.cl_function_one:
                AppUtils.showToast(requireContext(), "点击功能1");
                break;
            case R.id.cl_function_two:
                AppUtils.showToast(requireContext(), "点击功能2");

                break;
            case R.id.cl_function_three:
                AppUtils.showToast(requireContext(), "点击功能3");
                break;
        }
    }

}
