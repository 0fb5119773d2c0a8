/*
 * Checks that an integration report groups builder reports by build environment, formats its
 * duration, renders its fields as XML and drops builder reports by builder id. The helper gives
 * each builder report the same one-second dates, so only the environment and the builder id differ
 * between them.
 */
package ntut.csie.jcis.report.core.internal;

import java.util.Date;

import junit.framework.TestCase;

import ntut.csie.jcis.report.core.IBuilderReport;

public class IntegrationReportTest extends TestCase {

	static BuilderReport builderReport(String environment, String builderId) {
		BuilderReport report = new BuilderReport();
		report.setBuildEnvironmentName(environment);
		report.setBuilderId(builderId);
		report.setStartDate(new Date(0));
		report.setEndDate(new Date(1000));
		return report;
	}

	public void testGroupRenderAndRemove() throws Exception {
		IntegrationReport report = new IntegrationReport();
		report.setId("7");
		report.setStartDate(new Date(0));
		// 3725000 ms is 3725 s, which is 1 hour, 2 minutes and 5 seconds, shown as 01:02:05.
		report.setEndDate(new Date(3725000));
		report.setArtifactDownloadURL("linux", "http://localhost/artifact.zip");
		report.addBuilderReport(builderReport("windows", "compile"));
		report.addBuilderReport(builderReport("linux", "compile"));
		report.addBuilderReport(builderReport("linux", "test"));

		assertEquals("01:02:05", report.getDurationString());
		// Two of the three builder reports were added under linux, so that group holds two.
		assertEquals(2, report.getBuilderReport().get("linux").size());
		String xml = report.getXmlString();
		assertTrue(xml.contains("<Id>7</Id>"));
		assertTrue(xml.contains("<ArtifactURL>http://localhost/artifact.zip</ArtifactURL>"));
		assertTrue(xml.contains("<BuilderID>test</BuilderID>"));

		// Removing by builder id takes the compile reports of both windows and linux, so only the
		// test report is left.
		report.removeBuildeddrReopot("compile");
		IBuilderReport[] left = report.getBuilderReports();
		assertEquals(1, left.length);
		assertEquals("test", left[0].getBuilderId());
	}
}
