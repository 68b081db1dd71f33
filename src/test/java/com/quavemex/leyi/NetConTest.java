/*
 * Tests NetCon's callback order against the running backend. onStart comes at once, while
 * onSuccess and onFinish come later on the main thread with a parsed bean. A token saved through
 * UserUtils is what lets the user-only requests through; Recorder keeps every call name in order.
 */
package com.quavemex.leyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.quavemex.leyi.bean.patientlist.PatientListBean;
import com.quavemex.leyi.bean.reg.RegBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NetConTest extends AppTestBase {

    /** Records each call, and whether it came on the main thread. */
    static class Recorder<T> implements DataCallBack<T> {
        final List<String> calls = new ArrayList<>();
        T data;

        private void add(String call) {
            // A call that arrives off the main looper gets an " off main" suffix, so the expected
            // lists also prove delivery on the main thread.
            calls.add(call + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main"));
        }

        public void onStart() {
            add("start");
        }

        public void onFinish() {
            add("finish");
        }

        public void onSuccess(T data, String content) {
            this.data = data;
            add("success");
        }
    }

    @Test
    public void loginHandsBeanOnMainThreadAndItsTokenOpensPatients() {
        Recorder<RegBean> login = new Recorder<>();
        NetCon.login(RuntimeEnvironment.getApplication(), "13800000000", "123456", login, RegBean.class);
        assertEquals("[start]", login.calls.toString());
        waitFor(() -> login.calls.size() == 3);
        assertEquals("[start, success, finish]", login.calls.toString());
        assertEquals("u1", login.data.getDatum().getUid());

        Recorder<PatientListBean> patients = new Recorder<>();
        NetCon.getPatientList(RuntimeEnvironment.getApplication(), patients, PatientListBean.class);
        waitFor(() -> patients.calls.size() == 3);
        // With no token saved, the backend answers code 0, yet onSuccess still runs with that
        // bean.
        assertEquals(0, patients.data.getCode());
        UserUtils.saveUser(RuntimeEnvironment.getApplication(), "u1", login.data.getDatum().getToken(), "13800000000");
        NetCon.getPatientList(RuntimeEnvironment.getApplication(), patients, PatientListBean.class);
        // The recorder is reused, so three more calls bring it to six.
        waitFor(() -> patients.calls.size() == 6);
        assertEquals("张三", patients.data.getDatum().getPatients().get(0).getName());

        backend.stop();
        Recorder<RegBean> failed = new Recorder<>();
        NetCon.login(RuntimeEnvironment.getApplication(), "13800000000", "123456", failed, RegBean.class);
        // With the server stopped the request fails, so start and finish must arrive without
        // success; settle() lets any late callback run before that is checked.
        waitFor(() -> failed.calls.size() == 2);
        settle();
        assertEquals("[start, finish]", failed.calls.toString());
        assertTrue(backend.actions.contains("login"));
    }
}
