/*
 * Shows the About screen. onCreate reads the app's version name and icon from PackageManager,
 * underlines the terms and privacy links, and wires the back, terms and privacy views to this
 * activity as click listener. The two links open fixed web pages with an ACTION_VIEW intent.
 * Opening the page, each link click and leaving through back each log their own analytics event.
 */
package com.evnevio.bady.brarolin.ui;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evnevio.bady.brarolin.R;
import com.evnevio.baseui.base.BaseActivity;

import app.databinding.MemoCardBinding;
import app.session.Analytics;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate; null before that.
     */
    public MemoCardBinding binding;


    /**
     * Returns null when the package lookup throws, so callers check for null before using the
     * result.
     */
    public final Drawable loadAppIcon() {
        Drawable drawable = null;
        try {
            ApplicationInfo applicationInfo = getPackageManager().getPackageInfo(this.getPackageName(),0).applicationInfo;
            drawable = applicationInfo.loadIcon(getPackageManager());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return drawable;
    }

    @Override
    public void onBackPressed() {
        // The event is logged after super returns, so it is still sent even though the activity is
        // finishing.
        super.onBackPressed();
        Analytics.getInstance().analytics.logEvent("Person_set_aboutus_main_click_back", null);
    }

    @Override
    public void onClick(View v) {
        // Separate ifs rather than else-if; the view ids differ, so at most one branch runs per
        // click.
        if (v.getId() == R.id.tv_service) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.legal-pages.example/ENservice.html"));
            startActivity(intent);
            Analytics.getInstance().analytics.logEvent("Person_set_aboutus_main_click_service", null);
        }
        if (v.getId() == R.id.tv_policy) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.legal-pages.example/ENprivacy.html"));
            startActivity(intent);
            Analytics.getInstance().analytics.logEvent("Person_set_aboutus_main_click_policy", null);
        }
        if (v.getId() == R.id.iv_back) {
            // Routes the on-screen back button through onBackPressed so it logs the same event as
            // the system back key.
            onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        // Fallback shown when the package lookup fails.
        String version = "1.0";
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The version is inserted into the localized format string, e.g. version 2.4 fills the
        // placeholder with "2.4".
        binding.versionText.setText(String.format(getString(R.string.preson_set_aboutus_version), version));
        // setFlags replaces the paint's whole flag set with the underline flag rather than adding
        // to the existing flags.
        binding.tvPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvService.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // loadAppIcon runs twice here, once for the check and once for the image.
        if (loadAppIcon() != null) {
            binding.ivIcon.setImageDrawable(loadAppIcon());
        }
        binding.ivBack.setOnClickListener(this);
        binding.tvService.setOnClickListener(this);
        binding.tvPolicy.setOnClickListener(this);
        Analytics.getInstance().analytics.logEvent("Person_set_aboutus_page", null);
    }
}
