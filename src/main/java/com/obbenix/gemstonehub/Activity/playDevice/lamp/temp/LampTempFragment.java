package com.obbenix.gemstonehub.Activity.playDevice.lamp.temp;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lihang.ShadowLayout;
import com.obbenix.gemstonehub.Activity.playDevice.DevicePanelActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpFragment;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.obbenix.gemstonehub.widget.ColorSeekBar;
import com.obbenix.gemstonehub.widget.PercentageSeekBar;

import java.util.Map;

/**
 * The lamp panel's white page: the colour temperature bar sends data point "4" (0 warm to 255
 * cold) and the brightness bar data point "3" (25 to 255), each with work mode "2" white.
 */
public class LampTempFragment extends BaseMvpFragment<BasePresenter> {

    @BindView(R.id.id_bright_seekbar)
    PercentageSeekBar brightSeekBar;
    @BindView(R.id.id_temp_seekBar)
    ColorSeekBar tempSeekBar;
    @BindView(R.id.id_shadowLayout)
    ShadowLayout shadowLayout;

    private DevicePanelActivity panel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lamp_temp;
    }

    @Override
    protected void initView(View view) {
        panel = (DevicePanelActivity) getActivity();
        Map<String, Object> dps = panel.getDps();
        tempSeekBar.setProgress(((Number) dps.get("4")).intValue());
        brightSeekBar.setProgress(((Number) dps.get("3")).intValue());
        showGlow();

        tempSeekBar.setOnSeekBarChanged(publishing("4", 0));
        // Tuya's brightness starts at 25.
        brightSeekBar.setOnSeekBarChanged(publishing("3", 25));
    }

    /** Sends a bar's value, at least min, as data point dp while it moves and where it stops. */
    private PercentageSeekBar.OnSeekBarChanged publishing(String dp, int min) {
        return new PercentageSeekBar.OnSeekBarChanged() {
            @Override
            public void onStartTouch() {
            }

            @Override
            public void moveOnChanged(int progress) {
                publish(dp, Math.max(min, progress));
            }

            @Override
            public void endOnChanged(int progress) {
                publish(dp, Math.max(min, progress));
            }
        };
    }

    @OnClick(R.id.light_icon)
    void clickLight(View view) {
        panel.toggleSwitch();
    }

    /** The glow takes the bar's colour, as opaque as the light is bright. */
    private void showGlow() {
        shadowLayout.setShadowColor((brightSeekBar.getSeekBarValue() << 24) | (tempSeekBar.getColor() & 0xFFFFFF));
    }

    private void publish(String dp, int value) {
        showGlow();
        panel.publishDps("{\"2\":\"white\",\"" + dp + "\":" + value + "}");
    }
}
