/*
 * Shows four article tiles and opens a detail activity for the one tapped. Tiles one, two and four
 * send an image, a title and a text body to the image-and-text activity through openImageContent.
 * Tile three sends an image with its width and height to the long-image activity through
 * openLongImage. Both helpers build an explicit Intent with string-keyed extras, so the receiving
 * activities must read the same keys.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.EveryDayImageContentActivity;
import com.vr9.cv62.tvl.EveryDayLongActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

@SuppressLint("NonConstantResourceId")
public class TabThreeFragment extends BaseFragment {
    @BindView(R.id.cl_function_one)
    public ConstraintLayout cl_function_one;
    @BindView(R.id.cl_function_two)
    public ConstraintLayout cl_function_two;
    @BindView(R.id.cl_function_three)
    public ConstraintLayout cl_function_three;
    @BindView(R.id.cl_function_four)
    public ConstraintLayout cl_function_four;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_three;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addLightScaleTouch(cl_function_one);
        addLightScaleTouch(cl_function_two);
        addLightScaleTouch(cl_function_three);
        addLightScaleTouch(cl_function_four);
    }

    @OnClick({R.id.cl_function_one, R.id.cl_function_two, R.id.cl_function_three, R.id.cl_function_four})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;//去重点击
        }
        // Tiles one, two and four share one helper and differ only in image, title and string
        // resource. getString, like requireContext, needs the fragment attached.
        switch (view.getId()) {
            case R.id.cl_function_one:
                openImageContent(R.mipmap.ic_eu, "欧盟经济为何衰落", getString(R.string.eu_content));
                break;
            case R.id.cl_function_two:
                openImageContent(R.mipmap.ic_ten_travel, "十大最佳旅游景区，你去过哪些", getString(R.string.travel_content));
                break;
            case R.id.cl_function_three:
                // Arguments go in the order width, height, image id to match openLongImage, so 375
                // lands under "width" and 3866 under "height".
                openLongImage(375, 3866, R.mipmap.ic_relative_call_content);//关顾理顺的亲戚关系
                break;
            case R.id.cl_function_four:
                openImageContent(R.mipmap.ic_fun_history, "盘点六大有趣的历史事实", getString(R.string.fun_history_content));
                break;
        }
    }

    //打开图文内容
    public final void openImageContent(int imgId, String title, String content) {
        Intent intent = new Intent(requireContext(), EveryDayImageContentActivity.class);
        // The keys "src", "title" and "text" are the contract with EveryDayImageContentActivity,
        // so renaming one here means the reader no longer finds that value.
        intent.putExtra("src", imgId);
        intent.putExtra("title", title);
        intent.putExtra("text", content);
        startActivity(intent);
    }

    //长图
    public final void openLongImage(int width, int height, int imgId) {
        Intent intent = new Intent(requireContext(), EveryDayLongActivity.class);
        // Here "src" holds an image resource id, the same meaning it has in openImageContent,
        // while "width" and "height" are plain ints.
        intent.putExtra("width", width);
        intent.putExtra("height", height);
        intent.putExtra("src", imgId);
        startActivity(intent);
    }

}
