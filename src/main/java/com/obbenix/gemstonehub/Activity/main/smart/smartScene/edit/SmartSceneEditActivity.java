/*
 * Edits one smart scene passed in the intent: its name, its style (color, cover icon, optional
 * background) and its list of action tasks. Saving, deleting and lookups go to
 * SmartSceneEditPresenter, which answers through View callbacks. initView must run first, because
 * it creates the presenter from the homeId extra and reads the scene that the click and result
 * handlers use. Each action task is added or edited in a child activity chosen by the task's
 * executor. onActivityResult then folds the child's result back into the action adapter according
 * to the request code. Each style pick is written straight into the scene, and reloadStyle then
 * repaints the header preview.
 */
package com.obbenix.gemstonehub.Activity.main.smart.smartScene.edit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obbenix.gemstonehub.Activity.main.smart.action.auto.SmartActionAutoActivity;
import com.obbenix.gemstonehub.Activity.main.smart.action.delay.SmartActionDelayActivity;
import com.obbenix.gemstonehub.Activity.main.smart.action.device.SmartActionDeviceActivity;
import com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpEnumBool.DeviceActionDpEnumBoolActivity;
import com.obbenix.gemstonehub.Activity.main.smart.action.device.actionDpValue.DeviceActionDpValueActivity;
import com.obbenix.gemstonehub.Activity.main.smart.action.scene.SmartActionSceneActivity;
import com.obbenix.gemstonehub.R;
import com.obbenix.gemstonehub.base.BaseMvpActivity;
import com.obbenix.gemstonehub.beans.KeyValueResBean;
import com.obbenix.gemstonehub.utils.DisplayUtil;
import com.obbenix.gemstonehub.widget.GridLayoutItemDecoration;
import com.obbenix.gemstonehub.widget.RaduisTransformation;
import com.squareup.picasso.Picasso;
import com.tuya.smart.home.sdk.bean.scene.SceneAppearance;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Request codes used with child activities: 200 appends a new task, 400 replaces the task at
 * editSceneActionMark, 500 replaces every ruleEnable and ruleDisable task with the returned list,
 * and 600 does the same for every ruleTrigger task.
 */
