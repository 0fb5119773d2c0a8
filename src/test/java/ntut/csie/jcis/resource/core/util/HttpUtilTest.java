/*
 * Checks file upload and download over HTTP against a server that setUp starts on the loopback
 * address at a free port. setUp adds one handler that stores the upload request body and another
 * that serves a fixed jar; tearDown stops the server and deletes the temporary folder. The last
 * test holds one download half done while another runs, to show that each download keeps its own
 * progress.
 */
package ntut.csie.jcis.resource.core.util;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import junit.framework.TestCase;

import ntut.csie.jcis.core.exception.AppRuntimeException;

import org.apache.commons.io.FileUtils;

import com.sun.net.httpserver.HttpServer;

/**
 * Uploads to and downloads from a small HTTP server on this machine.
 */
public class HttpUtilTest extends TestCase {
	private HttpServer m_server = null;
	private String m_url = null;
	/**
	 * Written by the server's handler thread and read by the test after upload returns.
	 */
	private String m_uploaded = "";
	private File m_folder = null;

	protected void setUp() throws Exception {
		m_folder = Files.createTempDirectory("http").toFile();
		// Port 0 lets the system choose a free port, which is read back into m_url after start.
		m_server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		m_server.createContext("/upload", exchange -> {
			// ISO-8859-1 maps each byte to one character, so the multipart body can be searched as
			// text whatever bytes it holds.
			m_uploaded = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
			// A length of -1 means the response has no body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		m_server.createContext("/files/app.jar", exchange -> {
			byte[] content = "jar content".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, content.length);
			exchange.getResponseBody().write(content);
			exchange.close();
		});
		// A cached pool lets a second request be served while the first handler is blocked on the
		// latch.
		m_server.setExecutor(Executors.newCachedThreadPool());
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
		// The file is sent as a multipart part that carries its file name.
		assertTrue(m_uploaded.contains("filename=\"report.zip\""));
		assertTrue(m_uploaded.contains("zipped report"));
		try {
			// No handler serves /missing, so the server answers 404 and upload throws
			// AppRuntimeException.
			HttpUtil.getInstance().upload(source.getPath(), m_url + "/missing");
			fail();
		} catch (AppRuntimeException e) {
		}
	}

	public void testDownload() throws Exception {
		// download returns the last segment of the URL and saves the content under that name in
		// the folder.
		assertEquals("app.jar", HttpUtil.getInstance().download(m_url + "/files/app.jar", m_folder.getPath()));
		assertEquals("jar content", FileUtils.readFileToString(new File(m_folder, "app.jar"), "UTF-8"));

		try {
			HttpUtil.getInstance().download(m_url + "/files/missing.jar", m_folder.getPath());
			fail();
		} catch (AppRuntimeException e) {
			// no file is left behind, so a later download fetches it again
			assertFalse(new File(m_folder, "missing.jar").exists());
		}
	}

	public void testConcurrentDownloadsKeepTheirOwnProgress() throws Exception {
		CountDownLatch release = new CountDownLatch(1);
		byte[] content = new byte[20000];
		// Sends the first half and flushes it so the client can write it, then waits on the latch
		// before sending the rest.
		m_server.createContext("/files/big.jar", exchange -> {
			exchange.sendResponseHeaders(200, content.length);
			exchange.getResponseBody().write(content, 0, 10000);
			exchange.getResponseBody().flush();
			try {
				release.await();
			} catch (InterruptedException e) {
			}
			exchange.getResponseBody().write(content, 10000, 10000);
			exchange.close();
		});
		Thread first = new Thread(() -> {
			try {
				HttpUtil.getInstance().download(m_url + "/files/big.jar", m_folder.getPath());
			} catch (InterruptedException e) {
			}
		});
		first.start();
		File big = new File(m_folder, "big.jar");
		// Waits up to about five seconds, 500 times 10 ms, for the first half to reach disk.
		for (int i = 0; i < 500 && big.length() < 10000; i++) {
			Thread.sleep(10);
		}
		// a second download while the first is half done
		HttpUtil.getInstance().download(m_url + "/files/app.jar", m_folder.getPath());
		// Releasing the latch lets the first download finish, and join waits for it before both
		// files are checked.
		release.countDown();
		first.join();
		assertEquals("jar content", FileUtils.readFileToString(new File(m_folder, "app.jar"), "UTF-8"));
		// All 20000 bytes arrived, so the second download didn't disturb the first one's progress.
		assertEquals(20000, big.length());
	}
}
