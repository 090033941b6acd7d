/*
 * Builds one full-bleed image page per banner item, where each item is a drawable resource id. A
 * click on a page reports that page's index to the single listener.
 */
package project.app.shared.core.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ms.banner.BannerAdapter;

/**
 * Banner pages of image resources; a click on a page tells the listener its position.
 */
public class BannerImageAdapter implements BannerAdapter<Integer> {
    public OnBannerClickListener listener;

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View createView(Context context, int position, Integer data) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(data);
        // The position is captured per page, so the listener gets the index the page was built
        // with. The listener field is read at click time, so a listener set after the pages exist
        // still works, and with none set a click does nothing.
        imageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBannerClick(position);
            }
        });
        return imageView;
    }
}
