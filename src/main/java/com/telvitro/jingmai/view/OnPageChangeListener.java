package com.telvitro.jingmai.view;

import android.view.View;

public interface OnPageChangeListener {
    void onPageOut(int position, View view);
    void onPageSelected(int position, View view);
}
