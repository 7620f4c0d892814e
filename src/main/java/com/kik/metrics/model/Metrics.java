package com.kik.metrics.model;

import android.util.Log;

import java.util.Map;

/** Stand-in for the metrics service: events are written to the log, nothing is sent. */
public class Metrics {

	public enum EventType { SETTING_USED }

	public enum SettingType {
		ENTER_KEY_SEND(1), PRIVACY_POLICY(2), LICENSES(3), COPYRIGHT(4), DISCLAIMER(5), EMAIL_CONFIRMATION(6);

		private final long value;

		SettingType(long value) { this.value = value; }

		public long getValue() { return value; }
	}

	public void logEvent(EventType type, String name, String target, Map properties, long time) {
		Log.i("Metrics", type + " " + name + " " + target + " " + properties + " at " + time);
	}
}
