/*
 * Builds the plan-screen picker fragments by packing their inputs into an argument Bundle under
 * the keys "var1", "var2" and "var3", which the fragments read back. The callback listener is
 * attached directly through a setter rather than through the Bundle.
 */
package com.melbedor.monitor.plan.view;

import android.os.Bundle;

import com.melbedor.monitor.plan.view2.CityPickerView;
import com.melbedor.monitor.plan.view2.DateSelectionView;
import com.melbedor.monitor.plan.view.fragment.CalendarSelectFragment;
import com.melbedor.monitor.plan.view.fragment.CitySelectFragment;

import java.util.ArrayList;
import java.util.List;

public class PlanFragmentFactory {

    public static CalendarSelectFragment createCalendarSelectFragment(long startTime, long endTime, DateSelectionView listener) {
        CalendarSelectFragment calendarSelectFragment = new CalendarSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("var1", startTime);
        bundle.putLong("var2", endTime);
        calendarSelectFragment.setArguments(bundle);
        calendarSelectFragment.setCalendarListener(listener);
        return calendarSelectFragment;
    }

    public static CitySelectFragment createCitySelectFragment(List<String> cityName, String provinceId, int selectMode, CityPickerView pickerView) {
        CitySelectFragment mPlanFragment = new CitySelectFragment();
        Bundle bundle = new Bundle();
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        bundle.putStringArrayList("var1", (ArrayList<String>) cityName);
        bundle.putString("var2", provinceId);
        bundle.putInt("var3", selectMode);
        mPlanFragment.setArguments(bundle);
        mPlanFragment.setSelectListener(pickerView);
        return mPlanFragment;
    }
}
