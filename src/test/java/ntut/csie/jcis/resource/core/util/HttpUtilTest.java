package ntut.csie.jcis.resource.core.util;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import junit.framework.TestCase;

import org.apache.commons.io.FileUtils;

import com.sun.net.httpserver.HttpServer;

/**
 * Uploads to and downloads from a small HTTP server on this machine.
 */
public class HttpUtilTest extends TestCase {
	private HttpServer m_server = null;
	private String m_url = null;
	private String m_uploaded = "";
	private File m_folder = null;

	protected void setUp() throws Exception {
		m_folder = Files.createTempDirectory("http").toFile();
		m_server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		m_server.createContext("/upload", exchange -> {
			m_uploaded = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		m_server.createContext("/files/app.jar", exchange -> {
			byte[] content = "jar content".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, content.length);
			exchange.getResponseBody().write(content);
			exchange.close();
		});
		m_server.start();
		m_url = "http://127.0.0.1:" + m_server.getAddress().getPort();
	}

	protected void tearDown() {
		m_server.stop(0);
		FileUtils.deleteQuietly(m_folder);
	}

	public void testUpload() throws Exception {
		File source = new File(m_folder, "report.zip");
		FileUtils.writeStringToFile(source, "zipped report", "UTF-8");
		HttpUtil.getInstance().upload(source.getPath(), m_url + "/upload");
		assertTrue(m_uploaded.contains("filename=\"report.zip\""));
		assertTrue(m_uploaded.contains("zipped report"));
	}

	public void testDownload() throws Exception {
		assertEquals("app.jar", HttpUtil.getInstance().download(m_url + "/files/app.jar", m_folder.getPath()));
		assertEquals("jar content", FileUtils.readFileToString(new File(m_folder, "app.jar"), "UTF-8"));

		HttpUtil.getInstance().download(m_url + "/files/missing.jar", m_folder.getPath());
		assertEquals(0, new File(m_folder, "missing.jar").length());
	}
}
