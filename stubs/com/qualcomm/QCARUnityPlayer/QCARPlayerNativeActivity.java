/*
 * Stand-in for the augmented-reality player (a Unity/Vuforia engine host), which is not rebuilt
 * here. It shows a plain view tree in place of the camera view, so that its subclasses' own code
 * runs.
 */
package com.qualcomm.QCARUnityPlayer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

public class QCARPlayerNativeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout player = new FrameLayout(this);
		TextView visao = new TextView(this);
		visao.setText("Realidade aumentada");
		player.addView(visao);
		setContentView(player);
	}
}
