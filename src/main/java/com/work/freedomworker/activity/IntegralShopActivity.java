/*
 * Runs the points shop. It shows the user's points from the "point" extra, loads goods grouped by
 * level from mall/goods_index, and lets the user open a goods detail or exchange an item through a
 * quantity dialog. The dialog's listeners and exchangeStore share the exchangeNum field, which
 * becomes the "num" sent to mall/goods_order. Both requests send the saved token as a Bearer
 * header. Code 402, or a missing token at start, clears the saved login state and opens login. A
 * successful exchange shows a dialog that leads to the exchange record. A failed one shows the
 * server's reason and leads to the task center.
 */
package com.work.freedomworker.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.adapter.IntegralShopListAdapter;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.IntegralShopExchangeModel;
import com.work.freedomworker.model.IntegralShopModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.view.AngleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分商城
 */
public class IntegralShopActivity extends BaseActivity {
    private static final String TAG = "IntegralShopActivity";
    @BindView(R.id.iv_goback)
    ImageView icGoback;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_exchange_record)
    TextView tvExchangeRecord;
    @BindView(R.id.recycler_integral_shop)
    RecyclerView recyclerIntegralShop;
    IntegralShopListAdapter integralShopListAdapter;
    /**
     * The list instance the adapter holds. getShopListData clears and refills it in place rather
     * than replacing it, so the adapter keeps seeing the same object.
     */
    List<IntegralShopModel.IntegralShopBean.IntegralShopEntry> integralShopEntryList = new ArrayList<>();
   /**
    * The user's points from the launching intent. It is the upper limit for every point total in
    * the exchange dialog, and it is also handed to the adapter.
    */
   private int point;
     /**
      * The quantity shared by the dialog's text watcher, minus, plus and exchange listeners, and
      * read by exchangeStore. It is reset to 1 when a dialog opens and after a successful
      * exchange.
      */
     int exchangeNum = 1;//兑换数量
    @Override
    protected int getContentView() {
        return R.layout.activity_integral_shop;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        // A missing extra gives 0, so for any item priced above 0 both the plus check and the
        // exchange check refuse.
        point = getIntent().getIntExtra("point", 0);
        tvIntegral.setText(String.valueOf(point));
    }

    @Override
    protected void initData() {
        // An empty token or a logged-out flag is treated as an expired session: the saved login
        // state is cleared and login opens, and the shop list is not loaded.
        if (TextUtils.isEmpty(SpUtils.getToken(mContext)) || !SpUtils.getLoginStatus(mContext)) {
            SpUtils.updateLoginStatus(mContext, false);
            SpUtils.deletePersonalBean(mContext);
            showToast(getResources().getString(R.string.login_timeout));
            LoginActivity.startLoginActivity(mContext);
        } else {
            // The request starts before the adapter line below runs. onSuccess calls
            // notifyDataSetChanged on integralShopListAdapter, so the adapter must be assigned
            // before the response is handled.
            getShopListData();//获取积分商城列表数据
            integralShopListAdapter = new IntegralShopListAdapter(mContext,integralShopEntryList);
            integralShopListAdapter.setPoint(point);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            recyclerIntegralShop.setNestedScrollingEnabled(false);
            recyclerIntegralShop.setLayoutManager(linearLayoutManager);
            recyclerIntegralShop.setAdapter(integralShopListAdapter);
            integralShopListAdapter.setOnAdapterItemClick(new IntegralShopListAdapter.OnAdapterItemClick() {
                @Override
                public void onItemGroupClick(int groupPosition, int childPosition) {
                    // groupPosition picks the level group and childPosition picks the goods inside
                    // that group's list, whose id opens the detail screen.
                    GoodsDetailActivity.startGoodsDetailActivity(mContext,integralShopEntryList.get(groupPosition).getGoods_list().get(childPosition).getId());
                }

                @Override
                public void onItemGroupExchangeClick(int groupPosition, int childPosition) {
                    // The group is passed along with the goods because the dialog shows the
                    // group's level medal and name next to the item.
                    showExchangeDialog(integralShopEntryList.get(groupPosition),integralShopEntryList.get(groupPosition).getGoods_list().get(childPosition));
                }
            });
        }


    }

    /**
     * 兑换弹框
     *
     * @param integralShopEntry
     * @param integralShop
     */
    private void showExchangeDialog(IntegralShopModel.IntegralShopBean.IntegralShopEntry integralShopEntry,IntegralShopModel.IntegralShopBean.IntegralShopEntry.IntegralShop integralShop) {
        // A new dialog is built on every click. Setting exchangeNum back to 1 keeps a quantity
        // from an earlier dialog from carrying over into this one.
        this.exchangeNum = 1;
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_exchange_store_confirm, null, false);
        AlertDialog  alertDialog = new AlertDialog.Builder(mContext).setView(v).create();
        ImageView ivbtn_dialog_close = v.findViewById(R.id.ivbtn_dialog_close);
        AngleImageView iv_dialog_storeimg = v.findViewById(R.id.iv_dialog_storeimg);
        TextView tv_storename = v.findViewById(R.id.tv_storename);
        TextView tv_dialog_inventory = v.findViewById(R.id.tv_dialog_inventory);
        ImageView iv_dialog_level = v.findViewById(R.id.iv_dialog_level);
        TextView tv_dialog_level = v.findViewById(R.id.tv_dialog_level);
        Button btn_dialog_minus = v.findViewById(R.id.btn_dialog_minus);
        EditText et_dialog_num = v.findViewById(R.id.et_dialog_num);
        Button btn_dialog_plus = v.findViewById(R.id.btn_dialog_plus);
        TextView tv_dialog_point = v.findViewById(R.id.tv_dialog_point);
        TextView tv_dialog_exchange = v.findViewById(R.id.tv_dialog_exchange);
        RequestOptions myOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(mContext).load(integralShop.getFull_goods_img()).apply(myOptions).into(iv_dialog_storeimg);
        tv_storename.setText(integralShop.getName());
        // Remaining stock as a whole percentage of the total quantity. For example, a balance of
        // 30 out of 120 gives 0.25 * 100 = 25. The int cast truncates, so 2 out of 3 shows 66.
        tv_dialog_inventory.setText("剩余"+(int)(((double)integralShop.getBalance()/integralShop.getQuantity())*100) +"%");
        Glide.with(mContext).load(integralShopEntry.getLevel_medal_img()).into(iv_dialog_level);
        tv_dialog_level.setText(integralShopEntry.getLevel_name());
        et_dialog_num.setText(String.valueOf(exchangeNum));
        tv_dialog_point.setText(String.valueOf(integralShop.getPoint()));
        et_dialog_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed text is parsed straight into exchangeNum and the total is recomputed, for
                // example 3 at price 40 shows 120. Stock and points are not checked here; the
                // exchange button checks both. An empty field sets 0, which the exchange button
                // rejects.
                if (s.length() > 0) {
                    exchangeNum = Integer.parseInt(s.toString());
                    int pointExchange = exchangeNum * integralShop.getPoint();
                    tv_dialog_point.setText(String.valueOf(pointExchange));
                } else {
                    exchangeNum = 0;
                }
            }
        });
        ivbtn_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btn_dialog_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button never takes the quantity below 1. After lowering it, plus is shown
                // again when the new total is under the user's points. For example, with 100
                // points and price 50, going from 2 to 1 gives 50, so plus reappears.
                if (exchangeNum <= 1) {
                    CustomerToast.showDefaultText(mContext, "不能再减了");
                } else {
                    exchangeNum -= 1;
                    int pointExchange = exchangeNum * integralShop.getPoint();
                    tv_dialog_point.setText(String.valueOf(pointExchange));
                    et_dialog_num.setText(String.valueOf(exchangeNum));
                    if( pointExchange >=  point){
                        btn_dialog_plus.setVisibility(View.GONE);
                    }else {
                        btn_dialog_plus.setVisibility(View.VISIBLE);
                    }
                }


            }
        });
        btn_dialog_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stock is checked first, then points, and the point check uses the total after
                // adding. Example: 100 points and price 50 gives 1 → 2, total 100, and plus is
                // hidden.
                if(exchangeNum  >= integralShop.getBalance()){
                    CustomerToast.showDefaultText(mContext, "不能再加了，没库存了");
                }else {
                    if((exchangeNum + 1) * integralShop.getPoint() > point){
                        CustomerToast.showDefaultText(mContext, "不能再加了，积分不足");
                    } else {
                        exchangeNum += 1;
                        int pointExchange = exchangeNum * integralShop.getPoint();
                        et_dialog_num.setText(String.valueOf(exchangeNum));
                        tv_dialog_point.setText(String.valueOf(pointExchange));
                        if( pointExchange >= point){
                            btn_dialog_plus.setVisibility(View.GONE);
                        }else {
                            btn_dialog_plus.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        });
        tv_dialog_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last check before the request: the quantity must be above 0, no more than
                // the stock balance, and its total no more than the user's points. For example, a
                // balance of 5 with 6 typed shows the out-of-stock toast.
                if (exchangeNum > 0) {
                    if (exchangeNum > integralShop.getBalance()) {
                        CustomerToast.showDefaultText(mContext, "库存不足");
                    }else if (exchangeNum * integralShop.getPoint() > point){
                        CustomerToast.showDefaultText(mContext, "积分不够");
                    }else {
                        alertDialog.dismiss();
                        // Only the goods id is passed; the quantity reaches exchangeStore through
                        // the exchangeNum field.
                        exchangeStore(integralShop.getId());//兑换商品
                    }

                } else {
                    CustomerToast.showDefaultText(mContext, "请输入兑换数量");
                }
            }
        });
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog is not cancelable, so back and outside touches don't close it. Only the close
        // icon or passing the exchange check dismisses it.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
    /**
     * 兑换商品
     * @param goodsId
     */

    private void exchangeStore(int goodsId) {
        // goods_id comes from the chosen goods and num from exchangeNum, which the dialog has just
        // checked against stock and points.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("goods_id", goodsId);
        paramMap.put("num", exchangeNum);
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("mall/goods_order--", JSON.toJSONString(paramMap));
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "mall/goods_order", paramMap, headMap, new StringCallback() {
            // Each request creates its own progress dialog. It is shown in onStart and closed in
            // both onError and onSuccess.
            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "mall/goods_order" + response.body());
                // The body is first parsed as BaseModel to read the code and message, and is
                // parsed into the full model only when the code is 200.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    // Code 200 resets the quantity and shows the success dialog. Code 402 means
                    // the token has expired and sends the user to login. Any other code shows the
                    // server message in the failure dialog. If baseModel is null, getCode throws
                    // inside the try and the analysis-failed toast is shown.
                    if (baseModel.getCode() == 200){



                        IntegralShopExchangeModel integralShopExchangeModel = GsonUtil.parseJson(response.body(), IntegralShopExchangeModel.class);
                        exchangeNum = 1;
                        showExchangeSucceedDialog();

                    } else if (baseModel.getCode() == 402) {//token失效
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    }  else {
                        showExchangeFailedDialog(baseModel.getMessage());
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }


            }
        });
    }

    /**
     * 兑换失败弹框
     */
    private void showExchangeFailedDialog(String failedMsg) {
        // Shows the server message as the failure reason. The second text opens the task center
        // without dismissing this dialog.
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_exchange_store_failed, null, false);
        AlertDialog  alertDialog = new AlertDialog.Builder(mContext).setView(v).create();
        TextView tv_failed_reason = v.findViewById(R.id.tv_failed_reason);
        TextView tv_getexp = v.findViewById(R.id.tv_getexp);
        ImageView ivbtn_dialog_close = v.findViewById(R.id.ivbtn_dialog_close);
        tv_failed_reason.setText(failedMsg);
        ivbtn_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_getexp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskCenterActivity.startTaskCenterActivity(mContext);
            }
        });
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * 兑换成功弹框
     */
    private void showExchangeSucceedDialog() {
        // Unlike the other two dialogs, this one keeps the default cancelable setting. Its only
        // button closes it and opens the exchange record screen.
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_exchange_store_succeed, null, false);
        AlertDialog  alertDialog = new AlertDialog.Builder(mContext).setView(v).create();
        TextView tv_torecord = v.findViewById(R.id.tv_torecord);

        tv_torecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                ExchangeRecordActivity.startExchangeRecordActivity(mContext);
            }
        });
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
    }

    /**
     *积分商城数据列表
     */
    private void getShopListData() {
        // The list request has no parameters; the empty map is still logged and passed to
        // getHeader along with the auth header.
        Map<String, Object> paramMap = new HashMap<>();
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Authorization", "Bearer " + SpUtils.getToken(mContext));

        Log.e("mall/goods_index--", JSON.toJSONString(paramMap));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "mall/goods_index", paramMap, headMap, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext, "请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, response.code() + "");
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "mall/goods_index" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        IntegralShopModel integralShopModel = GsonUtil.parseJson(response.body(), IntegralShopModel.class);
                        // Clearing before addAll makes a repeated load replace the groups instead
                        // of adding a second copy of them.
                        if (integralShopEntryList.size() > 0) {
                            integralShopEntryList.clear();
                        }
                        // Each level group carries its own goods list, and the item click
                        // positions in initData index into that list.
                        integralShopEntryList.addAll(integralShopModel.getData().getLevel_list());
                        integralShopListAdapter.notifyDataSetChanged();

                    } else if (baseModel.getCode() == 402) {//token失效
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    }  else {
                        CustomerToast.showText(mContext, baseModel.getMessage(), false);
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }

            }
        });
    }

    /**
     * 启动积分商城界面
     *
     * @param mContext
     */
    public static void startIntegralShopActivity(Context mContext, int point) {
        // The caller's point value travels as the "point" extra, which initView reads with a
        // default of 0.
        Intent intent = new Intent(mContext, IntegralShopActivity.class);
        intent.putExtra("point", point);
        mContext.startActivity(intent);
    }

    @Override
    protected void initListener() {
        icGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvExchangeRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //兑换记录
                ExchangeRecordActivity.startExchangeRecordActivity(mContext);
            }
        });
    }
}
