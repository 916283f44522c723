/*
 * Runnable that sends the text gathered in a shared buffer to PlatformApi's report call, using the
 * owner's context.
 */
package cn.draritro.commonsdk.util;

import cn.draritro.commonsdk.api.PlatformApi;

class ReportTask implements Runnable {
	final CrashReporter owner;
	final StringBuffer buffer;
	ReportTask(CrashReporter owner, StringBuffer buffer) {
		this.owner = owner;
		this.buffer = buffer;
	}

	@Override
	public void run() {
		// The buffer is read only when the task runs, so anything appended before then is
		// included.
		PlatformApi.get(this.owner.context).report(this.buffer.toString());
	}
}
