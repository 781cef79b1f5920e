/*
 * Lets the user edit one automation, a SceneBean passed in through the launching intent, and then
 * save or delete it through SmartAutoEditPresenter. The name, match type, style and time-of-day
 * precondition are written straight into that bean. Conditions and actions are shown by two list
 * adapters built from the bean's lists. Adding or editing an item opens a child screen with
 * startActivityForResult under a fixed request code, and onActivityResult routes each returned
 * bean back by that code. Presenter callbacks such as onEditDeviceAction, OnSceneStyle and
 * onSavedScene arrive after a presenter request and open the matching editor or dialog, or close
 * the screen.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartAuto.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obbenix.gemstonehub.Activity.main.smart.action.auto.SmartActionAutoActivity;
import com.obbenix.gemstonehub.Activity.main.smart.action.delay.SmartActionDelayActivity;
import com.obbenix.gemstonehub.Activity.main.smart.action.device.SmartActionDeviceActivity;
import com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpEnumBool.DeviceActionDpEnumBoolActivity;
import com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpValue.DeviceActionDpValueActivity;
import com.obbenix.gemstonehub.Activity.main.smart.action.scene.SmartActionSceneActivity;
import com.obbenix.gemstonehub.Activity.main.smart.condition.device.SmartConditionDeviceActivity;
import com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpEnumBool.DeviceConditionDpEnumBoolActivity;
import com.obbenix.gemstonehub.Activity.main.smart.condition.device.conditionDpValue.DeviceConditionDpValueActivity;
import com.obbenix.gemstonehub.Activity.main.smart.condition.timer.SmartConditionTimerActivity;
import com.obbenix.gemstonehub.Activity.main.smart.condition.weather.SmartConditionWeatherActivity;
import com.obbenix.gemstonehub.Activity.main.smart.condition.weather.weatherConditionDpEnumBool.SmartConditionWeatherDpEnumBoolActivity;
import com.obbenix.gemstonehub.Activity.main.smart.condition.weather.weatherConditionDpValue.SmartConditionWeatherDpValueActivity;
import com.obbenix.gemstonehub.Activity.main.smart.precondition.PreConditionActivity;
import com.obbenix.gemstonehub.Activity.main.smart.smartScene.edit.SmartActionDialogAdapter;
import com.obbenix.gemstonehub.Activity.main.smart.smartScene.edit.SmartStyleBackgroundAdapter;
import com.obbenix.gemstonehub.Activity.main.smart.smartScene.edit.SmartStyleColorAdapter;
import com.obbenix.gemstonehub.Activity.main.smart.smartScene.edit.SmartStyleCoverAdapter;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.obbenix.gemstonehub.beans.KeyValueResBean;
import com.obbenix.gemstonehub.utils.DisplayUtil;
import com.obbenix.gemstonehub.widget.GridLayoutItemDecoration;
import com.obbenix.gemstonehub.widget.RaduisTransformation;
import com.squareup.picasso.Picasso;
import com.tuya.smart.home.sdk.bean.scene.PreCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneAppearance;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * View side of SmartAutoEditContract: the presenter answers its requests by calling the onEdit*,
 * OnSceneStyle, onSavedScene, onDeleteScene and onError methods below, each of which first
 * dismisses the progress indicator.
 */
