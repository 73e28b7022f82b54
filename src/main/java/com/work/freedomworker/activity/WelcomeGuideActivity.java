/*
 * Runs a three-page image guide that changes its caption text on each page and slides a marker dot
 * over a row of fixed dots as the user swipes. initView builds one ImageView per entry of images
 * for the pager and one grey dot per image in li, then adds the marker to rl. A one-shot layout
 * listener measures the gap between the first two dots into left, and the scroll callback
 * multiplies that gap to place the marker. Both the skip text and the try button record through
 * SpUtils that the guide was seen, open MainActivity and close this screen.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.kelin.banner.BannerEntry;
import com.work.freedomworker.MainActivity;
import com.work.freedomworker.R;
import com.work.freedomworker.base.BaseActivity;
import com.work.freedomworker.utils.SpUtils;
import com.work.freedomworker.utils.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WelcomeGuideActivity extends BaseActivity {

    @BindView(R.id.btn_totry)
    Button btnTotry;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.linear)
    LinearLayout li;
    @BindView(R.id.rl)
    RelativeLayout rl;

    private static final String TAG = "WelcomeGuideActivity";

    /**
     * viewPager引导页的图片
     */
    private int[] images = {R.mipmap.bg_guide_one,//每张图片
            R.mipmap.bg_guide_two,
            R.mipmap.bg_guide_three,
    };

    /**
     * 用于存放ViewPager中的每张图片
     */
    private List<ImageView> imageViews;


    /**
     * Horizontal pixel distance between neighbouring dots; it stays 0 until the layout listener
     * runs, and onPageScrolled scales it to move the marker.
     */
    private int left;

    /**
     * Marker dot placed in rl; its left margin is rewritten on every scroll callback.
     */
    private ImageView red_Iv;

    /**
     * Hands out the views already built in imageViews instead of creating pages; instantiateItem
     * returns the same view it attaches as the page key, which is why isViewFromObject can compare
     * by identity.
     */
    class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.length;
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(imageViews.get(position));
            return imageViews.get(position);
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaching the view lets instantiateItem add it again later, because a view that
            // still has a parent cannot be added to another container.
            container.removeView((View) object);
        }
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.statusBarLightMode(mContext);

        viewPager.setAdapter(new MyAdapter());
        //每加载一张新图片，则向imageViews中添加元素
        imageViews = new ArrayList<>();
        for (int i = 0; i < images.length; i++) {

            ImageView imageView = new ImageView(this);//引导页图片

            imageView.setImageResource(images[i]);


            imageViews.add(imageView);

            //灰色圆点
            ImageView whiteIv = new ImageView(this);

            whiteIv.setImageResource(R.mipmap.ic_guide_default);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // Only dots after the first get a 20 px left margin, so the first dot has no leading
            // gap.
            if (i > 0) {
                layoutParams.leftMargin = 20;
            }
            whiteIv.setLayoutParams(layoutParams);

            whiteIv.setPadding(8, 0, 8, 0);

            li.addView(whiteIv);
        }

        //添加移动的红色小圆点
        red_Iv = new ImageView(this);

        red_Iv.setImageResource(R.mipmap.ic_guide_current);

        // Uses the same 8 px side padding as the grey dots, so the marker's image is inset the
        // same way as theirs.
        red_Iv.setPadding(8, 0, 8, 0);

        rl.addView(red_Iv);


        // The gap is measured after layout because getLeft() returns 0 before views are placed;
        // the listener removes itself after the first pass so later layouts do not recompute it.
        red_Iv.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // The difference of the two left edges is one dot's width plus the 20 px
                        // margin; for example, a 30 px wide dot gives left = 50.
                        left = li.getChildAt(1).getLeft()
                                - li.getChildAt(0).getLeft();
                        System.out.println("left为" + left);
                        //测量完两个圆点的间距后移除监听
                        red_Iv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });


        //页面移动的监听事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * 页面被选中
             * @param position
             */
            @Override
            public void onPageSelected(int position) {
                //前两张页面显示跳过,隐藏立即体验按钮;最后一张页面隐藏跳过,显示立即体验按钮
                if (position == 0) {
                    tvPass.setVisibility(View.VISIBLE);
                    btnTotry.setVisibility(View.INVISIBLE);
                    tvTop.setText("海量兼职");
                    tvBottom.setText("高薪职位一网打尽");
                } else if (position == 1) {
                    tvPass.setVisibility(View.VISIBLE);
                    btnTotry.setVisibility(View.INVISIBLE);
                    tvTop.setText("兼职走起来");
                    tvBottom.setText("钱包立马鼓起来");
                } else {
                    // Any position past 1, which with three images is only the last page, hides
                    // skip and shows the try button instead.
                    tvPass.setVisibility(View.INVISIBLE);
                    btnTotry.setVisibility(View.VISIBLE);
                    tvTop.setText("自由工作");
                    tvBottom.setText("做今日达人");
                }
            }

            /**
             * 页面滚动过程中的回调
             * @param position
             * @param positionOffset
             * @param positionOffsetPixels
             */
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                System.out.println(positionOffset);
                // The marker follows the drag continuously: with left = 50, position 1 and
                // positionOffset 0.4 the margin is 50 + 20 = 70 px, between dot 1 and dot 2. If
                // the layout listener has not run yet, left is 0 and the marker stays at margin 0.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) red_Iv.getLayoutParams();
                //视图容器的左边的外边距=滑动的页面下标乘以间距left+偏移百分比乘以间距
                layoutParams.leftMargin = (int) (position * left + positionOffset * left);
                // Setting the params again requests a new layout, so the changed margin is drawn.
                red_Iv.setLayoutParams(layoutParams);
            }

            /**
             * 页面滚动状态改变的回调
             * @param state
             */
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 页面跳转
     */
    public static void startWelcomeGuideActivity(Context context) {
        Intent intent = new Intent(context, WelcomeGuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {

        tvPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the first-entered flag before leaving; finish() then removes this screen
                // from the back stack so Back does not return to the guide.
                SpUtils.updateFirstEntered(mContext, false);
                MainActivity.startMainActivity(mContext, 0);
                finish();
            }
        });

        btnTotry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same exit path as the skip text, reached from the button that only shows on the
                // last page.
                SpUtils.updateFirstEntered(mContext, false);
                MainActivity.startMainActivity(mContext, 0);
                finish();
            }
        });
    }

    @Override
    protected int getContentView() {
        // This layout must contain every id that the binding class looks up, or binding fails.
        return R.layout.activity_welcome_guide;
    }

    @Override
    protected void initData() {
    }

    /**
     * Banner entry whose view is an inflated guide page that shows banner_img as its background;
     * the text getters return null and same() returns false, so no two entries ever compare equal.
     */
    public class Banner implements Serializable, BannerEntry<String> {

        private int banner_img;

        public int getBanner_img() {
            return banner_img;
        }

        public void setBanner_img(int banner_img) {
            this.banner_img = banner_img;
        }

        @Override
        public View onCreateView(ViewGroup viewGroup) {
            // Inflated with attachToRoot false, so the caller decides where the returned view is
            // added.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_guide_page, viewGroup, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_guide_page);
            imageView.setBackgroundResource(banner_img);
            return view;
        }

        @Override
        public String getValue() {
            return null;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public CharSequence getSubTitle() {
            return null;
        }

        @Override
        public boolean same(BannerEntry bannerEntry) {
            return false;
        }
    }

}
