/*
 * Shows the two supported chips for a gemstone light or group and stores the picked one in the
 * "gemstone_settings" preferences. The static getChip lets other screens read the same stored
 * value without opening this one. Both sides build the preference name with key, so device and
 * group settings are kept under different names. Picking a row writes the chip at once and redraws
 * the list so the selected mark moves.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.settings;

import android.content.Context;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbenix.gemstonehub.Activity.Common;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.obbenix.gemstonehub.base.BasePresenter;

import java.util.Arrays;

/**
 * Settings of a gemstone light or group (extras deviceId, or groupId): the light's chip, kept per
 * device or group in the app's preferences. The colour screens draw colours as this chip shows
 * them.
 */
public class GMSettingsActivity extends BaseMvpActivity<BasePresenter> {
    private static final String PREFERENCES = "gemstone_settings";

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;

    private String key;
    /**
     * The chip currently marked; convert compares each row against it.
     */
    private int chip;

    /**
     * The chip kept for this device or group (a groupId other than -1 names a group);
     * Common.RGBW_CHIP_UCS2904 until another is picked.
     */
    public static int getChip(Context context, String deviceId, long groupId) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt(key(deviceId, groupId), Common.RGBW_CHIP_UCS2904);
    }

    private static String key(String deviceId, long groupId) {
        // A group takes precedence over a device: groupId 7 gives "chip_group_7", while groupId -1
        // with deviceId "abc" gives "chip_abc".
        return groupId != -1 ? "chip_group_" + groupId : "chip_" + deviceId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recylerview;
    }

    @Override
    protected void initView() {
        String deviceId = getIntent().getStringExtra("deviceId");
        long groupId = getIntent().getLongExtra("groupId", -1L);
        key = key(deviceId, groupId);
        toolbarTitle.setText("Settings");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Read before the adapter is built, so the first draw already marks the stored chip.
        chip = getChip(this, deviceId, groupId);
        BaseQuickAdapter<Integer, BaseViewHolder> adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_title_selected,
                Arrays.asList(Common.RGBW_CHIP_UCS2904, Common.RGBW_CHIP_P9412)) {
            @Override
            protected void convert(BaseViewHolder holder, Integer item) {
                // Both comparisons unbox the Integer to int and compare by value; any chip other
                // than P9412 is labelled UCS2904.
                holder.setText(R.id.id_item_title_textView, item == Common.RGBW_CHIP_P9412 ? "Chip P9412" : "Chip UCS2904");
                holder.setImageResource(R.id.id_item_selected_imageView, item == chip ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            chip = adapter.getData().get(position);
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so a getChip call right after sees the new chip.
            getSharedPreferences(PREFERENCES, MODE_PRIVATE).edit().putInt(key, chip).apply();
            // Redraws every row so the old mark clears and the new one appears.
            adapter.notifyDataSetChanged();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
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
