/*
 * Two-tile version of the same screen: each tile shows a toast with its number on click, and
 * isFastClick filters taps first. finishCreateView adjusts the status-bar image and adds the light
 * scale effect to both tiles. onViewClicked maps the clicked view's id to its toast.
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
public class FragmentC9 extends BaseFragment {
    @BindView(R.id.cl_function_one)
    public ConstraintLayout cl_function_one;
    @BindView(R.id.cl_function_two)
    public ConstraintLayout cl_function_two;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_c9;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addLightScaleTouch(cl_function_one);
        addLightScaleTouch(cl_function_two);
    }

    /**
     * To add a tile, put its id here, add a case below and add an addLightScaleTouch call in
     * finishCreateView.
     */
    @OnClick({R.id.cl_function_one, R.id.cl_function_two})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;//去重点击
        }
        // The switch has no default, so a click from an id with no case here does nothing after
        // the fast-click check, even if that id was added to @OnClick.
        switch (view.getId()) {
            case R.id.cl_function_one:
                AppUtils.showToast(requireContext(), "点击功能1");
                break;
            case R.id.cl_function_two:
                AppUtils.showToast(requireContext(), "点击功能2");

                break;
        }
    }


}
