package com.lorreza.jobs;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorreza.util.network.RequestUrl;
import com.lorreza.util.sharedpreferences.UserSharedUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the job tests share: screens started by intent as the app starts them, the main looper run
 * until the server's answer is shown, and reads of what a screen shows or the stub server holds.
 * The stub server must run on 127.0.0.1:8090 (.ci/run starts it, its log in target/stub-server.log).
 */
public final class JobSupport {

    /** Seeded user 1 of the stub server. */
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    private JobSupport() {
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper (where xUtils answers) until the condition holds, 15 s at most. */
    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every visible text of the view tree, one string. */
    public static String texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return String.join("|", texts);
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static void typeInto(TextView view, String text) {
        view.setText(text);
    }

    /** A tap as ButterKnife takes it: its click debouncing clears once the looper idles. */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Logs in as the stub server's user 1, as LoginActivity stores a user. */
    public static void loginAsUser1() {
        UserSharedUtil.setId("1");
        UserSharedUtil.setPhone(PHONE);
        UserSharedUtil.setUserName("小王");
    }

    /** Asks the stub server directly (GET, or POST with params), to check what it holds. */
    public static String server(String path, String... params) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i + 1 < params.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(URLEncoder.encode(params[i], "UTF-8"))
                        .append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(RequestUrl.MAIN_URL_ADDRESS + path).openConnection();
            if (params.length > 0) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toString(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** How many requests the stub server has logged on a line that starts so, e.g. "GET /travel-route/list ". */
    public static long serverRequests(String lineStart) {
        try {
            return Files.readAllLines(Paths.get("target/stub-server.log"), StandardCharsets.UTF_8).stream()
                    .filter(line -> line.startsWith(lineStart)).count();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The last SMS code the stub server printed for this phone, as the user reads it off the phone. */
    public static String smsCode(String phone) {
        try {
            String log = new String(Files.readAllBytes(Paths.get("target/stub-server.log")), StandardCharsets.UTF_8);
            Matcher matcher = Pattern.compile("\\[SMS\\] to " + phone + ": code (\\d+)").matcher(log);
            String code = null;
            while (matcher.find()) {
                code = matcher.group(1);
            }
            return code;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
