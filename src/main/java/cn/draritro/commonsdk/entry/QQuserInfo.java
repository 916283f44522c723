/*
 * Holds the QQ openid that QqUserReportTask sends to the platform.
 */
package cn.draritro.commonsdk.entry;

public class QQuserInfo {
	public String openid;
}
