/*
 * Keeps one StaticBean per gemstone in a six-column grid, with the selected gemstone positions
 * held in a set shared by the grid's binding and both tap handlers. Tapping a gemstone toggles its
 * place in the set; tapping a swatch copies the swatch's four channels into every selected
 * gemstone and empties the set. Save stores the current gemstone list through CustomSqlHelper
 * under a trimmed, non-blank name. The more button reads the saved customs afresh each time; a tap
 * replaces the gemstones with the chosen custom's colours, and a long press confirms and deletes
 * it. Both grids draw colours for the chip read from the light's settings page when the screen
 * opens.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.custom.edit;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.inuker.bluetooth.library.bean.StaticBean;
import com.obbenix.gemstonehub.Activity.Common;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.bean.CustomBean;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.color.ColorActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.color.StaticAdapter;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.settings.GMSettingsActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.CustomSqlHelper;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.StaticSqlHelper;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.obbenix.gemstonehub.widget.CircleView;
import com.obbenix.gemstonehub.widget.GemstonePopupWindow;
import com.obbenix.gemstonehub.widget.GridLayoutItemDecoration;
import com.obbenix.gemstonehub.widget.PopupWindowAdapter;
import com.obbenix.gemstonehub.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Colours a gemstone light's gemstones one by one (extras deviceId, or groupId): tap gemstones,
 * then a swatch of the colour library, to colour them. A custom is saved by name and loaded or
 * deleted from the saved list.
 */
