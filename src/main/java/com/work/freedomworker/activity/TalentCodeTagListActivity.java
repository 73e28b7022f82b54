/*
 * Lets the user choose up to five trait tags from a built-in list and posts the chosen names to
 * the server. initView reads the names chosen earlier from the "tagList" intent extra. initData
 * uses them to mark matching tags, so it depends on initView having run first. initData also wires
 * the adapter and the tap handler and shows the count label. The commit button requires at least
 * one checked tag before commitTag sends the names with a bearer token. tagBeanList is shared by
 * the adapter, the tap handler and the commit path; all of them read or change the checked flags
 * in place.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.TalentCodeTagListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.OnMultiClickListener;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TalentCodeTagListActivity extends BaseActivity {
    /**
     * Shape of the JSON parsed in initData: one object whose tagList array holds the tags.
     */
    public static class TagModel {
        /**
         * One selectable tag: a display name, a hex color string such as '#8AD7C0', and a checked
         * flag that taps flip in place.
         */
        public static class TagBean {
            private String name;
            private String color;
            private boolean checked;
            public String getName() {
                return name;
            }
            public void setName(String name) {
                this.name = name;
            }
            public String getColor() {
                return color;
            }
            public void setColor(String color) {
                this.color = color;
            }
            public boolean isChecked() {
                return checked;
            }
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
        /**
         * Stays null if the parsed JSON has no tagList; addAll in initData would then throw, and
         * the catch there absorbs it.
         */
        private List<TagBean> tagList;

        public List<TagBean> getTagList() {
            return tagList;
        }

        public void setTagList(List<TagBean> tagList) {
            this.tagList = tagList;
        }
    }

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.recycler_talent_tag)
    RecyclerView recyclerTalentTag;
    @BindView(R.id.tv_tag_count)
    TextView tvTagCount;
    @BindView(R.id.tv_talent_commit)
    TextView tvTalentCommit;

    /**
     * Adapter created in initData over tagBeanList; every change to a checked flag is followed by
     * notifyDataSetChanged on it.
     */
    TalentCodeTagListAdapter talentCodeTagListAdapter;
    /**
     * Filled in place by initData (clear then addAll). The same list object is handed to the
     * adapter, and both the tap handler and commitTag count the checked flags here.
     */
    List<TagModel.TagBean> tagBeanList = new ArrayList<>();

    private static final String TAG = "TalentCodeTagListActivi";
    /**
     * Names preselected by the caller; null when the intent carries no "tagList" array.
     */
    String[] selectStr;
    @Override
    protected int getContentView() {
        return R.layout.activity_talent_code_tag_list;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        selectStr = getIntent().getStringArrayExtra("tagList");//这里获取页面跳转传过来的value
    }

    @Override
    protected void initData() {
        // Counts the tags checked by preselection for the first label text.
        int count = 0;
        talentCodeTagListAdapter = new TalentCodeTagListAdapter(mContext, tagBeanList);
        // With HORIZONTAL orientation, the span count of 6 is the number of rows, and the tags
        // scroll sideways.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerTalentTag.setLayoutManager(layoutManager);
        recyclerTalentTag.setAdapter(talentCodeTagListAdapter);
        // Tapping a tag flips its checked flag. Checking is refused once five tags are already
        // checked, while unchecking is always allowed.
        talentCodeTagListAdapter.setOnAdapterItemClick(new TalentCodeTagListAdapter.OnAdapterItemClick() {
            @Override
            public void onItemClick(int i) {
                int count = 0;
                // Checked tags are counted before flipping. For example, with 5 checked a sixth
                // tap only shows the limit toast; with 4 checked the tap checks the tag and the
                // label shows 5 added and 0 more.
                if (!tagBeanList.get(i).isChecked()) {
                    int count1 = 0;
                    for (TagModel.TagBean tagBean: tagBeanList) {
                        if (tagBean.isChecked()) {
                            count1 ++;
                        }
                    }
                    if (count1 >= 5) {
                        CustomerToast.showDefaultText(mContext, "最多只能选择五个标签！");
                    } else {
                        tagBeanList.get(i).setChecked(!tagBeanList.get(i).isChecked());
                        talentCodeTagListAdapter.notifyDataSetChanged();
                        for (TagModel.TagBean tagBean: tagBeanList) {
                            if (tagBean.isChecked()) {
                                count ++;
                            }
                        }
                        // Label reads "added N tags, can add 5−N", so N = 2 shows 3 remaining.
                        tvTagCount.setText("已添加" + count + "个标签，可以添加" + (5 - count) + "个");
                    }
                } else {
                    tagBeanList.get(i).setChecked(!tagBeanList.get(i).isChecked());
                    talentCodeTagListAdapter.notifyDataSetChanged();
                    for (TagModel.TagBean tagBean: tagBeanList) {
                        if (tagBean.isChecked()) {
                            count ++;
                        }
                    }
                    tvTagCount.setText("已添加" + count + "个标签，可以添加" + (5 - count) + "个");
                }
            }
        });

        try {
            // The built-in tag list is written with single quotes and unquoted keys, so parsing
            // depends on GsonUtil accepting that form. Every entry starts unchecked.
            TagModel tagModel = GsonUtil.parseJson("{ " +
                    "'tagList':[ " +
                    "{name:'背包客',color:'#8AD7C0',checked:false}, " +
                    "{name:'有为青年',color:'#EA9281',checked:false}, " +
                    "{name:'吃货',color:'#96B1DC',checked:false}, " +
                    "{name:'喵星人',color:'#A7D97A',checked:false}, " +
                    "{name:'汉服',color:'#96B1DC',checked:false}, " +
                    "{name:'不吃肉不能活',color:'#7BC9EE',checked:false}, " +
                    "{name:'中二病晚期',color:'#B4A8E3',checked:false}, " +
                    "{name:'萌新求带',color:'#7BC9EE',checked:false}, " +
                    "{name:'K歌大神',color:'#B4A8E3',checked:false}, " +
                    "{name:'旅游',color:'#7CD9BE',checked:false}, " +
                    "{name:'乐器达人',color:'#EA9281',checked:false}, " +
                    "{name:'懒癌患者',color:'#D9BD7A',checked:false}, " +
                    "{name:'小宅',color:'#7CD9BE',checked:false}, " +
                    "{name:'铲屎官',color:'#96B1DC',checked:false}, " +
                    "{name:'潮牌',color:'#96B1DC',checked:false}, " +
                    "{name:'天然呆',color:'#7CD9BE',checked:false}, " +
                    "{name:'苦命搬砖人',color:'#7BC9EE',checked:false}, " +
                    "{name:'夜猫子',color:'#D9BD7A',checked:false}, " +
                    "{name:'收藏',color:'#A7D97A',checked:false}, " +
                    "{name:'二次元',color:'#96B1DC',checked:false}, " +
                    "{name:'话唠',color:'#EA9281',checked:false}, " +
                    "{name:'正太',color:'#7BC9EE',checked:false}, " +
                    "{name:'穷游党',color:'#D9BD7A',checked:false}, " +
                    "{name:'汪星人',color:'#B4A8E3',checked:false}, " +
                    "{name:'足球',color:'#EA9281',checked:false}, " +
                    "{name:'运动达人',color:'#7CD9BE',checked:false}, " +
                    "{name:'绘画',color:'#B4A8E3',checked:false}, " +
                    "{name:'游戏达人',color:'#7CD9BE',checked:false}, " +
                    "{name:'非洲酋长',color:'#D9BD7A',checked:false}, " +
                    "{name:'夜跑',color:'#7CD9BE',checked:false}, " +
                    "{name:'为了联盟',color:'#96B1DC',checked:false}, " +
                    "{name:'手动大师',color:'#B4A8E3',checked:false}, " +
                    "{name:'小清新',color:'#A7D97A',checked:false}, " +
                    "{name:'篮球',color:'#7BC9EE',checked:false}, " +
                    "{name:'甜品大师',color:'#96B1DC',checked:false}, " +
                    "{name:'行业Top',color:'#EA9281',checked:false}, " +
                    "{name:'宇宙第一帅',color:'#7BC9EE',checked:false}, " +
                    "{name:'滑板',color:'#7CD9BE',checked:false}, " +
                    "{name:'轻音乐',color:'#D9BD7A',checked:false}, " +
                    "{name:'为了部落',color:'#EA9281',checked:false}, " +
                    "{name:'羽毛球',color:'#8AD7C0',checked:false}, " +
                    "{name:'认真生活',color:'#B4A8E3',checked:false}, " +
                    "{name:'今日达人',color:'#D9BD7A',checked:false}" +
                    "]" +
                    "}", TagModel.class);
            // Clearing before addAll keeps the list from holding the tags twice if initData runs
            // again.
            if (tagBeanList.size() > 0) {
                tagBeanList.clear();
            }
            tagBeanList.addAll(tagModel.getTagList());
            // Matching is by exact name and every listed name is checked; names not in the
            // built-in list are ignored.
            if (selectStr != null && selectStr.length > 0) {
                for (String tag: selectStr) {
                    for (TagModel.TagBean tagBean: tagBeanList) {
                        if (tag.equals(tagBean.getName())) {
                            tagBean.setChecked(true);
                        }
                    }
                }
            }
            for (TagModel.TagBean tagBean: tagBeanList) {
                if (tagBean.isChecked()) {
                    count ++;
                }
            }
            // Same label format as in the tap handler, here using the preselected count.
            tvTagCount.setText("已添加" + count + "个标签，可以添加" + (5 - count) + "个");
            talentCodeTagListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Stores the array under "tagList", the key initView reads back. A null array gives the new
     * screen no preselection.
     */
    public static void startTalentCodeTagListActivity(Context context, String[] strArr){
        Intent intent = new Intent(context, TalentCodeTagListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArray("tagList",strArr);    //压入数据
        intent.putExtras(bundle);   // 附加内容
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        // Counts the checked tags at the moment of the tap; with none checked it shows a toast and
        // sends nothing.
        tvTalentCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                int count = 0;
                for (TagModel.TagBean tagBean: tagBeanList) {
                    if (tagBean.isChecked()) {
                        count ++;
                    }
                }

                if (count <= 0) {
                    CustomerToast.showDefaultText(mContext, "至少要选择1个标签！");
                } else {
                    commitTag();
                }
            }
        });
    }

    /**
     * Tag names are collected in list order, not the order in which they were tapped.
     */
    private void commitTag() {
        List<String> lists = new ArrayList<>();
        Map<String, List<String>> map = new HashMap<>();
        for (TagModel.TagBean tagBean: tagBeanList) {
            if (tagBean.isChecked()) {
                lists.add(tagBean.getName());
            }
        }
        // The body becomes {"tags":[...]}; for example, checking 吃货 and 旅游 sends
        // {"tags":["吃货","旅游"]}.
        map.put("tags", lists);
        Log.e("expert_code_invite--", JSON.toJSONString(map));
        Map<String, String> headers = new HashMap<>();
        // The saved token is sent as a Bearer value in the Authorization header.
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        ApiUtils.getInstance().postJsonHeader(ApiConstant.localUrl + "personal/add_trait_tag", JSON.toJSONString(map), headers, new StringCallback() {
            // One dialog per request: it is shown in onStart and closed in both onError and
            // onSuccess.
            LoadDialog loadDialog = new LoadDialog();
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                Log.e(TAG, ""+response.code());
                loadDialog.closeProgressDialog();
                // Only the HTTP status code is logged; the user sees a generic server-error toast,
                // and the screen stays open so they can retry.
                CustomerToast.showText(mContext,"服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e("index/list", response.body());
                // Any server reply with code 200 counts as success; other codes show the message
                // the server returned.
                BaseModel baseModel2 = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // If parsing gave null, getCode throws here and the catch shows the
                    // data-analysis-failed string instead.
                    if (baseModel2.getCode() == 200) {
                        CustomerToast.showText(mContext, "添加成功！", true);
                        // finish closes the screen only after the server has accepted the tags.
                        finish();
                    } else {
                        CustomerToast.showText(mContext, baseModel2.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(TalentCodeTagListActivity.this.getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }
}
