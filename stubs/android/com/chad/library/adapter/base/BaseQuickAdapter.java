// Stand-in for the BaseRecyclerViewAdapterHelper 2.x library: a RecyclerView adapter with header, empty view, load-more footer and click listeners.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();

    static final int HEADER_VIEW = 0x10000111;
    static final int LOADING_VIEW = 0x10000222;
    static final int EMPTY_VIEW = 0x10000555;
    private static final int LOAD_DEFAULT = 1, LOAD_LOADING = 2, LOAD_FAIL = 3, LOAD_END = 4;

    protected Context mContext;
    protected List<T> mData;
    protected int mLayoutResId;
    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private boolean loadEndGone;
    private int loadStatus = LOAD_DEFAULT;
    private RecyclerView recyclerView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        if (loadMoreListener != null) {
            loadMoreEnable = true;
            loadEndGone = false;
            loadStatus = LOAD_DEFAULT;
        }
        notifyDataSetChanged();
    }

    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            List<T> copy = new ArrayList<>(data);
            mData.clear();
            mData.addAll(copy);
        }
        notifyDataSetChanged();
    }

    public void addData(T data) {
        addData(Collections.singletonList(data));
    }

    public void addData(Collection<? extends T> newData) {
        int oldSize = mData.size();
        mData.addAll(newData);
        if (oldSize == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(headerCount() + oldSize, newData.size());
        }
    }

    public void addData(int position, Collection<? extends T> newData) {
        boolean wasEmpty = mData.isEmpty();
        mData.addAll(position, newData);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(headerCount() + position, newData.size());
        }
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty() && emptyLayout != null) {
            notifyDataSetChanged();
            return;
        }
        int internal = headerCount() + position;
        notifyItemRemoved(internal);
        notifyItemRangeChanged(internal, mData.size() - position);
    }

    public void addHeaderView(View header) {
        boolean created = headerCount() == 0;
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        headerLayout.addView(header);
        if (created) {
            notifyDataSetChanged();
        }
    }

    public void removeAllHeaderView() {
        if (headerCount() == 0) {
            return;
        }
        headerLayout.removeAllViews();
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(view.getContext());
        }
        emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyLayout.removeAllViews();
        emptyLayout.addView(view);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
        loadMoreEnable = true;
        loadEndGone = false;
        loadStatus = LOAD_DEFAULT;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        setOnLoadMoreListener(listener);
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
    }

    public void loadMoreComplete() {
        if (loadMoreCount() == 0) {
            return;
        }
        loadStatus = LOAD_DEFAULT;
        notifyItemChanged(getItemCount() - 1);
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    public void loadMoreEnd(boolean gone) {
        if (loadMoreCount() == 0) {
            return;
        }
        loadStatus = LOAD_END;
        if (gone) {
            loadEndGone = true;
            notifyItemRemoved(getItemCount());
        } else {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public void loadMoreFail() {
        if (loadMoreCount() == 0) {
            return;
        }
        loadStatus = LOAD_FAIL;
        notifyItemChanged(getItemCount() - 1);
    }

    int headerCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int loadMoreCount() {
        if (loadMoreListener == null || !loadMoreEnable || loadEndGone || mData.isEmpty()) {
            return 0;
        }
        return 1;
    }

    private boolean showEmpty() {
        return emptyLayout != null && emptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (showEmpty()) {
            return 1;
        }
        return headerCount() + mData.size() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) {
            return EMPTY_VIEW;
        }
        int headers = headerCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int index = position - headers;
        return index < mData.size() ? getDefItemViewType(index) : LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int layoutForType(int viewType) {
        return mLayoutResId;
    }

    /**
     * Always builds a plain BaseViewHolder and casts it to K, whereas the library creates the
     * adapter's own holder subclass by reflection, so a K that is a subclass does not get its own
     * type here.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K holder;
        switch (viewType) {
            case HEADER_VIEW:
                detach(headerLayout);
                holder = createBaseViewHolder(headerLayout);
                break;
            case EMPTY_VIEW:
                detach(emptyLayout);
                holder = createBaseViewHolder(emptyLayout);
                break;
            case LOADING_VIEW:
                holder = createBaseViewHolder(createLoadMoreView(parent));
                holder.itemView.setOnClickListener(v -> {
                    if (loadStatus == LOAD_FAIL) {
                        loadStatus = LOAD_DEFAULT;
                        notifyItemChanged(getItemCount() - 1);
                    }
                });
                break;
            default:
                holder = createBaseViewHolder(LayoutInflater.from(mContext).inflate(layoutForType(viewType), parent, false));
                final K h = holder;
                holder.itemView.setOnClickListener(v -> {
                    int position = h.getLayoutPosition() - headerCount();
                    if (onItemClickListener != null && position >= 0) {
                        onItemClickListener.onItemClick(this, v, position);
                    }
                });
                break;
        }
        holder.adapter = this;
        return holder;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * The load-more footer here is a plain TextView with fixed texts, unlike the library's
     * replaceable LoadMoreView with its own layouts.
     */
    private View createLoadMoreView(ViewGroup parent) {
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadMore((TextView) holder.itemView);
                break;
            default:
                convert(holder, getItem(position - headerCount()));
                break;
        }
    }

    private void bindLoadMore(TextView view) {
        if (loadStatus == LOAD_DEFAULT) {
            loadStatus = LOAD_LOADING;
            Runnable request = () -> loadMoreListener.onLoadMoreRequested();
            // Without a RecyclerView the request is still posted, through the footer view; the
            // library calls onLoadMoreRequested directly in that case.
            if (recyclerView != null) {
                recyclerView.post(request);
            } else {
                view.post(request);
            }
        }
        view.setText(loadStatus == LOAD_FAIL ? "加载失败，点击重试" : loadStatus == LOAD_END ? "没有更多数据了" : "正在加载...");
    }

    void onChildClick(View view, int position) {
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    private boolean isFullSpan(int viewType) {
        return viewType == HEADER_VIEW || viewType == EMPTY_VIEW || viewType == LOADING_VIEW;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFullSpan(getItemViewType(position)) ? grid.getSpanCount() : old.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams && isFullSpan(holder.getItemViewType())) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
