package com.work.freedomworker.adapter;

import android.content.Context;

import java.util.List;

/**
 * Keyword chips of the job search, for both the history and the hot keywords: the job of
 * SearchHotListAdapter (a tap on a chip reports its position), under the name the search screen
 * uses.
 */
public class SearchHistoryAndHotListAdapter extends SearchHotListAdapter {

    public SearchHistoryAndHotListAdapter(Context context, List<String> list) {
        super(context, list);
    }

    public interface OnAdapterItemClick extends SearchHotListAdapter.OnAdapterItemClick {
    }
}
