package com.altetro.indulge.interfaces;

/**
 * Asks a paged list for its next page.
 */
public interface OnLoadMore {
    void onLoadMore();
}
