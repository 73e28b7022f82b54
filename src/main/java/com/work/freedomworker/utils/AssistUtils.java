package com.work.freedomworker.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;
import com.work.freedomworker.R;
import com.work.freedomworker.activity.LuckyDrawActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Helpers shared by the screens: the display texts of the server's codes (salary unit, welfare,
 * education, level, job type, industry), number and date helpers, masking of personal numbers,
 * the sign of the SMS request, and the year/month/day wheel dialogs.
 */
public class AssistUtils {

    /** The year wheels of the résumé pickers reach this many years back. */
    private static final int YEAR_RANGE = 60;
    public static final String UNTIL_NOW = "至今";

    /*******************************************  code -> text  ***********************************************/

    /**
     * 薪资单位: 1 元/小时, 2 元/天, 3 元/月, 4 元/次, 5 元/单.
     */
    public static String getSalaryUnit(int unit) {
        switch (unit) {
            case 1:
                return "元/小时";
            case 2:
                return "元/天";
            case 3:
                return "元/月";
            case 4:
                return "元/次";
            case 5:
                return "元/单";
            default:
                return "";
        }
    }

    /**
     * The time part of a broker bonus, same codes as getSalaryUnit: "元/人" + getBonusUnit(2)
     * reads "元/人/天". A once-only bonus (4, 5) has no time part.
     */
    public static String getBonusUnit(int unit) {
        switch (unit) {
            case 1:
                return "/小时";
            case 2:
                return "/天";
            case 3:
                return "/月";
            default:
                return "";
        }
    }

    /**
     * 任务福利标签.
     */
    public static String getWelfareGrp(String code) {
        switch (String.valueOf(code)) {
            case "1":
                return "包吃";
            case "2":
                return "包住";
            case "3":
                return "交通补贴";
            case "4":
                return "餐补";
            case "5":
                return "日结";
            case "6":
                return "周结";
            case "7":
                return "月结";
            case "8":
                return "免费培训";
            default:
                return "";
        }
    }

    /**
     * 企业福利标签 (welfare_tags of a company).
     */
    public static String getBusinessWelfareGrpTag(int code) {
        switch (code) {
            case 1:
                return "五险一金";
            case 2:
                return "包吃住";
            case 3:
                return "带薪年假";
            case 4:
                return "节日福利";
            case 5:
                return "员工旅游";
            case 6:
                return "定期体检";
            default:
                return "";
        }
    }

    /**
     * The icon of a company welfare tag, same codes as getBusinessWelfareGrpTag.
     */
    public static int getBusinessWelfareGrpTagIcon(int code) {
        switch (code) {
            case 1:
                return R.mipmap.ic_company_welfare_insurance;
            case 2:
                return R.mipmap.ic_company_welfare_board;
            case 3:
                return R.mipmap.ic_company_welfare_holiday;
            case 4:
                return R.mipmap.ic_company_welfare_festival;
            case 5:
                return R.mipmap.ic_company_welfare_travel;
            case 6:
                return R.mipmap.ic_company_welfare_checkup;
            default:
                return R.mipmap.ic_company_welfare_default;
        }
    }

    /**
     * 职位性质: 1 线下兼职, 2 在线兼职, 3 实习, 4 全职, 5 完工立结.
     */
    public static String getJobType(int jobType) {
        switch (jobType) {
            case 1:
                return "线下兼职";
            case 2:
                return "在线兼职";
            case 3:
                return "实习";
            case 4:
                return "全职";
            case 5:
                return "完工立结";
            default:
                return "";
        }
    }

    /**
     * 企业所属行业. A text that is not a known code is shown as it is.
     */
    public static String getIndustyTypes(String industry) {
        if (industry == null) {
            return "";
        }
        switch (industry) {
            case "1":
                return "餐饮";
            case "2":
                return "零售";
            case "3":
                return "物流";
            case "4":
                return "酒店";
            case "5":
                return "制造";
            case "6":
                return "教育";
            case "7":
                return "互联网";
            case "8":
                return "其他";
            default:
                return industry;
        }
    }

