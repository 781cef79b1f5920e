/*
 * Shows a color wheel, a brightness slider, an on/off switch and a grid of saved color swatches,
 * and sends each color the user picks to a light through ColorPresenter. A touch on the wheel
 * samples the pixel under the finger, a tap on an enabled swatch loads its red, green, blue and
 * white values, and moving the slider resends the current color with the new brightness; each of
 * these calls publishColor. The presenter answers through onPublish, which draws the color in the
 * preview circle scaled by brightness, and through lightSwitchChanged and reloadChip. Disabled
 * swatches, and any swatch on long press, open EditColorActivity; the returned color is marked
 * enabled and stored, and swatches are reread from the database on every resume.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.color;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.afollestad.materialdialogs.bottomsheets.BottomSheetsKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.obbenix.gemstonehub.Activity.Common;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.editColor.EditColorActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.StaticSqlHelper;
import com.obbenix.gemstonehub.Activity.web.WebActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.obbenix.gemstonehub.beans.HelpBean;
import com.obbenix.gemstonehub.utils.BitmapUtils;
import com.obbenix.gemstonehub.utils.DisplayUtil;
import com.obbenix.gemstonehub.utils.HelpBannerAdapter;
import com.obbenix.gemstonehub.widget.CircleView;
import com.obbenix.gemstonehub.widget.GridLayoutItemDecoration;
import com.obbenix.gemstonehub.widget.PercentageSeekBar;
import com.inuker.bluetooth.library.bean.StaticBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class ColorActivity extends BaseMvpActivity<ColorPresenter> implements ColorContract.View {
    private StaticAdapter adapter;
    /**
     * The red, green, blue and white fields hold the last chosen color at full brightness, shared
     * by the wheel, the swatches, the slider and onPublish; brightness is applied separately from
     * the slider.
     */
    private int blue;
    private int bright;
    @BindView(R.id.id_circleView)
    CircleView circleView;
    /**
     * Copy of the wheel image scaled in initView to the same 240dp square the touch handler
     * checks, so touch coordinates index it directly.
     */
    private Bitmap colorBitmap;
    @BindView(R.id.id_color_imageView)
    ImageView colorImageView;
    private int green;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;
    private int red;
    @BindView(R.id.id_seekBar)
    PercentageSeekBar seekBar;
    @BindView(R.id.id_switch)
    SwitchCompat switchButton;
    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    private int white;
    /**
     * Only user changes should reach the presenter, so lightSwitchChanged detaches this listener
     * while setting the switch from the presenter's state.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            ColorActivity.this.mPresenter.publishSwitch(isChecked);
        }
    };
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            StaticBean colorBean = ColorActivity.this.adapter.getData().get(position);
            // An enabled swatch is sent straight away with the current slider value; a disabled
            // one has no usable color yet and is opened in the editor instead.
            if (colorBean.isEnable()) {
                ColorActivity.this.red = colorBean.getRed();
                ColorActivity.this.green = colorBean.getGreen();
                ColorActivity.this.blue = colorBean.getBlue();
                ColorActivity.this.white = colorBean.getWhite();
                ColorActivity.this.mPresenter.publishColor(ColorActivity.this.red, ColorActivity.this.green, ColorActivity.this.blue, ColorActivity.this.white, ColorActivity.this.seekBar.getSeekBarValue());
                return;
            }
            Intent intent = new Intent(ColorActivity.this, EditColorActivity.class);
            // The editor receives the device and group this screen was opened with (group -1 when
            // none was given), the adapter's current chip and the tapped swatch; request code 100
            // is what onActivityResult checks for.
            intent.putExtra("vis", false);
            intent.putExtra("deviceId", ColorActivity.this.getIntent().getStringExtra("deviceId"));
            intent.putExtra("groupId", ColorActivity.this.getIntent().getLongExtra("groupId", -1L));
            intent.putExtra("chip", ColorActivity.this.adapter.getChip());
            intent.putExtra("color", colorBean);
            ColorActivity.this.startActivityForResult(intent, 100);
        }
    };
    private OnItemLongClickListener onItemLongClickListener = new OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            // A long press opens the editor for any swatch, enabled or not, and returns true so
            // the press does not also count as a click.
            StaticBean colorBean = ColorActivity.this.adapter.getData().get(position);
            Intent intent = new Intent(ColorActivity.this, EditColorActivity.class);
            intent.putExtra("vis", false);
            intent.putExtra("deviceId", ColorActivity.this.getIntent().getStringExtra("deviceId"));
            intent.putExtra("groupId", ColorActivity.this.getIntent().getLongExtra("groupId", -1L));
            intent.putExtra("chip", ColorActivity.this.adapter.getChip());
            intent.putExtra("color", colorBean);
            ColorActivity.this.startActivityForResult(intent, 100);
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initView arrives as android.R.id.home and simply closes the
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.id_help_btn})
    void clickHelp(View view) {
        showHelp(this);
    }

    /**
     * The gemstone screens' help: a bottom sheet of pictures, then where to find more help.
     */
    public static void showHelp(AppCompatActivity activity) {
        View viewHelp = LayoutInflater.from(activity).inflate(R.layout.dialog_view_help, null);
        Banner banner = viewHelp.findViewById(R.id.banner_view);
        View skipView = viewHelp.findViewById(R.id.id_item_skip);
        // The sheet's peek height is the full screen height, so it opens fully expanded rather
        // than half way.
        MaterialDialog dialog = BottomSheetsKt.setPeekHeight(DialogCustomViewExtKt.customView(new MaterialDialog(activity, new BottomSheet(LayoutMode.MATCH_PARENT)), null, viewHelp, false, false, false, false), DisplayUtil.getScreenHeight(activity), null);
        dialog.getView().setBackgroundColor(activity.getResources().getColor(R.color.color_black));
        dialog.show();
        // The skip view dismisses the sheet; it is wired after show() and can use dialog because
        // dialog is effectively final.
        skipView.setOnClickListener(v -> dialog.dismiss());
        List<HelpBean> beans = new ArrayList<>();
        beans.add(new HelpBean(null, null, null, R.mipmap.wt_color01));
        beans.add(new HelpBean(null, null, null, R.mipmap.wt_color02));
        beans.add(new HelpBean(null, null, null, R.mipmap.wt_color04));
        beans.add(new HelpBean(null, null, null, R.mipmap.wt_color05));
        beans.add(new HelpBean(null, null, null, R.mipmap.wt_color06));
        beans.add(new HelpBean(null, null, null, R.mipmap.wt_color07));
        beans.add(new HelpBean(null, null, null, R.mipmap.wt_color08));
        beans.add(new HelpBean(null, null, null, R.mipmap.wt_color09));
        beans.add(new HelpBean(null, null, null, R.mipmap.wt_color10));
        beans.add(new HelpBean(null, null, null, R.mipmap.wt_color11));
        // The last page has text and a link instead of a picture, so its image is -1; tapping the
        // link opens it in WebActivity and closes the sheet.
        beans.add(new HelpBean("Still need help?", "Check out our FAQ at", "https://www.brand.example/support/", -1));
        banner.setAdapter(new HelpBannerAdapter(activity, beans, new HelpBannerAdapter.OnUrlClickListener() {
            @Override
            public void onClick(HelpBean bean) {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("url", bean.getUrl());
                activity.startActivity(intent);
                dialog.dismiss();
            }

            @Override
            public void onClose() {
                dialog.dismiss();
            }
        })).addBannerLifecycleObserver(activity).setIndicator(new CircleIndicator(activity));
        banner.addPageTransformer(new AlphaPageTransformer());
        // Auto looping is off, so the pages only change when swiped.
        banner.isAutoLoop(false);
    }

    @OnTouch({R.id.id_color_imageView})
    boolean onTouch(View view, MotionEvent event) {
        // Down sends nothing; only move and up sample and publish.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // A move outside the 240dp square is ignored, keeping getPixel inside the scaled
                // bitmap; the last valid color stays in the fields.
                if (event.getX() < 0.0f || event.getY() < 0.0f || event.getX() >= DisplayUtil.dipToPix(this, 240) || event.getY() >= DisplayUtil.dipToPix(this, 240)) {
                    return true;
                }
                // Sample the touched pixel of the color wheel
                int pixel = this.colorBitmap.getPixel((int) event.getX(), (int) event.getY());
                // Alpha is masked off and each channel shifted down to 0..255; for pixel
                // 0xFF3366CC, red is 0x33 (51), green 0x66 (102) and blue 0xCC (204).
                this.red = (0xff0000 & pixel) >> 16;
                this.green = (0xff00 & pixel) >> 8;
                this.blue = pixel & 0xff;
                // The wheel only gives RGB, so any white left from a swatch is cleared.
                this.white = 0;
                this.mPresenter.publishColor(this.red, this.green, this.blue, this.white, this.seekBar.getSeekBarValue());
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // On release the touched pixel is sampled (a tap has no move) and sent; released
                // off the wheel, the last sampled color is sent again, so the last move is not lost
                // if it did not get through.
                if (event.getX() >= 0.0f && event.getY() >= 0.0f && event.getX() < DisplayUtil.dipToPix(this, 240) && event.getY() < DisplayUtil.dipToPix(this, 240)) {
                    int pixel = this.colorBitmap.getPixel((int) event.getX(), (int) event.getY());
                    this.red = (0xff0000 & pixel) >> 16;
                    this.green = (0xff00 & pixel) >> 8;
                    this.blue = pixel & 0xff;
                }
                this.white = 0;
                this.mPresenter.publishColor(this.red, this.green, this.blue, this.white, this.seekBar.getSeekBarValue());
                return true;
            } else {
                return true;
            }
        }
        return true;
    }

    @Override
    protected void initView() {
        // The adapter starts with no data and chip 0; the swatch list is filled in onResume and
        // the chip is set when the presenter calls reloadChip.
        this.adapter = new StaticAdapter(R.layout.item_static_color, null, 0);
        this.adapter.setOnItemClickListener(this.onItemClickListener);
        this.adapter.setOnItemLongClickListener(this.onItemLongClickListener);
        // The presenter is bound to the device id and group id from the launching intent, with -1
        // when no group id is given, and attached before any listener can call it.
        this.mPresenter = new ColorPresenter(this, getIntent().getStringExtra("deviceId"), getIntent().getLongExtra("groupId", -1L));
        this.mPresenter.attachView(this);
        this.toolbarTitle.setText("Color Wheel");
        this.toolbar.setTitle("");
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Six swatches per row, with a 5dp gap from the matching decoration.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        this.recyclerView.addItemDecoration(new GridLayoutItemDecoration(6, DisplayUtil.dipToPix(this, 5), true));
        this.recyclerView.setAdapter(this.adapter);
        this.colorBitmap = BitmapUtils.imageScale(((BitmapDrawable) this.colorImageView.getDrawable()).getBitmap(), DisplayUtil.dipToPix(this, 240), DisplayUtil.dipToPix(this, 240));
        // The slider starts at 255, so the first colors are sent at full brightness.
        this.seekBar.setProgress(255);
        this.seekBar.setOnSeekBarChanged(new PercentageSeekBar.OnSeekBarChanged() {
            @Override
            public void onStartTouch() {
            }

            @Override
            public void moveOnChanged(int progress) {
                // Dragging and releasing both resend the stored color with the slider's new value,
                // so brightness changes reach the light while the finger is still moving.
                ColorActivity.this.mPresenter.publishColor(ColorActivity.this.red, ColorActivity.this.green, ColorActivity.this.blue, ColorActivity.this.white, progress);
            }

            @Override
            public void endOnChanged(int progress) {
                ColorActivity.this.mPresenter.publishColor(ColorActivity.this.red, ColorActivity.this.green, ColorActivity.this.blue, ColorActivity.this.white, progress);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on every resume, so a swatch saved by the editor appears as soon as the user
        // returns.
        List<StaticBean> beans = new StaticSqlHelper(this).queryAll();
        this.adapter.setNewInstance(beans);
    }

    @Override
    public void reloadChip(int chip) {
        this.adapter.setChip(chip);
    }

    @Override
    public void lightSwitchChanged(boolean isChecked) {
        // The listener is removed while the switch is set, so reflecting the presenter's state
        // does not publish it back again.
        this.switchButton.setOnCheckedChangeListener(null);
        this.switchButton.setChecked(isChecked);
        this.switchButton.setOnCheckedChangeListener(this.onCheckedChangeListener);
    }

    @Override
    public void onPublish() {
        // Each channel is scaled by the slider value over 255 and truncated; red 200 at slider 128
        // gives 200 * 128 / 255 = 100.39, so 100.
        int newR = (int) ((float) this.red * this.seekBar.getSeekBarValue() / 255.0f);
        int newG = (int) ((float) this.green * this.seekBar.getSeekBarValue() / 255.0f);
        int newB = (int) ((float) this.blue * this.seekBar.getSeekBarValue() / 255.0f);
        // White is scaled the same way, and the adapter's chip is passed on, so the preview color
        // is worked out for the current chip.
        int color = Common.calculatingColor(newR, newG, newB, (int) ((float) this.white * this.seekBar.getSeekBarValue() / 255.0f), this.adapter.getChip());
        this.circleView.setColor(color);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gm_static;
    }

    @Override
    public void onError(String e) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned swatch is marked locked and written back, so a tap on it later sends it
        // directly.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // The returned swatch is taken from the same "color" extra that was sent to the
            // editor.
            StaticBean bean = (StaticBean) data.getSerializableExtra("color");
            bean.setEnable(true);
            new StaticSqlHelper(this).update(bean);
        }
    }
}
