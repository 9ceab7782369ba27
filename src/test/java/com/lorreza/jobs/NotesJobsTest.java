/*
 * Runs the travel-notes flows end to end against the stub server: the notes tab and its details,
 * writing a draft, adding chapters with photos from camera or gallery, choosing a cover,
 * publishing, and listing and deleting one's own notes. Tests that write first register a fresh
 * user, so each sees only its own notes, and they delete the note they made at the end. writeNote,
 * chapter and photo drive the screens: each replays the intent a screen asked for into a new
 * activity, or feeds a faked result back. The outcome is checked both on screen and with direct
 * server requests.
 */
package com.lorreza.jobs;

import static com.lorreza.jobs.JobSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.lorreza.R;
import com.lorreza.activity.AddNewRecordActivity;
import com.lorreza.activity.DetailActivity;
import com.lorreza.activity.EditRecordActivity;
import com.lorreza.activity.MainFrameActivity;
import com.lorreza.activity.MyRecordActivity;
import com.lorreza.bean.ImgBean;
import com.lorreza.fragmet.RaidersFragment;
import com.lorreza.util.file.FileUtil;
import com.lorreza.util.file.PhotoUtil;
import com.lorreza.util.network.RequestUrl;
import com.lorreza.util.sharedpreferences.UserSharedUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Job 15: travel notes tab and detail, writing a note (draft, month, chapters with photos, publish), my notes. */
@RunWith(RobolectricTestRunner.class)
public class NotesJobsTest {

    /** FileProvider caches its roots statically, and each test has a new files dir. */
    @Before
    public void clearFileProviderRoots() throws Exception {
        // The field is private, so it is read by reflection; it is static, so get(null) reaches
        // it.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** A fresh user, logged in: its notes are this test's own. */
    private static String freshUser() {
        // Gives "158" plus a number from 10000000 to 99999998, so always 11 digits, drawn at
        // random so reruns against the same server rarely collide.
        String phone = "158" + (10000000 + (int) (Math.random() * 89999999));
        // The code is sent first, then read back from the server log by smsCode and passed as
        // "yan". The new id is the first "id":digits in the answer, and storing it logs the user
        // in.
        server("user/sendMsg", "phone", phone);
        String id = first("\"id\":(\\d+)", server("user/register", "phone", phone, "psw", "pw1234", "username", "游客", "yan", smsCode(phone)));
        UserSharedUtil.setId(id);
        return id;
    }

    /**
     * The regex must have one group. A miss fails the test with the regex and the text in the
     * message instead of returning null.
     */
    private static String first(String regex, String s) {
        Matcher m = Pattern.compile(regex).matcher(s);
        assertTrue(regex + " in " + s, m.find());
        return m.group(1);
    }

    /** The notes tab of the main screen. */
    private static View notesTab() {
        // A new main screen is started on every call; the notes tab is found by fragment type, not
        // by position.
        MainFrameActivity main = start(MainFrameActivity.class);
        tap(main.findViewById(R.id.rb_mainframe3));
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof RaidersFragment) return f.getView();
        throw new AssertionError("no notes tab");
    }

    private static AddNewRecordActivity writeNote(String title, String month) {
        tap(notesTab().findViewById(R.id.tv_add_record));
        // The intent recorded from the add button is replayed, since Robolectric only records it.
        // The caller can rely on a saved draft, because this returns only after the "保存成功" toast.
        AddNewRecordActivity add = start(AddNewRecordActivity.class, nextStarted());
        typeInto(add.findViewById(R.id.et_record_title), title);
        typeInto(add.findViewById(R.id.et_record_title_son), "副标题");
        typeInto(add.findViewById(R.id.et_record_content), "简介");
        tap(add.findViewById(R.id.tv_record_time));
        menu(month);
        tap(add.findViewById(R.id.tv_draft_btn));
        until("draft saved", () -> "保存成功".equals(toast()));
        return add;
    }

