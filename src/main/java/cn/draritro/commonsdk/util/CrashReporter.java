/*
 * Writes the trace into a text buffer, posts it from a new thread and waits a bounded time. It
 * then calls the earlier handler, so that handler still sees the exception.
 */
package cn.draritro.commonsdk.util;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Sends the stack trace of an uncaught exception to the platform, then hands the exception on
 * to the handler that was the default before it. The game installs it with
 * Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(activity)).
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {
	final Context context;
	final Thread.UncaughtExceptionHandler defaultHandler;

	public CrashReporter(Context context) {
		this.context = context;
		// Read once here, so the handler called later is whichever one was the default when this
		// object was built.
		this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		StringWriter writer = new StringWriter();
		ex.printStackTrace(new PrintWriter(writer));
		Thread report = new Thread(new ReportTask(this, writer.getBuffer()));
		report.start();
		try {
			//等待上报完成，最多3秒
			report.join(3000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Null when no default handler was set before.
		if (this.defaultHandler != null) {
			this.defaultHandler.uncaughtException(thread, ex);
		}
	}
}
