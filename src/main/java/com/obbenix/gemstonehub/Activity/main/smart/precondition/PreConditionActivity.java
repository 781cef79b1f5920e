/*
 * Screen where a scene's time-check precondition is edited: the city, a time-interval choice (all
 * day, daytime or night) and the weekdays it repeats on. initView seeds the fields from an
 * incoming "PreCondition" extra or from defaults. When no city id is known, it asks the presenter
 * for an IP-based location, which answers through onLoc, onIpLocation or onLocError. The city and
 * weekday pickers are separate screens whose results return in onActivityResult under request
 * codes 300 and 200. The next button packs the current state into a new PreCondition and returns
 * it with RESULT_OK.
 */
package com.obbenix.gemstonehub.Activity.main.smart.precondition;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obbenix.gemstonehub.Activity.main.smart.location.LocationActivity;
import com.obbenix.gemstonehub.Activity.main.smart.repeat.DayRepeatActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;
import com.tuya.smart.home.sdk.bean.scene.PreCondition;
import com.tuya.smart.home.sdk.bean.scene.PreConditionExpr;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置条件执行执行器
 */
public class PreConditionActivity extends BaseMvpActivity<PreConditionPresenter> implements PreConditionContract.View {

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_city_textView)
    TextView cityTextView;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.id_repeat_textView)
    TextView repeatTextView;

    private PrConditionAdapter adapter;
    /**
     * Times are strings such as "00:00" and are copied into the result unchanged; the defaults
     * span the whole day, 00:00 to 23:59.
     */
    private String startTime;
    private String endTime;
    /**
     * Seven-character weekday mask with '1' for an active day; getRepeat reads index 0 as Sunday
     * and index 6 as Saturday, and the default "1111111" means every day.
     */
    private String loop;
    private String condType;
    private PlaceFacadeBean locBean;//选择的城市
    private PreCondition preCondition;//获取条件执行器


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Leaving through the up arrow finishes without setResult, so the caller receives
            // RESULT_CANCELED and no PreCondition.
            case android.R.id.home://返回箭头
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.id_city_layout, R.id.id_repeat_layout,R.id.id_next_button})
    void clickLayout(View v) {
        switch (v.getId()) {
            case R.id.id_city_layout:
                // Request code 300 is matched in onActivityResult, which reads the chosen
                // PlaceFacadeBean.
                startActivityForResult(new Intent(this, LocationActivity.class), 300);
                break;
            case R.id.id_repeat_layout:
                Intent intent = new Intent(this, DayRepeatActivity.class);
                // Passes the current mask under the "week" key; the edited mask comes back under
                // the same key with request code 200.
                intent.putExtra("week", loop);
                startActivityForResult(intent, 200);
                break;
            case R.id.id_next_button:
                //返回设置好的条件
                PreCondition item=new PreCondition();
                PreConditionExpr itemExpr=new PreConditionExpr();
                // locBean is only set once a city is known from the incoming condition, the IP
                // lookup or the location screen; tapping next before any of these is refused.
                if (locBean == null) {
                    showInfo("No city selected.");
                    break;
                }
                itemExpr.setCityName(locBean.getCity());
                // The city id is a long on PlaceFacadeBean but a string on the expression, hence
                // String.valueOf; initView parses it back with Long.parseLong.
                itemExpr.setCityId(String.valueOf(locBean.getCityId()));
                itemExpr.setStart(startTime);
                itemExpr.setEnd(endTime);
                itemExpr.setLoops(loop);
                // The interval key is whatever item clicks last set on the adapter, e.g. tapping
                // the second row yields "daytime".
                itemExpr.setTimeInterval(adapter.getChoice());
                item.setCondType("timeCheck");

                item.setExpr(itemExpr);

                Intent result=new Intent();
                // Uses the same "PreCondition" key that initView reads, so this result can be
                // passed back in later to edit it.
                result.putExtra("PreCondition", item);
                setResult(RESULT_OK,result);
                finish();
                break;

        }
    }

    @Override
    protected void initView() {
        // The presenter is created and attached before any queryIpLocation call, because that
        // method returns early when no view is attached.
        mPresenter = new PreConditionPresenter();
        mPresenter.attachView(this);

        toolbarTitle.setText("Working time");

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String timeInterval;//中间Item的选项 全天/白天/夜晚
        preCondition = (PreCondition)getIntent().getSerializableExtra("PreCondition");

        if (preCondition != null) {
            //时分
            startTime = preCondition.getExpr().getStart();
            endTime = preCondition.getExpr().getEnd();
            loop = preCondition.getExpr().getLoops();
            condType = preCondition.getCondType();
            timeInterval = preCondition.getExpr().getTimeInterval();

            //地理位置
            if (preCondition.getExpr().getCityId()==null) {
                mPresenter.queryIpLocation();
            } else {
                locBean = new PlaceFacadeBean();
                locBean.setCityId(Long.parseLong(preCondition.getExpr().getCityId()));
                locBean.setCity(preCondition.getExpr().getCityName());
                cityTextView.setText(locBean.getCity());
            }
        } else {
            // Defaults for a new condition: the whole day, every weekday and the all-day interval,
            // with the city coming from the IP lookup.
            startTime = "00:00";
            endTime = "23:59";
            loop = "1111111";
            condType = "timeCheck";
            mPresenter.queryIpLocation();
            timeInterval = "allDay";//默认全天
        }

        //中间Item的选项 全天/白天/夜晚
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<String> times = new ArrayList<>();
        times.add("allDay");
        times.add("daytime");
        times.add("night");
        // The current interval key becomes the adapter's initial choice, e.g. "night" marks the
        // third row as selected.
        adapter = new PrConditionAdapter(R.layout.item_prcondition_select, times, timeInterval);
        adapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(adapter);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_precondition;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the one after DayRepeatActivity returns, since
        // onActivityResult runs before onResume and has already stored the new mask.
        repeatTextView.setText(getRepeat());
    }

    @Override
    public void showProgress() {
        showProgress(null);
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void onError(String msg) {
        // Any progress dialog is closed before the message is shown.
        dismissProgress();
        showInfo(msg);
    }

    @Override
    public void onIpLocation(PlaceFacadeBean locBean) {
        // Stores the looked-up city for the next button; until this arrives or a city is picked,
        // next is refused.
        this.locBean = locBean;
        cityTextView.setText(locBean.getCity());
    }

    @Override
    public void onLoc() {
        cityTextView.setText("Locating...");
    }

    @Override
    public void onLocError() {
        cityTextView.setText("Fail to get location,please retry");
    }

    //重复 获取一周选择日
    private String getRepeat() {
        // Three masks get names; any other mask lists its active days, e.g. "0101000" gives "Mon
        // Wed " with a trailing space, and "0000000" gives an empty string.
        if (loop.equals("1111111")) {
            return "Every day";
        } else if (loop.equals("0111110")) {
            return "Workday";
        } else if (loop.equals("1000001")) {
            return "Weekend";
        } else {
            List<String> list = new ArrayList<>();
            // Splits the mask into one-character strings; only indexes 0 to 6 map to day names, so
            // any extra characters add nothing.
            for (int i = 0; i < loop.length(); i++) {
                list.add(loop.substring(i, i + 1));
            }
            String text = "";
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).contains("1")) {
                    switch (i) {
                        case 0:
                            text += "Sun ";
                            break;
                        case 1:
                            text += "Mon ";
                            break;
                        case 2:
                            text += "Tue ";
                            break;
                        case 3:
                            text += "Wed ";
                            break;
                        case 4:
                            text += "Thu ";
                            break;
                        case 5:
                            text += "Fri ";
                            break;
                        case 6:
                            text += "Sat ";
                            break;
                    }
                }
            }
            return text;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches also require RESULT_OK and non-null data, so a cancelled picker leaves
        // loop and locBean unchanged.
        if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            loop = data.getStringExtra("week");
        } else if (requestCode == 300 && resultCode == RESULT_OK && data != null) {
            //地理位置
            locBean = (PlaceFacadeBean) data.getSerializableExtra("PlaceFacadeBean");
            cityTextView.setText(locBean.getCity());
        }
    }

    //中间Item的选项 全天/白天/夜晚
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The clicked key is read from the adapter's own data list, and setChoice then redraws
            // the rows.
            PreConditionActivity.this.adapter.setChoice((String) adapter.getData().get(position));

        }
    };
}
