package cn.draritro.commonsdk.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

//任务队列，在一个后台线程里按顺序执行
class aa {
	private static final aa instance = new aa();
	private final ExecutorService executor = Executors.newSingleThreadExecutor();

	static aa a() {
		return instance;
	}

	void a(Runnable task) {
		executor.execute(task);
	}
}
