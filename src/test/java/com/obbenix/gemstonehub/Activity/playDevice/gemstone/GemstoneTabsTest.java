/*
 * Reaches the panel the way a user does, from the home list's row for the living-room gemstone
 * light, and then drives its custom, settings, colour and download tabs. A download server,
 * started once per class and stopped after it, supplies the file list; its URL reaches the app
 * through the gemstonehub.downloadUrl system property, which is set before each test. setUp makes
 * RxJava's io work run on the calling thread and registers Picasso's provider, so fetches and
 * downloads finish inside the test. The helpers click and idle, lay out list rows, and build the
 * next started screen.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.inuker.bluetooth.library.bean.StaticBean;
import com.obbenix.gemstonehub.Activity.Common;
import com.obbenix.gemstonehub.Activity.main.MainActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.bean.CustomBean;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.color.ColorActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.color.StaticAdapter;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.custom.edit.CustomEditActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.download.DownloadActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.settings.GMSettingsActivity;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql.CustomSqlHelper;
import com.obbenix.gemstonehub.R;
import com.squareup.picasso.PicassoProvider;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import downloadserver.DownloadServer;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The gemstone panel's custom, settings and download tabs, each reached from the home list's
 * gemstone light; the download page talks to the local download server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h720dp")
public class GemstoneTabsTest {
    /**
     * Both storage permissions, in the order the download screen must request them;
     * assertArrayEquals compares the order too.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private static DownloadServer downloadServer;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started with 0 and read back through url(), so no test hard-codes the address.
        downloadServer = DownloadServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        downloadServer.stop();
        System.clearProperty("gemstonehub.downloadUrl");
    }

    @Before
    public void setUp() {
        // Set again before each test because the second download test points it at a stopped
        // server.
        System.setProperty("gemstonehub.downloadUrl", downloadServer.url());
        TuyaHomeSdk.reset();
        TuyaHomeSdk.getUserInstance().loginWithEmail("1", "demo@example.com", "demo1234", new ILoginCallback() {
            @Override public void onSuccess(User user) { }
            // Unlike the other test classes, a failed login fails the test at once.
            @Override public void onError(String code, String error) { throw new AssertionError(error); }
        });
        // The trampoline scheduler runs io work on the calling thread, so network and file work
        // finish before the next line runs; tearDown resets this hook.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Picasso takes its context from this provider, so the provider is set up before any
        // screen loads images.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        // Idling runs any work still queued before the RxJava hooks are reset.
        idle();
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idles after setup so that posted work, such as loading a list, is done by the time the
        // screen is returned.
        idle();
        return activity;
    }

    /** The row at position of a list, laid out. */
    private static View row(RecyclerView list, int position) {
        // The 4000 px height bound lays out enough rows for the positions the tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The home list's living-room gemstone light opened on its panel. */
    private static GmMainActivity panel() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advancing the clock 100 ms, rather than just idling, also runs delayed posts that may
        // fill the home list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = main.findViewById(R.id.id_recyclerView);
        // Rows are matched by their name text; if none matches, the loop ends in an
        // AssertionError.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = row(list, i);
            if ("Gemstone light (living room)".equals(((TextView) item.findViewById(R.id.id_item_name_textView)).getText().toString())) {
                click(item);
                return next(main, GmMainActivity.class);
            }
        }
        throw new AssertionError("no gemstone light row");
    }

    private static <T extends Activity> T tab(GmMainActivity panel, int tabId, Class<T> type) {
        click(panel.findViewById(tabId));
        return next(panel, type);
    }

    private static void saveAs(CustomEditActivity custom, String name) {
        // The save button only opens a name dialog; the custom is stored when the positive button
        // is clicked.
        click(custom.findViewById(R.id.id_save_button));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogInputExtKt.getInputField(dialog).setText(name);
        click(DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE));
    }

    @SuppressWarnings("unchecked")
    private static List<StaticBean> cells(CustomEditActivity custom) {
        RecyclerView list = custom.findViewById(R.id.id_recyclerView);
        // The adapter's data list holds the cells' colours as the screen keeps them, so it can be
        // read without going through views.
        return ((BaseQuickAdapter<StaticBean, ?>) list.getAdapter()).getData();
    }

    @Test
    public void customTabColoursGemstonesSavesAndReloadsFromTheSavedList() {
        CustomEditActivity custom = tab(panel(), R.id.id_tabbar_custom, CustomEditActivity.class);
        RecyclerView cellList = custom.findViewById(R.id.id_recyclerView);
        RecyclerView swatches = custom.findViewById(R.id.id_static_recyclerView);
        // Cells 0 and 2 are tapped before the red swatch; the saved colours below show cell 2 red
        // and cell 1 not.
        click(row(cellList, 0));
        click(row(cellList, 2));
        click(row(swatches, 0)); // red
        saveAs(custom, "Reds");

        List<CustomBean> saved = new CustomSqlHelper(custom).queryAll();
        assertEquals(1, saved.size());
        assertEquals("Reds", saved.get(0).getName());
        // The saved custom holds one colour per gemstone, GEMSTONE_COUNT in all, not only the
        // coloured cells.
        assertEquals(CustomEditActivity.GEMSTONE_COUNT, saved.get(0).getColors().size());
        assertEquals(255, saved.get(0).getColors().get(2).getRed());
        assertEquals(0, saved.get(0).getColors().get(1).getRed());

        // Cell 2 is turned green without saving, to show that loading the saved custom overwrites
        // it.
        click(row(cellList, 2));
        click(row(swatches, 1)); // green
        assertEquals(0, cells(custom).get(2).getRed());
        click(custom.findViewById(R.id.id_more_button));
        PopupWindow popup = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The more button shows the saved customs in a popup whose content view is the
        // RecyclerView itself.
        RecyclerView savedList = (RecyclerView) popup.getContentView();
        assertEquals("Reds", ((TextView) row(savedList, 0).findViewById(R.id.id_item_textView)).getText().toString());
        click(row(savedList, 0));
        // Loading Reds restores cell 2's red and clears the unsaved green.
        assertEquals(255, cells(custom).get(2).getRed());
        assertEquals(0, cells(custom).get(2).getGreen());

        // A long press on a saved custom deletes it once confirmed.
        click(custom.findViewById(R.id.id_more_button));
        savedList = (RecyclerView) shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The long press is sent directly, and the confirmation dialog is read from ShadowDialog.
        row(savedList, 0).performLongClick();
        click(DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE));
        assertTrue(new CustomSqlHelper(custom).queryAll().isEmpty());
    }

    @Test
    public void customWithNoNameIsNotSaved() {
        CustomEditActivity custom = tab(panel(), R.id.id_tabbar_custom, CustomEditActivity.class);
        // A name made only of spaces counts as no name.
        saveAs(custom, "  ");
        assertEquals("Must name the custom", ShadowToast.getTextOfLatestToast());
        assertTrue(new CustomSqlHelper(custom).queryAll().isEmpty());
    }

    @Test
    public void settingsTabKeepsTheChipThatTheColourScreenReports() {
        GmMainActivity panel = panel();
        GMSettingsActivity settings = tab(panel, R.id.id_tabbar_settings, GMSettingsActivity.class);
        // Row 1 of the settings list picks the chip that the colour screen is then checked for.
        click(row(settings.findViewById(R.id.id_recyclerView), 1)); // P9412

        ColorActivity color = tab(panel, R.id.id_tabbar_static, ColorActivity.class);
        RecyclerView swatches = color.findViewById(R.id.id_recyclerView);
        // The colour screen's swatch adapter carries the chip that the settings screen chose for
        // gem-light-1.
        assertEquals(Common.RGBW_CHIP_P9412, ((StaticAdapter) swatches.getAdapter()).getChip());
        // Kept for that light only.
        assertEquals(Common.RGBW_CHIP_UCS2904, GMSettingsActivity.getChip(color, "gem-light-2", -1));
    }

    @Test
    public void downloadTabListsTheServersFilesAndDownloadsOne() throws Exception {
        // Granted up front, so the screen fetches the file list as it opens.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        DownloadActivity download = tab(panel(), R.id.id_tabbar_download, DownloadActivity.class);
        RecyclerView files = download.findViewById(R.id.id_recyclerView);
        // The server lists two files; the second row's title gives the file to download.
        assertEquals(2, files.getAdapter().getItemCount());
        View second = row(files, 1);
        String name = ((TextView) second.findViewById(R.id.id_item_title_textView)).getText().toString();
        assertEquals("gemstone-setup.txt", name);

        click(second);
        // The file is expected in the app's external Downloads folder, and the toast names that
        // folder.
        File saved = new File(download.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        assertEquals("Downloaded " + name + " to " + saved.getParent(), ShadowToast.getTextOfLatestToast());
        // The downloaded bytes must equal the test resource of the same name under
        // /download-files/gemstone/.
        try (InputStream original = getClass().getResourceAsStream("/download-files/gemstone/" + name)) {
            assertArrayEquals(original.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
    }

    @Test
    public void downloadTabRefusedPermissionsOrServerDownListsNothing() throws Exception {
        // Storage permissions refused when asked: the list is not fetched.
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        GmMainActivity panel = panel();
        DownloadActivity download = tab(panel, R.id.id_tabbar_download, DownloadActivity.class);
        // Robolectric records the permission request rather than showing a prompt, so the test
        // answers it by calling onRequestPermissionsResult with two denials.
        ShadowActivity.PermissionsRequest request = shadowOf(download).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        download.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("Storage permission refused: files can't be downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) download.findViewById(R.id.id_recyclerView)).getAdapter().getItemCount());

        // Granted, but the server is down.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // Starting and then stopping a server gives a URL with nothing listening on it, so the
        // list fetch fails.
        DownloadServer gone = DownloadServer.start(0);
        gone.stop();
        System.setProperty("gemstonehub.downloadUrl", gone.url());
        // The same panel opens a new download screen, which reads the changed property.
        download = tab(panel, R.id.id_tabbar_download, DownloadActivity.class);
        assertEquals("The download server can't be reached", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) download.findViewById(R.id.id_recyclerView)).getAdapter().getItemCount());
    }
}