public class CustomEditActivity extends BaseMvpActivity<BasePresenter> {
    /** How many gemstones the light has. */
    public static final int GEMSTONE_COUNT = 24;

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.id_static_recyclerView)
    RecyclerView staticRecyclerView;

    /**
     * Read once when the screen opens; both grids draw their colours with it.
     */
    private int chip;
    /**
     * Holds gemstone positions, so a repeated tap cannot add one twice; it is emptied after a
     * swatch is applied or a custom is loaded.
     */
    private final Set<Integer> selected = new HashSet<>();
    private BaseQuickAdapter<StaticBean, BaseViewHolder> cellAdapter;
    private StaticAdapter staticAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gm_custom_edit;
    }

    @Override
    protected void initView() {
        chip = GMSettingsActivity.getChip(this, getIntent().getStringExtra("deviceId"), getIntent().getLongExtra("groupId", -1L));
        toolbarTitle.setText("Custom");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        List<StaticBean> cells = new ArrayList<>();
        // The list position is the gemstone's index, so the grid's order is the light's gemstone
        // order.
        for (int i = 0; i < GEMSTONE_COUNT; i++) {
            cells.add(new StaticBean());
        }
        cellAdapter = new BaseQuickAdapter<StaticBean, BaseViewHolder>(R.layout.item_custom_cell, cells) {
            @Override
            protected void convert(BaseViewHolder holder, StaticBean bean) {
                CircleView circleView = holder.getView(R.id.id_item_circleView);
                circleView.setColor(Common.calculatingColor(bean.getRed(), bean.getGreen(), bean.getBlue(), bean.getWhite(), chip));
                // The marker shows only on gemstones whose position is in the selection set.
                holder.setGone(R.id.id_item_selected_textView, !selected.contains(holder.getLayoutPosition()));
            }
        };
        cellAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A toggle: remove returns false when the position was absent, and it is then added.
            // Tapping gemstone 3 twice leaves the selection as it was.
            if (!selected.remove(position)) {
                selected.add(position);
            }
            // Only the tapped gemstone changes, so only its cell is redrawn.
            cellAdapter.notifyItemChanged(position);
        });
        // A swatch colours every selected gemstone and ends the selection.
        staticAdapter = new StaticAdapter(R.layout.item_static_color, new StaticSqlHelper(this).queryAll(), chip);
        staticAdapter.setOnItemClickListener((adapter, view, position) -> {
            StaticBean swatch = staticAdapter.getData().get(position);
            // The channels are copied, so the gemstones stay separate beans from the swatch; every
            // selected gemstone gets the same colour, whatever the set's order.
            for (int cell : selected) {
                StaticBean bean = cellAdapter.getData().get(cell);
                bean.setRed(swatch.getRed());
                bean.setGreen(swatch.getGreen());
                bean.setBlue(swatch.getBlue());
                bean.setWhite(swatch.getWhite());
            }
            selected.clear();
            // Many cells change colour and every marker clears, so the whole grid is redrawn.
            cellAdapter.notifyDataSetChanged();
        });
        setUpGrid(recyclerView, cellAdapter);
        setUpGrid(staticRecyclerView, staticAdapter);
    }

    private void setUpGrid(RecyclerView list, BaseQuickAdapter<StaticBean, BaseViewHolder> adapter) {
        // Six columns, so the 24 gemstones fill four rows.
        list.setLayoutManager(new GridLayoutManager(this, 6));
        list.addItemDecoration(new GridLayoutItemDecoration(6, DisplayUtil.dipToPix(this, 5), true));
        list.setAdapter(adapter);
    }

    @OnClick(R.id.id_help_btn)
    void clickHelp(View view) {
        ColorActivity.showHelp(this);
    }

    /**
     * Asks a name and keeps the gemstones' colours under it; an empty name is refused.
     */
    @OnClick(R.id.id_save_button)
    void clickSave(View view) {
        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR()).title(null, "Name the custom");
        // The name is at most 20 characters, and the callback runs when Save is pressed. Empty
        // input is let through to it, so the blank check below is what refuses it.
        DialogInputExtKt.input(dialog, null, null, null, null, 1, 20, true, true, (materialDialog, name) -> {
            // Trimmed first, so a name of only spaces is refused too, and the saved name carries
            // no outer spaces.
            if (name.toString().trim().isEmpty()) {
                showInfo("Must name the custom");
                return null;
            }
            CustomBean bean = new CustomBean();
            bean.setName(name.toString().trim());
            // The adapter's current gemstone list is handed to the bean as it stands.
            bean.setColors(cellAdapter.getData());
            new CustomSqlHelper(this).insert(bean);
            showInfo("Saved " + bean.getName());
            return null;
        });
        // The button has no listener of its own; the input callback above does the saving.
        dialog.positiveButton(null, "Save", null);
        dialog.negativeButton(null, "Cancel", null);
        dialog.show();
    }

    /**
     * The saved customs: a tap loads one onto the gemstones, a long press asks to delete it.
     */
    @OnClick(R.id.id_more_button)
    void clickMore(View view) {
        CustomSqlHelper helper = new CustomSqlHelper(this);
        // Read when the menu opens, so positions in the popup match this list.
        List<CustomBean> customs = helper.queryAll();
        List<Integer> icons = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (CustomBean bean : customs) {
            icons.add(R.mipmap.icon_bitmap);
            names.add(bean.getName());
        }
        GemstonePopupWindow popupWindow = new GemstonePopupWindow(this, new PopupWindowAdapter(R.layout.custom_mode_item_lin, icons, names), 1);
        popupWindow.getAdapter().setOnItemClickListener((adapter, itemView, position) -> {
            // The selection is emptied so no marker carries over onto the loaded colours.
            selected.clear();
            // Replaces the grid's list with the saved custom's colours and redraws it.
            cellAdapter.setList(customs.get(position).getColors());
            popupWindow.dismiss();
        });
        popupWindow.getAdapter().setOnItemLongClickListener((adapter, itemView, position) -> {
            popupWindow.dismiss();
            new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR())
                    .title(null, "Delete " + customs.get(position).getName() + "?")
                    .positiveButton(null, "Delete", d -> {
                        // Deletes by the custom's id, taken from the list read when the menu
                        // opened.
                        helper.delete(customs.get(position).getId());
                        return null;
                    })
                    .negativeButton(null, "Cancel", null)
                    .show();
            // Returning true consumes the long press, so the tap listener does not also load the
            // custom.
            return true;
        });
        // The popup opens anchored below the more button.
        popupWindow.showAsDropDown(view);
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
