/*
 * Shows a month calendar on which the days listed in a JSON calendar can be tapped, and returns
 * the tapped date as the activity result. handleIntent parses the "json" extra into calendarData
 * and makes sure today is the first entry. initPicker then turns each entry into an enabled or
 * disabled day, sets the first and last entries as range bounds, sets the month span and marks the
 * day from the "ymd" extra as selected.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;

import butterknife.InjectView;
import butterknife.OnClick;

import com.andexert.calendarlistview.library.DayPickerView;
import com.andexert.calendarlistview.library.SimpleMonthAdapter;
import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.cal.CalBean;
import com.quavemex.leyi.bean.cal.Datum;
import com.quavemex.leyi.controller.QuckHospitalController;
import com.quavemex.leyi.tools.GsonUtil;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 时间选择页面
 */
public class SelectTime extends BaseActivity {

    /**
     * Null when the "json" extra is empty or absent; initPicker then returns before configuring
     * the picker.
     */
    private CalBean calendarData;

    @InjectView(R.id.pickerView)
    DayPickerView dayPickerView;

    /**
     * These bounds use zero-based months, as Calendar does; initPicker fills them from the first
     * and last entries, and onDayTap refuses the first day.
     */
    private int firstYear;

    int lastYear;

    private int firstMonth;

    private int firstDay;

    private int lastMonth;

    private int lastDay;

    String selectedYmd;

    /**
     * fromQuickHospital and department come from extras that start() does not set, so through
     * start() they stay false and null.
     */
    boolean fromQuickHospital = false;

    private String calJson;
    String department = "";
    /**
     * Returns the index of the first entry whose date equals the given date, with a zero-based
     * month, or -1 when there is no data or no match.
     */
    private int findDataIndex(int year, int month, int day) {

        int retIndex = -1;

        Calendar calTarget = Calendar.getInstance();
        calTarget.set(year, month, day);
        Calendar calDatum = Calendar.getInstance();

        if (calendarData == null || calendarData.getData() == null)
            return retIndex;

        for (int index = 0; index < calendarData.getData().size(); index++) {

            Datum datum = calendarData.getData().get(index);

            String ymd = datum.getDate();
            String[] ymdd = ymd.split("-");

            int y = Integer.parseInt(ymdd[0]);
            // Entries hold year-month-day text split on "-"; the month part becomes zero-based, so
            // "03" gives 2, to match Calendar.
            int m = Integer.parseInt(ymdd[1]) - 1;
            int d = Integer.parseInt(ymdd[2]);

            calDatum.set(y, m, d);

            if (calTarget.compareTo(calDatum) == 0) {
                retIndex = index;
                break;
            }
        }

        return retIndex;
    }

    //region 方法
    
    public static void start(Activity context, String json, String selectedYmd) {
        Intent intent = new Intent(context, SelectTime.class);
        intent.putExtra("json", json);
        intent.putExtra("ymd",selectedYmd);
        context.startActivity(intent);
    }

    private void initPicker() {
        if (calendarData == null)
            return;

        dayPickerView.setmController(new DayPickerView.DayItemController() {
            @Override
            public void onDayTap(SimpleMonthAdapter.CalendarDay calendarDay) {

                // A tap on the first entry returns with no result; since handleIntent puts today
                // first with can -1, this is normally today.
                if (calendarDay.getYear() == firstYear

                        && calendarDay.getMonth() == firstMonth

                        && calendarDay.getDay() == firstDay)

                    return;

                findDataIndex(calendarDay.getYear(), calendarDay.getMonth(), calendarDay.getDay());

                // Date's constructor takes years since 1900 and a zero-based month, so the year is
                // reduced by 1900 and the month is used as is.
                Date date = new Date(calendarDay.getYear() - 1900, calendarDay.getMonth(), calendarDay.getDay());
                Intent intent = new Intent();
                intent.putExtra("date", date);
                setResult(RESULT_OK, intent);

                finish();
            }

            @Override
            public void onPickerScrolled(int currentTop, int currentBottom) {
            }
        });

        HashMap<String, Boolean> enableDays = new HashMap<String, Boolean>();

        if (calendarData.getData() != null && calendarData.getData().size() > 0) {

            for (int index = 0; index < calendarData.getData().size(); index++) {

                Datum datum = calendarData.getData().get(index);

                String ymd = datum.getDate();
                String[] ymdd = ymd.split("-");

                int y = Integer.parseInt(ymdd[0]);
                int m = Integer.parseInt(ymdd[1]) - 1;
                int d = Integer.parseInt(ymdd[2]);

                // The key joins year, zero-based month and day without separators; an entry is
                // enabled only when can is above 0, so an inserted today (can -1) stays off.
                String key = y + "" + m + d;

                L.d("key = " + key);

                enableDays.put(key, datum.getCan() > 0);

                // Only index 0 and the last index set the range bounds. With a single entry, it sets
                // both.
                if (index == 0) {
                    firstYear = y;
                    firstMonth = m;
                    firstDay = d;
                    dayPickerView.a(firstYear, firstMonth, firstDay);
                }
                if (index == calendarData.getData().size() - 1) {
                    lastYear = y;
                    lastMonth = m;
                    lastDay = d;
                    dayPickerView.a(lastYear, lastMonth, lastDay);
                }
            }
        }

        // 显示月选择区间; a later year's months count on past 11, so January after December is 12.
        dayPickerView.a(firstMonth, lastMonth + (lastYear - firstYear) * 12);

        dayPickerView.setEnables(enableDays);

        updateSelectedDay();
    }

    private void updateSelectedDay() {
        L.d("selected day = "+selectedYmd);
        // selectedYmd is passed on exactly as received in the "ymd" extra and may be null.
        dayPickerView.setCurymd(selectedYmd);
    }

    //endregion

    //region Override

    @Override
    public int getLayoutId() {
        return R.layout.leyi_cal;
    }

    @Override
    public void handleIntent(Intent intent) {
        calJson = intent.getStringExtra("json");
        selectedYmd = intent.getStringExtra("ymd");
        fromQuickHospital = intent.getBooleanExtra("bFormQuckHospital", false);
        department = intent.getStringExtra("department");

        if (!Utils.isEmpty(calJson)) {
            calendarData = GsonUtil.fromJson(calJson, CalBean.class);

            String today = Utils.getDates(1).get(0);

            // 列表首日不是当天时插入当天, 并置为-1
            if(!today.equals(calendarData.getData().get(0).getDate())){
                Datum datum = new Datum();
                datum.setDate(today);
                datum.setWeek(QuckHospitalController.getWeek(today));
                datum.setCan(-1);
                // Inserting at 0 makes today the first entry, and so the lower bound set in
                // initPicker.
                calendarData.getData().add(0, datum);
            }
        }
    }


    @Override
    public void initView() {
        initPicker();
    }

    //endregion

    //region OnClick

    @OnClick(R.id.btnRight)
    public void onBackClick() {
        finish();
    }
    //endregion

    //region 生命周期

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //endregion
}
