/*
 * Exercises the demo screens reached from the demo main screen: a network fetch and file download,
 * a photo picked from the gallery or camera with crop or compress, and pull-to-refresh over a list
 * and a scroll view. Tests play the outside apps themselves, writing image files where the app
 * expects results and delivering those results with receiveResult. open() follows a button to the
 * screen it starts, drag() sends a finger gesture, and lastListRequest() reads the server's
 * request log to see which page was asked for.
 */
package com.lorreza.jobs;

import static com.lorreza.jobs.JobSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.ldd.pullview.PullToRefreshView;
import com.lorreza.R;
import com.lorreza.activity.demo.MainActivity;
import com.lorreza.activity.demo.NetworkActivity;
import com.lorreza.activity.demo.SelectPhotoActivity;
import com.lorreza.activity.demo.TestActivity;
import com.lorreza.activity.refresh.ListViewActivity;
import com.lorreza.activity.refresh.PullToRefreshActivity;
import com.lorreza.activity.refresh.ScrollViewActivity;
import com.lorreza.util.file.FileUtil;
import com.lorreza.util.file.PhotoUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

/** Job 17: the demo screens (network request and download, photo pick with crop/compress, pull-to-refresh, test page). */
@RunWith(RobolectricTestRunner.class)
public class DemoJobsTest {

    /** FileProvider caches its roots statically, and each test has a new files dir. */
    @Before
    public void clearFileProviderRoots() throws Exception {
        // Clears the private static cache of roots by reflection; otherwise a later test would
        // reuse roots computed for an earlier test's directory.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Taps a button of the demo main screen and opens the screen it starts. */
    private static <T extends Activity> T open(Activity from, int button, Class<T> cls) {
        // Checks the started class, then builds the screen from that same intent so its extras
        // arrive.
        tap(from.findViewById(button));
        Intent next = nextStarted();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return start(cls, next);
    }

    private static void image(String path, int w, int h) throws Exception {
        // Writes a blank JPEG of the given size at quality 90; the tests use it for its
        // dimensions.
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** A finger moves over the view by dy px and lets go. */
    private static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        // Down at y 500, two moves to 500 + dy and up there, all at x 50. For example, dy 400 ends
        // at 900, a pull down, and dy -400 ends at 100, a push up.
        float[] ys = {500, 500 + dy, 500 + dy, 500 + dy};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Event times step by 1 ms from now so the events arrive in order.
        for (int i = 0; i < 4; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, actions[i], 50, ys[i], 0));
    }

