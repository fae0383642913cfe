// Stand-in for the XBanner library: a ViewPager banner that pages its models, plays itself and reports loads and clicks.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a plain ViewPager over a copy of the models, moving on every five seconds and wrapping
 * from the last page to the first while attached, autoplay is on and there are two or more models.
 * Live page views are kept by position so loadImage can fill pages already built, and later pages
 * are filled as they are created.
 */
public class XBanner extends RelativeLayout {
    private static final long INTERVAL = 5000;

    private final ViewPager pager;
    private final SparseArray<View> pages = new SparseArray<>();
    private final List<Object> models = new ArrayList<>();
    private int itemLayoutResId;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener onItemClickListener;
    private boolean autoPlay = true;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (models.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % models.size(), true);
            }
            schedule();
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerData(List<? extends BaseBannerInfo> models) {
        setBannerData(0, models);
    }

    public void setBannerData(int itemLayoutResId, List<? extends BaseBannerInfo> models) {
        this.itemLayoutResId = itemLayoutResId;
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        pages.clear();
        pager.setAdapter(new Adapter());
        schedule();
    }

    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        for (int i = 0; i < pages.size(); i++) {
            int position = pages.keyAt(i);
            adapter.loadBanner(this, models.get(position), pages.valueAt(i), position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    public void setAutoPlayAble(boolean autoPlay) {
        this.autoPlay = autoPlay;
        schedule();
    }

    /**
     * The transformer argument is ignored: each page scales from 1 at the centre to 0.85 at one
     * page away or more, e.g. 0.925 at half a page.
     */
    public void setPageTransformer(Transformer transformer) {
        pager.setPageTransformer(false, (page, position) -> {
            float scale = 0.85f + 0.15f * (1 - Math.min(1f, Math.abs(position)));
            page.setScaleX(scale);
            page.setScaleY(scale);
        });
    }

    private void schedule() {
        removeCallbacks(next);
        if (autoPlay && models.size() > 1 && isAttachedToWindow()) {
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view;
            if (itemLayoutResId != 0) {
                view = LayoutInflater.from(getContext()).inflate(itemLayoutResId, container, false);
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view = image;
            }
            Object model = models.get(position);
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(XBanner.this, model, v, position);
                }
            });
            container.addView(view);
            pages.put(position, view);
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(XBanner.this, model, view, position);
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            if (pages.get(position) == object) {
                pages.remove(position);
            }
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
