package ntut.csie.jcis.resource.core.util;

import agile.exception.RL;
import agile.exception.Robustness;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ntut.csie.jcis.core.exception.AppRuntimeException;
import ntut.csie.jcis.resource.core.IPath;
import ntut.csie.jcis.resource.core.ResourceFacade;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.methods.multipart.StringPart;

/**
 * One shared instance holds the threadMap. Each transfer keeps its own progress counters
 * downloaded and size.
 */
public class HttpUtil {
	/**
	 * Upper bound for one read: 1024 * 8 = 8192 bytes.
	 */
	private final int MAX_BUFFER_SIZE = 1024 * 8;

	private static HttpUtil instance = null;
	private Map<String, Thread> threadMap = null;

	public static HttpUtil getInstance() {
		if (instance == null) {
			instance = new HttpUtil();
		}
		return instance;
	}

	private HttpUtil() {
		this.threadMap = new ConcurrentHashMap<String, Thread>();
	}

	/**
	 * Sends the file as a multipart POST whose file part is named after the file itself. An
	 * IOException, or an answer outside the 200 range, is thrown as AppRuntimeException.
	 */
	public void upload(String source, String target) {
		File source_file = new File(source);
		PostMethod filePost = new PostMethod(target);

		try {
			Part[] parts = { new StringPart("param_name", "value"), new FilePart(source_file.getName(), source_file) };
			filePost.setRequestEntity(new MultipartRequestEntity(parts, filePost.getParams()));
			HttpClient client = new HttpClient();
			int status = client.executeMethod(filePost);
			if (status / 100 != 2) {
				throw new AppRuntimeException("Upload to " + target + " answered " + status);
			}
		} catch (IOException e) {
			throw new AppRuntimeException("Cannot upload " + source, e);
		}
	}

	@Robustness({ @RL(level = 1, exception = InterruptedException.class) })
	public String download(final String source, final String target) throws InterruptedException {
		String filename = source.substring(source.lastIndexOf('/') + 1);
		IPath targetPath = ResourceFacade.createPath(target);

		download(source, target, filename, targetPath);

		return filename;
	}
	@Robustness({ @RL(level = 1, exception = InterruptedException.class) })
	private void download(final String source, final String target, String filename, IPath targetPath) throws InterruptedException {
		File targetFile = new File(targetPath.append(filename).getPathString());

		// An existing target is not fetched again. If a thread for the same source is still
		// registered, this call waits for it to finish.
		if (targetFile.exists()) {

			// if the target file exists, than check if the file still being
			// download or not.  If the file exists and not be used in the thread pool, 
			// then ignore. If this file is within the thread pool, than join.
			if (this.threadMap.containsKey(source)) {
				Thread downloading = this.threadMap.get(source);
				downloading.join();
				this.threadMap.remove(source);
				// A failed transfer has removed its file.
				if (!targetFile.exists()) {
					throw new AppRuntimeException("Cannot download " + source);
				}
			}

		} else {

			// Registered under the source URL so that a later call for the same URL can find and
			// join this thread.
			downloadThread transfer = new downloadThread(source, target);
			Thread downloader = new Thread(transfer, "Download-" + source);

			threadMap.put(source, downloader);

			downloader.start();
			// Joins at once, so download returns only after the transfer thread ends. An interrupt
			// while waiting propagates as InterruptedException.
			downloader.join();
			this.threadMap.remove(source);
			if (transfer.failure != null) {
				throw new AppRuntimeException("Cannot download " + source, transfer.failure);
			}

		}
	}

	private String getFileName(URL url) {
		String fileName = url.getFile();
		// URL.getFile keeps the query string. For example, "/a/b.jar?x=1" gives "b.jar?x=1".
		return fileName.substring(fileName.lastIndexOf('/') + 1);
	}

	private class downloadThread implements Runnable {
		private String source;
		private String target;
		private String filename;
		private int downloaded = 0;
		private int size = -1;
		/**
		 * Why the transfer failed, or null when it succeeded. A failed transfer removes its file.
		 */
		private Exception failure = null;

		public downloadThread(String source, String target) {
			this.source = source;
			this.target = target;
		}

		public String getName() {
			return this.filename;
		}

		public void run() {
			RandomAccessFile file = null;
			InputStream stream = null;
			String filename = "";
			IPath targetPath = ResourceFacade.createPath(this.target);

			try {
				// connecting
				URL url = new URL(this.source);
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();

				// Get the destination filename inside the target folder
				filename = HttpUtil.this.getFileName(url);
				file = new RandomAccessFile(targetPath.append(filename).getPathString(), "rw");

				// Set the starting position
				file.seek(this.downloaded);
				// Asks for bytes from the current offset onward. With downloaded = 1000 the header
				// is "bytes=1000-", and the seek above puts the file pointer at the same offset.
				connection.setRequestProperty("Range", "bytes=" + this.downloaded + "-");

				// connect to server
				connection.connect();

				// Make sure the response code is in the 200 range.
				if (connection.getResponseCode() / 100 != 2) {
					System.out.println("\ufffdU\ufffd\ufffd\ufffd\ufffdD");

					// Returns without writing anything. The finally block still closes and
					// removes the file.
					this.failure = new IOException("HTTP " + connection.getResponseCode());
					return;
				}

				// Check for valid content length
				int contentLength = connection.getContentLength();
				// A missing length (-1) or an empty body also ends the download here.
				if (contentLength < 1) {
					System.out.println("\ufffd\u026e\u05ea\ufffd\u05e6\ufffd\ufffd\ufffd\ufffdD");

					this.failure = new IOException("No content length");
					return;
				}

				// Set the size for this download if it hasn't been already set.
				if (this.size == -1) {
					// Only the first response sets size. While size is not -1, later lengths are
					// ignored.
					this.size = contentLength;
				}

				// Read from server into buffer
				stream = connection.getInputStream();

				while (this.downloaded < this.size) {
					// Size buffer according to how
					// much of the file is left to download.
					byte[] buffer;

					// The buffer shrinks to the bytes left. For example, size 20000 with
					// downloaded 16384 gives a 3616-byte buffer.
					if (this.size - this.downloaded > HttpUtil.this.MAX_BUFFER_SIZE) {
						buffer = new byte[HttpUtil.this.MAX_BUFFER_SIZE];
					} else {
						buffer = new byte[this.size - this.downloaded];
					}

					// Read the data into the buffer.
					int read = stream.read(buffer);

					// 相息用完 於是中斷
					if (read == -1) {
						break;
					} else {
						file.write(buffer, 0, read);
						this.downloaded += read;
					}
				}
				if (this.downloaded < this.size) {
					this.failure = new IOException("Cut short at " + this.downloaded + " of " + this.size + " bytes");
				}

			} catch (Exception e) {
				this.failure = e;
			} finally {
				// Close file.
				if (file != null) {
					try {
						file.close();
					} catch (Exception e) {
					}
				}

				// Close connection to server.
				if (stream != null) {
					try {
						stream.close();
					} catch (Exception e) {
					}
				}

				// A failed transfer leaves no file behind, so the next download fetches it again.
				if (this.failure != null && file != null) {
					new File(targetPath.append(filename).getPathString()).delete();
				}
			}
		}
	}

}
