/*
 * Lets the user change one colour swatch of a gemstone light and sends every change to the light
 * or group named by the deviceId and groupId extras. The swatch bean from the "color" extra is the
 * shared state. The wheel writes red, green and blue into it, the bars write all four channels,
 * and both then publish through the presenter along with the brightness bar's value. The two
 * preview views repaint only when the presenter reports a successful publish through onPublish.
 * Save and like both return the edited bean to the caller.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.editColor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.inuker.bluetooth.library.bean.StaticBean;
import com.obbenix.gemstonehub.Activity.Common;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.obbenix.gemstonehub.utils.BitmapUtils;
import com.obbenix.gemstonehub.utils.DisplayUtil;
import com.obbenix.gemstonehub.widget.PercentageSeekBar;

/**
 * Edits the "color" swatch it is given with the wheel and the red, green, blue, white and
 * brightness bars, publishing every change; like and save return the same bean with RESULT_OK.
 */
public class EditColorActivity extends BaseMvpActivity<EditColorPresenter> implements EditColorContract.View {
    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_red_seekbar)
    PercentageSeekBar redSeekBar;
    @BindView(R.id.id_green_seekbar)
    PercentageSeekBar greenSeekBar;
    @BindView(R.id.id_blue_seekbar)
    PercentageSeekBar blueSeekBar;
    @BindView(R.id.id_white_seekbar)
    PercentageSeekBar whiteSeekBar;
    @BindView(R.id.id_bright_seekbar)
    PercentageSeekBar brightSeekBar;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.id_image_colorBtn)
    View imageColorBtn;
    @BindView(R.id.id_image_colorBtn_ef)
    View imageColorEfView;
    @BindView(R.id.id_like_btn)
    ImageView likeBtn;
    @BindView(R.id.id_color_imageView)
    ImageView coloImageView;

    /**
     * The swatch being edited; it holds red, green, blue and white but not brightness, which lives
     * only in brightSeekBar and is not returned to the caller.
     */
    private StaticBean colorBean;
    /**
     * The light's chip, used only to compute the preview colour.
     */
    private int chip;
    /**
     * The wheel image scaled to a 240dp square, so touch coordinates index its pixels directly.
     */
    private Bitmap colorBitmap;

    /**
     * One listener serves all five bars; any movement, during the drag and at its end, rereads
     * every bar and publishes.
     */
    private PercentageSeekBar.OnSeekBarChanged onSeekBarChanged = new PercentageSeekBar.OnSeekBarChanged() {
        @Override
        public void onStartTouch() {
        }

        @Override
        public void moveOnChanged(int progress) {
            publishBars();
        }

        @Override
        public void endOnChanged(int progress) {
            publishBars();
        }
    };

    @Override
    protected void initView() {
        // A missing groupId arrives as -1.
        mPresenter = new EditColorPresenter(getIntent().getStringExtra("deviceId"), getIntent().getLongExtra("groupId", -1));
        mPresenter.attachView(this);
        colorBean = (StaticBean) getIntent().getSerializableExtra("color");
        // Falls back to Common.RGBW_CHIP_UCS2904 when the caller passes no chip.
        chip = getIntent().getIntExtra("chip", Common.RGBW_CHIP_UCS2904);
        toolbarTitle.setText("Edit Color");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // "vis" shows the list under the bars; the colour screens open the editor without it.
        recyclerView.setVisibility(getIntent().getBooleanExtra("vis", false) ? View.VISIBLE : View.GONE);
        // Scaled to the 240dp square the touch handler checks against.
        colorBitmap = BitmapUtils.imageScale(((BitmapDrawable) coloImageView.getDrawable()).getBitmap(), DisplayUtil.dipToPix(this, 240), DisplayUtil.dipToPix(this, 240));
        reloadBars();
        // Brightness starts at 255 each time the screen opens, since the bean carries no
        // brightness to restore.
        brightSeekBar.setProgress(255);
        // The listeners are attached only after the bars have their starting values, so setting
        // those values publishes nothing.
        redSeekBar.setOnSeekBarChanged(onSeekBarChanged);
        greenSeekBar.setOnSeekBarChanged(onSeekBarChanged);
        blueSeekBar.setOnSeekBarChanged(onSeekBarChanged);
        whiteSeekBar.setOnSeekBarChanged(onSeekBarChanged);
        brightSeekBar.setOnSeekBarChanged(onSeekBarChanged);
        // Paints the previews from the incoming bean directly, without publishing to the light.
        onPublish();
    }

    @OnTouch(R.id.id_color_imageView)
    boolean onTouch(View view, MotionEvent event) {
        // ACTION_DOWN is ignored here but still returns true, which keeps Android delivering the
        // MOVE and UP events of the same gesture.
        if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            // Touches outside the 240dp square are swallowed, so getPixel is never asked for a
            // coordinate outside the scaled bitmap.
            if (event.getX() < 0 || event.getY() < 0 || event.getX() >= DisplayUtil.dipToPix(this, 240) || event.getY() >= DisplayUtil.dipToPix(this, 240)) {
                return true;
            }
            // The wheel sets red, green and blue; white stays as the bar has it.
            int pixel = colorBitmap.getPixel((int) event.getX(), (int) event.getY());
            // The pixel is ARGB: for 0xFF3366CC this gives red 51, green 102 and blue 204, and the
            // alpha byte is dropped.
            colorBean.setRed((pixel & 0xff0000) >> 16);
            colorBean.setGreen((pixel & 0xff00) >> 8);
            colorBean.setBlue(pixel & 0xff);
            // Moves the red, green and blue bars to the picked colour; the white bar keeps its
            // position.
            reloadBars();
            mPresenter.publishColor(colorBean.getRed(), colorBean.getGreen(), colorBean.getBlue(), colorBean.getWhite(), brightSeekBar.getSeekBarValue());
        }
        return true;
    }

    @OnClick(R.id.id_like_btn)
    void clickLike(View view) {
        // Like returns the swatch exactly as save does.
        clickSave(view);
    }

    @OnClick(R.id.id_save_button)
    void clickSave(View view) {
        Intent intent = new Intent();
        // The same bean object that was edited goes back under "color", holding the last bar or
        // wheel values even if their publish failed.
        intent.putExtra("color", colorBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void reloadBars() {
        redSeekBar.setProgress(colorBean.getRed());
        greenSeekBar.setProgress(colorBean.getGreen());
        blueSeekBar.setProgress(colorBean.getBlue());
        whiteSeekBar.setProgress(colorBean.getWhite());
    }

    private void publishBars() {
        // Reading every bar replaces the wheel's red, green and blue with the bar positions, which
        // reloadBars had already set to match.
        colorBean.setRed(redSeekBar.getSeekBarValue());
        colorBean.setGreen(greenSeekBar.getSeekBarValue());
        colorBean.setBlue(blueSeekBar.getSeekBarValue());
        colorBean.setWhite(whiteSeekBar.getSeekBarValue());
        mPresenter.publishColor(colorBean.getRed(), colorBean.getGreen(), colorBean.getBlue(), colorBean.getWhite(), brightSeekBar.getSeekBarValue());
    }

    @Override
    public void onPublish() {
        // Both previews show the swatch as the chip would.
        int color = Common.calculatingColor(colorBean.getRed(), colorBean.getGreen(), colorBean.getBlue(), colorBean.getWhite(), chip);
        imageColorBtn.setBackgroundColor(color);
        imageColorEfView.setBackgroundColor(color);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_color;
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    /**
     * A failed publish only leaves both previews at the last colour that published successfully.
     */
    @Override
    public void onError(String msg) {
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
