package com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.obbenix.gemstonehub.base.BasePresenter;

/**
 * A page of the timer editor's builder and custom pickers: a titled list, whose pick is returned
 * as the page's result.
 */
public abstract class GMTimerPickerActivity extends BaseMvpActivity<BasePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recylerview;
    }

    /** Called from initView with the page's bound views. */
    protected void initList(Toolbar toolbar, TextView titleView, String title, RecyclerView recyclerView, BaseQuickAdapter<?, ?> adapter) {
        titleView.setText(title);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    protected void pick(Intent result) {
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
