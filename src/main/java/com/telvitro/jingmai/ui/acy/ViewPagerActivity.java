/*
 * Shows a full-screen, swipeable gallery of spec pictures from the serialized list in extra
 * "initent", opening at extra "index". The pager adapter builds a bare ImageView for each page,
 * loads the spec's picture with Glide, and removes the view when the pager drops it; tapping any
 * picture closes the screen. The page-change listener and the first call both go through
 * showIndex, which writes "position/total property ¥price" under the pager.
 */
package com.telvitro.jingmai.ui.acy;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.GoodsDetailBean;
import com.telvitro.jingmai.databinding.ActivityViewPagerBinding;
import com.telvitro.jingmai.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格大图：extras initent(规格列表)、index(当前位置)
 */
public class ViewPagerActivity extends BaseActivity {

    private ActivityViewPagerBinding binding;
    private List<GoodsDetailBean.ProductSizeBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_pager);
        list = (List<GoodsDetailBean.ProductSizeBean>) getIntent().getSerializableExtra("initent");
        // If the extra is missing, the list is empty, so the pager has no pages and showIndex
        // writes nothing.
        if (list == null) list = new ArrayList<>();
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its own ImageView, as returned by instantiateItem.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(ViewPagerActivity.this);
                imageView.setOnClickListener(v -> finish());
                Glide.with(ViewPagerActivity.this).load(list.get(position).getPic()).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // A negative index is raised to 0. For an index past the end, showIndex writes nothing.
        int index = Math.max(0, getIntent().getIntExtra("index", 0));
        binding.viewPager.setCurrentItem(index, false);
        showIndex(index);
    }

    private void showIndex(int position) {
        // Guards against an empty list and an out-of-range index.
        if (position >= list.size()) return;
        GoodsDetailBean.ProductSizeBean bean = list.get(position);
        // For example, the first of three specs shows "1/3  <property>  ¥<normal price>".
        binding.indexTv.setText((position + 1) + "/" + list.size() + "  " + bean.getProperty() + "  ¥" + bean.getNormalPrice());
    }
}
