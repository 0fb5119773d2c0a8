/*
 * Turns news items into result records and files them in a report: good news goes to its success
 * list and bad news to its fail list.
 */
package ntut.csie.jcis.report.core.internal;

import ntut.csie.jcis.report.core.IResultRecord;
import ntut.testingspace.predicate.INews;
import ntut.testingspace.predicate.INewshawk;
import ntut.testingspace.predicate.IReport;

public class CompileNewshawk implements INewshawk{

	public void reportGoodNews(IReport aReport, INews aNews) {
		aReport.addSuccess(packToRecord(aNews));
	}

	public void reportBadNews(IReport aReport, INews aNews) {
		aReport.addFail(packToRecord(aNews));
	}
	/**
	 * Copies seven values by key from the news into a new ResultRecord; each must be a String or
	 * absent, since a value of another type fails the cast.
	 */
	private IResultRecord packToRecord(INews aNews){	
		IResultRecord theRecord = new ResultRecord();
	    theRecord.setBuilderName((String)aNews.get("builderName"));
	    theRecord.setPackageName((String)aNews.get("packageName"));
	    theRecord.setClassName((String)aNews.get("className"));
	    theRecord.setHappendTime((String)aNews.get("happenTime"));
	    theRecord.setExecutedTime((String)aNews.get("executeTime"));
	    theRecord.setExcpetionMessage((String)aNews.get("exceptionMsg"));
        theRecord.setTracePath((String)aNews.get("tracePath"));
		return theRecord;
	}
}
