/*
 * Edits one saved or new builder: a name, an animation, a direction, a background colour, and up
 * to ten colour pieces, each with red, green, blue and white values. The editEnum field decides
 * where a picked colour goes: the background, the piece selected in efAdapter, or nowhere. A
 * colour can be picked by touching the palette image, by tapping a stored colour, or by returning
 * from EditColorActivity, and each applied pick is also sent through the presenter's publishColor.
 * Nothing reaches the database until Save writes the builder and then its pieces.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.builder.edit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.obbenix.gemstonehub.Activity.Common;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.color.StaticAdapter;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.editColor.EditColorActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.BuilderPieceSqlHelper;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.BuilderSqlHelper;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.StaticSqlHelper;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.obbenix.gemstonehub.utils.BitmapUtils;
import com.obbenix.gemstonehub.utils.DisplayUtil;
import com.obbenix.gemstonehub.widget.GemstonePopupWindow;
import com.obbenix.gemstonehub.widget.GridLayoutItemDecoration;
import com.obbenix.gemstonehub.widget.PopupWindowAdapter;
import com.inuker.bluetooth.library.bean.BuilderBean;
import com.inuker.bluetooth.library.bean.BuilderPieceBean;
import com.inuker.bluetooth.library.bean.StaticBean;

import java.util.Arrays;

public class EditBuilderActivity extends BaseMvpActivity<EditBuilderPresenter> implements EditBuilderContract.View {

    /**
     * Grid of colours from the static colour table. It starts empty and is filled in onResume.
     */
    @BindView(R.id.id_static_recyclerView)
    RecyclerView staticRecyclerView;
    /**
     * Grid showing the builder's pieces. Its adapter works over the list returned by
     * builderBean.getPieceBeans().
     */
    @BindView(R.id.id_ef_recyclerView)
    RecyclerView efRecyclerView;

    @BindView(R.id.id_animation_Layout)
    View animationView;
    @BindView(R.id.id_direction_Layout)
    View directionView;
    /**
     * Its fill shows the background colour. Tapping it switches background mode on or off, and a
     * 3dp border marks that mode.
     */
    @BindView(R.id.id_builder_background_View)
    View backgroundView;

    /**
     * Each text change is copied straight into builderBean through onNameTextChanged, so Save
     * reads the name from the bean, not from this view.
     */
    @BindView(R.id.id_builder_name_editText)
    EditText nameTextView;
    @BindView(R.id.id_edit_builder_animation_imageView)
    ImageView animationImageView;
    @BindView(R.id.id_edit_builder_direction_imageView)
    ImageView directionImageView;
    @BindView(R.id.id_color_imageView)
    ImageView colorImageView;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;

    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;

    /**
     * Both popups are built lazily on first use and then reused.
     */
    private GemstonePopupWindow mModePopupWindow;
    private GemstonePopupWindow mDirectionPopupWindow;

    private BuilderEfAdapter efAdapter;
    private StaticAdapter staticAdapter;

    /**
     * Chip type from the intent. It is passed to both adapters, to EditColorActivity and to
     * Common.calculatingColor, so colours are previewed for this chip.
     */
    private int chip;
    /**
     * Target for the next picked colour. None means picks from the palette or the colour grid are
     * ignored, though colours returned from the editor are still stored.
     */
    private EditBuilderColorEnum editEnum = EditBuilderColorEnum.EditBuilderColorEnum_None;
    /**
     * Builder being edited. It comes from the intent and is required, since initView reads it at
     * once.
     */
    private BuilderBean builderBean;
    // 颜色盘的bitmap
    private Bitmap colorBitmap;
    // 点击屏幕修改颜色
    @OnTouch(R.id.id_color_imageView)
    boolean onTouch(View view, MotionEvent event) {
        // ACTION_DOWN is consumed but does nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
        } else if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            // A tap picks its colour on release, as a move does. Touches outside the 220dp square
            // are ignored because the palette bitmap is scaled to exactly 220dp by 220dp and
            // getPixel would throw past its edge.
            if (event.getX() < 0 || event.getY() < 0 || event.getX() >= DisplayUtil.dipToPix(mContext, 220) || event.getY() >= DisplayUtil.dipToPix(mContext, 220)) {
            } else {
                // Coordinates are relative to the image view and map one-to-one onto the scaled
                // bitmap.
                int pixel = colorBitmap.getPixel((int) (event.getX()), (int) (event.getY()));
                // Channels come from the packed ARGB int, and alpha is dropped. Example:
                // 0xFF3366CC gives red 0x33 = 51, green 0x66 = 102, blue 0xCC = 204.
                int red = (pixel & 0xff0000) >> 16;
                int green = (pixel & 0xff00) >> 8;
                int blue = (pixel & 0xff);
                // The palette yields only RGB, so the background keeps its existing white value,
                // and that value is what gets published.
                if (editEnum == EditBuilderColorEnum.EditBuilderColorEnum_Background) {
                    builderBean.setBackgroundRed(red);
                    builderBean.setBackgroundGreen(green);
                    builderBean.setBackgroundBlue(blue);
                    reloadBackground();
                    mPresenter.publishColor(builderBean.getBackgroundRed(), builderBean.getBackgroundGreen(), builderBean.getBackgroundBlue(), builderBean.getBackgroundWhite());
                } else if (editEnum == EditBuilderColorEnum.EditBuilderColorEnum_Ef) {
                    // Ef mode is entered only with a piece selected, so getChoiceColor is expected
                    // to return that piece.
                    BuilderPieceBean builderPieceBean = efAdapter.getChoiceColor();
                    builderPieceBean.setRed(red);
                    builderPieceBean.setGreen(green);
                    builderPieceBean.setBlue(blue);
                    efAdapter.reloadChoice();
                    mPresenter.publishColor(builderPieceBean.getRed(), builderPieceBean.getGreen(), builderPieceBean.getBlue(), builderPieceBean.getWhite());
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
        }
        // Returning true keeps the touch stream, so MOVE and UP events keep arriving after DOWN.
        return true;
    }


    @OnClick(R.id.id_save_button)
    void clickSave(View view) {
        // An empty name only shows a toast, and the activity stays open.
        if (builderBean.getBuilderName().isEmpty()) {
            Toast.makeText(mContext, "Must name the builder", Toast.LENGTH_SHORT).show();
        } else {
            BuilderSqlHelper builderSqlHelper = new BuilderSqlHelper(mContext);
            BuilderPieceSqlHelper builderPieceSqlHelper = new BuilderPieceSqlHelper(mContext);
            // An id of -1 marks a builder that has not yet been stored.
            if (builderBean.getId() == -1) {
                builderSqlHelper.insert(builderBean);
                // The new row's id is read back as the highest id in the table. Pieces must be
                // inserted after this, because each one needs that id as its owner.
                BuilderBean b = builderSqlHelper.queryFormIDMax();
                for (BuilderPieceBean p : builderBean.getPieceBeans()) {
                    p.setFormBuilderId(b.getId());
                    builderPieceSqlHelper.insert(p);
                }
                finish();
            } else {
                builderSqlHelper.update(builderBean);
                // Rather than diffing, all stored pieces for this builder are deleted and the
                // current list is inserted again, so removed pieces drop out and the stored order
                // matches the list. The pieces keep the builder id they got when created or
                // loaded.
                builderPieceSqlHelper.deleteFromBuilderID(builderBean.getId());
                for (BuilderPieceBean p : builderBean.getPieceBeans()) {
                    builderPieceSqlHelper.insert(p);
                }
                finish();
            }
        }
    }

    @OnTextChanged(value = R.id.id_builder_name_editText, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onNameTextChanged(CharSequence s, int start, int before, int count) {
        builderBean.setBuilderName(s.toString());
    }

    // 清空背景
    @OnClick(R.id.id_clear_background_img)
    void clickClearBackground(View view) {
        // All four channels are zeroed and only the preview is redrawn. No publishColor call is
        // made here.
        builderBean.setBackgroundBlue(0);
        builderBean.setBackgroundGreen(0);
        builderBean.setBackgroundRed(0);
        builderBean.setBackgroundWhite(0);
        reloadBackground();
    }

    // 删除一个Ef
    @OnClick(R.id.delete_imageView)
    void clickDelete(View view) {
        // This only works while a piece is selected. The selected index is removed from the
        // builder's list, then the selection is reset to -1 and the mode to None.
        if (editEnum == EditBuilderColorEnum.EditBuilderColorEnum_Ef) {
            editEnum = EditBuilderColorEnum.EditBuilderColorEnum_None;
            builderBean.getPieceBeans().remove(efAdapter.getChoice());
            efAdapter.setChoice(-1);
        }
    }

    // 添加一个Ef
    @OnClick(R.id.add_imageView)
    void clickAdd(View view) {
        // Caps the builder at ten pieces. With ten already present, only a message is shown.
        if (builderBean.getPieceBeans().size() >= 10) {
            showInfo("You can't add more than 10 colors");
        } else {
            editEnum = EditBuilderColorEnum.EditBuilderColorEnum_Ef;
            // The new piece takes the builder's current id, which is -1 for an unsaved builder.
            // clickSave replaces it with the real id on insert.
            BuilderPieceBean b = new BuilderPieceBean(builderBean.getId());
            builderBean.getPieceBeans().add(b);
            // Selects the just-appended piece, the last index, and its default colour is published
            // so the device shows it.
            efAdapter.setChoice(efAdapter.getData().size() - 1);
            mPresenter.publishColor(b.getRed(), b.getGreen(), b.getBlue(), b.getWhite());
        }
    }

    @Override
    protected void initView() {
        // Intent extras default to -1 for the group and the UCS2904 chip when absent.
        mPresenter = new EditBuilderPresenter(getIntent().getLongExtra("groupId", -1), getIntent().getStringExtra("deviceId"));
        // The presenter must be attached before any publishColor call from the listeners below.
        mPresenter.attachView(this);
        builderBean = (BuilderBean) getIntent().getSerializableExtra("builderBean");
        chip = getIntent().getIntExtra("chip", Common.RGBW_CHIP_UCS2904);
        // The palette drawable is scaled to 220dp square so touch coordinates in onTouch index the
        // bitmap directly.
        colorBitmap = BitmapUtils.imageScale(((BitmapDrawable) colorImageView.getDrawable()).getBitmap(), DisplayUtil.dipToPix(this, 220), DisplayUtil.dipToPix(this, 220));
        toolbarTitle.setText(getIntent().getStringExtra("Builder"));
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Animation and direction are stored as indexes into Common's drawable arrays.
        animationImageView.setImageDrawable(getDrawable(Common.animations[builderBean.getAnimation()]));
        directionImageView.setImageDrawable((getDrawable(Common.all_f[builderBean.getDirection()])));
        nameTextView.setText(builderBean.getBuilderName());
        // The adapter is created with no data, and onResume supplies the rows.
        staticAdapter = new StaticAdapter(R.layout.item_static_color, null, chip);
        staticAdapter.setOnItemClickListener(staticItemClickListener);
        staticAdapter.setOnItemLongClickListener(staticItemLongItemClickListener);
        staticRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
        staticRecyclerView.addItemDecoration(new GridLayoutItemDecoration(6, (int) getResources().getDimension(R.dimen.x5), true));
        staticRecyclerView.setAdapter(staticAdapter);

        efAdapter = new BuilderEfAdapter(R.layout.item_builder_edit_ef, builderBean.getPieceBeans(), chip);
        efAdapter.setOnItemClickListener(efOnItemClickListener);
        efAdapter.setOnItemLongClickListener(efOnItemLongClickListener);
        efRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        efRecyclerView.setAdapter(efAdapter);
        efRecyclerView.addItemDecoration(new GridLayoutItemDecoration(5, (int) getResources().getDimension(R.dimen.x5), true));
        reloadBackground();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume. onActivityResult runs before onResume and writes the edited
        // colour to the table, so the grid shows that change on return.
        staticAdapter.setNewInstance(new StaticSqlHelper(mContext).queryAll());
    }

    // 颜色库的点击事件
    private OnItemClickListener staticItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // An enabled entry is applied to the current target with all four channels. A disabled
            // entry opens the editor instead, so it can be defined first.
            StaticBean bean = (StaticBean) adapter.getData().get(position);
            if (bean.isEnable()) {
                if (editEnum == EditBuilderColorEnum.EditBuilderColorEnum_Background) {
                    builderBean.setBackgroundRed(bean.getRed());
                    builderBean.setBackgroundGreen(bean.getGreen());
                    builderBean.setBackgroundBlue(bean.getBlue());
                    builderBean.setBackgroundWhite(bean.getWhite());
                    reloadBackground();
                    mPresenter.publishColor(bean.getRed(), bean.getGreen(), bean.getBlue(), bean.getWhite());
                } else if (editEnum == EditBuilderColorEnum.EditBuilderColorEnum_Ef) {
                    BuilderPieceBean b = efAdapter.getChoiceColor();
                    b.setRed(bean.getRed());
                    b.setGreen(bean.getGreen());
                    b.setBlue(bean.getBlue());
                    b.setWhite(bean.getWhite());
                    efAdapter.reloadChoice();
                    mPresenter.publishColor(bean.getRed(), bean.getGreen(), bean.getBlue(), bean.getWhite());
                }
            } else {
                Intent intent = new Intent(EditBuilderActivity.this, EditColorActivity.class);
                intent.putExtra("vis", false);
                intent.putExtra("deviceId", getIntent().getStringExtra("deviceId"));
                intent.putExtra("groupId", getIntent().getLongExtra("groupId", -1));
                intent.putExtra("chip", chip);
                intent.putExtra("color", bean);

                // Request code 100 is the only one onActivityResult handles.
                startActivityForResult(intent, 100);
            }
        }
    };

    /**
     * A long press always opens the editor for the entry, whether or not it is enabled.
     */
    private OnItemLongClickListener staticItemLongItemClickListener = new OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            StaticBean bean = (StaticBean) adapter.getData().get(position);
            Intent intent = new Intent(EditBuilderActivity.this, EditColorActivity.class);
            intent.putExtra("vis", false);
            intent.putExtra("deviceId", getIntent().getStringExtra("deviceId"));
            intent.putExtra("groupId", getIntent().getLongExtra("groupId", -1));
            intent.putExtra("chip", chip);
            intent.putExtra("color", bean);

            startActivityForResult(intent, 100);
            return true;
        }
    };

    // 编辑页面Ef的点击事件
    private OnItemClickListener efOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // Tapping the selected piece again deselects it and leaves Ef mode. Tapping another
            // piece moves the selection.
            if (editEnum == EditBuilderColorEnum.EditBuilderColorEnum_Ef) {
                if (position == efAdapter.getChoice()) {
                    editEnum = EditBuilderColorEnum.EditBuilderColorEnum_None;
                    efAdapter.setChoice(-1);
                } else {
                    efAdapter.setChoice(position);
                }
            } else {
                // Entering Ef mode from background or None mode, and redrawing the background,
                // removes its selection border.
                editEnum = EditBuilderColorEnum.EditBuilderColorEnum_Ef;
                efAdapter.setChoice(position);
                reloadBackground();
            }
        }
    };

    private OnItemLongClickListener efOnItemLongClickListener = new OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            editEnum = EditBuilderColorEnum.EditBuilderColorEnum_Ef;
            efAdapter.setChoice(position);
            reloadBackground();
            BuilderPieceBean builderPieceBean = (BuilderPieceBean) adapter.getData().get(position);
            // The piece's colour is wrapped as a StaticBean, the type EditColorActivity takes and
            // returns under "color".
            StaticBean staticBean = new StaticBean(builderPieceBean);

            Intent intent = new Intent(EditBuilderActivity.this, EditColorActivity.class);
            intent.putExtra("vis", false);
            intent.putExtra("deviceId", getIntent().getStringExtra("deviceId"));
            intent.putExtra("groupId", getIntent().getLongExtra("groupId", -1));
            intent.putExtra("chip", chip);
            intent.putExtra("color", staticBean);

            startActivityForResult(intent, 100);
            // Returning true keeps the click that follows the long press from deselecting the
            // piece, so the edited colour comes back to it.
            return true;
        }
    };

    // 点击动画
    @OnClick(R.id.id_animation_Layout)
    void clickAnimation(View view) {
        if (mModePopupWindow == null) {
            // Animation icons and titles come from two parallel arrays in Common, matched by
            // position.
            PopupWindowAdapter popupWindowAdapter = new PopupWindowAdapter(R.layout.custom_mode_item_lin, Arrays.asList(Common.animations), Arrays.asList(Common.animation_titles));
            mModePopupWindow = new GemstonePopupWindow(this, popupWindowAdapter, 2);
            popupWindowAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    builderBean.setAnimation(position);
                    // Each animation offers its own number of directions. If the current direction
                    // index is past the new animation's range, it resets to 0. Example: direction
                    // 3 with a new animation offering two directions becomes 0.
                    Integer[] integers = Common.getDirection(position);
                    if (builderBean.getDirection() >= integers.length) {
                        builderBean.setDirection(0);
                        directionImageView.setImageResource(Common.all_f[builderBean.getDirection()]);
                    }
                    // The direction icon changes only when the direction was reset above.
                    animationImageView.setImageResource(Common.animations[builderBean.getAnimation()]);
                    mModePopupWindow.dismiss();
                }
            });
        }
        // Highlights the current animation each time the popup opens.
        mModePopupWindow.getAdapter().setmPosition(builderBean.getAnimation());
        mModePopupWindow.showAsDropDown(animationView, -DisplayUtil.dipToPix(mContext, 40), 0);
    }

    @OnClick(R.id.id_direction_Layout)
    void clickDirection(View view) {
        if (mDirectionPopupWindow == null) {
            // The initial list is for the animation in force when the popup is first built.
            Integer[] direction = Common.getDirection(builderBean.getAnimation());
            PopupWindowAdapter popupWindowAdapter = new PopupWindowAdapter(R.layout.custom_mode_item_lin, Arrays.asList(direction), Arrays.asList(Common.direction_titles));
            mDirectionPopupWindow = new GemstonePopupWindow(this, popupWindowAdapter, 1);
            popupWindowAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    builderBean.setDirection(position);
                    directionImageView.setImageResource(Common.all_f[builderBean.getDirection()]);
                    mDirectionPopupWindow.dismiss();
                }
            });
        }
        // The options are rebuilt on every opening, because the animation may have changed since
        // the popup was created.
        mDirectionPopupWindow.getAdapter().setNewInstance(Arrays.asList(Common.getDirection(builderBean.getAnimation())));
        mDirectionPopupWindow.getAdapter().setmPosition(builderBean.getDirection());
        mDirectionPopupWindow.showAsDropDown(directionView, -DisplayUtil.dipToPix(mContext, 40), 0);
    }

    @OnClick(R.id.id_builder_background_View)
    void clickBackGround(View view) {
        if (editEnum == EditBuilderColorEnum.EditBuilderColorEnum_Background) {
            editEnum = EditBuilderColorEnum.EditBuilderColorEnum_None;
        } else {
            editEnum = EditBuilderColorEnum.EditBuilderColorEnum_Background;
            // Background mode and piece selection exclude each other, so entering background mode
            // clears the piece choice.
            efAdapter.setChoice(-1);
        }
        reloadBackground();
    }

    private void reloadBackground(){
        // Common.calculatingColor folds the four channels into one display colour for the current
        // chip.
        int color = Common.calculatingColor(builderBean.getBackgroundRed(), builderBean.getBackgroundGreen(),
                builderBean.getBackgroundBlue(), builderBean.getBackgroundWhite(), chip);
        int dp3 = DisplayUtil.dipToPix(mContext, 3);
        int colorBorder;
        if (editEnum == EditBuilderColorEnum.EditBuilderColorEnum_Background) {
            colorBorder = getResources().getColor(R.color.color_main);
            // reloadBackground also enforces the rule above, so any caller in background mode
            // drops the piece selection.
            efAdapter.setChoice(-1);
        } else {
            // A fully transparent border keeps the same shape with no visible outline outside
            // background mode.
            colorBorder = Color.argb(0, 0, 0, 0);
        }
        // Fill colour, a 3dp border, and a factor of 1.0 are built into one drawable by
        // DisplayUtil.getDrawable.
        backgroundView.setBackground(DisplayUtil.getDrawable(color, colorBorder, dp3, 1.0F));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results come from EditColorActivity, and a cancelled result or missing data changes
        // nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                StaticBean b = (StaticBean) data.getSerializableExtra("color");
                // The returned colour is marked enabled and written back to the static table, so a
                // slot that was disabled becomes usable.
                b.setEnable(true);
                new StaticSqlHelper(mContext).update(b);
                // It is applied to the target chosen before the editor opened. A long press on a
                // piece sets Ef mode and selects that piece for this reason.
                if (editEnum == EditBuilderColorEnum.EditBuilderColorEnum_Background) {
                    builderBean.setBackgroundRed(b.getRed());
                    builderBean.setBackgroundGreen(b.getGreen());
                    builderBean.setBackgroundBlue(b.getBlue());
                    builderBean.setBackgroundWhite(b.getWhite());
                    reloadBackground();
                    mPresenter.publishColor(b.getRed(), b.getGreen(), b.getBlue(), b.getWhite());
                } else if (editEnum == EditBuilderColorEnum.EditBuilderColorEnum_Ef) {
                    BuilderPieceBean builderPieceBean = efAdapter.getChoiceColor();
                    builderPieceBean.setRed(b.getRed());
                    builderPieceBean.setGreen(b.getGreen());
                    builderPieceBean.setBlue(b.getBlue());
                    builderPieceBean.setWhite(b.getWhite());
                    efAdapter.reloadChoice();
                    mPresenter.publishColor(b.getRed(), b.getGreen(), b.getBlue(), b.getWhite());
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gm_library_edit;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    @Override
    public void onError(String msg) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen without saving, so unsaved edits to
            // builderBean are discarded.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
