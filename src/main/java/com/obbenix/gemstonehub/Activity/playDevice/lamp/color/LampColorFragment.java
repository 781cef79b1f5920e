package com.obbenix.gemstonehub.Activity.playDevice.lamp.color;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.obbenix.gemstonehub.Activity.playDevice.DevicePanelActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpFragment;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.obbenix.gemstonehub.utils.BitmapUtils;
import com.obbenix.gemstonehub.utils.DisplayUtil;
import com.obbenix.gemstonehub.widget.CircleView;
import com.obbenix.gemstonehub.widget.GridLayoutItemDecoration;
import com.obbenix.gemstonehub.widget.PercentageSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The lamp panel's colour page: the wheel picks the hue, the bars the saturation and brightness,
 * a swatch its hue and saturation. Each change is sent as work mode "2" colour and data point "5"
 * in Tuya's colour encoding, rrggbb0hhhssvv (hex: red, green, blue, hue 0-359, saturation and
 * brightness 0-255).
 */
public class LampColorFragment extends BaseMvpFragment<BasePresenter> {

    @BindView(R.id.id_shadowLayout)
    ShadowLayout shadowView;
    @BindView(R.id.selected_ImageView)
    ImageView selectedImageView;
    @BindView(R.id.touch_color_imageView)
    ImageView colorImageView;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.id_saturation_seekbar)
    PercentageSeekBar saSeekbar;
    @BindView(R.id.id_bright_seekbar)
    PercentageSeekBar brSeekbar;

    private DevicePanelActivity panel;
    private Bitmap colorBitmap;
    private int size;
    private int hue;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lamp_color;
    }

    @Override
    protected void initView(View view) {
        panel = (DevicePanelActivity) getActivity();
        // As on ColorActivity: the wheel scaled to its 240dp square, so touch pixels index it.
        size = DisplayUtil.dipToPix(getContext(), 240);
        colorBitmap = BitmapUtils.imageScale(((BitmapDrawable) colorImageView.getDrawable()).getBitmap(), size, size);

        String colour = (String) panel.getDps().get("5");
        hue = Integer.parseInt(colour.substring(7, 10), 16);
        saSeekbar.setProgress(Integer.parseInt(colour.substring(10, 12), 16));
        brSeekbar.setProgress(Integer.parseInt(colour.substring(12, 14), 16));
        // The wheel's hues run anticlockwise from red on the right.
        double angle = Math.toRadians(hue);
        moveSelected(size / 2f + (float) Math.cos(angle) * size * 3 / 8, size / 2f - (float) Math.sin(angle) * size * 3 / 8);
        showColour();

        PercentageSeekBar.OnSeekBarChanged publish = new PercentageSeekBar.OnSeekBarChanged() {
            @Override
            public void onStartTouch() {
            }

            @Override
            public void moveOnChanged(int progress) {
                publishColour();
            }

            @Override
            public void endOnChanged(int progress) {
                publishColour();
            }
        };
        saSeekbar.setOnSeekBarChanged(publish);
        brSeekbar.setOnSeekBarChanged(publish);

        TypedArray array = getResources().obtainTypedArray(R.array.lamp_swatches);
        List<Integer> swatches = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            swatches.add(array.getColor(i, Color.WHITE));
        }
        array.recycle();
        BaseQuickAdapter<Integer, BaseViewHolder> adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_static_color, swatches) {
            @Override
            protected void convert(BaseViewHolder holder, Integer color) {
                ((CircleView) holder.getView(R.id.id_item_circleView)).setColor(color);
                holder.setGone(R.id.id_item_add_textView, true);
            }
        };
        adapter.setOnItemClickListener((a, v, position) -> {
            float[] hsv = new float[3];
            Color.colorToHSV(swatches.get(position), hsv);
            hue = (int) hsv[0];
            saSeekbar.setProgress(Math.round(hsv[1] * 255));
            publishColour();
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        recyclerView.addItemDecoration(new GridLayoutItemDecoration(6, DisplayUtil.dipToPix(getContext(), 5), true));
        recyclerView.setAdapter(adapter);
    }

    @OnTouch(R.id.touch_color_imageView)
    boolean onTouch(View view, MotionEvent event) {
        // As on ColorActivity, down sends nothing and move and up send the touched colour.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getX() < 0.0f || event.getY() < 0.0f || event.getX() >= size || event.getY() >= size) {
            return true;
        }
        int pixel = colorBitmap.getPixel((int) event.getX(), (int) event.getY());
        float[] hsv = new float[3];
        Color.colorToHSV(pixel, hsv);
        hue = (int) hsv[0];
        moveSelected(event.getX(), event.getY());
        publishColour();
        return true;
    }

    @OnClick(R.id.light_icon)
    void clickLight(View view) {
        panel.toggleSwitch();
    }

    private void moveSelected(float x, float y) {
        int half = DisplayUtil.dipToPix(getContext(), 12);
        selectedImageView.setTranslationX(x - half);
        selectedImageView.setTranslationY(y - half);
    }

    private int showColour() {
        int color = Color.HSVToColor(new float[]{hue, saSeekbar.getSeekBarValue() / 255f, brSeekbar.getSeekBarValue() / 255f});
        shadowView.setShadowColor(color);
        return color;
    }

    private void publishColour() {
        int color = showColour();
        String data = String.format("%06x0%03x%02x%02x", color & 0xFFFFFF, hue, saSeekbar.getSeekBarValue(), brSeekbar.getSeekBarValue());
        panel.publishDps("{\"2\":\"colour\",\"5\":\"" + data + "\"}");
    }
}
