/*
 * Runs a chat-style help screen. It first loads paged message history from work_notice/qa_log and
 * turns each log entry into a typed display item in contentModelList. It then appends a category
 * menu fetched from work_notice/index. Typed input, menu taps and task picks each add a local
 * bubble and then call work_notice/query/text or work_notice/query/task_card. Their replies go
 * into the same list and are mirrored in temporaryContentModelList so they survive a later history
 * reload. A bottom dialog lists tasks from two endpoints with its own paging, and every change to
 * the chat list is followed by notifyDataSetChanged, usually with a scroll to the bottom.
 */
package com.work.freedomworker.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.WorkingInstructionContentListAdapter;
import com.work.freedomworker.adapter.WorkingInstructionTaskListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.TaskModel;
import com.work.freedomworker.model.WorkInstructionAnswerModel;
import com.work.freedomworker.model.WorkInstructionCategoryModel;
import com.work.freedomworker.model.WorkInstructionContentModel;
import com.work.freedomworker.model.WorkInstructionLogModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.view.AnimRefreshHeader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Item types used in contentModelList: 1 is the category menu card, 2 a text bubble, 3 a task
 * card, 4 a business question card with tabs, and 5 a list of candidate questions. In text
 * entries, from 1 marks what the user sent and from 2 marks a reply.
 */
public class WorkingInstructionActivity extends BaseActivity {

