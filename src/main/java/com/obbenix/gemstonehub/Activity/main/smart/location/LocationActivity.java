/*
 * Fetches the city list for the signed-in user's phone code and creates the list adapter only when
 * the answer arrives. Until then the list is empty, and it stays empty if the request fails. The
 * up arrow finishes without a result.
 */
package com.obbenix.gemstonehub.Activity.main.smart.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.util.List;

/**
 * Lists the cities weather conditions and effective periods can use; a tap returns the city as
 * "PlaceFacadeBean".
 */
public class LocationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recylerview);

        Toolbar toolbar = findViewById(R.id.no_action_toolbar);
        ((TextView) findViewById(R.id.id_toolbar_title_textView)).setText("Select city");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RecyclerView recyclerView = findViewById(R.id.id_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The user's phone code is used as the country code; with no user signed in, an empty code
        // is sent.
        String countryCode = TuyaHomeSdk.getUserInstance().getUser() == null ? "" : TuyaHomeSdk.getUserInstance().getUser().getPhoneCode();
        TuyaHomeSdk.getSceneManagerInstance().getCityListByCountryCode(countryCode, new ITuyaResultCallback<List<PlaceFacadeBean>>() {
            @Override
            public void onSuccess(List<PlaceFacadeBean> result) {
                // The adapter is built over result itself, so a clicked position indexes the same
                // list the rows were drawn from.
                BaseQuickAdapter<PlaceFacadeBean, BaseViewHolder> adapter = new BaseQuickAdapter<PlaceFacadeBean, BaseViewHolder>(R.layout.item_default_title_message_arrow, result) {
                    @Override
                    protected void convert(BaseViewHolder holder, PlaceFacadeBean place) {
                        // Each row shows only the city name.
                        holder.setText(R.id.id_item_title_textView, place.getCity());
                    }
                };
                adapter.setOnItemClickListener((a, view, position) -> {
                    Intent intent = new Intent();
                    // For example, position 2 returns the third city in result.
                    intent.putExtra("PlaceFacadeBean", result.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                });
                // Set inside the SDK callback; before this the list has no adapter.
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onError(String code, String error) {
                // On failure only the message is shown, the list stays empty, and the user can
                // still leave with the up arrow.
                showInfo(error);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing without setResult gives the caller RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
