/*
 * Screen that lists the weather condition types for a home and forwards the user's choice.
 * initView creates the presenter with the "homeId" extra, attaches it and requests the list. The
 * presenter delivers the list to onWeathers, which fills or refreshes the adapter. Tapping a row
 * opens one of two editing screens, chosen by the number of operators, with request code 200. An
 * OK result carrying data is passed straight back to this screen's caller, and the screen then
 * finishes, so the list acts only as a step between its caller and the editor.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.weather;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obbenix.gemstonehub.Activity.main.smart.condition.weather.weatherConditionDpEnumBool.SmartConditionWeatherDpEnumBoolActivity;
import com.obbenix.gemstonehub.Activity.main.smart.condition.weather.weatherConditionDpValue.SmartConditionWeatherDpValueActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;

import java.util.List;

public class SmartConditionWeatherActivity extends BaseMvpActivity<SmartConditionWeatherPresenter> implements SmartConditionWeatherContract.View {
    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;

    /**
     * Created on the first list delivery and reused for later ones.
     */
    private WeatherAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
            // The listener receives a wildcard adapter, so the row is cast back to
            // ConditionListBean.
            ConditionListBean weatherBean = (ConditionListBean) baseQuickAdapter.getData().get(position);
            // Exactly one operator opens the enum/bool screen, more than one opens the value
            // screen, and a bean with no operators opens nothing, so the tap is ignored.
            if (weatherBean.getOperators().size() == 1) {
                Intent intent = new Intent(SmartConditionWeatherActivity.this, SmartConditionWeatherDpEnumBoolActivity.class);
                intent.putExtra("ConditionListBean", weatherBean);
                startActivityForResult(intent, 200);
            } else if (weatherBean.getOperators().size() > 1) {
                Intent intent = new Intent(SmartConditionWeatherActivity.this, SmartConditionWeatherDpValueActivity.class);
                intent.putExtra("ConditionListBean", weatherBean);
                startActivityForResult(intent, 200);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recylerview;
    }

    @Override
    protected void initView() {
        // A missing "homeId" extra gives -1, which is passed to the model unchanged.
        mPresenter = new SmartConditionWeatherPresenter(getIntent().getLongExtra("homeId", -1));
        mPresenter.attachView(this);

        toolbarTitle.setText("Weather changed");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Must follow attachView, because queryAllWeather returns early when no view is attached.
        mPresenter.queryAllWeather();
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
    public void onError(String err) {
        dismissProgress();
        // An error closes any progress dialog before showing the message.
        showInfo(err);
    }

    @Override
    public void onWeathers(List<ConditionListBean> weatherBeans) {
        // The first list creates the adapter and attaches the click listener. Later lists only
        // swap the data through setNewInstance, so the listener is set once.
        if (adapter == null) {
            adapter = new WeatherAdapter(R.layout.item_default_img_title_message_arrow, weatherBeans);
            adapter.setOnItemClickListener(onItemClickListener);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setNewInstance(weatherBeans);
        }
        // Progress is dismissed here because the presenter's onNext does not call hideProgress.
        dismissProgress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without data leaves the user on the list.
        if (requestCode==200 && resultCode == Activity.RESULT_OK && data != null){
            setResult(resultCode, data);
            finish();
        }
    }
}