public class SmartAutoEditActivity extends BaseMvpActivity<SmartAutoEditPresenter> implements SmartAutoEditContract.View{

    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_name_textView)
    TextView nameTextView;
    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_action_recyclerView)
    RecyclerView actionRecyclerView;
    @BindView(R.id.id_condition_recyclerView)
    RecyclerView conditionRecyclerView;
    @BindView(R.id.id_coverIcon_imageView)
    ImageView coverImageView;
    @BindView(R.id.id_backGround_imageView)
    ImageView backgroundImageView;
    @BindView(R.id.id_match_btn)
    Button matchButton;
    @BindView(R.id.id_delete_layout)
    View deleteView;
    @BindView(R.id.id_interval_textView)
    TextView intervalTextView;

    /**
     * The automation being edited; every dialog writes into this object, and clickSave hands the
     * same object to the presenter.
     */
    private SceneBean sceneBean;
    /**
     * Index of the condition row last tapped; a code 300 result replaces the row at this index,
     * and while it is still -1 such a result is dropped.
     */
    private int editSceneConditionMark = -1;
    /**
     * Index of the action row last tapped; a code 400 result replaces the row at this index, and
     * while it is still -1 such a result is dropped.
     */
    private int editSceneActionMark = -1;
    /**
     * Built on first open by showActionDialog and reused on later opens, so its entry list is
     * created once.
     */
    private MaterialDialog actionDialog;
    private MaterialDialog conditionDialog;
    /**
     * Both dialog adapters share onActionConditionClicklistener, which tells them apart by
     * comparing the adapter it receives with these fields.
     */
    private SmartActionDialogAdapter actionDialogAdapter;
    private SmartActionDialogAdapter conditionDialogAdapter;
    /**
     * Recreated each time OnSceneStyle builds the style sheet; onStyleItemClickListener finds the
     * tapped grid by comparing against these three fields.
     */
    private SmartStyleColorAdapter colorAdapter;
    private SmartStyleCoverAdapter coverAdapter;
    private SmartStyleBackgroundAdapter backgroundAdapter;
    /**
     * Tab buttons of the style sheet; styleClickListener keeps exactly one of them selected.
     */
    private View colorView, coverView,backgroundView;
    private long homeId;
    /**
     * Holds the style pages side by side; it swallows touches, so only styleClickListener moves
     * it.
     */
    private HorizontalScrollView scrollView;
    /**
     * Choice held by the match dialog between the single-choice callback and Confirm: 0 means all
     * conditions, 1 means at least one.
     */
    private int newMatchPosition;
    private SmartAutoEditActionAdapter actionAdapter;
    private SmartAutoEditConditionAdapter conditionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_auto_edit;
    }

    @Override
    protected void initView() {
        // Missing extra falls back to -1; the listeners below read the same extra again from the
        // intent when they start child screens.
        long homeId = getIntent().getLongExtra("homeId", -1);
        mPresenter = new SmartAutoEditPresenter(homeId);
        mPresenter.attachView(this);
        toolbarTitle.setText("Edit");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sceneBean = (SceneBean) getIntent().getSerializableExtra("SceneBean");
        // A bean without an id has not been stored yet, so there is nothing to delete and the
        // delete row is hidden.
        if (sceneBean.getId() == null){
            deleteView.setVisibility(View.GONE);
        }
        actionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows are appended and replaced through this adapter, while clickSave and the
        // list-building listeners read sceneBean.getActions().
        actionAdapter = new SmartAutoEditActionAdapter(R.layout.item_transfer_family, sceneBean.getActions());
        actionAdapter.setOnItemClickListener(actionClickListener);
        actionRecyclerView.setAdapter(actionAdapter);
        conditionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        conditionAdapter = new SmartAutoEditConditionAdapter(R.layout.item_transfer_family, sceneBean.getConditions());
        conditionAdapter.setOnItemClickListener(conditionClickListener);
        conditionRecyclerView.setAdapter(conditionAdapter);
        // Fill the header views from the bean before the user can change anything; each reload
        // method is called again after its own dialog edits the bean.
        reloadMatch();
        reloadName();
        reloadStyle();
        reloadRepeat();
    }

    @Override
    public void onEditDeviceAction(SceneTask task, TaskListBean taskListBean) {
        if (taskListBean.getType().equals("value")){
            Intent intent=new Intent(this, DeviceActionDpValueActivity.class);
            intent.putExtra("TaskListBean", taskListBean);
            intent.putExtra("SceneTask", task);
            intent.putExtra("deviceId",task.getEntityId());
            startActivityForResult(intent, 400);
        }else if (taskListBean.getType().equals("bool") || taskListBean.getType().equals("enum")){
            Intent intent=new Intent(this, DeviceActionDpEnumBoolActivity.class);
            intent.putExtra("TaskListBean", taskListBean);
            intent.putExtra("SceneTask", task);
            intent.putExtra("deviceId",task.getEntityId());
            startActivityForResult(intent, 400);
        }
        dismissProgress();
    }

    @Override
    public void onEditGroupAction(SceneTask task, TaskListBean taskListBean) {
        if (taskListBean.getType().equals("value")){
            Intent intent=new Intent(this, DeviceActionDpValueActivity.class);
            intent.putExtra("TaskListBean", taskListBean);
            intent.putExtra("SceneTask", task);
            intent.putExtra("groupId",Long.valueOf(task.getEntityId()));
            startActivityForResult(intent, 400);
        }else if (taskListBean.getType().equals("bool") || taskListBean.getType().equals("enum")){
            Intent intent=new Intent(this, DeviceActionDpEnumBoolActivity.class);
            intent.putExtra("TaskListBean", taskListBean);
            intent.putExtra("SceneTask", task);
            intent.putExtra("groupId",Long.valueOf(task.getEntityId()));
            startActivityForResult(intent, 400);
        }
        dismissProgress();
    }

    @Override
    public void onEditWeatherCondition(SceneCondition condition, ConditionListBean conditionListBean) {
        dismissProgress();
        if (conditionListBean.getOperators().size() > 1){
            Intent intent=new Intent(this, SmartConditionWeatherDpValueActivity.class);
            intent.putExtra("ConditionListBean", conditionListBean);
            intent.putExtra("SceneCondition", condition);
            startActivityForResult(intent, 300);
        }else if (conditionListBean.getOperators().size() == 1){
            Intent intent=new Intent(this, SmartConditionWeatherDpEnumBoolActivity.class);
            intent.putExtra("ConditionListBean", conditionListBean);
            intent.putExtra("SceneCondition", condition);
            startActivityForResult(intent, 300);
        }
    }

    @Override
    public void onEditDeviceCondition(SceneCondition condition, TaskListBean taskListBean, String deviceId) {
        dismissProgress();
        if (taskListBean.getOperators().size() > 1){
            Intent intent=new Intent(this, DeviceConditionDpValueActivity.class);
            intent.putExtra("TaskListBean", taskListBean);
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("SceneCondition", condition);
            startActivityForResult(intent, 300);
        }else if (taskListBean.getOperators().size() == 1){
            Intent intent=new Intent(this, DeviceConditionDpEnumBoolActivity.class);
            intent.putExtra("TaskListBean", taskListBean);
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("SceneCondition", condition);
            startActivityForResult(intent, 300);
        }
    }

    @Override
    public void showProgress() {
        // Passes a null message to the base class's progress display.
        showProgress(null);
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void onError(String msg) {
        // Hides any progress first so the message is not left behind a spinner.
        dismissProgress();
        showInfo(msg);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                //返回键
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.id_save_button)
    void clickSave(View view){
        // Checks the name, then actions, then conditions, showing a toast and returning at the
        // first failure; only a bean that passes all three reaches the presenter, whose success
        // callback onSavedScene closes the screen.
        if (sceneBean.getName() == null || sceneBean.getName().isEmpty()){
            Toast.makeText(this, "Must have a name", Toast.LENGTH_SHORT).show();
            return;
        }
        if (sceneBean.getActions().size() == 0){
            Toast.makeText(this, "Please select a task at least", Toast.LENGTH_SHORT).show();
            return;
        }
        if (sceneBean.getConditions().size() == 0){
            Toast.makeText(this, "Need a condition at least", Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.saveScene(sceneBean);
    }

    @OnClick({R.id.id_name_layout, R.id.id_style_layout, R.id.id_add_condition_view, R.id.id_add_action_view,
            R.id.id_add_condition_imageView, R.id.id_add_action_imageView,R.id.id_match_btn,R.id.id_interval_layout,R.id.id_delete_textView})
    void clickView(View view){
        switch (view.getId()){
            case R.id.id_name_layout:
                showNameDialog();
                break;
            case R.id.id_style_layout:
                // The style sheet is not shown here; the presenter loads the appearance options
                // and replies through OnSceneStyle.
                mPresenter.requestSceneStyle();
                break;
            case R.id.id_add_condition_view:
            case R.id.id_add_condition_imageView:
                showConditionDialog();
                break;
            case R.id.id_add_action_view:
            case R.id.id_add_action_imageView:
                showActionDialog();
                break;
            case R.id.id_match_btn:
                showMatchDialog();
                break;
            case R.id.id_interval_layout:
                Intent intent = new Intent(this, PreConditionActivity.class);
                // Sends the first precondition, or null when the bean has none;
                // PreConditionActivity answers under code 700.
                intent.putExtra("PreCondition", (Serializable) ((sceneBean.getPreConditions() == null) ? sceneBean.getPreConditions() : sceneBean.getPreConditions().get(0)));
                startActivityForResult(intent, 700);
                break;
            case R.id.id_delete_textView:
                // Deletion needs a confirm tap; the presenter then deletes the bean and
                // onDeleteScene closes the screen.
                new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR()).
                        title(null, "Delete auto").
                        positiveButton(null, "Delete", materialDialog -> {
                            mPresenter.deleteScene(sceneBean);
                            return null;
                        }).
                        negativeButton(null, "Cancel", null).
                        show();
                break;
            default:
                break;
        }
    }

    /**
     * The name is read only when Confirm is tapped, so Cancel leaves the bean unchanged.
     */
    private void showNameDialog() {
        MaterialDialog dialog;
        dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR()).
                title(null, "Edit name");
        // Prefills the current name, uses plain text input with a maximum length of 20, does not
        // wait for the positive button and does not allow an empty value; the per-change callback
        // does nothing.
        DialogInputExtKt.input(dialog, null, null, sceneBean.getName(), null, InputType.TYPE_CLASS_TEXT, 20, false, false, ((materialDialog, charSequence) -> null));
        dialog.positiveButton(null, "Confirm", materialDialog -> {
            EditText editText = DialogInputExtKt.getInputField(materialDialog);
            // Writes the text into the bean, then redraws the header through reloadName.
            sceneBean.setName(editText.getText().toString());
            reloadName();
            return null;
        });
        dialog.negativeButton(null, "Cancel", null);
        dialog.show();
    }

    private void reloadName() {
        // A null or empty name shows a prompt instead, matching the check clickSave uses.
        if (sceneBean.getName() == null || sceneBean.getName().isEmpty()){
            nameTextView.setText("Please name the automation");
        }else {
            nameTextView.setText(sceneBean.getName());
        }
    }

    /**
     * Offers the two trigger modes in a bottom sheet with the current one preselected.
     */
    private void showMatchDialog() {
        List<String> list = new ArrayList<>();
        list.add("Trigger when all conditions match");
        list.add("Trigger when at least one condition match");
        newMatchPosition = 0;
        // Match type 1 preselects "at least one"; 2 and any other value preselect "all".
        if (sceneBean.getMatchType() == 1){
            newMatchPosition = 1;
        }else if (sceneBean.getMatchType() == 2){
            newMatchPosition = 0;
        }
        BottomSheet bottomSheet = new BottomSheet(LayoutMode.WRAP_CONTENT);
        MaterialDialog dialog = new MaterialDialog(this,bottomSheet);
        dialog.title(null, "Trigger way");
        // Tapping a choice only updates newMatchPosition; the bean changes when Confirm is tapped,
        // so dismissing the sheet keeps the old match type.
        DialogSingleChoiceExtKt.listItemsSingleChoice(dialog, null, list, null, newMatchPosition, false, ((materialDialog, index, charSequence) -> {
            newMatchPosition = index;
            return null;
        }));
        dialog.positiveButton(null, "Confirm", materialDialog -> {
            // List index and match type are reversed: index 0 ("all") stores 2 and index 1 ("at
            // least one") stores 1. reloadMatch reads the same mapping.
            if (newMatchPosition == 0){
                sceneBean.setMatchType(2);
            }else if (newMatchPosition == 1){
                sceneBean.setMatchType(1);
            }
            reloadMatch();
            return null;
        });
        dialog.show();
    }

    private void reloadMatch() {
        // Any match type other than 1 or 2 leaves the button text unchanged.
        if (sceneBean.getMatchType() == 2){
            matchButton.setText("Trigger when all conditions match");
        }else if (sceneBean.getMatchType() == 1){
            matchButton.setText("Trigger when at least one condition match");
        }
    }

    private void showConditionDialog() {
        // The keys "key1" to "key3" are what onActionConditionClicklistener matches on to choose
        // the child screen, so keys and the listener must stay in step.
        if (conditionDialogAdapter == null){
            List<KeyValueResBean> list = new ArrayList<>();
            list.add(new KeyValueResBean("key1", "Weather changed", R.mipmap.icon_smart_scene_weather));
            list.add(new KeyValueResBean("key2", "Device status changed", R.mipmap.icon_smart_scene_dp_scene));
            list.add(new KeyValueResBean("key3", "Timer", R.mipmap.icon_smart_scene_dp_timer));
            conditionDialogAdapter = new SmartActionDialogAdapter(R.layout.item_default_img_title_message_arrow, list);
            conditionDialogAdapter.setOnItemClickListener(onActionConditionClicklistener);
        }
        // The dialog and its adapter are kept in fields and reused, so the list is bound once.
        if (conditionDialog == null){
            BottomSheet bottomSheet = new BottomSheet(LayoutMode.WRAP_CONTENT);
            conditionDialog = new MaterialDialog(this,bottomSheet);
            conditionDialog.title(null, "Add condition");
            DialogListExtKt.customListAdapter(conditionDialog, conditionDialogAdapter, new LinearLayoutManager(this));
        }
        conditionDialog.show();
    }

    private void showActionDialog(){
        // The four keys "key1" to "key4" are matched in onActionConditionClicklistener; "key2" and
        // "key3" share an icon but lead to different screens.
        if (actionDialogAdapter == null){
            List<KeyValueResBean> list = new ArrayList<>();
            list.add(new KeyValueResBean("key1", "Set device", R.mipmap.icon_smart_scene_dp_scene));
            list.add(new KeyValueResBean("key2", "Tap-to-Run", R.mipmap.icon_smart_scene_dp_auto));
            list.add(new KeyValueResBean("key3", "Auto ON/OFF", R.mipmap.icon_smart_scene_dp_auto));
            list.add(new KeyValueResBean("key4", "Delay", R.mipmap.icon_smart_scene_dp_delay));
            actionDialogAdapter = new SmartActionDialogAdapter(R.layout.item_default_img_title_message_arrow, list);
            actionDialogAdapter.setOnItemClickListener(onActionConditionClicklistener);
        }
        if (actionDialog == null){
            BottomSheet bottomSheet = new BottomSheet(LayoutMode.WRAP_CONTENT);
            actionDialog = new MaterialDialog(this,bottomSheet);
            actionDialog.title(null, "Select Task");
            DialogListExtKt.customListAdapter(actionDialog, actionDialogAdapter, new LinearLayoutManager(this));
        }
        actionDialog.show();
    }

    @Override
    public void OnSceneStyle(SceneAppearance sceneAppearance) {
        dismissProgress();
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_smart_scene_style, null);
        colorView = dialogView.findViewById(R.id.id_color_button);
        colorView.setOnClickListener(styleClickListener);
        coverView = dialogView.findViewById(R.id.id_cover_button);
        coverView.setOnClickListener(styleClickListener);
        coverView.setVisibility(View.GONE);
        backgroundView = dialogView.findViewById(R.id.id_background_button);
        backgroundView.setOnClickListener(styleClickListener);
        scrollView = dialogView.findViewById(R.id.id_scrollView);
        // Consuming every touch stops the user from swiping between pages; only styleClickListener
        // scrolls them.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        //color
        RecyclerView colorRecyclerView = dialogView.findViewById(R.id.id_style_color_recyclerView);
        // Five columns per row, matching the 5 passed to the spacing decoration.
        GridLayoutManager colorLayoutManager = new GridLayoutManager(this, 5);
        colorRecyclerView.setLayoutManager(colorLayoutManager);
        colorRecyclerView.addItemDecoration(new GridLayoutItemDecoration(5, (int) getResources().getDimension(R.dimen.x20),true));
        // The bean's current color is passed so the adapter can mark it as chosen when the sheet
        // opens.
        colorAdapter = new SmartStyleColorAdapter(R.layout.item_smart_style, sceneAppearance.getCoverColors(), sceneBean.getDisplayColor());
        colorAdapter.setOnItemClickListener(onStyleItemClickListener);
        colorRecyclerView.setAdapter(colorAdapter);
        //cover
        RecyclerView coverRecyclerView = dialogView.findViewById(R.id.id_style_cover_recyclerView);
        coverRecyclerView.setVisibility(View.GONE);
        GridLayoutManager coverLayoutManager = new GridLayoutManager(this, 5);
        coverRecyclerView.setLayoutManager(coverLayoutManager);
        coverRecyclerView.addItemDecoration(new GridLayoutItemDecoration(5, (int) getResources().getDimension(R.dimen.x20),true));
        coverAdapter = new SmartStyleCoverAdapter(R.layout.item_smart_style, sceneAppearance.getCoverIconList(), sceneBean.getCoverIcon());
        coverAdapter.setOnItemClickListener(onStyleItemClickListener);
        coverRecyclerView.setAdapter(coverAdapter);
        //background
        RecyclerView backgroundRecyclerView = dialogView.findViewById(R.id.id_style_background_recyclerView);
        GridLayoutManager backgroundLayoutManager = new GridLayoutManager(this, 5);
        backgroundRecyclerView.setLayoutManager(backgroundLayoutManager);
        backgroundRecyclerView.addItemDecoration(new GridLayoutItemDecoration(5, (int) getResources().getDimension(R.dimen.x20),true));
        // The background grid uses its own item layout; the bean's current background, possibly
        // null, marks the chosen one.
        backgroundAdapter = new SmartStyleBackgroundAdapter(R.layout.item_smart_style_background, sceneAppearance.getCoverPics(), sceneBean.getBackground());
        backgroundAdapter.setOnItemClickListener(onStyleItemClickListener);
        backgroundRecyclerView.setAdapter(backgroundAdapter);
        //show
        BottomSheet bottomSheet = new BottomSheet(LayoutMode.MATCH_PARENT);
        MaterialDialog styleDialog = new MaterialDialog(this, bottomSheet);
        DialogCustomViewExtKt.customView(styleDialog, null, dialogView, false, false, false, false);
        styleDialog.show();
        // After showing, the tab state is reset to the color page, because the views were just
        // inflated and have no selection yet.
        colorView.setSelected(true);
        coverView.setSelected(false);
        backgroundView.setSelected(false);
        scrollView.scrollTo(0,0);
    }

    @Override
    public void onSavedScene() {
        // Called after a successful save; the screen closes without returning a result.
        dismissProgress();
        finish();
    }

    @Override
    public void onDeleteScene() {
        // Called after a successful delete; the screen closes without returning a result.
        dismissProgress();
        finish();
    }

    private void reloadStyle() {
        // The display color is stored without the leading '#', so for example "FF8A00" is parsed
        // as "#FF8A00"; the fill has a 15 dp corner radius converted to pixels.
        coverImageView.setBackgroundDrawable(DisplayUtil.getDrawable(Color.parseColor("#" +sceneBean.getDisplayColor()), getResources().getColor(R.color.color_Clear),
                0, DisplayUtil.dipToPix(this, 15)));
        // A background picture is loaded with rounded corners; with none, the view is hidden and
        // its bitmap cleared so a removed picture does not stay visible.
        if (sceneBean.getBackground() != null){
            backgroundImageView.setVisibility(View.VISIBLE);
            Picasso.get().load(sceneBean.getBackground()).transform(new RaduisTransformation()).into(backgroundImageView);
        }else {
            backgroundImageView.setVisibility(View.GONE);
            backgroundImageView.setImageBitmap(null);
        }
    }

    private void reloadRepeat() {
        // No precondition list counts as all day; otherwise only the first entry is read, which
        // matches the single entry stored by the code 700 branch.
        if (sceneBean.getPreConditions() == null){
            intervalTextView.setText("All day");
        }else {
            PreCondition preCondition = sceneBean.getPreConditions().get(0);
            // "allDay", "daytime" and "night" map to labels; any other interval leaves the
            // previous text in place.
            if (preCondition.getExpr().getTimeInterval().equals("allDay")){
                intervalTextView.setText("All day");
            }else if (preCondition.getExpr().getTimeInterval().equals("daytime")){
                intervalTextView.setText("Daytime");
            }else if (preCondition.getExpr().getTimeInterval().equals("night")){
                intervalTextView.setText("Nighttime");
            }
            Log.e(TAG, "ee");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch requires RESULT_OK and non-null data, so a child screen that is cancelled
        // changes nothing. Codes 100 and 200 append a new row, while 300 and 400 replace the row
        // recorded when it was tapped.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null){
            //add action
            actionAdapter.addData((SceneTask) data.getSerializableExtra("SceneTask"));
        }else if (requestCode == 400 && resultCode == Activity.RESULT_OK && data != null){
            //edit action
            SceneTask task = (SceneTask) data.getSerializableExtra("SceneTask");
            if (editSceneActionMark != -1){
                actionAdapter.setData(editSceneActionMark, task);
            }
        }else if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null){
            //add condition
            SceneCondition condition = (SceneCondition) data.getSerializableExtra("SceneCondition");
            conditionAdapter.addData(condition);
        }else if (requestCode == 300 && resultCode == Activity.RESULT_OK && data != null){
            //edit condition
            SceneCondition condition = (SceneCondition) data.getSerializableExtra("SceneCondition");
            if (editSceneConditionMark != -1){
                conditionAdapter.setData(editSceneConditionMark, condition);
            }
        }else if (requestCode == 500 && resultCode == Activity.RESULT_OK && data != null){
            //add auto
            for (SceneTask task : new ArrayList<>(actionAdapter.getData())){
                if (task.getActionExecutor().equals("ruleEnable") || task.getActionExecutor().equals("ruleDisable")){
                    actionAdapter.remove(task);
                }
            }
            actionAdapter.addData((List<SceneTask>) data.getSerializableExtra("SceneTaskList"));
        }else if (requestCode == 600 && resultCode == Activity.RESULT_OK && data != null){
            //add scene
            for (SceneTask task : new ArrayList<>(actionAdapter.getData())){
                if (task.getActionExecutor().equals("ruleTrigger")){
                    actionAdapter.remove(task);
                }
            }
            actionAdapter.addData((List<SceneTask>) data.getSerializableExtra("SceneTaskList"));
        }else if (requestCode == 700 && resultCode == Activity.RESULT_OK && data != null){
            // Keeps at most one precondition: the list is created when absent, otherwise cleared,
            // then the returned entry is added and the interval label is redrawn.
            if (sceneBean.getPreConditions() == null){
                sceneBean.setPreConditions(new ArrayList<>());
                sceneBean.getPreConditions().add((PreCondition) data.getSerializableExtra("PreCondition"));
            }else {
                sceneBean.getPreConditions().clear();
                sceneBean.getPreConditions().add((PreCondition) data.getSerializableExtra("PreCondition"));
            }
            reloadRepeat();
        }
    }

    /**
     * Chooses the editor by entity type: 1 and 3 go through the presenter, which loads the
     * description and calls onEditDeviceCondition or onEditWeatherCondition; 6 opens the timer
     * screen at once. Other types open nothing, but the position is still recorded.
     */
    private OnItemClickListener conditionClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            SceneCondition condition = (SceneCondition) adapter.getData().get(position);
            if (condition.getEntityType() == 1){
                mPresenter.editDeviceCondition(condition);
            }else if (condition.getEntityType() == 3){
                mPresenter.editWeatherCondition(condition);
            }else if (condition.getEntityType() == 6){
                Intent intent=new Intent(SmartAutoEditActivity.this, SmartConditionTimerActivity.class);
                intent.putExtra("SceneCondition",condition);
                startActivityForResult(intent, 300);
            }
            // Recorded after the child screen is started; this is fine because the result is only
            // delivered later, on a code 300 return.
            editSceneConditionMark = position;
        }
    };

    /**
     * Chooses the editor by action executor. Device and group tasks go through the presenter;
     * enable/disable and scene-trigger tasks open a picker loaded with every task of that kind,
     * whose result replaces the whole group; a delay opens its editor under 400.
     */
    private OnItemClickListener actionClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            SceneTask task = (SceneTask) adapter.getData().get(position);
            if (task.getActionExecutor().equals("dpIssue")){
                mPresenter.editDeviceAction(task);
            }else if (task.getActionExecutor().equals("deviceGroupDpIssue")){
                mPresenter.editGroupAction(task);
            }else if (task.getActionExecutor().equals("ruleEnable") || task.getActionExecutor().equals("ruleDisable")){
                Intent intent = new Intent(SmartAutoEditActivity.this, SmartActionAutoActivity.class);
                List<SceneTask> list = new ArrayList<>();
                // Collects every enable/disable task from the bean, not only the tapped one,
                // because the code 500 result replaces that whole group.
                for (SceneTask alltask : sceneBean.getActions()){
                    if (alltask.getActionExecutor().equals("ruleEnable") || alltask.getActionExecutor().equals("ruleDisable")){
                        list.add(alltask);
                    }
                }
                intent.putExtra("SceneTaskList", (Serializable) list);
                intent.putExtra("homeId", getIntent().getLongExtra("homeId", -1));
                startActivityForResult(intent, 500);
            }else if (task.getActionExecutor().equals("ruleTrigger")){
                Intent intent = new Intent(SmartAutoEditActivity.this, SmartActionSceneActivity.class);
                List<SceneTask> list = new ArrayList<>();
                for (SceneTask alltask : sceneBean.getActions()){
                    if (alltask.getActionExecutor().equals("ruleTrigger")){
                        list.add(alltask);
                    }
                }
                intent.putExtra("SceneTaskList", (Serializable) list);
                intent.putExtra("homeId", getIntent().getLongExtra("homeId", -1));
                startActivityForResult(intent, 600);
            }else if (task.getActionExecutor().equals("delay")){
                Intent intent = new Intent(SmartAutoEditActivity.this, SmartActionDelayActivity.class);
                intent.putExtra("SceneTask",task);
                startActivityForResult(intent, 400);
            }
            // Used by code 400 results (device, group and delay edits); the 500 and 600 branches
            // replace by executor and ignore it.
            editSceneActionMark = position;
        }
    };

    /**
     * Serves both add dialogs and tells them apart by comparing the adapter. Every condition
     * choice returns under 100 and is appended. Action keys "key1" (device) and "key4" (delay)
     * return under 200 and are appended, while "key2" and "key3" send the existing group and
     * return under 600 or 500 to replace it.
     */
    private OnItemClickListener onActionConditionClicklistener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            KeyValueResBean item = (KeyValueResBean) adapter.getData().get(position);
            // The matching dialog is dismissed before its child screen starts, so it is closed
            // when the user comes back.
            if (adapter.equals(conditionDialogAdapter)){
                conditionDialog.dismiss();
                if (item.getKey().equals("key1")){
                    Intent intent = new Intent(SmartAutoEditActivity.this, SmartConditionWeatherActivity.class);
                    intent.putExtra("homeId", getIntent().getLongExtra("homeId", -1));
                    startActivityForResult(intent, 100);
                }else if (item.getKey().equals("key2")){
                    Intent intent = new Intent(SmartAutoEditActivity.this, SmartConditionDeviceActivity.class);
                    intent.putExtra("homeId", getIntent().getLongExtra("homeId", -1));
                    startActivityForResult(intent, 100);
                }else if (item.getKey().equals("key3")){
                    Intent intent = new Intent(SmartAutoEditActivity.this, SmartConditionTimerActivity.class);
                    startActivityForResult(intent, 100);
                }
            }else if (adapter.equals(actionDialogAdapter)){
                actionDialog.dismiss();
                if (item.getKey().equals("key1")){
                    Intent intent = new Intent(SmartAutoEditActivity.this, SmartActionDeviceActivity.class);
                    intent.putExtra("homeId", getIntent().getLongExtra("homeId", -1));
                    startActivityForResult(intent, 200);
                }else if (item.getKey().equals("key2")){
                    Intent intent = new Intent(SmartAutoEditActivity.this, SmartActionSceneActivity.class);
                    List<SceneTask> list = new ArrayList<>();
                    for (SceneTask alltask : sceneBean.getActions()){
                        if (alltask.getActionExecutor().equals("ruleTrigger")){
                            list.add(alltask);
                        }
                    }
                    intent.putExtra("SceneTaskList", (Serializable) list);
                    intent.putExtra("homeId", getIntent().getLongExtra("homeId", -1));
                    startActivityForResult(intent, 600);
                }else if (item.getKey().equals("key3")){
                    Intent intent = new Intent(SmartAutoEditActivity.this, SmartActionAutoActivity.class);
                    List<SceneTask> list = new ArrayList<>();
                    for (SceneTask alltask : sceneBean.getActions()){
                        if (alltask.getActionExecutor().equals("ruleEnable") || alltask.getActionExecutor().equals("ruleDisable")){
                            list.add(alltask);
                        }
                    }
                    intent.putExtra("SceneTaskList", (Serializable) list);
                    intent.putExtra("homeId", getIntent().getLongExtra("homeId", -1));
                    startActivityForResult(intent, 500);
                }else if (item.getKey().equals("key4")){
                    Intent intent = new Intent(SmartAutoEditActivity.this, SmartActionDelayActivity.class);
                    startActivityForResult(intent, 200);
                }
            }
        }
    };

    private View.OnClickListener styleClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // The tapped tab is selected and the other two are cleared, so one tab is always
            // marked.
            v.setSelected(true);
            switch (v.getId())
            {
                case R.id.id_color_button:
                    coverView.setSelected(false);
                    backgroundView.setSelected(false);
                    scrollView.scrollTo(0,0);
                    break;

                case R.id.id_cover_button:
                    colorView.setSelected(false);
                    backgroundView.setSelected(false);
                    // Pages are laid out one x320 width apart: color at 0, cover at x320,
                    // background at twice x320. If x320 resolves to 320 px, the background page
                    // sits at 640.
                    scrollView.scrollTo((int) getResources().getDimension(R.dimen.x320),0);
                    break;

                case R.id.id_background_button:
                    coverView.setSelected(false);
                    colorView.setSelected(false);
                    scrollView.scrollTo(0,0);
                    scrollView.scrollTo((int) getResources().getDimension(R.dimen.x320) * 2,0);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Writes the chosen value into the bean, moves the highlight in that grid, and redraws the
     * header through reloadStyle.
     */
    private OnItemClickListener onStyleItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            if (adapter.equals(colorAdapter)){
                String color = (String) adapter.getData().get(position);
                sceneBean.setDisplayColor(color);
                colorAdapter.setChoiceColor(color);
            }else if (adapter.equals(coverAdapter)){
                String cover = (String) adapter.getData().get(position);
                sceneBean.setCoverIcon(cover);
                coverAdapter.setChoiceCover(cover);
            }else if (adapter.equals(backgroundAdapter)){
                String background = (String) adapter.getData().get(position);
                // Tapping the current background again clears it, so the bean's background becomes
                // null and reloadStyle hides the image.
                if (background.equals(sceneBean.getBackground())){
                    sceneBean.setBackground(null);
                    backgroundAdapter.setChoiceBackground(null);
                }else {
                    sceneBean.setBackground(background);
                    backgroundAdapter.setChoiceBackground(background);
                }
            }
            // Runs for every tap, even one that hits none of the three adapters, so the header
            // always matches the bean.
            reloadStyle();
        }
    };
}
