/*
 * Lets the user pick the days a rule repeats on and hands the choice back to the calling screen.
 * The incoming "week" extra is split into one digit per row, and the adapter shows and toggles
 * those digits. The up button joins the digits back into a string and returns it as the "week"
 * result. The "mustSelected" extra decides whether an all-zero choice may be returned.
 */
package com.obbenix.gemstonehub.Activity.main.smart.repeat;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class DayRepeatActivity extends BaseMvpActivity<DayRepeatPresenter> implements DayRepeatContract.View {

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;
    private DayRepeatAdapter adapter;
    /**
     * Mandatory option
     */
    private boolean mustSelected = true;

    /**
     * Flips the tapped day between 0 and 1, so any non-zero digit counts as set and becomes 0.
     * setData replaces the list item at that position so the row shows the new value.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            if (DayRepeatActivity.this.adapter.getData().get(position) == 0) {
                DayRepeatActivity.this.adapter.setData(position, 1);
            } else {
                DayRepeatActivity.this.adapter.setData(position, 0);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recylerview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Rebuilds the week string from the row digits in order, e.g. rows 0,1,1,1,1,1,0 give
        // "0111110". Only the exact string of seven zeros is rejected, and only when mustSelected
        // is true; the screen then stays open and shows a message. True is returned in both cases,
        // so the default up handling never runs.
        if (item.getItemId() == android.R.id.home) {
            List<Integer> digits = adapter.getData();
            StringBuffer stringBuffer = new StringBuffer();
            for (Integer digit : digits
                    ) {
                stringBuffer.append(digit);
            }
            if (stringBuffer.toString().equals("0000000") && mustSelected) {
                showInfo("Must select the date");
            } else {

                Intent intent = new Intent(); //创建Intent对象
                intent.putExtra("week", stringBuffer.toString());
                DayRepeatActivity.this.setResult(RESULT_OK, intent); //返回数据给上一个Activity

                finish();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }

    @Override
    protected void initView() {
        mPresenter = new DayRepeatPresenter();
        mPresenter.attachView(this);
        toolbarTitle.setText("Repeat");
        // Cleared so that only the custom title view shows text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String week= getIntent().getStringExtra("week");
        // Defaults to true when the caller passes no flag.
        mustSelected= getIntent().getBooleanExtra("mustSelected",true);
        List<Integer> integerList= new ArrayList<>();
        // Each character becomes one row, so "0111110" gives seven rows; a non-digit character
        // makes Integer.valueOf throw NumberFormatException.
        for(int i=0;i<week.length();i++){
            integerList.add(Integer.valueOf(week.substring(i,i+1)));
        }
        adapter = new DayRepeatAdapter(R.layout.item_title_selected,integerList);
        adapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);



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
        showInfo(err);


    }
}
