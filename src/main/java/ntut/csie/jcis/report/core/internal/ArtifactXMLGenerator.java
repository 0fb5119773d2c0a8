/*
 * Lists the files under a snapshot's artifact folder,
 * <snapshot>/<sessionID+platformName>/<project>/artifact, as an XML Artifacts element, and gives
 * the path of the HTML report in the report folder beside it. Links are relative and start with
 * ../artifact/, so they resolve from that report folder to the artifact folder.
 */
package ntut.csie.jcis.report.core.internal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ntut.csie.jcis.resource.core.IPath;

public class ArtifactXMLGenerator {
	/**
	 * 取得產生Artifact資訊報表的路徑
	 * 
	 * @param snapShotPath
	 * @param sessionID
	 * @param platformName
	 * @param projectName
	 * @return report path
	 */
	public String getArtifactReportPath(IPath snapShotPath, String sessionID,
			String platformName, String projectName) {
		// Session ID and platform name are joined with no separator, so s1 and win give the folder
		// s1win.
		IPath _reportPath = snapShotPath.append(sessionID + platformName).append(
				projectName).append("report")
				.append("ArtifactBuilderReport.html");

		return _reportPath.getPathString();
	}

	public String getArtifactXmlString(IPath snapShotPath, String sessionID,
			String platformName, String projectName) {
		IPath _artifactRootPath = null;
		StringBuffer _xmlContent = new StringBuffer();
		_xmlContent.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>\n");
		_xmlContent.append("<Artifacts platform=\"" + escapeXml(platformName) + "\">");
		_artifactRootPath = snapShotPath
				.append(sessionID + platformName).append(
						projectName).append("artifact");
		List<String> _allArtifactLinkPath = getArtifactPath(_artifactRootPath);

		for (String aLinkPath : _allArtifactLinkPath) {
			String _name = getFileName(aLinkPath);
			_xmlContent.append("<Artifact name=\"" + escapeXml(_name) + "\" linkPath=\""
					+ escapeXml(aLinkPath) + "\" />\n");
		}

		_xmlContent.append("</Artifacts>");
		return _xmlContent.toString();
	}

	private List<String> getArtifactPath(IPath artifactPath) {
		List<String> _artifactPathList = new ArrayList<String>();
		String _artifactPathRoot = artifactPath.getPathString();
		System.out.println("Artifact Path Root => " + _artifactPathRoot);
		String _baseDeep = "../artifact/";

		File _artifactRootFile = new File(_artifactPathRoot);
		// A missing artifact folder is created, so an empty listing yields an Artifacts element
		// with no children.
		if (!_artifactRootFile.exists()) {
			_artifactRootFile.mkdirs();
		}

		/* 取得目錄下的所有檔案與資料夾 */
		traceArtifactFile(_artifactPathList, _baseDeep, _artifactRootFile
				.listFiles());

		return _artifactPathList;
	}

	/**
	 * 取得所有將要封裝到快照中的Artifact檔案夾與檔案
	 * 
	 * @param _artifactPathList
	 * @param baseDeep
	 * @param fileList
	 */
	private void traceArtifactFile(List<String> _artifactPathList,
			String baseDeep, File[] fileList) {

		// Only files are recorded. Each directory extends the prefix, so lib/a.jar becomes
		// ../artifact/lib/a.jar, and an empty directory adds nothing. Order follows
		// File.listFiles, which does not sort.
		for (File _afile : fileList) {
			if (_afile.isDirectory()) {
				File[] _fileList = _afile.listFiles();
				StringBuffer _folderDeep = new StringBuffer();
				_folderDeep.append(baseDeep);
				_folderDeep.append(_afile.getName());
				_folderDeep.append('/');
				traceArtifactFile(_artifactPathList,_folderDeep.toString(), _fileList);
			} else {
				_artifactPathList.add(baseDeep + _afile.getName());
			}
		}
	}

	private String getFileName(String artifactPath) {
		// For ../artifact/lib/a.jar, the text after the last slash gives a.jar.
		int index = artifactPath.lastIndexOf("/");
		return artifactPath.substring(index + 1);
	}

	/* 將屬性值中的XML特殊字元轉為實體 */
	private String escapeXml(String text) {
		if (text == null) {
			return null;
		}
		// Ampersands are replaced first so the entities added afterwards are not escaped again: <
		// becomes &lt;, not &amp;lt;.
		return text.replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;");
	}
}