    /** The parameters of the last list request the demo screens sent to the base address. */
    private static String lastListRequest() {
        List<String> log;
        try {
            // A failed read is rethrown unchecked so this can be called inside until's condition.
            log = Files.readAllLines(Paths.get("target/stub-server.log"), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Scans from the end for the newest list request. An empty result makes contains checks
        // false, so callers keep polling.
        for (int i = log.size() - 1; i >= 0; i--) if (log.get(i).startsWith("POST / {pageNO=")) return log.get(i);
        return "";
    }

    @Test
    public void job17_networkRequestDownloadAndTestPage() throws Exception {
        MainActivity main = start(MainActivity.class);
        NetworkActivity net = open(main, R.id.btn_main_network, NetworkActivity.class);
        assertEquals("网络请求", net.getTitle().toString());
        tap(net.findViewById(R.id.btn_network_getdata));
        TextView shown = net.findViewById(R.id.tv_network_show);
        until("member info", () -> shown.getText().toString().contains("\"username\":\"小李\""));
        tap(net.findViewById(R.id.btn_network_download));
        until("download", () -> "下载成功".equals(toast()));
        byte[] apk = Files.readAllBytes(Paths.get(FileUtil.projectDir + "test.apk"));
        // An APK is a zip archive, so a real download begins with the zip signature PK.
        assertEquals("PK", new String(apk, 0, 2, StandardCharsets.US_ASCII));

        assertTrue(texts(start(TestActivity.class)).contains("测试页面"));
    }

    @Test
    public void job17_photoFromGalleryCroppedAndFromCameraCompressed() throws Exception {
        SelectPhotoActivity sp = open(start(MainActivity.class), R.id.btn_main_select_photo, SelectPhotoActivity.class);
        ImageView pic = sp.findViewById(R.id.iv_select_photo_pic);
        tap(sp.findViewById(R.id.cb_select_photo_crop));
        tap(sp.findViewById(R.id.btn_select_photo_album));
        Intent gallery = shadowOf(sp).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        String picked = FileUtil.projectDir + "picked.jpg";
        image(picked, 400, 300);
        // The picked photo is served from a content URI registered with the shadow content
        // resolver, as a gallery app would return it.
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new FileInputStream(picked));
        shadowOf(sp).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
        Intent crop = shadowOf(sp).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // With the crop box ticked, the pick is followed by a crop request with an output width of
        // 720.
        assertEquals(720, crop.getIntExtra("outputX", 0));
        image(PhotoUtil.photoCropPath, 720, 1280); // the crop app writes its output
        // Clearing the image first makes the later wait prove that a new image was shown.
        pic.setImageDrawable(null);
        shadowOf(sp).receiveResult(crop, Activity.RESULT_OK, null);
        until("cropped photo shown", () -> pic.getDrawable() != null);

        // Ticking compress unticks crop, so the camera photo is compressed.
        tap(sp.findViewById(R.id.cb_select_photo_compress));
        tap(sp.findViewById(R.id.btn_select_photo_camera));
        Intent camera = shadowOf(sp).getNextStartedActivityForResult().intent;
        image(PhotoUtil.photoCameraPath, 3000, 2000);
        pic.setImageDrawable(null);
        shadowOf(sp).receiveResult(camera, Activity.RESULT_OK, null);
        // Reads only the header of the rewritten file: 3000 x 2000 halves to 1500 x 1000, still
        // over 1280, then to 750 x 500.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(PhotoUtil.photoCameraPath, size);
        assertEquals(750, size.outWidth); // halved until the long side is at most 1280
        until("compressed photo shown", () -> pic.getDrawable() != null);
    }

    @Test
    public void job17_pullToRefreshListAndScrollDemos() throws Exception {
        PullToRefreshActivity menu = open(start(MainActivity.class), R.id.btn_main_pull_refresh, PullToRefreshActivity.class);
        ListViewActivity lv = open(menu, R.id.btn_pull_to_refresh_main_listView, ListViewActivity.class);
        PullToRefreshView pull = lv.findViewById(R.id.pullToRefreshView);
        // Counts page-1 requests after the first page arrives, so the pull can be shown to send a
        // new one.
        until("first page", () -> lastListRequest().contains("pageNO=1,"));
        long firstPages = serverRequests("POST / {pageNO=1,");
        drag(pull, 400);
        // Done once another page-1 request was logged and the header shows its pull text again,
        // meaning the refresh finished.
        until("page 1 again", () -> serverRequests("POST / {pageNO=1,") > firstPages && texts(pull).contains("下拉刷新"));

        ScrollViewActivity sv = open(menu, R.id.btn_pull_to_refresh_main_scrollView, ScrollViewActivity.class);
        PullToRefreshView spull = sv.findViewById(R.id.pullToRefreshView);
        // The footer's first child is watched; a load-more is done once it is gone.
        View footerProgress = spull.getFooterView().getChildAt(0);
        // Pushing up asks the scroll view for page 2, and pulling down after that asks for page 1
        // again.
        drag(spull, -400);
        until("page 2", () -> lastListRequest().contains("pageNO=2,") && footerProgress.getVisibility() == View.GONE);
        drag(spull, 400);
        until("back to page 1", () -> lastListRequest().contains("pageNO=1,") && texts(spull).contains("下拉刷新"));
    }

    @Test
    public void cropAndCompressExcludeEachOtherAndACancelShowsNothing() {
        SelectPhotoActivity sp = start(SelectPhotoActivity.class);
        CheckBox crop = sp.findViewById(R.id.cb_select_photo_crop), compress = sp.findViewById(R.id.cb_select_photo_compress);
        tap(compress);
        // Ticking crop unticks compress, and the other way round.
        tap(crop);
        assertTrue(crop.isChecked());
        assertFalse(compress.isChecked());
        tap(compress);
        assertFalse(crop.isChecked());
        tap(sp.findViewById(R.id.btn_select_photo_camera));
        // A cancelled camera result starts nothing else and sets no image.
        shadowOf(sp).receiveResult(shadowOf(sp).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(shadowOf(sp).getNextStartedActivityForResult());
        assertNull(((ImageView) sp.findViewById(R.id.iv_select_photo_pic)).getDrawable());
    }
}
