/*
 * Feeds news maps to a test newshawk and a compile newshawk, which add a success and a fail record
 * to one BasicReport, then checks the XML BuilderReport renders from it. Two further tests check
 * that a single ResultRecord's XML escapes its text and what a report made for a failed build
 * contains.
 */
package ntut.csie.jcis.report.core.internal;

import java.io.StringReader;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

import ntut.csie.jcis.report.core.IBuildReportSumEnum;
import ntut.csie.jcis.report.core.IBuilderReport;
import ntut.csie.jcis.report.core.IResultRecord;
import ntut.testingspace.predicate.IReport;
import ntut.testingspace.predicate.imp.BasicReport;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class BuilderReportTest extends TestCase {

	/**
	 * The fields each hawk is given; callers pass news(...)::get, so a key left out here reads as
	 * null.
	 */
	private static Map<String, Object> news(String className, String methodName) {
		Map<String, Object> news = new HashMap<String, Object>();
		news.put("builderName", "compile");
		news.put("packageName", "com.hello");
		news.put("className", className);
		news.put("methodName", methodName);
		news.put("exceptionMsg", "");
		news.put("tracePath", "");
		return news;
	}

	public void testNewsBecomeRecordsOfTheReport() throws Exception {
		IReport report = new BasicReport();
		new TestNewshawk().reportGoodNews(report, news("ComputeTest", "testAdd")::get);
		new CompileNewshawk().reportBadNews(report, news("Compute", "add")::get);
		Map<String, Object> extra = new HashMap<String, Object>();
		extra.put(IBuildReportSumEnum.PROJECT_NAME, "TestProject");
		// Start at 0 ms and end at 65000 ms give the Duration 00:01:05 checked below.
		extra.put(IBuildReportSumEnum.START_DATE, new Date(0));
		extra.put(IBuildReportSumEnum.END_DATE, new Date(65000));
		// Both counts are taken after the two hawks ran, one success and one fail, which makes
		// TotalCount 2.
		extra.put(IBuildReportSumEnum.SUCCESS_COUNT, report.getSuccess().size());
		extra.put(IBuildReportSumEnum.FAIL_COUNT, report.getFail().size());
		report.setExtra(extra);

		IResultRecord good = (IResultRecord) report.getSuccess().get(0);
		assertEquals("testAdd", good.getMethodName());
		// the compile hawk files no method name
		assertEquals("", ((IResultRecord) report.getFail().get(0)).getMethodName());

		IBuilderReport builderReport = new BuilderReport(report);
		builderReport.setBuilderId("compile");
		String xml = builderReport.getXmlString();
		// One fail record is enough to make the builder's state Fail.
		assertEquals("Fail", builderReport.getState());
		assertTrue(xml.contains("<ProjectName>TestProject</ProjectName>"));
		assertTrue(xml.contains("<Duration>00:01:05</Duration>"));
		assertTrue(xml.contains("<TotalCount>2</TotalCount>"));
		assertTrue(xml.contains("<methodName>testAdd</methodName>"));
		assertTrue(xml.contains("<className>Compute</className>"));
	}

	public void testResultRecordXmlIsEscaped() throws Exception {
		ResultRecord record = new ResultRecord();
		// The message holds <, > and &; getting the same text back after JDOM parses the record's
		// XML shows it was escaped.
		record.setExcpetionMessage("expected:<3> but was:<4> & more");
		String xml = "<record>" + record.getXmlString() + "</record>";
		Element parsed = new SAXBuilder().build(new StringReader(xml)).getRootElement();
		assertEquals("expected:<3> but was:<4> & more", parsed.getChildText("exceptionMsg"));
	}

	public void testFailureReport() throws Exception {
		IBuilderReport builderReport = new BuilderReport(BasicReportFactory
				.createFailureReport("TestProject", "checkout failed"));
		// The report made for a failed checkout counts as one result and its state is Fail.
		assertEquals("Fail", builderReport.getState());
		assertEquals(1, builderReport.getTotalCount());
		// a plain object in the report is added to the message
		assertTrue(builderReport.getXmlString().contains("<Message>checkout failed</Message>"));
	}
}
