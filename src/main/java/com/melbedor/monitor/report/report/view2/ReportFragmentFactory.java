/*
 * Builds the fragment for each report screen and hands it its inputs. The order id and user type
 * go into a Bundle, set as the fragment's arguments under the keys orderId and userType. The
 * navigation fragment instead receives its DataShowable listener through a setter. The activities
 * call these methods and add the result to their container. The parameter order differs between
 * methods, so callers must match each signature.
 */
package com.melbedor.monitor.report.report.view2;

import android.os.Bundle;

import com.melbedor.monitor.report.report.view.DataShowable;
import com.melbedor.monitor.report.report.view.fragment.ReportAdMonitorListFragment;
import com.melbedor.monitor.report.report.view.fragment.ReportCinemaListFragment;
import com.melbedor.monitor.report.report.view.fragment.ReportCityListFragment;
import com.melbedor.monitor.report.report.view.fragment.ReportExposureListFragment;
import com.melbedor.monitor.report.report.view.fragment.ReportListFragment;
import com.melbedor.monitor.report.report.view.fragment.ReportMovieListFragment;
import com.melbedor.monitor.report.report.view.fragment.ReportNavFragment;

/**
 * 分析报告页面 fragment 管理类
 */

public class ReportFragmentFactory {

    /**
     * 创建分析报告一级分析页面
     */
    public static ReportListFragment newHomeFragment(){
        ReportListFragment reportListFragment = new ReportListFragment();
        // An empty Bundle is still set, so the fragment has non-null arguments to read.
        Bundle bundle = new Bundle();
        reportListFragment.setArguments(bundle);
        return reportListFragment;
    }

    /**
     * 创建分析报告详细页面
     */
    public static ReportAdMonitorListFragment newDetailFragment(String orderId){
        ReportAdMonitorListFragment reportAdMonitorListFragment = new ReportAdMonitorListFragment();
        Bundle bundle = new Bundle();
        // A null order id is stored as a null value, not left out.
        bundle.putString("orderId",orderId);
        reportAdMonitorListFragment.setArguments(bundle);
        return reportAdMonitorListFragment;
    }

    /**
     * 创建分析报告中导航栏页面
     */
    public static ReportNavFragment newNavFragment(DataShowable listener){
        ReportNavFragment reportNavFragment = new ReportNavFragment();
        // The listener is kept on this instance only; it is not in the Bundle, so it does not
        // travel with the arguments.
        reportNavFragment.setListener(listener);
        Bundle bundle = new Bundle();
        reportNavFragment.setArguments(bundle);
        return reportNavFragment;
    }

    /**
     * 创建分析报告影城明细页面
     */
    public static ReportCinemaListFragment newCinemaListFragment(String userType,String orderId){
        ReportCinemaListFragment reportCinemaListFragment = new ReportCinemaListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId",orderId);
        bundle.putString("userType",userType);
        reportCinemaListFragment.setArguments(bundle);
        return reportCinemaListFragment;
    }

    // 查看影城曝光明细
    public static ReportExposureListFragment newExposureListFragment(String orderId,String userType){
        // This is the one method that takes order id before user type. The keys, not the
        // positions, decide what the fragment reads.
        ReportExposureListFragment reportExposureListFragment = new ReportExposureListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId",orderId);
        bundle.putString("userType",userType);
        reportExposureListFragment.setArguments(bundle);
        return reportExposureListFragment;
    }

    // 查看影片曝光明细
    public static ReportMovieListFragment newMovieListFragment(String userType,String orderId){
        ReportMovieListFragment reportMovieListFragment = new ReportMovieListFragment();
        Bundle bundle = new Bundle();
        // These are the same two keys as in the cinema and city variants, written in the same
        // order.
        bundle.putString("orderId",orderId);
        bundle.putString("userType",userType);
        reportMovieListFragment.setArguments(bundle);
        return reportMovieListFragment;
    }

    /**
     * 创建分析报告城市明细页面
     */
    public static ReportCityListFragment newCityListFragment(String userType,String orderId){
        ReportCityListFragment reportCityListFragment = new ReportCityListFragment();
        Bundle bundle = new Bundle();
        // Both values are stored as strings, with no check that either is non-null or non-empty.
        bundle.putString("orderId",orderId);
        bundle.putString("userType",userType);
        reportCityListFragment.setArguments(bundle);
        return reportCityListFragment;
    }
}
