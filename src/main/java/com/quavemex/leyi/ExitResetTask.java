package com.quavemex.leyi;

import java.util.Timer;
import java.util.TimerTask;

class ExitResetTask extends TimerTask {

	final Home home;
	final Timer timer;

	ExitResetTask(Home home, Timer timer) {
		this.home = home;
		this.timer = timer;
	}

	@Override
	public void run() {
		// Runs on the Timer thread 2000 ms after the first back press and disarms the exit.
		home.exitPending = false;
		// The timer serves this one task, so its thread ends here.
		timer.cancel();
	}
}
