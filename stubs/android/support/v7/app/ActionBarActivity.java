/*
 * Stand-in for appcompat's ActionBarActivity, which no package registry serves. It adds nothing to
 * support-v4's FragmentActivity: getSupportFragmentManager comes from there.
 */
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * Has no getSupportActionBar, which appcompat's class provides.
 */
public class ActionBarActivity extends FragmentActivity {
}