    private static final String TAG = "WorkingInstructionActiv";
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.iv_send)
    ImageView ivSend;
    @BindView(R.id.nestscrollview)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.et_input)
    EditText etInput;

    @BindView(R.id.smartrefresh)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Backing list of the chat adapter. It is cleared and rebuilt from logBeanArrayList on every
     * history load, and locally created items are appended to it between loads.
     */
    private List<WorkInstructionContentModel> contentModelList = new ArrayList<>();
    /**
     * Items created in this session. setData re-appends them after a rebuild on pages above 1 and
     * keeps them, so they are not lost when contentModelList is cleared.
     */
    private List<WorkInstructionContentModel> temporaryContentModelList = new ArrayList<>();
    WorkingInstructionContentListAdapter workingInstructionContentListAdapter;

    /**
     * History page to request next. It starts at 1 and grows, each pull-down fetching one page
     * further back, and steps back if that request fails; page 1 alone controls the progress
     * dialog and the initial scroll.
     */
    private int currentPage = 1;
    private int pageSize = 15;
    /**
     * Total log count reported by the server, stored on each successful history load.
     */
    private int total;
    /**
     * Raw history entries for all loaded pages. Each newly fetched page is placed before the
     * entries already held, so older pages come first.
     */
    private List<WorkInstructionLogModel.WorkInstructionLogBean.WorkInstructionLogEntry> logBeanArrayList = new ArrayList<>();

    /**
     * Message 0 triggers setData, which rebuilds contentModelList from logBeanArrayList. The
     * history callback sends it after clearing the list, so the rebuild runs as a separate queued
     * step on this handler's thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                setData();
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_working_instruction;
    }

    /**
     * Sets up the light transparent status bar, the send-on-enter behaviour of the input box, and
     * pull-down paging for older history.
     */
    @Override
    protected void initView() {
        StatusBarUtil.statusBarLightMode(mContext);
        StatusBarUtil.setTransparent(mContext);

        // The listener accepts keyCode values equal to the search or done IME action codes, or an
        // Enter key-down event. Other keys return false so the field handles them normally.
        etInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == EditorInfo.IME_ACTION_SEARCH || keyCode == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A blank or whitespace-only entry shows a toast and returns false, leaving
                    // the event unconsumed and nothing sent.
                    if (TextUtils.isEmpty(etInput.getText().toString().trim())) {
                        CustomerToast.showText(mContext, "请输入内容", false);
                        return false;
                    }
                    // Builds a type 2 bubble from side 1 in text format 1, stamped in Unix
                    // seconds; for example, 1700000000123 ms becomes 1700000000.
                    WorkInstructionContentModel workInstructionContentModel = new WorkInstructionContentModel();
                    workInstructionContentModel.setType(2);
                    WorkInstructionContentModel.WorkInstructionTextEntry workInstructionTextEntry = new WorkInstructionContentModel.WorkInstructionTextEntry();
                    workInstructionTextEntry.setFrom(1);
                    workInstructionTextEntry.setContent_format(1);
                    workInstructionTextEntry.setContent(etInput.getText().toString().trim());
                    workInstructionTextEntry.setCreated_at(System.currentTimeMillis() / 1000);
                    workInstructionContentModel.setTextEntry(workInstructionTextEntry);
                    // The bubble is added to both lists so it survives a later history rebuild. It
                    // is drawn when the answer callback notifies the adapter.
                    contentModelList.add(workInstructionContentModel);
                    temporaryContentModelList.add(workInstructionContentModel);
                    // The trimmed text is read again here, before the field is cleared on the next
                    // step; clearing first would send an empty keyword.
                    getAnswerByKeywordData(0, etInput.getText().toString().trim());
                    etInput.setText(null);
                    // Hides the keyboard using the window token of the view that received the key.
                    // Returning true then consumes the event.
                    InputMethodManager imm = (InputMethodManager) getSystemService(WorkingInstructionActivity.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });
        // Only pull-down is used here, and it loads older history rather than reloading the newest
        // page.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setRefreshHeader(new AnimRefreshHeader(mContext));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Advances to the next older page before fetching. finishRefresh is called at
                // once, so the header closes without waiting for the network reply.
                currentPage++;
                getQALogListData();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Shows the progress dialog, which the page 1 history callback dismisses, then starts the
     * history request and attaches the chat adapter with a vertical layout.
     */
    @Override
    protected void initData() {
        customProgressDialog.show();
        getQALogListData();
        workingInstructionContentListAdapter = new WorkingInstructionContentListAdapter(mContext, contentModelList);
        recyclerList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerList.setAdapter(workingInstructionContentListAdapter);
        // Every callback receives the adapter position of the card and, where given, the index of
        // the tab or question inside it.
        workingInstructionContentListAdapter.setOnAdapterItemClick(new WorkingInstructionContentListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemCategoryClick(int position, int index) {
                // Tapping the tab that is already selected does nothing. Otherwise every tab is
                // deselected, the tapped one is selected, and its question_list is copied in as
                // the detail list. For example, with tabs A, B, C and A selected, tapping C leaves
                // only C selected and shows C's questions.
                if (contentModelList.get(position).getCategoryEntry().getCategory_data().get(index).isIs_select()) {
                    return;
                }
                for (int i = 0; i < contentModelList.get(position).getCategoryEntry().getCategory_data().size(); i++) {
                    contentModelList.get(position).getCategoryEntry().getCategory_data().get(i).setIs_select(false);
                }
                contentModelList.get(position).getCategoryEntry().getCategory_data().get(index).setIs_select(true);
                // A fresh list is used so that list-level edits to the detail data do not touch
                // the tab's own question_list.
                List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> questionList = new ArrayList<>();
                questionList.addAll(contentModelList.get(position).getCategoryEntry().getCategory_data().get(index).getQuestion_list());
                contentModelList.get(position).getCategoryEntry().setCategory_detail_data(questionList);
                workingInstructionContentListAdapter.notifyDataSetChanged();
                // The category card is placed last after a reload, so when it is the tapped card
                // its growth is followed by a scroll to the bottom. post defers fullScroll until
                // the new layout is measured.
                if (position == contentModelList.size() - 1) {
                    nestedScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            nestedScrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
            }

            @Override
            public void onItemCategoryDetailClick(int position, int index) {
                // A tapped menu question is sent as if it were typed: a side 1 bubble is added to
                // both lists and its text is queried without a business id. A null question
                // becomes an empty keyword.
                String question = contentModelList.get(position).getCategoryEntry().getCategory_detail_data().get(index).getQuestion();
                Log.e(TAG, "onItemCategoryDetailClick: " + question + "----" + contentModelList.get(position).getCategoryEntry().getCategory_detail_data().get(index).getAnswer());
                WorkInstructionContentModel workInstructionContentModel = new WorkInstructionContentModel();
                workInstructionContentModel.setType(2);
                WorkInstructionContentModel.WorkInstructionTextEntry workInstructionTextEntry = new WorkInstructionContentModel.WorkInstructionTextEntry();
                workInstructionTextEntry.setFrom(1);
                workInstructionTextEntry.setContent_format(1);
                workInstructionTextEntry.setContent(question);
                workInstructionTextEntry.setCreated_at(System.currentTimeMillis() / 1000);
                workInstructionContentModel.setTextEntry(workInstructionTextEntry);
                contentModelList.add(workInstructionContentModel);
                temporaryContentModelList.add(workInstructionContentModel);
                getAnswerByKeywordData(0, question == null ? "" : question);
            }

            @Override
            public void onItemTaskClick(int position) {
                // A positive apply_id opens the task detail by that id with true. Otherwise the
                // publish_id is used with false.
                if (contentModelList.get(position).getWorkInstructionTaskEntry().getTaskEntry().getApply_id() > 0) {
                    TaskDetailActivity.startTaskDetailActivity(mContext, contentModelList.get(position).getWorkInstructionTaskEntry().getTaskEntry().getApply_id(), true, 1);
                } else {
                    TaskDetailActivity.startTaskDetailActivity(mContext, contentModelList.get(position).getWorkInstructionTaskEntry().getTaskEntry().getPublish_id(), false, 1);
                }
            }

            @Override
            public void onItemBusinessCategoryClick(int position, int index) {
                // Applies the same single-selection rule as the category tabs to a type 4 card's
                // question_data and question_detail_data; no scroll follows here.
                if (contentModelList.get(position).getWorkInstructionQuestionEntry().getQuestion_data().get(index).isIs_select()) {
                    return;
                }
                for (int i = 0; i < contentModelList.get(position).getWorkInstructionQuestionEntry().getQuestion_data().size(); i++) {
                    contentModelList.get(position).getWorkInstructionQuestionEntry().getQuestion_data().get(i).setIs_select(false);
                }
                contentModelList.get(position).getWorkInstructionQuestionEntry().getQuestion_data().get(index).setIs_select(true);
                List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> questionList = new ArrayList<>();
                questionList.addAll(contentModelList.get(position).getWorkInstructionQuestionEntry().getQuestion_data().get(index).getQuestion_list());
                contentModelList.get(position).getWorkInstructionQuestionEntry().setQuestion_detail_data(questionList);
                workingInstructionContentListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemBusinessCategoryDetailClick(int position, int index) {
                // Unlike the general menu, these questions carry a business_id. It is passed on so
                // the answer query is scoped to it when positive.
                String question = contentModelList.get(position).getWorkInstructionQuestionEntry().getQuestion_detail_data().get(index).getQuestion();
                String answer = contentModelList.get(position).getWorkInstructionQuestionEntry().getQuestion_detail_data().get(index).getAnswer();
                int business_id = contentModelList.get(position).getWorkInstructionQuestionEntry().getQuestion_detail_data().get(index).getBusiness_id();
                Log.e(TAG, "onItemBusinessCategoryDetailClick: " + question + "----" + answer + "----" + business_id);
                WorkInstructionContentModel workInstructionContentModel = new WorkInstructionContentModel();
                workInstructionContentModel.setType(2);
                WorkInstructionContentModel.WorkInstructionTextEntry workInstructionTextEntry = new WorkInstructionContentModel.WorkInstructionTextEntry();
                workInstructionTextEntry.setFrom(1);
                workInstructionTextEntry.setContent_format(1);
                workInstructionTextEntry.setContent(question);
                workInstructionTextEntry.setCreated_at(System.currentTimeMillis() / 1000);
                workInstructionContentModel.setTextEntry(workInstructionTextEntry);
                contentModelList.add(workInstructionContentModel);
                temporaryContentModelList.add(workInstructionContentModel);
                getAnswerByKeywordData(business_id, question == null ? "" : question);
            }

            @Override
            public void onItemUniversalQuestionClick(int position, int index) {
                // Picking one of several candidate questions from a type 5 card sends it as a new
                // user bubble and queries it again with no business id.
                String question = contentModelList.get(position).getWorkInstructionQuestionTextEntry().getCategory_detail_data().get(index).getQuestion();
                Log.e(TAG, "onItemBusinessCategoryDetailClick: " + question + "----" + contentModelList.get(position).getWorkInstructionQuestionTextEntry().getCategory_detail_data().get(index).getAnswer());
                WorkInstructionContentModel workInstructionContentModel = new WorkInstructionContentModel();
                workInstructionContentModel.setType(2);
                WorkInstructionContentModel.WorkInstructionTextEntry workInstructionTextEntry = new WorkInstructionContentModel.WorkInstructionTextEntry();
                workInstructionTextEntry.setFrom(1);
                workInstructionTextEntry.setContent_format(1);
                workInstructionTextEntry.setContent(question);
                workInstructionTextEntry.setCreated_at(System.currentTimeMillis() / 1000);
                workInstructionContentModel.setTextEntry(workInstructionTextEntry);
                contentModelList.add(workInstructionContentModel);
                temporaryContentModelList.add(workInstructionContentModel);
                getAnswerByKeywordData(0, question == null ? "" : question);
            }

            @Override
            public void onItemUniversalQuestionChangeClick(int position) {
                workingInstructionContentListAdapter.setChangeList(true);
                workingInstructionContentListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Requests one page of history for currentPage, with 15 entries per page, using the stored
     * bearer token. On code 200 it merges the page into logBeanArrayList, clears contentModelList
     * and hands off to setData through the handler. Code 402 logs the user out, and other codes
     * show the server message.
     */
    private void getQALogListData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", currentPage);
        params.put("page_size", pageSize);

        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("qa_log--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "work_notice/qa_log", params, headerParams, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                CustomerToast.showText(mContext, "服务器异常", false);
                // Only the first load showed the progress dialog, so only page 1 dismisses it.
                if (currentPage == 1) {
                    customProgressDialog.dismiss();
                } else {
                    currentPage--;
                }
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                Log.e(TAG, "qa_log" + response.body());
                if (currentPage == 1) {
                    customProgressDialog.dismiss();
                }
                // Reading the code and parsing the full model happen inside the try. A null model
                // or missing field therefore ends in the catch with a parse-failure toast.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        WorkInstructionLogModel workInstructionLogModel = GsonUtil.parseJson(response.body(), WorkInstructionLogModel.class);
                        total = workInstructionLogModel.getData().getPage().getTotal();
                        // Page 1 replaces all history. contentModelList is cleared too, because
                        // setData rebuilds it entirely.
                        if (currentPage == 1) {
                            if (logBeanArrayList.size() > 0) {
                                logBeanArrayList.clear();
                            }
                            if (contentModelList.size() > 0) {
                                contentModelList.clear();
                            }
                            if (workInstructionLogModel.getData().getData().size() > 0) {
                                logBeanArrayList.addAll(workInstructionLogModel.getData().getData());
                            }
                        } else {
                            // Older pages are prepended: holding [c, d] and receiving [a, b]
                            // leaves [a, b, c, d]. The old entries are copied out before the clear
                            // so they can be re-added after the new ones.
                            List<WorkInstructionLogModel.WorkInstructionLogBean.WorkInstructionLogEntry> temp = new ArrayList<>();
                            List<WorkInstructionLogModel.WorkInstructionLogBean.WorkInstructionLogEntry> oldList = new ArrayList<>();
                            oldList.addAll(logBeanArrayList);
                            if (workInstructionLogModel.getData().getData().size() > 0) {
                                temp.addAll(workInstructionLogModel.getData().getData());
                            }
                            if (logBeanArrayList.size() > 0) {
                                logBeanArrayList.clear();
                            }
                            if (contentModelList.size() > 0) {
                                contentModelList.clear();
                            }
                            logBeanArrayList.addAll(temp);
                            logBeanArrayList.addAll(oldList);
                        }
                        // The adapter is told about the cleared list now; the rebuild happens when
                        // the handler runs setData.
                        workingInstructionContentListAdapter.notifyDataSetChanged();
                        mHandler.sendEmptyMessage(0);
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Converts each history entry into a display item by content_format: 1 becomes a text bubble,
     * 2 a business question card if its list is not empty, and 3 a task card; other formats are
     * skipped. It then re-appends this session's items when paging back and always fetches the
     * category menu, which is placed last.
     */
    private void setData() {
        if (logBeanArrayList.size() > 0) {
            for (int i = 0; i < logBeanArrayList.size(); i++) {
                WorkInstructionContentModel workInstructionContentModel = new WorkInstructionContentModel();
                // The entry's own from value is kept, so logged user messages and replies stay on
                // their sides.
                if (logBeanArrayList.get(i).getContent_format() == 1) {
                    workInstructionContentModel.setType(2);
                    WorkInstructionContentModel.WorkInstructionTextEntry workInstructionTextEntry = new WorkInstructionContentModel.WorkInstructionTextEntry();
                    workInstructionTextEntry.setFrom(logBeanArrayList.get(i).getFrom());
                    workInstructionTextEntry.setContent_format(logBeanArrayList.get(i).getContent_format());
                    workInstructionTextEntry.setContent(logBeanArrayList.get(i).getContent());
                    workInstructionTextEntry.setCreated_at(logBeanArrayList.get(i).getCreated_at());
                    workInstructionContentModel.setTextEntry(workInstructionTextEntry);
                    contentModelList.add(workInstructionContentModel);
                } else if (logBeanArrayList.get(i).getContent_format() == 2) {
                    // Format 2 entries with an empty list produce no item. Otherwise the first tab
                    // is preselected and its questions are copied as the visible detail list,
                    // matching what a tap on that tab would do.
                    if (logBeanArrayList.get(i).getObject_content().getList().size() > 0) {
                        workInstructionContentModel.setType(4);
                        WorkInstructionContentModel.WorkInstructionQuestionEntry workInstructionQuestionEntry = new WorkInstructionContentModel.WorkInstructionQuestionEntry();
                        logBeanArrayList.get(i).getObject_content().getList().get(0).setIs_select(true);
                        workInstructionQuestionEntry.setQuestion_data(logBeanArrayList.get(i).getObject_content().getList());

                        List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> questionList = new ArrayList<>();
                        questionList.addAll(logBeanArrayList.get(i).getObject_content().getList().get(0).getQuestion_list());
                        workInstructionQuestionEntry.setQuestion_detail_data(questionList);
                        workInstructionContentModel.setWorkInstructionQuestionEntry(workInstructionQuestionEntry);
                        contentModelList.add(workInstructionContentModel);
                    }
                } else if (logBeanArrayList.get(i).getContent_format() == 3) {
                    workInstructionContentModel.setType(3);
                    WorkInstructionContentModel.WorkInstructionTaskEntry workInstructionTaskEntry = new WorkInstructionContentModel.WorkInstructionTaskEntry();
                    workInstructionTaskEntry.setContent_format(logBeanArrayList.get(i).getContent_format());
                    workInstructionTaskEntry.setFrom(logBeanArrayList.get(i).getFrom());
                    workInstructionTaskEntry.setCreated_at(logBeanArrayList.get(i).getCreated_at());
                    // The task card holds the entry's object_content as its task; the same field
                    // supplies the question list for format 2.
                    workInstructionTaskEntry.setTaskEntry(logBeanArrayList.get(i).getObject_content());
                    workInstructionContentModel.setWorkInstructionTaskEntry(workInstructionTaskEntry);
                    contentModelList.add(workInstructionContentModel);
                }
            }
            if (workingInstructionContentListAdapter != null) {
                workingInstructionContentListAdapter.notifyDataSetChanged();
            }
        }
        // On older pages the rebuild would drop messages created in this session, so they are
        // appended after the history and kept for later rebuilds. On page 1 they are not added.
        if (currentPage > 1) {
            contentModelList.addAll(temporaryContentModelList);
        }
        // Called on every rebuild, even with no history, so the menu card is always requested
        // again.
        getCategoryListData();
    }

    /**
     * Fetches the question categories with no parameters and places them as a single type 1 card
     * at the end of contentModelList. Errors only show a toast, since this request never shows the
     * progress dialog.
     */
    private void getCategoryListData() {
        Map<String, Object> params = new HashMap<>();

        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("index--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "work_notice/index", params, headerParams, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                Log.e(TAG, "index" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        WorkInstructionCategoryModel workInstructionCategoryModel = GsonUtil.parseJson(response.body(), WorkInstructionCategoryModel.class);
                        // Type 1 entries are removed first, so the refreshed menu replaces the one
                        // from an earlier load rather than adding another.
                        if (contentModelList.size() > 0) {
                            for (int i = 0; i < contentModelList.size(); i++) {
                                if (contentModelList.get(i).getType() == 1) {
                                    contentModelList.remove(i);
                                }
                            }
                        }
                        // An empty category list leaves no menu card. Otherwise the first category
                        // is preselected and its question_list is copied as the shown detail.
                        if (workInstructionCategoryModel.getData().size() > 0) {
                            WorkInstructionContentModel workInstructionContentModel = new WorkInstructionContentModel();
                            workInstructionContentModel.setType(1);
                            WorkInstructionContentModel.WorkInstructionCategoryEntry workInstructionCategoryEntry = new WorkInstructionContentModel.WorkInstructionCategoryEntry();

                            workInstructionCategoryModel.getData().get(0).setIs_select(true);
                            workInstructionCategoryEntry.setCategory_data(workInstructionCategoryModel.getData());

                            List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> questionList = new ArrayList<>();
                            questionList.addAll(workInstructionCategoryModel.getData().get(0).getQuestion_list());
                            workInstructionCategoryEntry.setCategory_detail_data(questionList);

                            workInstructionContentModel.setCategoryEntry(workInstructionCategoryEntry);
                            contentModelList.add(workInstructionContentModel);
                        }
                        workingInstructionContentListAdapter.notifyDataSetChanged();
                        // Only the first load jumps to the bottom; when older pages are loaded,
                        // the scroll position is left as it is.
                        if (currentPage == 1) {
                            nestedScrollView.post(new Runnable() {
                                @Override
                                public void run() {
                                    nestedScrollView.fullScroll(View.FOCUS_DOWN);
                                }
                            });
                        }
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception -" + e.getMessage());
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Opens this screen from any context; no extras are passed.
     */
    public static void startWorkingInstructionActivity(Context mContext) {
        Intent intent = new Intent(mContext, WorkingInstructionActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Back closes the screen. Send opens the task picker dialog and then loads its first page.
     */
    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        ivSend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The dialog must be built first, because it assigns the dialog views and adapter
                // fields that the task list callback fills. It also resets dataType and the page
                // to 1 before the request reads them.
                showTemporaryWorkerDialog();
                getTaskListData();
            }
        });
    }

    /**
     * Views and adapter of the task dialog. They are reassigned each time the dialog opens, and
     * the task callback null-checks them.
     */
    private LinearLayout llTaskTabList;
    private LinearLayout llTaskTabNothing;
    private SmartRefreshLayout smartrefreshTask_task;
    private WorkingInstructionTaskListAdapter workingInstructionTaskListAdapter;
    private RecyclerView recyclerView;
    /**
     * Task rows shared across dialog openings. A page 1 reply clears the list before adding rows,
     * and later pages append.
     */
    private List<TaskModel.TaskBean.TaskEntry> taskEntryList = new ArrayList<>();
    /**
     * Used only to decide whether more pages exist; the request itself sends only the page number.
     */
    private int pageSize_task = 15;
    private int currentPage_task = 1;
    private int total_task;
    /**
     * 1 selects the apply_task endpoint and 2 the publishing_task endpoint; the two tabs set it.
     */
    private int dataType = 1;

    /**
     * Builds a bottom-anchored AlertDialog holding two tabs and a paged task list. Each opening
     * resets to tab 1 and page 1, binds a new adapter to taskEntryList, and wires refresh, load
     * more and tab switches to getTaskListData.
     */
    private void showTemporaryWorkerDialog() {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_worker_instruction_task_list, null, false);
        AlertDialog resumeStateDialog = new AlertDialog.Builder(mContext).setView(dialogView).create();

        TextView tvStay = dialogView.findViewById(R.id.tv_stay);
        ImageView ivStay = dialogView.findViewById(R.id.iv_stay);
        TextView tvAlready = dialogView.findViewById(R.id.tv_already);
        ImageView ivAlready = dialogView.findViewById(R.id.iv_already);
        NestedScrollView nest = dialogView.findViewById(R.id.nestscrollview);
        smartrefreshTask_task = dialogView.findViewById(R.id.smartrefresh);
        llTaskTabList = dialogView.findViewById(R.id.ll_task_tab_list);
        llTaskTabNothing = dialogView.findViewById(R.id.ll_task_tab_nothing);
        recyclerView = dialogView.findViewById(R.id.recycler_list);

        // Each opening starts on the first tab, with its indicator shown and its label bold.
        dataType = 1;
        currentPage_task = 1;
        ivStay.setVisibility(View.VISIBLE);
        tvStay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ivAlready.setVisibility(View.GONE);
        tvAlready.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        smartrefreshTask_task.setRefreshHeader(new AnimRefreshHeader(mContext));
        smartrefreshTask_task.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down reloads page 1 of the current tab behind the progress dialog, which
                // the task callback dismisses.
                customProgressDialog.show();
                currentPage_task = 1;
                getTaskListData();
                refreshLayout.finishRefresh();
            }
        });
        smartrefreshTask_task.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more asks for the next page; the callback turns load more off once the
                // pages cover the total.
                currentPage_task++;
                getTaskListData();
                refreshLayout.finishLoadMore();
            }
        });
        workingInstructionTaskListAdapter = new WorkingInstructionTaskListAdapter(mContext, taskEntryList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(workingInstructionTaskListAdapter);
        workingInstructionTaskListAdapter.setOnAdapterItemClick(new WorkingInstructionTaskListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int position) {
                // The dialog closes before navigating, since back and outside taps cannot dismiss
                // it.
                resumeStateDialog.dismiss();
                if (taskEntryList.get(position).getApply_id() > 0) {
                    TaskDetailActivity.startTaskDetailActivity(mContext, taskEntryList.get(position).getApply_id(), true, 1);
                } else {
                    TaskDetailActivity.startTaskDetailActivity(mContext, taskEntryList.get(position).getPublish_id(), false, 1);
                }
            }

            @Override
            public void onItemSendClick(int position) {
                // Sending a task closes the dialog and asks task_card for that task's question
                // categories; the reply adds the task card to the chat.
                resumeStateDialog.dismiss();
                getQuestionListData(taskEntryList.get(position));
            }
        });

        ImageView ivDialogClose = dialogView.findViewById(R.id.iv_dialog_close);
        tvStay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Switching to the tab that is already active is ignored. Otherwise the page
                // resets to 1, the indicator and bold label swap, the view scrolls to the top and
                // the list reloads from the other endpoint; the old rows stay until the page 1
                // reply clears them.
                if (dataType == 1) {
                    return;
                }
                dataType = 1;
                currentPage_task = 1;
                ivStay.setVisibility(View.VISIBLE);
                tvStay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivAlready.setVisibility(View.GONE);
                tvAlready.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                nest.scrollTo(0, 0);
                getTaskListData();
            }
        });

        tvAlready.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataType == 2) {
                    return;
                }
                dataType = 2;
                currentPage_task = 1;
                ivStay.setVisibility(View.GONE);
                tvStay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ivAlready.setVisibility(View.VISIBLE);
                tvAlready.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                nest.scrollTo(0, 0);
                getTaskListData();
            }
        });

        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resumeStateDialog.dismiss();
            }
        });

        // Window settings are applied before show: bottom gravity, no decor padding, full width
        // and 80% of screen height. For example, a 2400 px tall screen gives 1920 px after the int
        // cast.
        Window dialogWindow = resumeStateDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.8);
        resumeStateDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_f6f7f9_top_20);
        dialogWindow.setAttributes(lp);
        // Because the dialog is not cancelable, back and outside taps are ignored; only the close
        // icon or a row action dismisses it.
        resumeStateDialog.setCancelable(false);
        resumeStateDialog.show();
    }

    /**
     * Copies each field declared on the object's own class into a map keyed by field name, using
     * setAccessible so private fields can be read. Inherited fields are not included, since
     * getDeclaredFields lists only the class's own. A null argument throws from getClass, and an
     * access failure is rethrown as a RuntimeException.
     */
    public static Map<String, Object> objectToMap(Object obj) {
        Map<String, Object> map = new HashMap<>();
        Class<?> cls = obj.getClass();
        Field[] fields = cls.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            String fieldName = field.getName();
            Object fieldValue;
            try {
                fieldValue = field.get(obj);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            map.put(fieldName, fieldValue);
        }
        return map;
    }

    /**
     * Posts the whole task entry, turned into a field map and then JSON, to task_card. On success
     * it adds a task card and then either a business question card with the first category
     * selected or, when no categories return, a reply asking for a question. Every added item also
     * goes into the temporary list.
     */
    private void getQuestionListData(TaskModel.TaskBean.TaskEntry taskEntry) {
        Map<String, Object> params = objectToMap(taskEntry);
        if (params == null) {
            params = new HashMap<>();
        }

        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("task_card--", JSON.toJSONString(params));
        // The map is serialised by fastjson, so the body's keys are the Java field names of the
        // task entry.
        ApiUtils.getInstance().postJsonHeader(ApiConstant.localUrl + "work_notice/query/task_card", JSON.toJSONString(params), headerParams, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                Log.e(TAG, "task_card" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        // The reply has the same shape as the category menu, so its categories
                        // feed a type 4 card.
                        WorkInstructionCategoryModel workInstructionCategoryModel = GsonUtil.parseJson(response.body(), WorkInstructionCategoryModel.class);
                        if (workInstructionCategoryModel.getData().size() > 0) {
                            WorkInstructionContentModel taskModel = new WorkInstructionContentModel();
                            taskModel.setType(3);
                            WorkInstructionContentModel.WorkInstructionTaskEntry workInstructionTaskEntry = new WorkInstructionContentModel.WorkInstructionTaskEntry();
                            workInstructionTaskEntry.setTaskEntry(taskEntry);
                            // The task card gets a local Unix-seconds timestamp. Its from and
                            // content_format are left unset here, unlike cards rebuilt from
                            // history.
                            workInstructionTaskEntry.setCreated_at(System.currentTimeMillis() / 1000);
                            taskModel.setWorkInstructionTaskEntry(workInstructionTaskEntry);
                            contentModelList.add(taskModel);
                            temporaryContentModelList.add(taskModel);

                            WorkInstructionContentModel workInstructionContentModel = new WorkInstructionContentModel();
                            workInstructionContentModel.setType(4);
                            WorkInstructionContentModel.WorkInstructionQuestionEntry workInstructionQuestionEntry = new WorkInstructionContentModel.WorkInstructionQuestionEntry();
                            workInstructionCategoryModel.getData().get(0).setIs_select(true);
                            workInstructionQuestionEntry.setQuestion_data(workInstructionCategoryModel.getData());

                            List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> questionList = new ArrayList<>();
                            questionList.addAll(workInstructionCategoryModel.getData().get(0).getQuestion_list());
                            workInstructionQuestionEntry.setQuestion_detail_data(questionList);
                            workInstructionContentModel.setWorkInstructionQuestionEntry(workInstructionQuestionEntry);
                            contentModelList.add(workInstructionContentModel);
                            temporaryContentModelList.add(workInstructionContentModel);
                        } else {
                            WorkInstructionContentModel taskModel = new WorkInstructionContentModel();
                            taskModel.setType(3);
                            WorkInstructionContentModel.WorkInstructionTaskEntry workInstructionTaskEntry = new WorkInstructionContentModel.WorkInstructionTaskEntry();
                            workInstructionTaskEntry.setTaskEntry(taskEntry);
                            workInstructionTaskEntry.setCreated_at(System.currentTimeMillis() / 1000);
                            taskModel.setWorkInstructionTaskEntry(workInstructionTaskEntry);
                            contentModelList.add(taskModel);
                            temporaryContentModelList.add(taskModel);

                            WorkInstructionContentModel workInstructionContentTextModel = new WorkInstructionContentModel();
                            workInstructionContentTextModel.setType(2);
                            WorkInstructionContentModel.WorkInstructionTextEntry workInstructionTextEntry = new WorkInstructionContentModel.WorkInstructionTextEntry();
                            workInstructionTextEntry.setFrom(2);
                            workInstructionTextEntry.setContent_format(1);
                            workInstructionTextEntry.setContent("请问要咨询该商家什么问题？");
                            workInstructionTextEntry.setCreated_at(System.currentTimeMillis() / 1000);
                            workInstructionContentTextModel.setTextEntry(workInstructionTextEntry);
                            contentModelList.add(workInstructionContentTextModel);
                            temporaryContentModelList.add(workInstructionContentTextModel);
                        }
                        workingInstructionContentListAdapter.notifyDataSetChanged();
                        // Posting fullScroll lets it run after the new rows are laid out, so the
                        // view reaches the true bottom.
                        nestedScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                nestedScrollView.fullScroll(View.FOCUS_DOWN);
                            }
                        });
                        if (workingInstructionContentListAdapter != null) {
                            workingInstructionContentListAdapter.notifyDataSetChanged();
                            nestedScrollView.post(new Runnable() {
                                @Override
                                public void run() {
                                    nestedScrollView.fullScroll(View.FOCUS_DOWN);
                                }
                            });
                        }
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        // An empty stored token picks the not-logged-in message; otherwise the
                        // timeout message is shown.
                        if (TextUtils.isEmpty(SpUtils.getToken(mContext))) {
                            showToast(getResources().getString(R.string.login_no));
                        } else {
                            showToast(getResources().getString(R.string.login_timeout));
                        }
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Queries answers for a keyword, adding business_id only when it is positive, so 0 means an
     * unscoped search. The reply count chooses the item. No matches gives a fixed side 2 notice,
     * exactly one gives a side 2 bubble with its answer, and more than one gives a type 5 card
     * listing all matches for the user to pick.
     */
    private void getAnswerByKeywordData(int businessId, String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        if (businessId > 0) {
            params.put("business_id", businessId);
        }

        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("text--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "work_notice/query/text", params, headerParams, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                Log.e(TAG, "text" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        WorkInstructionAnswerModel workInstructionAnswerModel = GsonUtil.parseJson(response.body(), WorkInstructionAnswerModel.class);
                        if (workInstructionAnswerModel.getData().size() > 0) {
                            // For example, a reply with 3 matches becomes one type 5 card, and the
                            // adapter later calls back with the picked index.
                            if (workInstructionAnswerModel.getData().size() == 1) {
                                WorkInstructionContentModel workInstructionContentModel = new WorkInstructionContentModel();
                                workInstructionContentModel.setType(2);
                                WorkInstructionContentModel.WorkInstructionTextEntry workInstructionTextEntry = new WorkInstructionContentModel.WorkInstructionTextEntry();
                                workInstructionTextEntry.setFrom(2);
                                workInstructionTextEntry.setContent_format(1);
                                workInstructionTextEntry.setContent(workInstructionAnswerModel.getData().get(0).getAnswer());
                                workInstructionTextEntry.setCreated_at(System.currentTimeMillis() / 1000);
                                workInstructionContentModel.setTextEntry(workInstructionTextEntry);
                                contentModelList.add(workInstructionContentModel);
                                temporaryContentModelList.add(workInstructionContentModel);
                            } else {
                                WorkInstructionContentModel workInstructionContentModel = new WorkInstructionContentModel();
                                workInstructionContentModel.setType(5);
                                WorkInstructionContentModel.WorkInstructionQuestionTextEntry workInstructionQuestionTextEntry = new WorkInstructionContentModel.WorkInstructionQuestionTextEntry();

                                workInstructionQuestionTextEntry.setCategory_detail_data(workInstructionAnswerModel.getData());

                                workInstructionContentModel.setWorkInstructionQuestionTextEntry(workInstructionQuestionTextEntry);
                                contentModelList.add(workInstructionContentModel);
                                temporaryContentModelList.add(workInstructionContentModel);
                            }
                        } else {
                            WorkInstructionContentModel workInstructionContentModel = new WorkInstructionContentModel();
                            workInstructionContentModel.setType(2);
                            WorkInstructionContentModel.WorkInstructionTextEntry workInstructionTextEntry = new WorkInstructionContentModel.WorkInstructionTextEntry();
                            workInstructionTextEntry.setFrom(2);
                            workInstructionTextEntry.setContent_format(1);
                            workInstructionTextEntry.setContent("没有检索到相关问题内容，平台会记录并跟进此问题。");
                            workInstructionTextEntry.setCreated_at(System.currentTimeMillis() / 1000);
                            workInstructionContentModel.setTextEntry(workInstructionTextEntry);
                            contentModelList.add(workInstructionContentModel);
                            temporaryContentModelList.add(workInstructionContentModel);
                        }

                        if (workingInstructionContentListAdapter != null) {
                            workingInstructionContentListAdapter.notifyDataSetChanged();
                            nestedScrollView.post(new Runnable() {
                                @Override
                                public void run() {
                                    nestedScrollView.fullScroll(View.FOCUS_DOWN);
                                }
                            });
                        }
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        if (TextUtils.isEmpty(SpUtils.getToken(mContext))) {
                            showToast(getResources().getString(R.string.login_no));
                        } else {
                            showToast(getResources().getString(R.string.login_timeout));
                        }
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Loads page currentPage_task of the tab chosen by dataType and merges it into taskEntryList.
     * It switches between the list and the empty view, and enables load more only while pages
     * remain.
     */
    private void getTaskListData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", currentPage_task);

        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        String dataurl;
        if (dataType == 1) {
            dataurl = "work_notice/apply_task";
        } else {
            dataurl = "work_notice/publishing_task";
        }

        Log.e(dataurl + "--", JSON.toJSONString(params));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + dataurl, params, headerParams, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                Log.e(TAG, "" + response.code());
                // Both reply paths dismiss the progress dialog, which a refresh shows before
                // calling here.
                if (customProgressDialog != null) {
                    customProgressDialog.dismiss();
                }
                if (currentPage_task > 1) {
                    currentPage_task--;
                }
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                Log.e(TAG, dataurl + response.body());
                if (customProgressDialog != null) {
                    customProgressDialog.dismiss();
                }
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        TaskModel taskModel = GsonUtil.parseJson(response.body(), TaskModel.class);
                        if (taskModel != null) {
                            total_task = taskModel.getData().getPage().getTotal();
                            // A page 1 reply replaces the rows; later pages append.
                            if (currentPage_task == 1 && taskEntryList.size() > 0) {
                                taskEntryList.clear();
                            }
                            if (taskModel.getData().getData().size() > 0) {
                                taskEntryList.addAll(taskModel.getData().getData());
                            }
                            if (llTaskTabList != null && llTaskTabNothing != null) {
                                // The empty view is shown only when no rows are held after
                                // merging, so an empty later page keeps the earlier rows visible.
                                if (taskEntryList.size() > 0) {
                                    llTaskTabList.setVisibility(View.VISIBLE);
                                    llTaskTabNothing.setVisibility(View.GONE);
                                } else {
                                    llTaskTabNothing.setVisibility(View.VISIBLE);
                                    llTaskTabList.setVisibility(View.GONE);
                                }
                            }
                            if (smartrefreshTask_task != null) {
                                // Load more stays enabled while page times 15 is below the total.
                                // For example, with a total of 31, page 2 covers 30 so load more
                                // stays on, and page 3 covers 45 so it is turned off.
                                if (currentPage_task * pageSize_task >= total_task) {
                                    smartrefreshTask_task.setEnableLoadMore(false);
                                } else {
                                    smartrefreshTask_task.setEnableLoadMore(true);
                                }
                            }
                            if (workingInstructionTaskListAdapter != null) {
                                workingInstructionTaskListAdapter.notifyDataSetChanged();
                            }
                        }
                    } else if (baseModel.getCode() == 402) {
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        if (TextUtils.isEmpty(SpUtils.getToken(mContext))) {
                            showToast(getResources().getString(R.string.login_no));
                        } else {
                            showToast(getResources().getString(R.string.login_timeout));
                        }
                        LoginActivity.startLoginActivity(mContext);
                    } else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }
}
