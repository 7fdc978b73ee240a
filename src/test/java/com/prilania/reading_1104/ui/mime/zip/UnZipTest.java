/*
 * Tests the unzip flow opened by the third tile of the books page. It covers the all-files-access
 * prompt, the settings round trip, the storage permission request, UnZipTxtActivity listing
 * archives in external storage, ticking and confirming them, choosing a target folder in a picker
 * dialog, and the result toasts. setUp turns all-files access off, so the app must ask. The
 * helpers chain: booksPage shows the prompt, unzipPage grants access and opens the list, and
 * unzipInto extracts the archives and waits for the toast.
 */
package com.prilania.reading_1104.ui.mime.zip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jgo.mrwx.R;
import com.prilania.reading_1104.Launch;

import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class UnZipTest {
    /**
     * Archives and output folders are written under this root, where the unzip page lists them.
     */
    private final File storage = Environment.getExternalStorageDirectory();

    @Before
    public void setUp() throws Exception {
        Launch.freshInstall(Launch.DATA);
        // MODE_ERRORED leaves all-files access off at the start of each test.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
    }

    private static void allFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        // Sets this app's MANAGE_EXTERNAL_STORAGE app op to the given mode.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private FragmentActivity booksPage() throws Exception {
        FragmentActivity main = (FragmentActivity) Launch.launchedWithData();
        main.findViewById(R.id.rb_two).performClick();
        Launch.until(() -> main.getSupportFragmentManager().findFragmentByTag("f1") != null);
        // Tile ll_03 shows the access prompt while all-files access is off.
        main.getSupportFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.ll_03).performClick();
        return main;
    }

    /** As a user: confirms the prompt, turns all-files access on in settings, allows storage. */
    private FragmentActivity unzipPage(int archives) throws Exception {
        FragmentActivity main = booksPage();
        // Confirming the prompt starts the system settings screen for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.vtb_tv_dialog_confirm).performClick();
        // The condition is already true, so this only idles the looper for 200 ms.
        Launch.until(() -> true);
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        // Access is granted first and the settings screen returns RESULT_CANCELED; the app still
        // moves on to the storage permission request.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The app asks for read and then write storage, in that order.
        assertEquals(List.of(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                List.of(request.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // new int[2] holds two zeros, and PERMISSION_GRANTED is 0, so both permissions count as
        // granted.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[2]);
        Launch.until(() -> true);
        Intent next = shadowOf(main).getNextStartedActivity();
        FragmentActivity page = Robolectric.buildActivity(UnZipTxtActivity.class, next).setup().get();
        RecyclerView list = page.findViewById(R.id.rc_list);
        // unzipInto clicks laid-out children, so the test waits until every archive has a row and
        // a child view.
        assertTrue(Launch.until(() -> list.getAdapter().getItemCount() == archives && list.getChildCount() == archives));
        return page;
    }

    private void unzipInto(FragmentActivity page, String folder) throws Exception {
        RecyclerView list = page.findViewById(R.id.rc_list);
        // Ticks every laid-out row, which after unzipPage is every archive.
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).performClick();
        }
        page.findViewById(R.id.tv_confirm).performClick();
        // Confirming opens a folder picker, shown as the page's first DialogFragment.
        ShadowDialog.getLatestDialog().findViewById(R.id.vtb_tv_dialog_confirm).performClick();
        Launch.until(() -> !page.getSupportFragmentManager().getFragments().isEmpty());
        Dialog picker = ((DialogFragment) page.getSupportFragmentManager().getFragments().get(0)).getDialog();
        ListView folders = picker.findViewById(R.id.zfile_lv_folders);
        // Clicks the row whose item equals folder; with "" no row matches and no folder is
        // clicked.
        for (int i = 0; i < folders.getCount(); i++) {
            if (folders.getItemAtPosition(i).equals(folder)) {
                folders.performItemClick(null, i, 0);
            }
        }
        // The unzip ends with a toast, so the test records the count and waits for it to grow.
        int toasts = ShadowToast.shownToastCount();
        picker.findViewById(R.id.zfile_tv_select).performClick();
        Launch.until(() -> ShadowToast.shownToastCount() > toasts);
    }

    @Test
    public void unzipsTheTickedArchiveIntoTheChosenFolder() throws Exception {
        // The out folder must exist to appear in the picker.
        new File(storage, "out").mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(storage, "a.zip")))) {
            zip.putNextEntry(new ZipEntry("x.txt"));
            zip.write("hello".getBytes());
        }
        FragmentActivity page = unzipPage(1);
        assertTrue(Launch.text(page.findViewById(R.id.rc_list)).startsWith("a.zip"));
        unzipInto(page, "out");
        // a.zip is extracted into a folder named after it without the extension, out/a.
        assertEquals("hello", new String(Files.readAllBytes(new File(storage, "out/a/x.txt").toPath())));
        assertEquals("以下文件解压成功：\na.zip", Launch.toast());

        // The history button opens UnZipListActivity, whose back button finishes it.
        page.findViewById(R.id.tv_history).performClick();
        Activity history = Robolectric.buildActivity(UnZipListActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        history.findViewById(R.id.iv_back).performClick();
        assertTrue(history.isFinishing());
    }

    @Test
    public void nothingTickedOrADamagedArchiveToasts() throws Exception {
        // A text file with a .zip name is still listed as an archive.
        Files.write(new File(storage, "bad.zip").toPath(), "not a zip".getBytes());
        FragmentActivity page = unzipPage(1);
        // Confirming with nothing ticked only toasts.
        page.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择要解压的文件", Launch.toast());
        unzipInto(page, "");
        // The failure toast names the archive.
        assertEquals("bad.zip 解压失败", Launch.toast());
    }

    @Test
    public void unpacks7zAndRarArchivesNextToThemselves() throws Exception {
        try (SevenZOutputFile sevenZ = new SevenZOutputFile(new File(storage, "b.7z"))) {
            sevenZ.putArchiveEntry(sevenZ.createArchiveEntry(new File("x.txt"), "x.txt"));
            sevenZ.write("7z text".getBytes());
            sevenZ.closeArchiveEntry();
        }
        // c.rar comes from the test resources; its y.txt holding "rar text" is checked below.
        Files.copy(getClass().getResourceAsStream("/c.rar"), new File(storage, "c.rar").toPath());
        // With "" no folder is picked, and each archive's files land in a folder beside it, b/ and
        // c/.
        unzipInto(unzipPage(2), "");
        assertEquals("7z text", new String(Files.readAllBytes(new File(storage, "b/x.txt").toPath())));
        assertEquals("rar text", new String(Files.readAllBytes(new File(storage, "c/y.txt").toPath())));
        assertTrue(Launch.toast().startsWith("以下文件解压成功："));
    }

    /** Opened again after storage access was taken back, the page asks for it. */
    @Test
    public void withoutStorageAccessThePageAsks() {
        // Access is still off from setUp, so opening the page directly shows the prompt dialog.
        Robolectric.buildActivity(UnZipTxtActivity.class).setup();
        assertTrue(Launch.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否打开所有文件访问权限"));
    }

    @Test
    public void refusedAccessToasts() throws Exception {
        FragmentActivity main = booksPage();
        // Cancelling the prompt toasts the denial and starts no activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.vtb_tv_dialog_cancel).performClick();
        assertEquals("Permission denied. Cannot access file operations.", Launch.toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
