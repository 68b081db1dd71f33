/*
 * Tests the hospital-and-patient chooser and the per-patient hospital list through their screens,
 * passing results between activities by hand. Values sit in each row's tvRight, and the chooser
 * tells an unset value from a set one by text colour, which the tests compare against resource
 * colours.
 */
package com.quavemex.leyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavemex.leyi.activity.AddChooseHosActivity;
import com.quavemex.leyi.activity.SelectHospitalPatient;
import com.quavemex.leyi.activity.SelectNeedRefreshActivity;
import com.quavemex.leyi.bean.patientlist.Hospital;
import com.quavemex.leyi.bean.patientlist.Patient;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ChooseTest extends AppTestBase {

    private static TextView value(Activity activity, int rowId) {
        return activity.findViewById(rowId).findViewById(R.id.tvRight);
    }

    private static int color(Activity activity, int colorId) {
        return activity.getResources().getColor(colorId);
    }

    @Test
    public void chooseHospitalAndPatientThenNextStep() {
        SelectHospitalPatient loggedOut = start(SelectHospitalPatient.class, null);
        assertEquals("选择医院和就诊人", ((TextView) loggedOut.findViewById(R.id.tvMainTitle)).getText().toString());
        assertEquals("请选择医院", value(loggedOut, R.id.etChooseHos).getHint().toString());
        // An unset hospital shows the hint in the light grey colour.
        assertEquals(color(loggedOut, R.color.word_light_gray_color), value(loggedOut, R.id.etChooseHos).getCurrentTextColor());
        click(loggedOut, "就诊人");
        // While logged out, the patient row goes to Signin instead of a picker.
        assertEquals("Signin", nextClass(loggedOut));

        login();
        Patient given = new Patient();
        given.setName("赵六");
        given.setHospitals(new ArrayList<>());
        // A patient passed as the patient extra fills the row in the dark colour, but with no
        // hospital chosen the next step is still blocked.
        ActivityController<SelectHospitalPatient> controller = build(SelectHospitalPatient.class,
                new Intent().putExtra("patient", given)).setup();
        SelectHospitalPatient select = controller.get();
        settle();
        assertEquals("赵六", value(select, R.id.etChoosePatient).getText().toString());
        assertEquals(color(select, R.color.word_dark_gray_color), value(select, R.id.etChoosePatient).getCurrentTextColor());
        tap(select, R.id.tvNextStep);
        assertEquals("请选择医院", ShadowToast.getTextOfLatestToast());

        click(select, "医院");
        Intent pick = next(select);
        AddChooseHosActivity hospitals = start(AddChooseHosActivity.class, pick);
        // Item 13 of the hospital list sets result code 2.
        shadowOf((ListView) hospitals.findViewById(R.id.lv)).performItemClick(13);
        assertEquals(2, shadowOf(hospitals).getResultCode());
        // Robolectric does not deliver results between activities built separately, so the result
        // is fed in by hand, wrapped in pause and resume as when returning to a screen.
        controller.pause();
        shadowOf(select).receiveResult(pick, 2, shadowOf(hospitals).getResultIntent());
        controller.resume();
        assertEquals("深圳市人民医院", value(select, R.id.etChooseHos).getText().toString());

        click(select, "就诊人");
        // The picker lists the backend's patients in order, so item 1 is the second patient.
        shadowOf(dialog()).clickOnItem(1);
        assertEquals("李四", value(select, R.id.etChoosePatient).getText().toString());
        // Pressed twice: the patient sent on carries the chosen patient's hospital plus the picked
        // one, and the second press must not add it again.
        for (int i = 0; i < 2; i++) {
            tap(select, R.id.tvNextStep);
            Patient patient = (Patient) next(select).getSerializableExtra("patient");
            assertEquals("[广州市第二人民医院, 深圳市人民医院]", names(patient));
        }
        tap(select, R.id.btnBack);
        assertTrue(select.isFinishing());
    }

    /**
     * Hospital names in list order, in List.toString form, e.g. [a, b].
     */
    private static String names(Patient patient) {
        ArrayList<String> names = new ArrayList<>();
        for (Hospital hospital : patient.getHospitals()) {
            names.add(hospital.getName());
        }
        return names.toString();
    }

    private static String rows(ListView list) {
        ArrayList<String> rows = new ArrayList<>();
        // Skips the footer at the end; patient header rows carry a patient name and print as
        // #name, while hospital rows print their own name.
        for (int i = 0; i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            Hospital row = (Hospital) list.getAdapter().getItem(i);
            rows.add(row.getPatientName() != null ? "#" + row.getPatientName() : row.getName());
        }
        return String.join(",", rows);
    }

    private static View footer(ListView list) {
        // The footer is the adapter's last position.
        return list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    }

    @Test
    public void hospitalsByPatientReloadAndAnswerAPick() {
        login();
        ActivityController<SelectNeedRefreshActivity> controller = build(SelectNeedRefreshActivity.class,
                new Intent().putExtra("mSelectNeedRefresh", "没有找到医院？")).setup();
        SelectNeedRefreshActivity activity = controller.get();
        ListView list = activity.findViewById(R.id.lvMyHospital);
        // A count above 1 means at least one data row besides the footer has arrived.
        waitFor(() -> list.getAdapter().getCount() > 1);
        assertEquals("我的医院", ((TextView) activity.findViewById(R.id.tvMainTitle)).getText().toString());
        assertEquals("#张三,广州市第一人民医院,深圳市人民医院,#李四,广州市第二人民医院", rows(list));
        assertEquals(View.VISIBLE, footer(list).getVisibility());
        assertEquals("没有找到医院？", ((TextView) footer(list).findViewById(R.id.tvFoot)).getText().toString());

        tap(activity, R.id.clickrefresh);
        assertEquals("SelectHospitalPatient", nextClass(activity));
        JsonObject added = new JsonObject();
        added.addProperty("hid", "h15");
        added.addProperty("name", "深圳市儿童医院");
        // Adds a hospital to the first user's third patient in the backend data; pause and resume
        // reload the list, which then ends with that patient and the new hospital.
        backend.data.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("patients").get(2)
                .getAsJsonObject().getAsJsonArray("hospitals").add(added);
        controller.pause().resume();
        waitFor(() -> rows(list).endsWith("#王五,深圳市儿童医院"));

        // Position 0 is a patient header and does nothing; position 4 is a hospital under the
        // second patient, returned with RESULT_OK together with its hospital and that patient's
        // name.
        shadowOf(list).performItemClick(0);
        assertFalse(activity.isFinishing());
        shadowOf(list).performItemClick(4);
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("h2", ((Hospital) result.getSerializableExtra("hospital")).getHid());
        assertEquals("李四", result.getStringExtra("patientName"));

        SelectNeedRefreshActivity plain = start(SelectNeedRefreshActivity.class, null);
        ListView plainList = plain.findViewById(R.id.lvMyHospital);
        waitFor(() -> plainList.getAdapter() != null);
        assertEquals(View.GONE, footer(plainList).getVisibility());
        tap(plain, R.id.btnBack);
        assertTrue(plain.isFinishing());
    }
}
