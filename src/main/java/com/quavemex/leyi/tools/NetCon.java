/*
 * Each public method names a backend action and its form fields and hands them to post. post
 * builds the form on the calling thread, sends it through send on a new thread, and posts the
 * outcome to the main looper. No state is kept between requests, so calls may overlap and their
 * callbacks arrive in whatever order the replies finish.
 */
package com.quavemex.leyi.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quavemex.leyi.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Requests to the backend at the server_url setting. Each method calls onStart at once, sends a
 * form POST of its arguments, the user's uid and token on a background thread, and hands the
 * result to the callback on the main thread.
 */
public class NetCon {

    public static void getSetting(Context context, DataCallBack callBack, Class cls) {
        post(context, "getSetting", callBack, cls);
    }

    public static void getMsg(Context context, DataCallBack callBack, Class cls) {
        post(context, "getMsg", callBack, cls);
    }

    public static void checkUpdate(Context context, DataCallBack callBack, Class cls) {
        // If the package info can't be read, versionCode stays 0 and is still sent.
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            L.d("no version code: " + e);
        }
        post(context, "checkUpdate", callBack, cls, "versionCode", String.valueOf(versionCode));
    }

    public static void getPatientList(Context context, DataCallBack callBack, Class cls) {
        post(context, "getPatientList", callBack, cls);
    }

    public static void logout(Context context, DataCallBack callBack, Class cls) {
        post(context, "logout", callBack, cls);
    }

    public static void login(Context context, String phone, String pwd, DataCallBack callBack, Class cls) {
        post(context, "login", callBack, cls, "phone", phone, "pwd", pwd);
    }

    public static void register(Context context, String phone, String pwd, DataCallBack callBack, Class cls) {
        post(context, "register", callBack, cls, "phone", phone, "pwd", pwd);
    }

    /**
     * With no class given, onSuccess gets a null bean and only the raw JSON.
     */
    public static void getMessageCount(Context context, DataCallBack callBack) {
        post(context, "getMessageCount", callBack, null);
    }

    public static void getHomeBanner(Context context, String city, DataCallBack callBack) {
        post(context, "getHomeBanner", callBack, null, "city", city);
    }

    public static void searchPlatformHospitals(Context context, int limit, int offset, String platformId,
                                               String platformType, String city, DataCallBack callBack, Class cls) {
        post(context, "searchPlatformHospitals", callBack, cls, "limit", String.valueOf(limit),
                "offset", String.valueOf(offset), "platformId", platformId, "platformType", platformType, "city", city);
    }

    public static void searchHospitals(Context context, String keyword, String city, int limit, int offset,
                                       DataCallBack callBack, Class cls) {
        post(context, "searchHospitals", callBack, cls, "keyword", keyword, "city", city,
                "limit", String.valueOf(limit), "offset", String.valueOf(offset));
    }

    /**
     * Takes offset before limit, the reverse of searchHospitals, though both send the same field
     * names.
     */
    public static void getFollowList(Context context, int offset, int limit, DataCallBack callBack, Class cls) {
        post(context, "getFollowList", callBack, cls, "offset", String.valueOf(offset), "limit", String.valueOf(limit));
    }

    /**
     * params are name, value pairs; a null value is sent empty.
     */
    @SuppressWarnings("unchecked")
    private static void post(Context context, final String action, final DataCallBack callBack, final Class cls,
                             String... params) {
        // onStart runs on the calling thread, so it is on the main thread only when post is called
        // from there.
        if (callBack != null) {
            callBack.onStart();
        }
        final StringBuilder form = new StringBuilder();
        try {
            // uid and token are read from LocalStorage on every request and always come first;
            // when the user is logged out they are null and go out empty.
            String[] user = {"uid", UserUtils.getUid(context), "token", UserUtils.getToken(context)};
            for (String[] pairs : new String[][]{user, params}) {
                // Fields are read in pairs; an odd last name with no value is dropped because i +
                // 1 must stay in range.
                for (int i = 0; i + 1 < pairs.length; i += 2) {
                    // Values are URL-encoded as UTF-8 but names are not; city "a b&c" becomes
                    // city=a+b%26c, joined to the earlier fields with &.
                    form.append(form.length() > 0 ? "&" : "").append(pairs[i]).append('=')
                            .append(URLEncoder.encode(pairs[i + 1] == null ? "" : pairs[i + 1], "UTF-8"));
                }
            }
        } catch (Exception e) {
            // An encoding failure is only logged, and the request goes on with the fields built so
            // far.
            L.d("form: " + e);
        }
        // The action is appended directly, so server_url holds the whole prefix up to the action
        // name.
        final String url = context.getString(R.string.server_url) + action;
        // The handler is created on the calling thread but bound to the main looper, so results
        // reach the main thread whichever thread called post.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String json = null;
                try {
                    // Any failure, a non-200 status included, leaves json null.
                    json = send(url, form.toString());
                } catch (Exception e) {
                    L.d(action + " failed: " + e);
                }
                final String content = json;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack == null) {
                            return;
                        }
                        if (content != null) {
                            // A reply that Gson can't map still reaches onSuccess, with a null
                            // bean and the raw text.
                            callBack.onSuccess(cls == null ? null : GsonUtil.fromJson(content, cls), content);
                        }
                        callBack.onFinish();
                    }
                });
            }
        }).start();
    }

    private static String send(String url, String form) throws Exception {
        // Waits up to 5 seconds to connect and 10 seconds on each read, blocking throughout, so it
        // must run off the main thread.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try {
            OutputStream out = connection.getOutputStream();
            out.write(form.getBytes("UTF-8"));
            out.close();
            if (connection.getResponseCode() != 200) {
                throw new Exception("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads until read returns -1 at the end of the stream and decodes only the whole
            // body, so multi-byte UTF-8 characters split across buffers stay whole.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return bytes.toString("UTF-8");
        } finally {
            // disconnect runs whether the exchange succeeds or throws.
            connection.disconnect();
        }
    }
}