    /**
     * 学历: 1 初中及以下, 2 中专, 3 高中, 4 大专, 5 本科, 6 研究生, 7 博士及以上 (the rows of the
     * education wheel plus one); 0 (not set) gives "".
     */
    public static String getEduTopLevel(int level) {
        switch (level) {
            case 1:
                return "初中及以下";
            case 2:
                return "中专";
            case 3:
                return "高中";
            case 4:
                return "大专";
            case 5:
                return "本科";
            case 6:
                return "研究生";
            case 7:
                return "博士及以上";
            default:
                return "";
        }
    }

    /**
     * 用户等级名称, the server's levels: 1 青铜, 2 白银, 3 黄金, 4 钻石; "" above the top level.
     */
    public static String getLevel(int level) {
        switch (level) {
            case 1:
                return "青铜";
            case 2:
                return "白银";
            case 3:
                return "黄金";
            case 4:
                return "钻石";
            default:
                return "";
        }
    }

    /**
     * The users of a level, as a limit text names them: getLevelPerson(2) is "白银用户".
     */
    public static String getLevelPerson(int level) {
        String name = getLevel(level);
        return TextUtils.isEmpty(name) ? "" : name + "用户";
    }

    /**
     * 经纪人等级名称: a broker has the same levels as a worker.
     */
    public static String getBrokerLevel(int level) {
        return getLevel(level);
    }

    /**
     * The thumbnail of a talent code share card, index 0 to 3.
     */
    public static int getResourceByReflect(int index) {
        int[] cards = {R.mipmap.ic_talent_code_share_0, R.mipmap.ic_talent_code_share_1,
                R.mipmap.ic_talent_code_share_2, R.mipmap.ic_talent_code_share_3};
        return cards[index];
    }

    /*******************************************  numbers  ***********************************************/

    /**
     * A number without a needless ".0": 12.0 gives "12", 12.5 gives "12.5".
     */
    public static String doubleTrans(double num) {
        if (num == Math.rint(num) && !Double.isInfinite(num)) {
            return String.valueOf((long) num);
        }
        return String.valueOf(num);
    }

    /**
     * Rounds half up to the given number of decimals: (12.345, 2) gives 12.35.
     */
    public static double doubleBigDecimal(double num, int scale) {
        return new BigDecimal(String.valueOf(num)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /*******************************************  masking  ***********************************************/

    /**
     * 隐藏手机号中间四位: "13812345678" gives "138****5678". Text with no 11-digit number is
     * returned as it is.
     */
    public static String hidePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 隐藏身份证号: the first 4 and last 4 characters stay, "110101199001011234" gives
     * "1101**********1234".
     */
    public static String hideIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard) || idCard.length() <= 8) {
            return idCard;
        }
        StringBuilder sb = new StringBuilder(idCard.substring(0, 4));
        for (int i = 4; i < idCard.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(idCard.substring(idCard.length() - 4)).toString();
    }

    /**
     * 隐藏银行卡号: only the last 4 digits show, "6222021234567890123" gives
     * "**** **** **** 0123".
     */
    public static String hideBankCard(String bankNo) {
        if (TextUtils.isEmpty(bankNo) || bankNo.length() <= 4) {
            return bankNo;
        }
        return "**** **** **** " + bankNo.substring(bankNo.length() - 4);
    }

    /*******************************************  ids and signs  ***********************************************/

