/*
 * Drives the account screens end to end: the splash's choice of next screen, the guide pager,
 * log-in, registration with an SMS code, and the password reset, against the server that the tests
 * also call directly through server(). Each test starts screens itself, acts through typed text
 * and taps, and checks toasts, started intents, finishing state and what UserSharedUtil stored.
 * Field checks show their toast at once, so toast() is read directly; server answers come later,
 * so awaitToast and until poll for them. The private helpers at the end replay the splash as a
 * user meets it, answer permission requests and fill the register form.
 */
package com.lorreza.jobs;

import static com.lorreza.jobs.JobSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorreza.R;
import com.lorreza.activity.*;
import com.lorreza.util.VerificationCountDownTimer;
import com.lorreza.util.network.RequestUrl;
import com.lorreza.util.sharedpreferences.UserSharedUtil;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.Random;

/** Jobs 1-5: start, guide, log-in, register, forgot password. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Runs before each test, so each one begins with the same two values however the previous test
     * left them.
     */
    @Before
    public void freshProcess() {
        // statics of the app live as long as its process
        RequestUrl.isFirstLogin = true;
        VerificationCountDownTimer.FLAG_FIRST_IN = false;
    }

    @Test
    public void start_opensGuideThenLoginThenMain() {
        // Three launches in a row: the first reaches the guide and the second goes straight to
        // log-in. Only after loginAsUser1 does the third reach the main frame, so the route
        // depends on what earlier launches and the log-in stored.
        assertScreen(GuideActivity.class, fromSplash(null));
        assertScreen(LoginActivity.class, fromSplash(null));
        loginAsUser1();
        assertScreen(MainFrameActivity.class, fromSplash(null));
    }

    @Test
    public void start_olderInstall_updateDialog_cancelOrDownload() throws Exception {
        // An installed version name of 0.9 makes the splash's version check show the update dialog
        // that fromSplash expects.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.lorreza").versionName = "0.9";
        // The neutral button dismisses the update, and the splash goes on to the guide. The
        // negative one starts the download, which ends in a success toast and an install intent
        // for the saved APK file.
        assertScreen(GuideActivity.class, fromSplash(DialogInterface.BUTTON_NEUTRAL));
        Intent install = fromSplash(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("下载成功", toast());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "lvyousoushi.apk").length() > 0);
    }

    @Test
    public void start_permissionsDenied_settingsThenGoesOn() {
        SplashActivity splash = start(SplashActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // Every entry is PERMISSION_DENIED, so the splash shows its explanation dialog instead of
        // moving on.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("需要存储、相机、电话权限，请在设置中打开", shadowOf(dialog).getMessage().toString());
        nextStarted(); // the system's permission dialog
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // This returns the settings page only because the queued permission request was taken off
        // just before.
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // the user allows all three in the settings page and comes back
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // Coming back from settings reports RESULT_CANCELED with no data; with the permissions now
        // granted, the splash continues to the guide.
        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertScreen(GuideActivity.class, fromSplash(splash, null));
    }

    @Test
    public void start_emptyUpdateAnswer_goesOn() throws Exception {
        // Port 0 lets the system pick a free loopback port. The handler answers 200 with length
        // -1, which in the JDK HTTP server means no response body at all.
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        try {
            SplashActivity splash = start(SplashActivity.class);
            // The splash's update check is pointed at this empty answer with the current version,
            // and the test expects it to carry on to the guide.
            splash.getLineVersion("http://" + empty.getAddress().getHostString() + ":" + empty.getAddress().getPort() + "/",
                    splash.getVersion());
            assertScreen(GuideActivity.class, fromSplash(splash, null));
        } finally {
            // Stopped in finally with no delay, so a failing assertion does not leave the server
            // holding its port.
            empty.stop(0);
        }
    }

    @Test
    public void guide_enterOnLastPageOnly() {
        GuideActivity guide = start(GuideActivity.class);
        ViewPager vp = guide.findViewById(R.id.vp);
        View enter = guide.findViewById(R.id.btn_enter);
        // The enter button stays hidden until the pager reaches its last page, index 3, and hides
        // again when the user pages back to 2.
        assertEquals(View.GONE, enter.getVisibility());
        vp.setCurrentItem(3);
        assertEquals(View.VISIBLE, enter.getVisibility());
        vp.setCurrentItem(2);
        assertEquals(View.GONE, enter.getVisibility());
        vp.setCurrentItem(3);
        tap(enter);
        assertScreen(LoginActivity.class, nextStarted());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void login_checksFieldsAndPassword_thenStoresUser() {
        LoginActivity login = start(LoginActivity.class);
        View button = login.findViewById(R.id.tv_login_btn);
        // Empty fields are checked before any request, so their toasts are read at once. Password
        // answers come from the server later and are polled with awaitToast.
        tap(button);
        assertEquals("请输入手机号码", toast());
        type(login, R.id.et_login_phone, "13900000000");
        tap(button);
        assertEquals("请输入密码", toast());
        type(login, R.id.et_login_pass, "000000");
        tap(button);
        awaitToast("登录失败，请检查密码");
        // A failed log-in leaves the stored id empty. The right password for this phone stores id
        // 2 and moves on to the main frame.
        assertEquals("", UserSharedUtil.getId());
        type(login, R.id.et_login_pass, "654321");
        tap(button);
        awaitToast("登录成功");
        assertEquals("2", UserSharedUtil.getId());
        assertScreen(MainFrameActivity.class, nextStarted());
        assertTrue(login.isFinishing());
    }

    @Test
    public void login_disclaimerForgotWeChatAndSkip() {
        LoginActivity login = start(LoginActivity.class);
        tap(byText(login.getWindow().getDecorView(), "登录即表示同意《免责声明》"));
        Intent page = nextStarted();
        assertScreen(WebViewActivity.class, page);
        // The page address is the server base address plus a path; fetching that path from the
        // server shows the disclaimer text is in it.
        assertTrue(server(page.getStringExtra("url").substring(RequestUrl.MAIN_URL_ADDRESS.length())).contains("免责声明"));
        tap(byText(login.getWindow().getDecorView(), "忘记密码？"));
        assertScreen(ForgetPassActivity.class, nextStarted());
        tap(byText(login.getWindow().getDecorView(), "微信登录"));
        // With the client app not installed, the third-party login only shows a toast and starts
        // no screen.
        assertEquals("您的设备未安装微信客户端", toast());
        assertNull(nextStarted());
        assertTrue(texts(login).contains("跳过"));
        // The skip item on the right of the title bar opens the main frame and closes log-in. A
        // log-in screen started after that no longer offers the skip.
        tap(login.findViewById(R.id.ll_public_titleBar_right));
        assertScreen(MainFrameActivity.class, nextStarted());
        assertTrue(login.isFinishing());
        assertFalse(texts(start(LoginActivity.class)).contains("跳过"));
    }

    @Test
    public void register_codeCountdown_checks_storesUser() {
        // A random phone avoids clashing with accounts that earlier runs registered on the server.
        String phone = freshPhone();
        RegisterActivity register = start(RegisterActivity.class);
        TextView codeButton = register.findViewById(R.id.et_register_code_btn);
        View button = register.findViewById(R.id.tv_register_btn);
        tap(codeButton);
        assertEquals("请输入电话号码", toast());
        type(register, R.id.et_register_phone, phone);
        tap(codeButton);
        awaitToast("您即将获得验证码，请注意查收");
        // A successful code request disables the button while the countdown runs.
        assertFalse(codeButton.isEnabled());
        type(register, R.id.et_register_pass, "abc123");
        type(register, R.id.et_register_passtoo, "abc124");
        tap(button);
        assertEquals("两次密码输入不同，请重新输入", toast());
        type(register, R.id.et_register_pass, "abc123");
        type(register, R.id.et_register_passtoo, "abc123");
        type(register, R.id.et_register_name, "旅人");
        tap(button);
        assertEquals("请输入验证码", toast());
        // Appending a digit gives a code that cannot equal the one sent to this phone, so the
        // server rejects it.
        type(register, R.id.et_register_code, smsCode(phone) + "0");
        tap(button);
        awaitToast("注册失败，验证码错误或已过期");
        register(register, phone);
        assertEquals(phone, UserSharedUtil.getPhone());
        assertScreen(MainFrameActivity.class, nextStarted());
        assertTrue(register.isFinishing());
        // A server log-in with the same phone and password returns the id the app stored, e.g.
        // "id":7 followed by a comma, so a longer id such as 70 cannot match by accident.
        assertTrue(server("user/login", "phone", phone, "psw", "abc123").contains("\"id\":" + UserSharedUtil.getId() + ","));
        // Advancing the main looper's clock by 60 s runs the countdown out: the button shows the
        // retry text and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", codeButton.getText().toString());
        assertTrue(codeButton.isEnabled());
    }

    @Test
    public void forgotPassword_checkCodeThenChangePassword() {
        String phone = freshPhone();
        // The account is made directly on the server with password old111, so the screens under
        // test only have to reset it.
        server("user/sendMsg", "phone", phone);
        server("user/register", "phone", phone, "psw", "old111", "username", "旅人", "yan", smsCode(phone));
        ForgetPassActivity forget = start(ForgetPassActivity.class);
        View button = forget.findViewById(R.id.tv_register_btn);
        type(forget, R.id.et_register_phone, phone);
        tap(forget.findViewById(R.id.et_register_code_btn));
        awaitToast("您即将获得验证码，请注意查收");
        type(forget, R.id.et_register_code, smsCode(phone) + "0");
        tap(button);
        awaitToast("请填入正确的验证码");
        type(forget, R.id.et_register_code, smsCode(phone));
        tap(button);
        awaitToast("验证成功");
        // The verified phone travels as an extra, and the change-password screen is built from
        // that exact intent.
        Intent next = nextStarted();
        assertEquals(phone, next.getStringExtra("phone"));
        ChangePassActivity change = Robolectric.buildActivity(ChangePassActivity.class, next).setup().get();
        View ok = change.findViewById(R.id.tv_register_btn);
        type(change, R.id.et_register_pass, "new222");
        type(change, R.id.et_register_passtoo, "new333");
        tap(ok);
        assertEquals("两次输入密码不同，请重新输入", toast());
        type(change, R.id.et_register_passtoo, "new222");
        tap(ok);
        awaitToast("密码重置成功");
        assertTrue(change.isFinishing());
        // A successful reset closes both the change-password and the forgot-password screens.
        assertTrue(forget.isFinishing());
        // The new password logs in with success 1, and the old one is refused with success 0.
        assertTrue(server("user/login", "phone", phone, "psw", "new222").contains("\"success\":1"));
        assertTrue(server("user/login", "phone", phone, "psw", "old111").contains("\"success\":0"));
    }

    /** Register from a screen that asked for log-in (type "1"): only log-in and register close. */
    @Test
    public void registerFromRouteFavourite_returnsToRoute() {
        PopularRouteActivity route = start(PopularRouteActivity.class, new Intent().putExtra("id", "1"));
        tap(route.findViewById(R.id.cb_route_coll));
        // Each screen is built from the intent the previous one started, so extras such as the
        // log-in type reach it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted()).setup().get();
        tap(login.findViewById(R.id.tv_login_register_btn));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, nextStarted()).setup().get();
        String phone = freshPhone();
        // The code is requested on the server directly, so the register helper can read it without
        // tapping the code button.
        server("user/sendMsg", "phone", phone);
        register(register, phone);
        assertTrue(register.isFinishing());
        assertTrue(login.isFinishing());
        // Nothing new starts after registering: log-in and register close, and the route screen
        // stays open beneath them.
        assertNull(nextStarted());
        assertFalse(route.isFinishing());
    }

    /** The 60 s wait outlives the register screen: the forgot-password screen opens still counting. */
    @Test
    public void codeCountdown_outlivesRegisterScreen() {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.et_register_phone, freshPhone());
        tap(register.findViewById(R.id.et_register_code_btn));
        awaitToast("您即将获得验证码，请注意查收");
        // Finishing the register screen does not stop the countdown; the forgot-password screen's
        // code button picks it up.
        register.finish();
        TextView codeButton = start(ForgetPassActivity.class).findViewById(R.id.et_register_code_btn);
        assertFalse(codeButton.isEnabled());
        // Seconds left are shown as, for example, 58s; the pattern accepts 50s through 59s and
        // 60s.
        assertTrue(codeButton.getText().toString().matches("5\\ds|60s"));
    }

    /** Splash as the user meets it: grants what it asks, taps a button of an update dialog if one shows. */
    private static Intent fromSplash(Integer dialogButton) {
        SplashActivity splash = start(SplashActivity.class);
        // Answers the splash's first permission request before looking for a dialog or the next
        // screen.
        grant(splash);
        return fromSplash(splash, dialogButton);
    }

    private static Intent fromSplash(SplashActivity splash, Integer dialogButton) {
        // null means no update dialog is expected; otherwise the value chooses which dialog button
        // is tapped.
        if (dialogButton != null) {
            until("update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("您使用的应用不是最新版本，是否更新？", shadowOf(dialog).getMessage().toString());
            tap(dialog.getButton(dialogButton));
            if (dialogButton == DialogInterface.BUTTON_NEGATIVE) {
                // After the download, the splash asks for one more permission under request code
                // 1001, which is granted before it goes on.
                until("install asked", () -> shadowOf(splash).getLastRequestedPermission() != null
                        && shadowOf(splash).getLastRequestedPermission().requestCode == 1001);
                grant(splash);
            }
        }
        // A one-element array because the lambda cannot assign a local; it carries the found
        // intent out of until.
        Intent[] next = new Intent[1];
        // next() starts the screen and finishes Splash on a timer thread: wait for both
        until("next screen", () -> splash.isFinishing() && (next[0] = nextStarted()) != null
                && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next[0].getAction()));
        return next[0];
    }

    private static void grant(Activity activity) {
        // Does nothing when no request was made; otherwise grants every requested permission.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            // A new int array is all zeros, the value of PackageManager.PERMISSION_GRANTED, so
            // every permission is reported as allowed.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]);
        }
    }

    /** Fills the register form with the code the phone got and taps register. */
    private static void register(RegisterActivity register, String phone) {
        type(register, R.id.et_register_phone, phone);
        type(register, R.id.et_register_pass, "abc123");
        type(register, R.id.et_register_passtoo, "abc123");
        type(register, R.id.et_register_name, "旅人");
        type(register, R.id.et_register_code, smsCode(phone));
        tap(register.findViewById(R.id.tv_register_btn));
        // Waits for the server's answer. Callers then find either the main frame started or, after
        // a log-in that another screen asked for, nothing started.
        awaitToast("注册成功");
    }

    private static void type(Activity activity, int id, String text) {
        typeInto(activity.findViewById(id), text);
    }

    private static void awaitToast(String text) {
        // Polls until the latest toast equals the text, for toasts that are shown after a server
        // answer.
        until(text, () -> text.equals(toast()));
    }

    private static void assertScreen(Class<?> cls, Intent intent) {
        // Compares only the target class name, not extras or flags.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    private static String freshPhone() {
        // Builds an 11-digit number: nextInt(900000000) plus 100000000 lies in
        // 100000000..999999999, so 23 gives "15100000023".
        return "15" + (100000000 + new Random().nextInt(900000000));
    }

    private static View byText(View view, String text) {
        // Searches depth-first in child order and returns the first exact text match. Hidden views
        // match too, and null means nothing was found.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
