/*
 * Shows one points-mall item and lets the user redeem it for points. initView reads the item id
 * from the launching intent, and initData checks the saved session before requesting the item's
 * details. A successful reply is stored in goodsDetailBean, and a Handler message then runs
 * setData, which fills the views and enables or disables the redeem button. The redeem button
 * opens a quantity dialog whose count lives in exchangeNum. Confirming posts an order and shows a
 * success or failure dialog. At either request, a server code of 402 clears the saved login and
 * opens the login screen.
 */
package com.work.freedomworker.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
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

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.model.BaseModel;
import com.work.freedomworker.model.GoodsDetailModel;
import com.work.freedomworker.model.IntegralShopExchangeModel;
import com.work.freedomworker.net.ApiConstant;
import com.work.freedomworker.net.ApiUtils;
import com.work.freedomworker.utils.AssistUtils;
import com.work.freedomworker.utils.CustomerToast;
import com.work.freedomworker.utils.GsonUtil;
import com.work.freedomworker.utils.LoadDialog;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;
import com.work.freedomworker.view.AngleImageView;

import java.util.HashMap;
import java.util.Map;

public class GoodsDetailActivity extends BaseActivity {

    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.iv_goods_detail_img)
    ImageView ivGoodsDetailImg;
    @BindView(R.id.tv_goods_detail_name)
    TextView tvGoodsDetailName;
    @BindView(R.id.tv_goods_detail_amount)
    TextView tvGoodsDetailAmount;
    @BindView(R.id.tv_goods_detail_count)
    TextView tvGoodsDetailCount;
    @BindView(R.id.tv_goods_detail_getway)
    TextView tvGoodsDetailGetway;
    @BindView(R.id.tv_goods_detail_amount_bottom)
    TextView tvGoodsDetailAmountBottom;
    @BindView(R.id.tv_goods_detail_point)
    TextView tvGoodsDetailPoint;
    @BindView(R.id.tv_goods_detail_exchange)
    TextView tvGoodsDetailExchange;
    @BindView(R.id.iv_goods_detail)
    ImageView ivGoodsDetail;
    private static final String TAG = "GoodsDetailActivity";
    private int goodId; //商品Id
    /**
     * Set only by a successful detail response. setData and every part of the exchange dialog read
     * it.
     */
    private GoodsDetailModel.GoodsDetailBean goodsDetailBean;
    @Override
    protected int getContentView() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);
        // Falls back to 0 when the extra is absent, and that value is sent unchanged as the
        // request id.
        goodId = getIntent().getIntExtra("goodId",0);
    }

    @Override
    protected void initData() {
        // Requires both a non-empty token and a true login flag. Otherwise it takes the same
        // logout path as a 402 reply: clear the flag and the stored personal data, toast, then
        // open login.
        if(!TextUtils.isEmpty(SpUtils.getToken(mContext)) && SpUtils.getLoginStatus(mContext)) {
            getGoodsDetailData();
        }else {
            SpUtils.updateLoginStatus(mContext, false);
            SpUtils.deletePersonalBean(mContext);
            showToast(getResources().getString(R.string.login_timeout));
            LoginActivity.startLoginActivity(mContext);
        }
    }

    /**
     * Sends a GET to mall/goods_detail with the item id and a bearer token header. Only a 200
     * reply reaches setData.
     */
    private void getGoodsDetailData() {
        Map<String, Object> jsonParams = new HashMap();
        jsonParams.put("id",goodId);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("goods_detail--", JSON.toJSONString(jsonParams));
        ApiUtils.getInstance().getHeader(ApiConstant.localUrl + "mall/goods_detail", jsonParams, headers, new StringCallback() {
            // Each request builds its own loading dialog. onStart opens it, and either onError or
            // onSuccess closes it.
            final LoadDialog loadDialog = new LoadDialog();

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext,"请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG,""+response.code());
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);

            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "goods_detail" + response.body());
                // Parses the body once as BaseModel just to read code and message. The full
                // GoodsDetailModel parse happens only on 200.
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                // An exception thrown inside these branches, for example from the second parse or
                // from getData, ends in the data-analysis-failed toast rather than a crash.
                try {
                    if (baseModel.getCode() == 200) {
                        GoodsDetailModel detailModel = GsonUtil.parseJson(response.body(), GoodsDetailModel.class);
                        goodsDetailBean = detailModel.getData();
                        // The UI update goes through mHandler, so setData runs as a queued message
                        // instead of inside the callback body.
                        mHandler.sendEmptyMessage(0);
                    } else if(baseModel.getCode() == 402){
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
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
     * The no-argument Handler is bound to the looper of the thread that constructs the activity.
     * setData therefore runs on that thread's message queue.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 0 is handled. It is the single message sent after a successful detail
            // load.
            switch (msg.what){
                case 0:
                    setData();
                    break;
            }
        }
    };

    /**
     * Copies goodsDetailBean into the page. The price appears both at the top and in the bottom
     * bar, and the count line shows redeemed orders and remaining stock.
     */
    private void setData() {
        Glide.with(mContext).load(goodsDetailBean.getFull_goods_img()).into(ivGoodsDetailImg);
        Glide.with(mContext).load(goodsDetailBean.getFull_desc_img()).into(ivGoodsDetail);
        tvGoodsDetailName.setText(goodsDetailBean.getName());
        tvGoodsDetailAmount.setText(String.valueOf(goodsDetailBean.getPoint()));
        tvGoodsDetailCount.setText("已兑换:"+ goodsDetailBean.getOrder_count()+" 丨 库存:"+goodsDetailBean.getBalance());
        // Only receive type 1 sets text here. Any other value leaves whatever text the layout
        // supplies.
        if (goodsDetailBean.getReceive_type() == 1) {
            tvGoodsDetailGetway.setText("网盘下载");
        }
        tvGoodsDetailAmountBottom.setText(String.valueOf(goodsDetailBean.getPoint()));
        tvGoodsDetailPoint.setText("我的积分：" + goodsDetailBean.getUser_point());
        // Compares the user's points with the price of a single item. For example, 50 points
        // against a price of 80 disables the button and shows the shortage text. 80 against 80
        // enables it.
        if (goodsDetailBean.getUser_point() < goodsDetailBean.getPoint()) {
            tvGoodsDetailExchange.setText("积分不足");
            tvGoodsDetailExchange.setClickable(false);
            tvGoodsDetailExchange.setEnabled(false);
            tvGoodsDetailExchange.setBackgroundResource(R.drawable.btn_drakgray_21);
        } else {
            tvGoodsDetailExchange.setText("立即兑换");
            tvGoodsDetailExchange.setClickable(true);
            tvGoodsDetailExchange.setEnabled(true);
            tvGoodsDetailExchange.setBackgroundResource(R.drawable.btn_maincolor_21);
        }
    }

    /**
     * Launches this screen with the item id under the "goodId" extra, which is the key initView
     * reads back.
     */
    public static void startGoodsDetailActivity(Context context,int goodId){
        Intent intent = new Intent(context,GoodsDetailActivity.class);
        intent.putExtra("goodId",goodId);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvGoodsDetailExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExchangeDialog();
            }
        });
    }

    /**
     * Builds a fresh confirmation dialog on every tap and resets exchangeNum to 1, so an earlier
     * count never carries over.
     */
    private void showExchangeDialog() {
        exchangeNum = 1;
        View vdialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_exchange_store_confirm, null, false);
        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(mContext)
                .setView(vdialog).create();
        ImageView ivBtnDialogClose = (ImageView) vdialog.findViewById(R.id.ivbtn_dialog_close);
        AngleImageView ivDialogStoreImg = (AngleImageView) vdialog.findViewById(R.id.iv_dialog_storeimg);
        TextView tvStoreName = (TextView) vdialog.findViewById(R.id.tv_storename);
        TextView tvDialogInventory = (TextView) vdialog.findViewById(R.id.tv_dialog_inventory);
        ImageView ivDialogLevel = (ImageView) vdialog.findViewById(R.id.iv_dialog_level);
        TextView tvDialogLevel = (TextView) vdialog.findViewById(R.id.tv_dialog_level);
        Button btnDialogMinus = (Button) vdialog.findViewById(R.id.btn_dialog_minus);
        EditText etDialogNum = (EditText) vdialog.findViewById(R.id.et_dialog_num);
        Button btnDialogPlus = (Button) vdialog.findViewById(R.id.btn_dialog_plus);
        TextView tvDialogPoint = (TextView) vdialog.findViewById(R.id.tv_dialog_point);
        TextView tvExchange = (TextView) vdialog.findViewById(R.id.tv_dialog_exchange);

        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(mContext).load(goodsDetailBean.getFull_goods_img()).apply(options).into(ivDialogStoreImg);
        tvStoreName.setText(goodsDetailBean.getName());
        // Remaining stock as a truncated percentage of the total quantity. For example, balance 3
        // of quantity 8 gives 37.5, shown as 37%. The double cast avoids integer division, which
        // would give 0 here. If quantity is 0, the division yields Infinity or NaN, and the int
        // cast turns these into Integer.MAX_VALUE or 0.
        tvDialogInventory.setText("剩余" + (int) (goodsDetailBean.getBalance() / (double) goodsDetailBean.getQuantity() * 100) + "%");
        Glide.with(mContext).load(goodsDetailBean.getLevel_medal_img()).into(ivDialogLevel);
        tvDialogLevel.setText(AssistUtils.getLevel(goodsDetailBean.getJoin_group_ids()));
        etDialogNum.setText(String.valueOf(exchangeNum));
        tvDialogPoint.setText(String.valueOf(goodsDetailBean.getPoint()));
        etDialogNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            // Typed digits become exchangeNum and the total is recomputed. The setText calls from
            // the plus and minus buttons also pass through here. Clearing the field sets
            // exchangeNum to 0 but leaves the last total on screen. The confirm button then
            // rejects 0 and asks for a quantity.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    exchangeNum = Integer.parseInt(s.toString());
                    // The total is count times unit price, for example 3 × 80 = 240.
                    int sumPoint = exchangeNum * goodsDetailBean.getPoint();
                    tvDialogPoint.setText(String.valueOf(sumPoint));
                } else {
                    exchangeNum = 0;
                }
            }
        });
        ivBtnDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnDialogMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus button never takes the count below 1.
                if (exchangeNum <= 1) {
                    showCustomDefaultToast(0, "不能再减了");
                } else {
                    exchangeNum--;
                    int point = exchangeNum * goodsDetailBean.getPoint();
                    tvDialogPoint.setText(String.valueOf(point));
                    etDialogNum.setText(String.valueOf(exchangeNum));
                    // The plus button is hidden once the total reaches the user's points and shown
                    // again below that. For example, with 200 points and a price of 80, a count of
                    // 2 gives 160 and keeps it visible.
                    if (point >= goodsDetailBean.getUser_point()) {
                        btnDialogPlus.setVisibility(View.GONE);
                    } else {
                        btnDialogPlus.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        btnDialogPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stock is checked first, then whether one more item would exceed the user's
                // points. For example, with 200 points, a price of 80 and a count of 2, 3 × 80 =
                // 240 is more than 200, so the count is refused.
                if (exchangeNum >= goodsDetailBean.getBalance()) {
                    CustomerToast.showDefaultText(mContext, "不能再加了，库存不足");
                } else if ((exchangeNum + 1) * goodsDetailBean.getPoint() > goodsDetailBean.getUser_point()) {
                    CustomerToast.showDefaultText(mContext, "不能再加了，积分不足");
                } else {
                    exchangeNum++;
                    int point = exchangeNum * goodsDetailBean.getPoint();
                    etDialogNum.setText(String.valueOf(exchangeNum));
                    tvDialogPoint.setText(String.valueOf(point));
                    if (point >= goodsDetailBean.getUser_point()) {
                        btnDialogPlus.setVisibility(View.GONE);
                    } else {
                        btnDialogPlus.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Repeats the stock and points checks, because a typed number skips the limits the plus
        // button enforces. The order is sent only when the count is above 0 and passes both
        // checks.
        tvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exchangeNum > 0) {
                    if (exchangeNum > goodsDetailBean.getBalance()) {
                        CustomerToast.showDefaultText(mContext, "库存不足");
                    } else if (exchangeNum * goodsDetailBean.getPoint() > goodsDetailBean.getUser_point()) {
                        CustomerToast.showDefaultText(mContext, "积分不够");
                    } else {
                        dialog.dismiss();
                        // exchangeStore takes the count from the exchangeNum field, not from a
                        // parameter.
                        exchangeStore(goodId);
                    }
                } else {
                    CustomerToast.showDefaultText(mContext, "请输入兑换数量");
                }
            }
        });

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Because the dialog is not cancelable, only the close icon or a valid confirm dismisses
        // it.
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Shared by all the dialog listeners and exchangeStore. It holds the count most recently set
     * by typing or by the buttons.
     */
    int exchangeNum = 1;
    /**
     * Sends a POST to mall/goods_order with the item id and the current count. The response is
     * handled with the same code rules as the detail request.
     */
    private void exchangeStore(int goodId) {
        Map<String, Object> jsonParams = new HashMap();
        jsonParams.put("goods_id", goodId);
        jsonParams.put("num", exchangeNum);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + SpUtils.getToken(mContext));
        Log.e("mall/goods_order--", JSON.toJSONString(jsonParams));
        ApiUtils.getInstance().postHeader(ApiConstant.localUrl + "mall/goods_order", jsonParams, headers, new StringCallback() {
            final LoadDialog loadDialog = new LoadDialog();
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadDialog.showProgressDialog(mContext,"请稍后....");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG,""+response.code());
                loadDialog.closeProgressDialog();
                CustomerToast.showText(mContext, "服务器异常", false);

            }

            @Override
            public void onSuccess(Response<String> response) {
                loadDialog.closeProgressDialog();
                Log.e(TAG, "mall/goods_order" + response.body());
                BaseModel baseModel = GsonUtil.parseJson(response.body(), BaseModel.class);
                try {
                    if (baseModel.getCode() == 200) {
                        IntegralShopExchangeModel model = GsonUtil.parseJson(response.body(), IntegralShopExchangeModel.class);
                        // Resets the count after a successful order, in addition to the reset done
                        // each time the dialog opens.
                        exchangeNum =1;
                        showExchangeSucceedDialog();
                    } else if (baseModel.getCode() == 402){
                        SpUtils.updateLoginStatus(mContext, false);
                        SpUtils.deletePersonalBean(mContext);
                        showToast(getResources().getString(R.string.login_timeout));
                        LoginActivity.startLoginActivity(mContext);
                    }else {
                        // Any code other than 200 or 402 shows the server's message in the failure
                        // dialog.
                        showExchangeFailedDialog(baseModel.getMessage());
                    }
                } catch (Exception e) {
                    showToast(getResources().getString(R.string.data_analysis_failed));
                }
            }
        });
    }

    /**
     * Shows the given message in a non-cancelable dialog that the close icon dismisses.
     */
    private void showExchangeFailedDialog(String msg) {
        View vdialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_exchange_store_failed, null, false);
        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(mContext)
                .setView(vdialog).create();
        TextView tvFailedReason = (TextView) vdialog.findViewById(R.id.tv_failed_reason);
        TextView tvGetExp = (TextView) vdialog.findViewById(R.id.tv_getexp);
        ImageView ivBtnDialogClose = (ImageView) vdialog.findViewById(R.id.ivbtn_dialog_close);
        tvFailedReason.setText(msg);
        ivBtnDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        tvGetExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * This dialog keeps the default cancelable setting, so the back key can also close it. The
     * record link closes it and opens the exchange record screen.
     */
    private void showExchangeSucceedDialog() {
        View vdialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_exchange_store_succeed, null, false);
        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(mContext)
                .setView(vdialog).create();
        TextView tvToRecord = (TextView) vdialog.findViewById(R.id.tv_torecord);
        tvToRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ExchangeRecordActivity.startExchangeRecordActivity(mContext);
            }
        });
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }
}
