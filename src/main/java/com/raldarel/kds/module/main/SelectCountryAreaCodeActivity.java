/*
 * Shows a scrollable list of countries or areas, with hot areas listed first and then the full
 * set, plus a letter bar that jumps the list to a letter's section. The list comes from the view
 * model's LiveData. Each delivery rebuilds the hot and full lists and a new CityListAdapter, which
 * also receives the shared letter-to-index map used for jumps. Tapping an entry replaces all
 * sticky EventBus events with the chosen City and closes the screen; when started with
 * isChangeContact true, it also returns the mobile prefix and City as the activity result.
 * Touching a letter shows a centered overlay that a delayed runnable on the inherited mHandler
 * hides one second later.
 */
package com.raldarel.kds.module.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.raldarel.kds.R;
import com.raldarel.kds.base.BaseActivity;
import com.raldarel.kds.databinding.ActivitySelectCountryAreaCodeBinding;
import com.raldarel.kds.module.main.viewmodel.SelectCountryAreaCodeViewModel;
import com.raldarel.kds.utils.common.CommonUtil;
import com.raldarel.kds.widget.citylist.adapter.CityListAdapter;
import com.raldarel.kds.widget.citylist.bean.City;
import com.raldarel.kds.widget.citylist.view.LetterListView;

import dzq.baselib.utils.DensityUtil;
import dzq.baseutils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class SelectCountryAreaCodeActivity extends BaseActivity<SelectCountryAreaCodeViewModel, ActivitySelectCountryAreaCodeBinding> implements AbsListView.OnScrollListener, LetterListView.OnTouchingLetterChangedListener{

    public static final int REQUEST_CODE_COUNTRY = 0X11;
    private List<City> mAllCities = new ArrayList<>();
    private List<City> mHotCities = new ArrayList<>();
    private CityListAdapter mCityListAdapter;
    private TextView mLetterOverlay;
    private OverlayThread mOverlayThread;
    private boolean mIsOverlayReady;
    private boolean mIsScroll;
    /**
     * Handed to CityListAdapter and read by onTouchingLetterChanged; positions in it count within
     * mAllCities, not within the combined hot-plus-all list.
     */
    private Map<String, Integer> mLetterIndex = new HashMap<>();
    /**
     * Set from the isChangeContact intent extra and false by default. When false, a tap only posts
     * the sticky event and finishes without setting a result.
     */
    private boolean isChangeContact;


    @Override
    protected SelectCountryAreaCodeViewModel initViewModel() {
        return new ViewModelProvider(this).get(SelectCountryAreaCodeViewModel.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_country_area_code;
    }

    @Override
    protected void showError(Object errorMsg) {
        if (errorMsg instanceof String) {
            ToastUtils.showShort((String) errorMsg);
        }
    }

    @Override
    protected void initView() {
        dataBinding.imageClose.setOnClickListener(v -> finish());

        dataBinding.cityContainer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                City city;
                // List positions cover the hot cities first and then every city, so with 3 hot
                // cities position 5 maps to mAllCities.get(2).
                if (position < mHotCities.size()) {
                    city = mHotCities.get(position);
                } else {
                    //如果position在城市列表里，点击后返回对应城市
                    city = mAllCities.get(position - mHotCities.size());
                }

                //发送所选城市的粘性事件
                if (city != null) {
                    // Clearing every sticky event of any type first leaves the chosen City as the
                    // only sticky event for later subscribers.
                    EventBus.getDefault().removeAllStickyEvents();
                    EventBus.getDefault().postSticky(city);
                }

                if (isChangeContact) {
                    // A result is set only when a mobile prefix can be derived from the city.
                    // Otherwise the activity finishes with no result set, which Android reports to
                    // the caller as RESULT_CANCELED.
                    if (!TextUtils.isEmpty(CommonUtil.getMobilePrefix(city))) {
                        Intent intent = new Intent();
                        intent.putExtra("areaCode", CommonUtil.getMobilePrefix(city));
                        intent.putExtra("bean", city);
                        setResult(RESULT_OK, intent);
                    }
                }
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        dataBinding.cityContainer.setOnScrollListener(this);
        dataBinding.letterContainer.setOnTouchingLetterChangedListener(this);
        // The observer and the data request are set up before the overlay exists, and the
        // isChangeContact flag is read last.
        initCity();
        initOverlay();
        if (getIntent().hasExtra("isChangeContact")) {
            isChangeContact = getIntent().getBooleanExtra("isChangeContact", false);
        }
    }

    private void initOverlay() {
        mOverlayThread = new OverlayThread();
        mIsOverlayReady = true;
        // The overlay is inflated without a parent, then added to rlRoot as a 65 dp square
        // centered in it. It stays invisible until a letter is touched.
        mLetterOverlay = (TextView) LayoutInflater.from(this).inflate(R.layout.v_letter_overlay, null);
        mLetterOverlay.setVisibility(View.INVISIBLE);
        int width = DensityUtil.dip2px(this, 65);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, width);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        dataBinding.rlRoot.addView(mLetterOverlay, lp);
    }

    private void initCity(){
        //LiveData观察者
        viewModel.getSelectCountryAreaCodeViewModelRes.observe(this, resultList -> {
            dealCityData(resultList);
        });
        viewModel.getSelectCountryAreaCodeViewModel();
    }

    private void dealCityData(List<City> resultObj) {
        int size;

        mHotCities.clear();
        size = resultObj.size();
        for (int i = 0; i < size; i++) {
            City city = resultObj.get(i);
            // Hot areas are copied into mHotCities but also remain in mAllCities, so each one
            // appears twice in the list: once in the hot section and once in the full section.
            if (city.isHotArea()) {
                mHotCities.add(city);
            }
        }

        mAllCities.clear();
        mAllCities.addAll(resultObj);

        // A new adapter is built on every delivery instead of updating the existing one.
        mCityListAdapter = new CityListAdapter(this, mAllCities, mHotCities,mLetterIndex);
        dataBinding.cityContainer.setAdapter(mCityListAdapter);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Only finger drags and flings mark the list as user-scrolled. Idle transitions leave the
        // flag unchanged, and a letter touch clears it.
        if (scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL || scrollState == OnScrollListener.SCROLL_STATE_FLING) {
            mIsScroll = true;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!mIsScroll) return;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        mIsScroll = false;
        // Letters missing from the index are ignored, so no jump happens and no overlay is shown
        // for them.
        if (mLetterIndex.get(s) != null) {
            // 索引按全部地区计，列表前面还有热门区域
            int position = mLetterIndex.get(s) + mHotCities.size();
            // For example, with C at index 4 in mAllCities and 3 hot areas, the list jumps to
            // position 7.
            dataBinding.cityContainer.setSelection(position);
            //字母使用40的字体大小，其他（如汉字）使用20
            Pattern p = Pattern.compile("^[A-Za-z]+$");
            Matcher m = p.matcher(s);
            if (m.matches()) {
                mLetterOverlay.setTextSize(40);
            } else {
                mLetterOverlay.setTextSize(20);
            }
            mLetterOverlay.setText(s);
            mLetterOverlay.setVisibility(View.VISIBLE);
            // Removing the pending hide before reposting restarts the timer. The overlay stays
            // visible while letters keep changing and hides 1000 ms after the last change.
            mHandler.removeCallbacks(mOverlayThread);
            mHandler.postDelayed(mOverlayThread, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending hide runnables are dropped so mLetterOverlay is not touched after destruction;
        // then the inherited handler reference is cleared.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }


    /**
     * Runs on mHandler, not on a thread of its own. It sets the overlay to GONE, while initOverlay
     * starts it as INVISIBLE.
     */
    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            mLetterOverlay.setVisibility(View.GONE);
        }

    }
}
