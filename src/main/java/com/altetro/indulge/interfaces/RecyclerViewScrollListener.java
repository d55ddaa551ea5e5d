package com.altetro.indulge.interfaces;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore when a list is scrolled down to its last row while more pages are expected.
 */
public class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private final OnLoadMore onLoadMore;
    private boolean hasMore = true;

    public RecyclerViewScrollListener(OnLoadMore onLoadMore) {
        this.onLoadMore = onLoadMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (hasMore && dy > 0 && manager.findLastVisibleItemPosition() == manager.getItemCount() - 1) {
            onLoadMore.onLoadMore();
        }
    }
}
