// Stand-in for hongyang's FlowLayout library: supplies the tag views and the preselected positions.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> data;
    final Set<Integer> selected = new HashSet<>();
    TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    int getCount() {
        return data == null ? 0 : data.size();
    }

    T getItem(int position) {
        return data.get(position);
    }

    public void setSelectedList(int... positions) {
        selected.clear();
        for (int position : positions) {
            selected.add(position);
        }
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (layout != null) {
            layout.changeAdapter();
        }
    }
}