public class SmartSceneEditActivity extends BaseMvpActivity<SmartSceneEditPresenter> implements SmartSceneEditContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_scene_edit;
    }

    @BindView(R.id.id_action_recyclerView)
    RecyclerView actionRecyclerView;
    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_backGround_imageView)
    ImageView backgroundImageView;
    @BindView(R.id.id_coverIcon_imageView)
    ImageView coverImageView;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_name_textView)
    TextView nameTextView;

    @BindView(R.id.id_delete_layout)
    View deleteView;

    private MaterialDialog actionDialog;
    private SmartActionDialogAdapter actionDialogAdapter;
    /**
     * The scene under edit, read from the SceneBean extra in initView. Name and style changes are
     * written into it in place, and it is the object handed to saveScene and deleteScene.
     */
    private SceneBean sceneBean;

    /**
     * Shows the scene's action tasks and is built over sceneBean.getActions(); every result from a
     * child activity is applied through this adapter.
     */
    private SmartEditActionAdapter actionAdapter;

    private SmartStyleColorAdapter colorAdapter;
    private SmartStyleCoverAdapter coverAdapter;
    private SmartStyleBackgroundAdapter backgroundAdapter;

    /**
     * Tab buttons and pager of the style sheet. They are reassigned on each OnSceneStyle call and
     * read by styleClickListener while that sheet is open.
     */
    private View colorView, coverView, backgroundView;
    private HorizontalScrollView scrollView;

    /**
     * Adapter position of the action row tapped last, set by actionClickListener. A 400 result
     * replaces the task at this position and is ignored while the value is still -1.
     */
    private int editSceneActionMark = -1;
    private String newName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and closes the screen without
        // saving.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.id_save_button)
    void clickSave(View view) {
        // The checks run in order, name first and then actions, and a failure only shows a toast
        // and returns. The presenter is asked to save only when both pass, and onSavedScene then
        // closes the screen.
        if (sceneBean.getName() == null || sceneBean.getName().isEmpty()) {
            Toast.makeText(this, "Must have a name", Toast.LENGTH_SHORT).show();
            return;
        }

        if (sceneBean.getActions().size() == 0) {
            Toast.makeText(this, "Select at least a execute task", Toast.LENGTH_SHORT).show();
            return;
        }

        mPresenter.saveScene(sceneBean);
    }

    @Override
    protected void initView() {
        // homeId falls back to -1 when the extra is missing; the same lookup is repeated wherever
        // a child activity needs the home.
        mPresenter = new SmartSceneEditPresenter(getIntent().getLongExtra("homeId", -1));
        mPresenter.attachView(this);

        toolbarTitle.setText("Edit");
        // The toolbar's own title is cleared so that only the custom title TextView shows text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The SceneBean extra must be present, since the next line reads its name right away.
        sceneBean = (SceneBean) getIntent().getSerializableExtra("SceneBean");
        nameTextView.setText(sceneBean.getName());

        // Delete is offered only for a scene that already has an id.
        if (sceneBean.getId() == null) {
            deleteView.setVisibility(View.GONE);
        }

        actionAdapter = new SmartEditActionAdapter(R.layout.item_transfer_family, sceneBean.getActions());
        actionAdapter.setOnItemClickListener(actionClickListener);
        actionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        actionRecyclerView.setAdapter(actionAdapter);

        // Paints the header preview from the scene's current style before any edit is made.
        reloadStyle();
    }

    @Override
    public void showProgress() {
        showProgress(null);
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void onError(String msg) {
        // The progress dialog is closed before the message is shown, so a failed request does not
        // leave it up.
        dismissProgress();
        showInfo(msg);
    }

    /**
     * Both the add icon and the add row open the same task picker.
     */
    @OnClick({R.id.id_add_action_imageView, R.id.id_add_action_view})
    void clickAddAction(View view) {
        showActionDialog();
    }

    @OnClick(R.id.id_name_layout)
    void clickName(View view) {
        // Seeds the buffer with the current name, which is also passed to the dialog as its
        // prefill text.
        newName = sceneBean.getName();

        // In the input dialog, the input is plain text and the maximum length is 20. The result
        // waits for the positive button, and empty text is not allowed, so Confirm stays disabled
        // on an empty field. newName only buffers the typed text, and sceneBean changes only on
        // Confirm. Cancel leaves the name untouched.
        DialogInputExtKt.input(new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR())
                .cancelable(false),
                "Name the automation", null, newName, null,
                        InputType.TYPE_CLASS_TEXT, 20, true, false, (materialDialog, charSequence) -> {
                            newName = charSequence.toString();
                            return null;
                        }).positiveButton(null, "Confirm", materialDialog -> {
            sceneBean.setName(newName);
            nameTextView.setText(newName);
            return null;
        }).negativeButton(null, "Cancel", null).show();
    }

    @OnClick(R.id.id_style_layout)
    void clickStyle(View view) {
        // The style sheet opens only after the presenter returns the available appearance through
        // OnSceneStyle.
        mPresenter.requestSceneStyle();
    }

    @OnClick(R.id.id_delete_textView)
    void clickDelete(View view) {
        // Deletion goes to the presenter without a confirmation step, and onDeleteScene then
        // closes the screen.
        mPresenter.deleteScene(sceneBean);
    }

    /**
     * Routes a tap on an existing task by its actionExecutor. Device and group tasks go through
     * the presenter, which answers in onEditDeviceAction or onEditGroupAction. Rule, trigger and
     * delay tasks open their editors directly.
     */
    private OnItemClickListener actionClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            SceneTask sceneTask = (SceneTask) adapter.getData().get(position);

            if (sceneTask.getActionExecutor().equals("dpIssue")) {
                mPresenter.editDeviceAction(sceneTask);
            } else if (sceneTask.getActionExecutor().equals("deviceGroupDpIssue")) {
                mPresenter.editGroupAction(sceneTask);
            } else if (sceneTask.getActionExecutor().equals("ruleEnable") || sceneTask.getActionExecutor().equals("ruleDisable")) {
                // Rule tasks are edited as one set. Every ruleEnable and ruleDisable task in the
                // scene is sent, not only the tapped one, and the 500 result replaces that whole
                // set.
                Intent intent = new Intent(SmartSceneEditActivity.this, SmartActionAutoActivity.class);
                List<SceneTask> taskList = new ArrayList<>();
                for (SceneTask task : sceneBean.getActions()) {
                    if (task.getActionExecutor().equals("ruleEnable") || task.getActionExecutor().equals("ruleDisable")) {
                        taskList.add(task);
                    }
                }
                // ArrayList is Serializable, and the cast selects the Serializable overload of
                // putExtra.
                intent.putExtra("SceneTaskList", (Serializable) taskList);
                intent.putExtra("homeId", getIntent().getLongExtra("homeId", -1));
                startActivityForResult(intent, 500);
            } else if (sceneTask.getActionExecutor().equals("ruleTrigger")) {
                // ruleTrigger tasks are edited as a set in the same way and come back under
                // request 600.
                Intent intent = new Intent(SmartSceneEditActivity.this, SmartActionSceneActivity.class);
                List<SceneTask> taskList = new ArrayList<>();
                for (SceneTask task : sceneBean.getActions()) {
                    if (task.getActionExecutor().equals("ruleTrigger")) {
                        taskList.add(task);
                    }
                }
                intent.putExtra("SceneTaskList", (Serializable) taskList);
                intent.putExtra("homeId", getIntent().getLongExtra("homeId", -1));
                startActivityForResult(intent, 600);
            } else if (sceneTask.getActionExecutor().equals("delay")) {
                // A delay task is sent on its own and comes back through 400, replacing the row at
                // editSceneActionMark.
                Intent intent = new Intent(SmartSceneEditActivity.this, SmartActionDelayActivity.class);
                intent.putExtra("SceneTask", sceneTask);
                startActivityForResult(intent, 400);
            }
            // The position is recorded for any tapped row, even one whose executor matches no
            // branch. A child result or presenter callback arrives only after this listener
            // returns, so the value is in place by then.
            editSceneActionMark = position;
        }
    };

    /**
     * Handles the three entries of the add-task sheet built in showActionDialog.
     */
    private OnItemClickListener onActionClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            KeyValueResBean keyValueResBean = (KeyValueResBean) adapter.getData().get(position);
            if (keyValueResBean.getKey().equals("key1")) {    // 设备
                Intent intent = new Intent(SmartSceneEditActivity.this, SmartActionDeviceActivity.class);
                intent.putExtra("homeId", getIntent().getLongExtra("homeId", -1));
                // A new device task comes back through 200 and is appended to the list.
                startActivityForResult(intent, 200);
            } else if (keyValueResBean.getKey().equals("key2")) {   // 智能
                // Opens the same rule picker used for editing, preloaded with the current rule
                // tasks, so the 500 result replaces them instead of adding duplicates.
                Intent intent = new Intent(SmartSceneEditActivity.this, SmartActionAutoActivity.class);
                List<SceneTask> taskList = new ArrayList<>();
                for (SceneTask task : sceneBean.getActions()) {
                    if (task.getActionExecutor().equals("ruleEnable") || task.getActionExecutor().equals("ruleDisable")) {
                        taskList.add(task);
                    }
                }
                intent.putExtra("SceneTaskList", (Serializable) taskList);
                intent.putExtra("homeId", getIntent().getLongExtra("homeId", -1));
                startActivityForResult(intent, 500);
            } else if (keyValueResBean.getKey().equals("key3")) {   //延时
                Intent intent = new Intent(SmartSceneEditActivity.this, SmartActionDelayActivity.class);
                // No SceneTask is passed, so the delay editor starts empty, and its 200 result is
                // appended instead of replacing a row.
                startActivityForResult(intent, 200);
            }

            // Only hides the sheet; the dialog object stays in actionDialog and is shown again by
            // showActionDialog.
            actionDialog.dismiss();
        }
    };

    /**
     * Applies a pick in the style sheet. Which grid was tapped is decided by adapter identity; the
     * chosen value is then written into sceneBean and that adapter's highlight moves to it.
     */
    private OnItemClickListener onStyleItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            if (adapter.equals(colorAdapter)) {
                String colorCode = (String) adapter.getData().get(position);
                sceneBean.setDisplayColor(colorCode);
                colorAdapter.setChoiceColor(colorCode);
            } else if (adapter.equals(coverAdapter)) {
                String coverIcon = (String) adapter.getData().get(position);
                sceneBean.setCoverIcon(coverIcon);
                coverAdapter.setChoiceCover(coverIcon);
            } else if (adapter.equals(backgroundAdapter)) {
                String background = (String) adapter.getData().get(position);
                // Tapping the background that is already chosen clears it, so a scene can return
                // to having none; color and cover picks have no such toggle.
                if (background.equals(sceneBean.getBackground())) {
                    sceneBean.setBackground(null);
                    backgroundAdapter.setChoiceBackground(null);
                } else {
                    sceneBean.setBackground(background);
                    backgroundAdapter.setChoiceBackground(background);
                }
            }

            // Repaints the header preview after every pick so that it matches sceneBean.
            reloadStyle();
        }
    };

    /**
     * Switches tabs in the style sheet. The tapped button becomes selected, the other two are
     * deselected, and the pager is scrolled to that tab's page, because touch scrolling is blocked
     * in OnSceneStyle.
     */
    private View.OnClickListener styleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            view.setSelected(true);

            switch (view.getId()) {
                case R.id.id_color_button:
                    coverView.setSelected(false);
                    backgroundView.setSelected(false);
                    scrollView.scrollTo(0, 0);
                    break;
                case R.id.id_cover_button:
                    colorView.setSelected(false);
                    backgroundView.setSelected(false);
                    // Pages sit one x320 dimension apart. With x320 at 300 px, for example, the
                    // cover page starts at 300 and the background page at 600.
                    scrollView.scrollTo((int) getResources().getDimension(R.dimen.x320), 0);
                    break;
                case R.id.id_background_button:
                    coverView.setSelected(false);
                    colorView.setSelected(false);
                    scrollView.scrollTo(0, 0);
                    scrollView.scrollTo((int) getResources().getDimension(R.dimen.x320) * 2, 0);
                    break;
            }
        }
    };

    /**
     * Builds the option adapter and the bottom sheet on first use and reuses both afterwards, so
     * the three options are created once per activity instance.
     */
    private void showActionDialog() {
        if (actionDialogAdapter == null) {
            List<KeyValueResBean> resBeanList = new ArrayList<>();

            resBeanList.add(new KeyValueResBean("key1", "Set device", R.mipmap.icon_smart_scene_dp_scene));
            resBeanList.add(new KeyValueResBean("key2", "Select smart", R.mipmap.icon_smart_scene_dp_auto));
            resBeanList.add(new KeyValueResBean("key3", "Delay", R.mipmap.icon_smart_scene_dp_delay));

            actionDialogAdapter = new SmartActionDialogAdapter(R.layout.item_default_img_title_message_arrow, resBeanList);
            actionDialogAdapter.setOnItemClickListener(onActionClickListener);
        }

        if (actionDialog == null) {
            actionDialog = DialogListExtKt.customListAdapter(new MaterialDialog(this, new BottomSheet(LayoutMode.WRAP_CONTENT))
                    .title(null, "Select task"),
                    actionDialogAdapter, new LinearLayoutManager(this));
        }

        actionDialog.show();
    }

    @Override
    public void onEditDeviceAction(SceneTask sceneTask, TaskListBean taskListBean) {
        // Called by the presenter for a device task, together with its TaskListBean. A value type
        // opens DeviceActionDpValueActivity, and a bool or enum type opens
        // DeviceActionDpEnumBoolActivity; both return through 400. Any other type opens nothing,
        // and the progress dialog is dismissed in either case.
        if (taskListBean.getType().equals("value")) {
            Intent intent = new Intent(SmartSceneEditActivity.this, DeviceActionDpValueActivity.class);
            intent.putExtra("TaskListBean", taskListBean);
            intent.putExtra("SceneTask", sceneTask);
            intent.putExtra("deviceId", sceneTask.getEntityId());
            startActivityForResult(intent, 400);
        } else if (taskListBean.getType().equals("bool") || taskListBean.getType().equals("enum")) {
            Intent intent = new Intent(SmartSceneEditActivity.this, DeviceActionDpEnumBoolActivity.class);
            intent.putExtra("TaskListBean", taskListBean);
            intent.putExtra("SceneTask", sceneTask);
            intent.putExtra("deviceId", sceneTask.getEntityId());
            startActivityForResult(intent, 400);
        }

        dismissProgress();
    }

    /**
     * Same dispatch as onEditDeviceAction for a group task. The only difference is that the entity
     * id goes under groupId as a Long instead of under deviceId.
     */
    @Override
    public void onEditGroupAction(SceneTask sceneTask, TaskListBean taskListBean) {
        if (taskListBean.getType().equals("value")) {
            Intent intent = new Intent(SmartSceneEditActivity.this, DeviceActionDpValueActivity.class);
            intent.putExtra("TaskListBean", taskListBean);
            intent.putExtra("SceneTask", sceneTask);
            intent.putExtra("groupId", Long.valueOf(sceneTask.getEntityId()));
            startActivityForResult(intent, 400);
        } else if (taskListBean.getType().equals("bool") || taskListBean.getType().equals("enum")) {
            Intent intent = new Intent(SmartSceneEditActivity.this, DeviceActionDpEnumBoolActivity.class);
            intent.putExtra("TaskListBean", taskListBean);
            intent.putExtra("SceneTask", sceneTask);
            intent.putExtra("groupId", Long.valueOf(sceneTask.getEntityId()));
            startActivityForResult(intent, 400);
        }

        dismissProgress();
    }

    /**
     * Builds the style sheet from the appearance the presenter returned: three five-column grids
     * for colors, cover icons and background pictures, each preselecting the scene's current
     * value, inside a full-height bottom sheet.
     */
    @Override
    public void OnSceneStyle(SceneAppearance sceneAppearance) {
        dismissProgress();
        View styleView = LayoutInflater.from(SmartSceneEditActivity.this).inflate(R.layout.dialog_smart_scene_style, null);

        colorView = styleView.findViewById(R.id.id_color_button);
        colorView.setOnClickListener(styleClickListener);

        coverView = styleView.findViewById(R.id.id_cover_button);
        coverView.setOnClickListener(styleClickListener);

        backgroundView = styleView.findViewById(R.id.id_background_button);
        backgroundView.setOnClickListener(styleClickListener);

        scrollView = styleView.findViewById(R.id.id_scrollView);
        // Consuming every touch stops manual scrolling, so the pager moves only through the tab
        // buttons in styleClickListener.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        RecyclerView colorRecyclerView = styleView.findViewById(R.id.id_style_color_recyclerView);
        colorRecyclerView.setLayoutManager(new GridLayoutManager(SmartSceneEditActivity.this, 5));
        colorRecyclerView.addItemDecoration(new GridLayoutItemDecoration(5, (int) getResources().getDimension(R.dimen.x20), true));
        colorAdapter = new SmartStyleColorAdapter(R.layout.item_smart_style, sceneAppearance.getCoverColors(), sceneBean.getDisplayColor());
        colorAdapter.setOnItemClickListener(onStyleItemClickListener);
        colorRecyclerView.setAdapter(colorAdapter);

        RecyclerView coverRecyclerView = styleView.findViewById(R.id.id_style_cover_recyclerView);
        coverRecyclerView.setLayoutManager(new GridLayoutManager(SmartSceneEditActivity.this, 5));
        coverRecyclerView.addItemDecoration(new GridLayoutItemDecoration(5, (int) getResources().getDimension(R.dimen.x20), true));
        coverAdapter = new SmartStyleCoverAdapter(R.layout.item_smart_style, sceneAppearance.getCoverIconList(), sceneBean.getCoverIcon());
        coverAdapter.setOnItemClickListener(onStyleItemClickListener);
        coverRecyclerView.setAdapter(coverAdapter);

        RecyclerView backgroundRecyclerView = styleView.findViewById(R.id.id_style_background_recyclerView);
        backgroundRecyclerView.setLayoutManager(new GridLayoutManager(SmartSceneEditActivity.this, 5));
        backgroundRecyclerView.addItemDecoration(new GridLayoutItemDecoration(5, (int) getResources().getDimension(R.dimen.x20), true));
        backgroundAdapter = new SmartStyleBackgroundAdapter(R.layout.item_smart_style_background, sceneAppearance.getCoverPics(), sceneBean.getBackground());
        backgroundAdapter.setOnItemClickListener(onStyleItemClickListener);
        backgroundRecyclerView.setAdapter(backgroundAdapter);

        MaterialDialog materialDialog = new MaterialDialog(SmartSceneEditActivity.this, new BottomSheet(LayoutMode.MATCH_PARENT));
        DialogCustomViewExtKt.customView(materialDialog, null, styleView, false,
                false, false, false).show();

        // The sheet opens on the color tab on every call, whichever tab was used last.
        colorView.setSelected(true);
        coverView.setSelected(false);
        backgroundView.setSelected(false);
        scrollView.scrollTo(0, 0);
    }

    /**
     * Save and delete both just close the screen once the presenter reports success; no result is
     * set for the caller.
     */
    @Override
    public void onSavedScene() {
        dismissProgress();
        finish();
    }

    @Override
    public void onDeleteScene() {
        dismissProgress();
        finish();
    }

    /**
     * Repaints the header from sceneBean: the cover icon through Picasso, a rounded fill in the
     * scene color, and the background picture when one is set.
     */
    private void reloadStyle() {
        Picasso.get().load(sceneBean.getCoverIcon()).into(coverImageView);
        // displayColor is kept without a leading '#', so FF8800 becomes #FF8800 here;
        // Color.parseColor throws IllegalArgumentException for text that is not a valid color.
        coverImageView.setBackgroundDrawable(DisplayUtil.getDrawable(Color.parseColor("#" + sceneBean.getDisplayColor()),
                getResources().getColor(R.color.color_Clear), 0, DisplayUtil.dipToPix(SmartSceneEditActivity.this, 15)));
        if (sceneBean.getBackground() != null) {
            backgroundImageView.setVisibility(View.VISIBLE);
            Picasso.get().load(sceneBean.getBackground()).transform(new RaduisTransformation()).into(backgroundImageView);
        } else {
            backgroundImageView.setVisibility(View.GONE);
            // Clearing the bitmap keeps an earlier picture from showing if the view is made
            // visible again.
            backgroundImageView.setImageBitmap(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            // A new device or delay task from the add sheet is appended at the end of the list.
            actionAdapter.addData((SceneTask) data.getSerializableExtra("SceneTask"));
        } else if (requestCode == 400 && resultCode == RESULT_OK && data != null) {
            SceneTask sceneTask = (SceneTask) data.getSerializableExtra("SceneTask");
            // The edited task replaces the tapped row; if no row has been recorded, the result is
            // dropped.
            if (editSceneActionMark != -1) actionAdapter.setData(editSceneActionMark, sceneTask);
        } else if (requestCode == 500 && resultCode == RESULT_OK && data != null) {
            // iterate over a copy, the adapter's list shrinks while removing
            for (SceneTask task : new ArrayList<>(actionAdapter.getData())) {
                if (task.getActionExecutor().equals("ruleEnable") || task.getActionExecutor().equals("ruleDisable")) {
                    actionAdapter.remove(task);
                }
            }
            // Unchecked cast. The picker returns the complete new set of rule tasks, which is
            // appended after the removal above.
            List<SceneTask> taskList = (List<SceneTask>) data.getSerializableExtra("SceneTaskList");
            actionAdapter.addData(taskList);
        } else if (requestCode == 600 && resultCode == RESULT_OK && data != null) {
            // The returned list is the complete new set of tap-to-run tasks, as with 500.
            for (SceneTask task : new ArrayList<>(actionAdapter.getData())) {
                if (task.getActionExecutor().equals("ruleTrigger")) {
                    actionAdapter.remove(task);
                }
            }
            actionAdapter.addData((List<SceneTask>) data.getSerializableExtra("SceneTaskList"));
        }
    }
}