    /**
     * A new random id (the session id of one consent).
     */
    public static String getUniqueID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Base64 of the UTF-8 bytes, without line breaks.
     */
    public static String getBase64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * HmacSHA256 of data with key, as lowercase hex (64 characters).
     */
    public static String hmacSha(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException("HmacSHA256", e);
        }
    }

    /*******************************************  device  ***********************************************/

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Plays an animated image (gif/webp resource) in the view, from Android 9 on.
     */
    public static void showGifAnimationNew(Context context, ImageView view, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                ImageDecoder.Source source = ImageDecoder.createSource(context.getResources(), resId);
                Drawable drawable = ImageDecoder.decodeDrawable(source);
                view.setImageDrawable(drawable);
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** The file path in the DATA column of a picked picture's row, or null where the provider gives none. */
    public static String pickedPicturePath(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            return index >= 0 && cursor.moveToFirst() ? cursor.getString(index) : null;
        } finally {
            cursor.close();
        }
    }

    /** Copies what the uri holds into the file; false where it can't be read or holds nothing. */
    public static boolean copyUriToFile(Context context, Uri uri, File file) {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.length() > 0;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Gives the file of fileUrl: the copy kept under the app's files ("agreement" folder) as
     * fileName, downloaded first when there is none. The listener is called on the main thread.
     */
    public static void fileFromLocalStorage(Context context, final String fileUrl, final String fileName,
                                            final LuckyDrawActivity.FileListener listener) {
        File dir = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(), "agreement");
        final File file = new File(dir, fileName);
        final Handler handler = new Handler(Looper.getMainLooper());
        if (file.exists() && file.length() > 0) {
            listener.setFile(file);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    dir.mkdirs();
                    Request request = new Request.Builder().url(fileUrl).build();
                    try (Response response = new OkHttpClient().newCall(request).execute()) {
                        if (!response.isSuccessful() || response.body() == null) {
                            throw new IOException("HTTP " + response.code());
                        }
                        File part = new File(dir, fileName + ".part");
                        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                            byte[] buffer = new byte[8192];
                            int len;
                            while ((len = in.read(buffer)) != -1) {
                                out.write(buffer, 0, len);
                            }
                        }
                        if (!part.renameTo(file)) {
                            throw new IOException("rename " + part);
                        }
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.setFile(file);
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.downloadError(String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        }).start();
    }

    /*******************************************  dates  ***********************************************/

    /**
     * Every day from start to end, both included, the texts read with format.
     */
    public static List<Date> getDatesBetweenStartAndEndDateString(String start, String end, SimpleDateFormat format) {
        List<Date> dates = new ArrayList<>();
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(start));
            Date endDate = format.parse(end);
            while (!calendar.getTime().after(endDate)) {
                dates.add(calendar.getTime());
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dates;
    }

    /**
     * The days of a month (month 1 to 12): getMonthOfDay(2024, 2) is 29.
     */
    public static int getMonthOfDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The years of a résumé wheel: from YEAR_RANGE years back up to nowYear, and with withNow
     * "至今" after them.
     */
    public static List<String> getNowYearEndList(int nowYear, boolean withNow) {
        List<String> years = new ArrayList<>();
        for (int year = nowYear - YEAR_RANGE; year <= nowYear; year++) {
            years.add(String.valueOf(year));
        }
        if (withNow) {
            years.add(UNTIL_NOW);
        }
        return years;
    }

    /**
     * Answer of the wheel dialogs: the chosen year, month and day texts ("2021", "05", "03").
     * Month and day have two digits; a wheel the dialog does not have gives "".
     */
    public interface TwoWheelListener {
        void onOk(String first, String second, String third);
    }

    /**
     * Year and month wheels (dialog_month_select), the years from ten years back to this year.
     */
    public static void showTwoWheelPicker(Context context, int year, int month, final TwoWheelListener listener) {
        int nowYear = Calendar.getInstance().get(Calendar.YEAR);
        List<String> years = new ArrayList<>();
        for (int y = nowYear - 10; y <= nowYear; y++) {
            years.add(String.valueOf(y));
        }
        showYearMonthPicker(context, years, year, month, listener, false);
    }

    /**
     * Year and month wheels (dialog_month_select) over the given years, e.g. from
     * getNowYearEndList. With isUntilNow the list ends in "至今"; choosing it hides the month wheel
     * and gives "至今" as the year.
     */
    public static void showTwoWheelPicker(Context context, List<String> years, int year, int month,
                                          final TwoWheelListener listener, boolean isUntilNow) {
        showYearMonthPicker(context, years, year, month, listener, isUntilNow);
    }

    private static void showYearMonthPicker(Context context, final List<String> years, int year, int month,
                                            final TwoWheelListener listener, final boolean isUntilNow) {
        final Dialog dialog = showWheelDialog(context, R.layout.dialog_month_select);
        Window window = dialog.getWindow();
        final WheelPicker wheelYear = window.findViewById(R.id.mWheelPicker_1);
        final WheelPicker wheelMonth = window.findViewById(R.id.mWheelPicker_2);

        wheelYear.setData(new ArrayList<Object>(years));
        int yearIndex = years.indexOf(String.valueOf(year));
        wheelYear.setSelectedItemPosition(yearIndex < 0 ? years.size() - 1 : yearIndex);
        wheelMonth.setData(numberList(1, 12));
        wheelMonth.setSelectedItemPosition(month - 1);
        wheelYear.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                if (isUntilNow) {
                    wheelMonth.setVisibility(UNTIL_NOW.equals(String.valueOf(data)) ? View.INVISIBLE : View.VISIBLE);
                }
            }
        });

        window.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        window.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String selectYear = years.get(wheelYear.getCurrentItemPosition());
                String selectMonth = UNTIL_NOW.equals(selectYear) ? "" : twoDigits(wheelMonth.getCurrentItemPosition() + 1);
                listener.onOk(selectYear, selectMonth, "");
            }
        });
    }

    /**
     * Year, month and day wheels (dialog_date_select), the years from 50 years back to 10 years
     * ahead; the day wheel follows the chosen month.
     */
    public static void showThreeWheelPicker(Context context, int year, int month, int day, final TwoWheelListener listener) {
        final Dialog dialog = showWheelDialog(context, R.layout.dialog_date_select);
        Window window = dialog.getWindow();
        final WheelPicker wheelYear = window.findViewById(R.id.mWheelPicker_1);
        final WheelPicker wheelMonth = window.findViewById(R.id.mWheelPicker_2);
        final WheelPicker wheelDay = window.findViewById(R.id.mWheelPicker_3);

        int nowYear = Calendar.getInstance().get(Calendar.YEAR);
        final int firstYear = Math.min(year, nowYear - 50);
        int lastYear = Math.max(year, nowYear + 10);
        wheelYear.setData(yearList(firstYear, lastYear));
        wheelYear.setSelectedItemPosition(year - firstYear);
        wheelMonth.setData(numberList(1, 12));
        wheelMonth.setSelectedItemPosition(month - 1);
        wheelDay.setData(numberList(1, getMonthOfDay(year, month)));
        wheelDay.setSelectedItemPosition(day - 1);

        WheelPicker.OnItemSelectedListener monthChange = new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                int days = getMonthOfDay(firstYear + wheelYear.getCurrentItemPosition(), wheelMonth.getCurrentItemPosition() + 1);
                int dayIndex = Math.min(wheelDay.getCurrentItemPosition(), days - 1);
                wheelDay.setData(numberList(1, days));
                wheelDay.setSelectedItemPosition(dayIndex);
            }
        };
        wheelYear.setOnItemSelectedListener(monthChange);
        wheelMonth.setOnItemSelectedListener(monthChange);

        window.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        window.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onOk(String.valueOf(firstYear + wheelYear.getCurrentItemPosition()),
                        twoDigits(wheelMonth.getCurrentItemPosition() + 1),
                        twoDigits(wheelDay.getCurrentItemPosition() + 1));
            }
        });
    }

    private static Dialog showWheelDialog(Context context, int layoutId) {
        final Dialog dialog = new AlertDialog.Builder(context, R.style.RoundCornerDialog)
                .setCancelable(false)
                .show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setContentView(layoutId);
        return dialog;
    }

    private static List<Object> yearList(int from, int to) {
        List<Object> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /** "01", "02", ... */
    private static List<Object> numberList(int from, int to) {
        List<Object> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(twoDigits(i));
        }
        return list;
    }

    private static String twoDigits(int value) {
        return String.format(Locale.CHINA, "%02d", value);
    }
}
