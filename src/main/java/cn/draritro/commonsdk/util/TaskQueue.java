/*
 * Runs submitted tasks one at a time, in submission order, on one shared background thread.
 */
package cn.draritro.commonsdk.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

//任务队列，在一个后台线程里按顺序执行
class TaskQueue {
	private static final TaskQueue instance = new TaskQueue();
	/**
	 * A task that throws doesn't stop later ones.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor();

	static TaskQueue getInstance() {
		return instance;
	}

	void execute(Runnable task) {
		executor.execute(task);
	}
}
