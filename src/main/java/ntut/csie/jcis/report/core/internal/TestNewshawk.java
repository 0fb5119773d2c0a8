/*
 * Turns INews notifications into ResultRecord objects and files them in an IReport: reportGoodNews
 * adds the record as a success and reportBadNews adds it as a failure. packToRecord reads eight
 * keys from the news, using the same names ResultRecord uses as XML tags. It casts each value to
 * String, so a value of any other type throws ClassCastException.
 */
package ntut.csie.jcis.report.core.internal;

import ntut.csie.jcis.report.core.IResultRecord;
import ntut.testingspace.predicate.INews;
import ntut.testingspace.predicate.INewshawk;
import ntut.testingspace.predicate.IReport;

public class TestNewshawk  implements INewshawk {
	public void reportGoodNews(IReport aReport,INews aNews){
		aReport.addSuccess(packToRecord(aNews));
	}
		
	public void reportBadNews(IReport aReport,INews aNews) {
		aReport.addFail(packToRecord(aNews));		
	}
	
	private IResultRecord packToRecord(INews aNews){
		IResultRecord theRecord = new ResultRecord();
		theRecord.setBuilderName((String)aNews.get("builderName"));
		theRecord.setPackageName((String)aNews.get("packageName"));
		theRecord.setClassName((String)aNews.get("className"));
		theRecord.setMethodName((String)aNews.get("methodName"));
		theRecord.setHappendTime((String)aNews.get("happenTime"));
		theRecord.setExecutedTime((String)aNews.get("executeTime"));
		theRecord.setExcpetionMessage((String)aNews.get("exceptionMsg"));
		theRecord.setTracePath((String)aNews.get("tracePath"));
		return theRecord;
	}
	
}
