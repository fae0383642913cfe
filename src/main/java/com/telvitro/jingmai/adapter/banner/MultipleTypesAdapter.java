/*
 * Builds banner pages in code instead of from layouts and keeps each bound holder by real
 * position. Views are made by onCreateHolder from the type that getItemViewType reads off the real
 * data, then filled by onBindView, which also records the holder for getVHMap.
 */
package com.telvitro.jingmai.adapter.banner;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.telvitro.jingmai.bean.VideoBannerBean;
import com.telvitro.jingmai.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Goods banner pages: type 1 is a video played in a VideoHolder, any other type a picture.
 */
public class MultipleTypesAdapter extends BannerAdapter<VideoBannerBean, RecyclerView.ViewHolder> {
    private static final int TYPE_VIDEO = 1;
    private Context context;
    private boolean isAutoPlay;
    /**
     * Holders by real page position, so callers can reach the video player of page 0.
     */
    private SparseArray<RecyclerView.ViewHolder> mVHMap = new SparseArray<>();

    public MultipleTypesAdapter(Context context, List<VideoBannerBean> data, boolean isAutoPlay) {
        super(data);
        this.context = context;
        this.isAutoPlay = isAutoPlay;
    }

    @Override
    public int getItemViewType(int position) {
        // Looks up the real data position, since the banner may pass positions shifted for
        // looping.
        return getRealData(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_VIDEO) {
            view = new StandardGSYVideoPlayer(parent.getContext());
        } else {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view = image;
        }
        // MATCH_PARENT on both sides so each page fills the banner.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return viewType == TYPE_VIDEO ? new VideoHolder(view) : new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, VideoBannerBean data, int position, int size) {
        // append falls back to put when the key is not larger than the last one, so rebinding a
        // position replaces its older holder.
        mVHMap.append(position, holder);
        if (holder instanceof VideoHolder) {
            StandardGSYVideoPlayer player = ((VideoHolder) holder).player;
            // The true argument caches the video while it plays; no title is given.
            player.setUp(data.imageUrl, true, null);
            // Without auto play the player only gets its URL, so playback starts only on a later
            // call or tap.
            if (isAutoPlay) {
                player.startPlayLogic();
            }
        } else {
            // Picture pages read the same imageUrl field that video pages use as the video
            // address.
            GlideUtils.getInstance().loadImage(context, data.imageUrl, (ImageView) holder.itemView);
        }
    }

    public SparseArray<RecyclerView.ViewHolder> getVHMap() {
        return mVHMap;
    }
}
