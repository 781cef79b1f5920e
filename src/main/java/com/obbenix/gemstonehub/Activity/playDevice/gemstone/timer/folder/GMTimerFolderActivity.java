package com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.folder;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.LibraryAdapter;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.LibrarySqlHelper;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.timer.GMTimerPickerActivity;
import com.obbenix.gemstonehub.R;

/**
 * The timer's builder, first step: the library folders (LibrarySqlHelper). A folder opens its
 * builders (GMTimerBuilderActivity, extra libraryId); the builder picked there is this screen's
 * result (extra builderBean).
 */
public class GMTimerFolderActivity extends GMTimerPickerActivity {
    @BindView(R.id.no_action_toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_toolbar_title_textView)
    TextView toolbarTitle;
    @BindView(R.id.id_recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void initView() {
        LibraryAdapter adapter = new LibraryAdapter(R.layout.item_default_img_title_message_arrow, new LibrarySqlHelper(this).queryAll());
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, GMTimerBuilderActivity.class);
            intent.putExtra("libraryId", adapter.getData().get(position).getId());
            startActivityForResult(intent, 100);
        });
        initList(toolbar, toolbarTitle, "Library", recyclerView, adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            pick(data);
        }
    }
}
