package cn.draritro.commonsdk.util;

import cn.draritro.commonsdk.api.PlatformApi;

class ReportTask implements Runnable {
	final p owner;
	final StringBuffer buffer;
	ReportTask(p paramOwner, StringBuffer paramStringBuffer) {
		this.owner = paramOwner;
		this.buffer = paramStringBuffer;
	}

	@Override
	public void run() {
		// Buffer text is taken when run starts, not at construction.
		PlatformApi.get(this.owner.b).report(this.buffer.toString());
	}
}