    /** Taps the item with this text in the bottom menu shown last. */
    private static void menu(String text) {
        // Only the latest dialog's window is searched, and the assertion message is the text that
        // was not found.
        assertTrue(text, click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
        idle();
    }

    private static boolean click(View v, String text) {
        // A depth-first search that clicks the first TextView whose text matches exactly; unlike
        // texts, it ignores visibility.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.performClick();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static boolean isCover(AbsListView grid, int position) {
        // Builds a fresh cell from the adapter and reads its cover checkbox.
        return ((CheckBox) grid.getAdapter().getView(position, null, grid).findViewById(R.id.cb_is_cover)).isChecked();
    }

    private static void itemClick(AbsListView l, int position) {
        // The position is also passed as the id; idle lets the click's posted work run.
        l.performItemClick(l.getAdapter().getView(position, null, l), position, position);
        idle();
    }

    /** Taps the add cell, picks camera or gallery and answers with a small image (or a cancel). */
    private static void photo(EditRecordActivity edit, String source, int result) throws Exception {
        // Permissions are granted first, so the picker is not blocked by a permission request; the
        // add cell is the grid's last item.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AbsListView grid = edit.findViewById(R.id.gv_record_son_img_list);
        itemClick(grid, grid.getCount() - 1);
        menu(source);
        Intent asked = shadowOf(edit).getNextStartedActivityForResult().intent;
        // A camera answer is read from the file the app named, PhotoUtil.photoCameraPath; a
        // gallery answer is read from a file served behind a content uri. An 8×8 PNG keeps the
        // upload small.
        String path = "拍照".equals(source) ? PhotoUtil.photoCameraPath : FileUtil.projectDir + "pick.png";
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent data = null;
        if ("相册".equals(source)) { // the gallery answers with a content uri
            // nanoTime gives each gallery answer its own uri, so the stream registered for a new
            // photo does not collide with an earlier one.
            Uri uri = Uri.parse("content://media/external/images/media/" + System.nanoTime());
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new FileInputStream(path));
            data = new Intent().setData(uri);
        }
        int before = grid.getCount();
        shadowOf(edit).receiveResult(asked, result, data);
        // Only an OK result should add a cell, so the wait is for exactly one more; a cancel
        // returns at once and the caller checks the count.
        if (result == Activity.RESULT_OK) until("upload", () -> grid.getCount() == before + 1);
    }

