package com.quavemex.leyi;

import java.util.TimerTask;

class ExitResetTask extends TimerTask {

	final Home home;

	ExitResetTask(Home home) {
		this.home = home;
	}

	@Override
	public void run() {
		// Runs on the Timer thread 2000 ms after the first back press and disarms the exit.
		home.exitPending = false;
	}
}
