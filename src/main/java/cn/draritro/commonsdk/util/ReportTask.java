package cn.draritro.commonsdk.util;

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
		cn.draritro.commonsdk.api.a.a(this.owner.b).d(this.buffer.toString());
	}
}
