/*
 * Shows the splash layout for three seconds and then starts the calculator list screen. A one-shot
 * timer makes the switch, while pausing finishes this activity and destroying it cancels the
 * timer.
 */
package com.zalbetor.android.healthcalz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;

public class SplashScreen extends Activity{
	private CountDownTimer countDownTimer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);
		// The interval equals the total time, so ticks carry no work and only onFinish acts.
		countDownTimer = new CountDownTimer(3000, 3000) {

			public void onTick(long millisUntilFinished) {

			}

			public void onFinish() {
				Intent startActivityIntent = new Intent(SplashScreen.this, calculatorListScreen.class);
				startActivity(startActivityIntent);
			}
		};
		countDownTimer.start();
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		Window window = getWindow();
		window.setFormat(PixelFormat.RGBA_8888);
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Starting the list pauses this screen, so it is finished here and is not returned to on
		// back.
		finish();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A splash left before the three seconds are up opens no list screen.
		countDownTimer.cancel();
	}


}