    /** Adds a chapter from the note screen and comes back to it as the app does. */
    private static void chapter(AddNewRecordActivity add, String title, String... photos) throws Exception {
        tap(add.findViewById(R.id.tv_add_son));
        // The chapter screen is built from the intent the note screen started for a result. Its
        // result code and intent are fed back only after it finishes.
        Intent son = shadowOf(add).getNextStartedActivityForResult().intent;
        EditRecordActivity edit = start(EditRecordActivity.class, son);
        for (String p : photos) photo(edit, p, Activity.RESULT_OK);
        typeInto(edit.findViewById(R.id.et_record_son_title), title);
        typeInto(edit.findViewById(R.id.et_record_son_content), title + "的内容");
        tap(edit.findViewById(R.id.tv_public_titleBar_right));
        until("chapter saved", edit::isFinishing);
        // The rows are counted before the result is fed back, so the wait detects exactly one new
        // chapter view.
        int rows = ((ViewGroup) add.findViewById(R.id.ll_view)).getChildCount();
        shadowOf(add).receiveResult(son, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        until("reload", () -> ((ViewGroup) add.findViewById(R.id.ll_view)).getChildCount() == rows + 1);
    }

    @Test
    public void job15_notesTabListsNotesAndOpensEachDetail() throws Exception {
        // The server must already hold at least two notes for the first two rows to be opened.
        AbsListView list = notesTab().findViewById(R.id.lv_pull_to_refresh_list);
        until("notes", () -> list.getCount() >= 2);
        for (int i = 0; i < 2; i++) {
            String row = texts(list.getAdapter().getView(i, null, list));
            itemClick(list, i);
            DetailActivity detail = start(DetailActivity.class, nextStarted());
            ViewGroup chapters = detail.findViewById(R.id.ll_view);
            until("detail", () -> chapters.getChildCount() > 0);
            // The row must begin with the detail's whole title followed by "|", not with a longer
            // title that merely starts the same.
            assertTrue(row.startsWith(((TextView) detail.findViewById(R.id.tv_public_titleBar_title)).getText() + "|"));
            assertPhotoServed(chapters);
        }
    }

    /** The first chapter's last photo resolves against the server address, as its web view resolves it, and is served. */
    private static void assertPhotoServed(ViewGroup chapters) throws Exception {
        WebView web = chapters.getChildAt(0).findViewById(R.id.wv_detail_content);
        // The greedy (?s).* makes this capture the last img src in the web view's HTML, which must
        // be a relative path.
        String src = first("(?s).*<img src=\"([^\"]+)\"", shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertTrue(src, src.startsWith("/travel-strategy/image/"));
        // The src is resolved as a web view resolves it, then the server prefix is cut off so
        // server() gets a path; a non-empty body means the image is served.
        String url = new URL(new URL(RequestUrl.MAIN_URL_ADDRESS), src).toString();
        assertFalse(server(url.substring(RequestUrl.MAIN_URL_ADDRESS.length())).isEmpty());
    }

    @Test
    public void job15_writeNoteWithPhotoChaptersAndPublish() throws Exception {
        String user = freshUser();
        AddNewRecordActivity add = writeNote("春游记", "5月");
        // The note is the user's only one, so its id is the first in the list, and the finally
        // block deletes it even when the test fails.
        String id = first("\"id\":(\\d+)", server("travel-strategy/list", "user.id", user));
        try {
            // The first chapter gets one photo from each source and the second gets none, so the
            // screen must read "1.|第一站|2.|第二站" and hold two photos.
            chapter(add, "第一站", "相册", "拍照");
            chapter(add, "第二站");
            assertTrue(texts(add).contains("1.|第一站|2.|第二站"));
            AbsListView imgs = add.findViewById(R.id.mgv_img_list);
            until("photos", () -> imgs.getAdapter().getCount() == 2);
            // cover on the second photo, then delete the first
            itemClick(imgs, 1);
            until("cover", () -> "设置成功".equals(toast()));
            // The image id is the digits at the end of photo 1's url, and the server must record
            // it as the note's coverImageId.
            String cover = first("/(\\d+)$", (String) imgs.getAdapter().getItem(1));
            assertTrue(server("travel-strategy/list", "user.id", user).contains("\"coverImageId\":" + cover));
            imgs.getAdapter().getView(0, null, imgs).findViewById(R.id.iv_del).performClick();
            until("photo deleted", () -> imgs.getCount() == 1);
            // After photo 0 is deleted, the former photo 1 sits at position 0 and must still be
            // the cover, and the server's image list must hold only it.
            assertTrue("the cover keeps its mark", isCover(imgs, 0));
            assertEquals("{\"success\":1,\"msg\":\"操作成功\",\"datas\":[\"" + imgs.getAdapter().getItem(0) + "\"]}",
                    server("travel-strategy/images?travelStrategyId=" + id));

            tap(add.findViewById(R.id.tv_save_btn));
            // The wait is for the latest dialog to be exactly AlertDialog, not a subclass, before
            // its positive button is pressed.
            until("published", () -> ShadowDialog.getLatestDialog().getClass() == AlertDialog.class);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertTrue(add.isFinishing());

            // the notes tab shows it first, and its detail has both chapters
            AbsListView list = notesTab().findViewById(R.id.lv_pull_to_refresh_list);
            // A new notes tab must show the note first, with its title, intro and the "游客" name
            // given at registration.
            until("notes", () -> list.getCount() > 0 && texts(list.getAdapter().getView(0, null, list)).startsWith("春游记|简介|游客"));
            itemClick(list, 0);
            DetailActivity detail = start(DetailActivity.class, nextStarted());
            until("detail", () -> texts(detail).contains("春游记|简介|第一站|第二站"));
            assertPhotoServed(detail.findViewById(R.id.ll_view));
        } finally {
            // Deleting through the server leaves no note of this test behind, whether the test
            // passed or failed.
            server("travel-strategy/delete", "id", id, "user.id", user);
        }
    }

    @Test
    public void job15_myNotesOpenANoteAndDeleteIt() {
        String user = freshUser();
        for (String name : new String[]{"甲", "乙"})
            server("travel-strategy/saveDraft", "name", name, "sub_name", "s", "descp", name + "简介", "month", "7", "user.id", user);
        MyRecordActivity my = start(MyRecordActivity.class);
        AbsListView list = my.findViewById(R.id.lv_pull_to_refresh_list);
        until("my notes", () -> list.getCount() == 2);
        // The row order is not assumed; the row starting with "甲" is opened.
        itemClick(list, texts(list.getAdapter().getView(0, null, list)).startsWith("甲") ? 0 : 1);
        AddNewRecordActivity add = start(AddNewRecordActivity.class, nextStarted());
        until("note loaded", () -> texts(add).contains("甲|s|甲简介|出行月份：|7月"));
        tap(add.findViewById(R.id.tv_del_btn));
        until("deleted", add::isFinishing);
        assertEquals("删除成功", toast());
        String left = server("travel-strategy/list", "user.id", user);
        // Only "乙" may remain, and it is deleted through the server afterwards.
        assertTrue(left.contains("乙") && !left.contains("甲"));
        server("travel-strategy/delete", "id", first("\"id\":(\\d+)", left), "user.id", user);
    }

    @Test
    public void draftChecksFieldsInOrderAndNeedsADraftFirst() {
        freshUser();
        // An empty travelStrategyId means no draft has been saved yet.
        AddNewRecordActivity add = start(AddNewRecordActivity.class, new Intent().putExtra("travelStrategyId", ""));
        int[] ids = {R.id.et_record_title, R.id.et_record_title_son, R.id.et_record_content};
        String[] toasts = {"请输入标题", "请输入副标题", "请输入简介", "请选择出行月份"};
        // There is one more toast than field: each tap must name the next empty field, which is
        // then filled. The fourth tap fails on the month, which is never picked.
        for (int i = 0; i < toasts.length; i++) {
            tap(add.findViewById(R.id.tv_draft_btn));
            assertEquals(toasts[i], toast());
            if (i < ids.length) typeInto(add.findViewById(ids[i]), " x ");
        }
        // Without a saved draft, publish, add chapter and delete only show a toast, and nothing is
        // started.
        tap(add.findViewById(R.id.tv_save_btn));
        assertEquals("请保存草稿后再发布", toast());
        tap(add.findViewById(R.id.tv_add_son));
        assertEquals("保存草稿后才可添加章节", toast());
        tap(add.findViewById(R.id.tv_del_btn));
        assertEquals("未保存草稿无需删除", toast());
        assertNull(nextStarted());
    }

    @Test
    public void savingTheDraftAgainUpdatesTheSameNote() {
        String user = freshUser();
        AddNewRecordActivity add = writeNote("初稿", "1月");
        // The second save must update the same note: the user's list must no longer hold "初稿", and
        // the detail must carry the new month "12月".
        typeInto(add.findViewById(R.id.et_record_title), "定稿");
        tap(add.findViewById(R.id.tv_record_time));
        menu("12月");
        tap(add.findViewById(R.id.tv_draft_btn));
        // Polled, because the second save reaches the server only after its request is answered.
        until("saved again", () -> server("travel-strategy/list", "user.id", user).contains("定稿"));
        String list = server("travel-strategy/list", "user.id", user);
        String id = first("\"id\":(\\d+)", list);
        assertFalse(list.contains("初稿"));
        assertTrue(server("travel-strategy/detail/" + id).contains("\"month\":\"12月\""));
        server("travel-strategy/delete", "id", id, "user.id", user);
    }

    @Test
    public void chapterNeedsATitleAndSendsOnlyThePhotosKept() throws Exception {
        String user = freshUser();
        // The draft is made on the server, and the chapter screen is started directly with its id
        // and num "1".
        String id = first("\"id\":(\\d+)", server("travel-strategy/saveDraft", "name", "章节", "month", "3", "user.id", user));
        EditRecordActivity edit = start(EditRecordActivity.class, new Intent().putExtra("travelStrategyId", id).putExtra("num", "1"));
        AbsListView grid = edit.findViewById(R.id.gv_record_son_img_list);
        photo(edit, "相册", Activity.RESULT_CANCELED);
        // A cancelled pick leaves only the add cell.
        assertEquals(1, grid.getCount());
        photo(edit, "相册", Activity.RESULT_OK);
        photo(edit, "拍照", Activity.RESULT_OK);
        // The two photos sit at 0 (gallery) and 1 (camera), before the add cell. Photo 1 is made
        // the cover and kept, and photo 0 is deleted.
        String kept = ((ImgBean) grid.getAdapter().getItem(1)).getData();
        itemClick(grid, 1);
        until("cover", () -> "设置成功".equals(toast()));
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.iv_del).performClick();
        assertTrue("the cover keeps its mark", isCover(grid, 0));
        tap(edit.findViewById(R.id.tv_public_titleBar_right));
        // Saving without a chapter title only shows a toast, and the screen stays open.
        assertEquals("请输入章节标题", toast());
        typeInto(edit.findViewById(R.id.et_record_son_title), "唯一");
        tap(edit.findViewById(R.id.tv_public_titleBar_right));
        until("chapter saved", edit::isFinishing);
        String detail = server("travel-strategy/detail/" + id);
        // Splitting on "<img" gives one more part than there are images, so the saved chapter must
        // hold exactly one image, the kept one.
        assertEquals(1, detail.split("<img").length - 1);
        assertTrue(detail.contains(kept.substring(RequestUrl.MAIN_URL_ADDRESS.length())));
        server("travel-strategy/delete", "id", id, "user.id", user);
    }
}
